/*
 * Shows a product's images as a full-width swipeable pager with a row of dots, and rebuilds it
 * only when setBannerData gets a product with a new spuId. initViews inflates the layout and sizes
 * the pager once. setBannerData builds one PurchaseGoodsBannerImageFragment per image URL into the
 * shared fragments list, and BannerPagerAdapter serves pages from that list while taking its page
 * count from imageUrls. The page-change listener and the scroll-position observer are handed this
 * view and registered once. The context must be a PurchaseGoodsDetailActivity, since it is cast to
 * that type for its fragment manager and later to LifecycleOwner.
 */
package com.peldavio.purchase.view;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.peldavio.common.bean.mall.SpuInfo;
import com.peldavio.purchase.R;
import com.peldavio.purchase.activity.PurchaseGoodsDetailActivity;
import com.peldavio.purchase.fragment.PurchaseGoodsBannerImageFragment;
import com.peldavio.video.view.CustomVideoView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.purchase.banner.BannerCoverListener;
import app.purchase.banner.BannerImageClickListener;
import app.purchase.banner.BannerPageChangeListener;
import app.purchase.banner.BannerPositionObserver;

import org.jetbrains.annotations.NotNull;

public class PurchaseGoodsDetailHeaderBannerView extends RelativeLayout {

    public Context context;

    public final LinkedHashMap<String, Integer> tagIndexMap = new LinkedHashMap<>();

    public SpuInfo spuInfo;
    /**
     * Pages in image-URL order. Null until a product with at least two URLs is set, and set back
     * to null when a new product replaces non-empty pages.
     */
    public ArrayList<Fragment> fragments;
    public BannerPagerAdapter pagerAdapter;
    public int lastPosition;

    public ViewPager viewPager;
    public int lastVisibleIndex;

    /**
     * 轮播图的小圆点
     */
    public LinearLayout circleIndicator;
    /**
     * Dot ImageViews in the order they were added to circleIndicator, so entry i is dot i. Cleared
     * and refilled for each new product.
     */
    public ArrayList indicatorViews;
    public int indicatorMargin;

    public final int selectedDotRes = R.drawable.line_banner_select;
    public final int unselectedDotRes = R.drawable.line_banner_unselect;
    /**
     * Number of dots, one less than the number of image URLs. It is 0 when there are none.
     */
    public int imageCount = 0;
    public int currentPage = 0;
    /** Where the cover video of the banner last stood, in ms; the pages resume it from here. */
    public int videoPosition = 0;

    public CustomVideoView videoView;

    private boolean bannerListenersAdded = false;

    public PurchaseGoodsDetailHeaderBannerView(Context context) {
        super(context);
        initViews(context);
    }

    public PurchaseGoodsDetailHeaderBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public PurchaseGoodsDetailHeaderBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Every constructor calls this. The pager is as wide as the screen and 1.5 times as tall,
     * truncated to int, so a 1080 px screen gives a 1080 x 1620 px pager.
     */
    public final void initViews(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.purchase_layout_goods_detail_header_banner_view, this, true);
        indicatorViews = new ArrayList();
        indicatorMargin = SizeUtils.dp2px(2.0F);

        viewPager = findViewById(R.id.pager);
        pagerAdapter = new BannerPagerAdapter(((PurchaseGoodsDetailActivity) context).getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        int screenWidth = ScreenUtils.getScreenWidth();
        ViewGroup.LayoutParams cdllp = viewPager.getLayoutParams();
        cdllp.height = (int) (screenWidth * 1.5);
        cdllp.width = screenWidth;
        viewPager.setLayoutParams(cdllp);

        circleIndicator = findViewById(R.id.circleIndicator);
    }

    /**
     * Pages come from the outer fragments list, but getCount reads imageUrls, so both must be set
     * to lists of equal size. setBannerData builds one fragment per URL to keep them equal.
     */
    public final class BannerPagerAdapter extends FragmentPagerAdapter {
        public List<String> imageUrls;

        public BannerPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            if (imageUrls == null) {
                return 0;
            }
            return imageUrls.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public long getItemId(int position) {
            // The fragment's hashCode as id makes FragmentPagerAdapter treat each newly built
            // fragment as a new item rather than reuse one attached at that position for an
            // earlier product.
            return fragments.get(position).hashCode();
        }

        @Override
        public int getItemPosition(@NotNull Object object) {
            // POSITION_NONE for every item makes notifyDataSetChanged remove and re-add all pages,
            // so a product swap refreshes the whole pager.
            return PagerAdapter.POSITION_NONE;
        }

        @NotNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

    }

    /**
     * Ignores null, and ignores a product whose spuId equals the current one, which keeps the
     * existing pages and position. The stored product's spuId must be non-null for that
     * comparison.
     */
    public void setBannerData(SpuInfo dataBeanSpu) {
        if (dataBeanSpu == null) {
            return;
        }
        if (this.spuInfo != null && this.spuInfo.getSpuId().equals(dataBeanSpu.getSpuId())) {
            return;
        }
        this.spuInfo = dataBeanSpu;
        // With imageUrls null the adapter reports 0 pages, so this notify removes the old pages
        // before new ones are built.
        if (fragments != null && fragments.size() > 0) {
            fragments.clear();
            fragments = null;
            pagerAdapter.imageUrls = null;
            pagerAdapter.notifyDataSetChanged();
        }
        currentPage = 0;
        if (this.spuInfo.getSpuImagesUrlList() != null && !this.spuInfo.getSpuImagesUrlList().isEmpty()) {
            List<String> list = this.spuInfo.getSpuImagesUrlList();
            // Example: 4 URLs give 3 dots. 2 URLs give 1 and hide the dots. A single URL gives 0,
            // so no pages are built below and the pager stays empty.
            imageCount = list.size() - 1;
            if (imageCount > 1) {
                circleIndicator.setVisibility(View.VISIBLE);
                indicatorViews.clear();
                circleIndicator.removeAllViews();
                for (int i = 0; i < imageCount; i++) {
                    ImageView imageView = new ImageView(context);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.leftMargin = indicatorMargin;
                    layoutParams.rightMargin = indicatorMargin;
                    if (i == 0) {
                        imageView.setImageResource(selectedDotRes);
                    } else {
                        imageView.setImageResource(unselectedDotRes);
                    }
                    indicatorViews.add(imageView);
                    circleIndicator.addView(imageView, layoutParams);
                }

            } else {
                circleIndicator.setVisibility(View.GONE);
            }
            if (imageCount > 0) {
                fragments = new ArrayList<>();
                // Each page gets its own position and URL plus the same product values.
                // pager_video_cover is always the first URL, and img_count is the URL count, not
                // imageCount.
                for (int i = 0; i < list.size(); i++) {
                    String url = list.get(i);
                    int imgCount = list.size();
                    int hasCoverVideo = spuInfo.getHasCoverVideo();
                    String coverVideo = spuInfo.getCoverVideo();
                    String forView = spuInfo.getSpuImagesUrlList().get(0);
                    String spuId = spuInfo.getSpuId();
                    String designerUid = spuInfo.getDesignerUid();
                    PurchaseGoodsBannerImageFragment fragment = new PurchaseGoodsBannerImageFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("pos", i);
                    bundle.putString("img_url", url);
                    bundle.putInt("img_count", imgCount);
                    bundle.putInt("has_cover_video", hasCoverVideo);
                    bundle.putString("cover_video", coverVideo);
                    bundle.putString("pager_video_cover", forView);
                    bundle.putString("spu_id", spuId);
                    bundle.putString("designer_id", designerUid);
                    fragment.setArguments(bundle);
                    fragment.setOnPagerVideoPlayListener(new BannerCoverListener(PurchaseGoodsDetailHeaderBannerView.this));
                    fragment.setOnImageVideoClickListener(new BannerImageClickListener(PurchaseGoodsDetailHeaderBannerView.this));
                    fragments.add(fragment);
                }
                pagerAdapter.imageUrls = list;
                pagerAdapter.notifyDataSetChanged();
                // Pages kept alive on each side: 4 URLs give min(3, 2) = 2, and 2 URLs give min(1,
                // 2) = 1.
                viewPager.setOffscreenPageLimit(Math.min(imageCount, 2));
                viewPager.setCurrentItem(0);
            }
        } else {
            imageCount = 0;
            indicatorViews.clear();
            circleIndicator.removeAllViews();
            circleIndicator.setVisibility(View.GONE);
        }
        // This runs once, on the first call that gets past the checks above, including calls with
        // no images. The observer is bound to the context as a LifecycleOwner.
        if (!bannerListenersAdded) {
            bannerListenersAdded = true;
            viewPager.addOnPageChangeListener(new BannerPageChangeListener(this));
            LiveEventBus.get("event_goods_detail_scroll_syna", Integer.class).observe((LifecycleOwner) context, new BannerPositionObserver(this));
        }
    }

}
