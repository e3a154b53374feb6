/*
 * Full-screen image preview that pages through product images, showing a small preview while each
 * full source image loads. newInstance packs the index, lists, flags and product into the
 * arguments, and initView unpacks them, builds the pager and wires the page counter and share
 * button. Each page selection updates the counter and is posted on the event bus. The adapter and
 * the counter share imageList and pageCount, so both must agree on how many pages exist.
 */
package com.peldavio.mall.detail.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ScreenUtils;
import com.peldavio.common.base.CommonFragment;
import com.peldavio.common.bean.mall.SpuInfo;
import com.peldavio.common.view.PinchImageView;
import com.peldavio.mall.R;
import com.jeremyliao.liveeventbus.LiveEventBus;

import binding.PurchaseFragmentImagePreviewBinding;

import java.util.ArrayList;
import java.util.List;

import app.route.WebRouter;

import views.ViewFinder;

public class ImagePreviewFragment extends CommonFragment {
    /**
     * Product read from the arguments; the share button needs it and its share info to be
     * non-null.
     */
    public SpuInfo spuInfo;
    /**
     * Preview URLs shown in the pager; the adapter holds this same list, not a copy.
     */
    public final ArrayList<String> imageList = new ArrayList<>();
    /**
     * Number of pages after the optional trailing item is dropped; it is used for the counter and
     * for the range check on page selection.
     */
    public int pageCount;

    /**
     * Argument keys written here must match the ones initView reads: index, from, imglist,
     * sourceList, spuInfo and isShowDown.
     */
    public static ImagePreviewFragment newInstance(int selectIndex,
                                                   ArrayList<String> mBitmaps,
                                                   ArrayList<String> sourceBitmaps,
                                                   int from,
                                                   int isShowDown, SpuInfo spuInfo) {
        ImagePreviewFragment fragment = new ImagePreviewFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", selectIndex);
        bundle.putInt("from", from);
        bundle.putSerializable("imglist", mBitmaps);
        bundle.putSerializable("sourceList", sourceBitmaps);
        bundle.putSerializable("spuInfo", spuInfo);
        bundle.putInt("isShowDown", isShowDown);
        fragment.setArguments(bundle);

        return fragment;
    }

    // Inflates the layout and binds its child views, failing on the first one that is missing.
    @Override
    public final androidx.viewbinding.ViewBinding createViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.fragment_image_preview, null, false);
        // id always holds the last id looked up, so the exception below names the view that was
        // missing.
        int id = R.id.count_num;
        TextView countNum = (TextView) ViewFinder.findChildViewById(id, view);
        if (countNum != null) {
            id = R.id.iv_down;
            AppCompatImageView ivDown = (AppCompatImageView) ViewFinder.findChildViewById(id, view);
            if (ivDown != null) {
                id = R.id.pager;
                ViewPager pager = (ViewPager) ViewFinder.findChildViewById(id, view);
                if (pager != null) {
                    return new PurchaseFragmentImagePreviewBinding((FrameLayout) view, countNum, ivDown, pager);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void lazyLoad() { }

    @Override
    public final void initView() {
        // getArguments() is used without a null check, so the fragment must be created through
        // newInstance.
        int extrasSelect = getArguments().getInt("index");
        int from = getArguments().getInt("from");
        int isShowDown = getArguments().getInt("isShowDown");

        // From API 33 the typed getSerializable overload is used; older versions fall back to the
        // untyped call and a cast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            spuInfo = getArguments().getSerializable("spuInfo", SpuInfo.class);
        } else {
            spuInfo = (SpuInfo) getArguments().getSerializable("spuInfo");
        }
        // A missing imglist argument makes addAll throw.
        List<String> dataList = (List<String>) getArguments().getSerializable("imglist");
        imageList.addAll(dataList);
        // With from set to 1, the counter is shown and the last preview URL is dropped; for
        // example, 5 URLs become 4 pages. An empty list with from set to 1 makes remove(-1) throw.
        if (from == 1) {
            ((PurchaseFragmentImagePreviewBinding) viewBinding).countNum.setVisibility(View.VISIBLE);
            imageList.remove(imageList.size() - 1);
        } else {
            ((PurchaseFragmentImagePreviewBinding) viewBinding).countNum.setVisibility(View.GONE);
        }
        // sourceList is not trimmed, so for each page index the adapter uses the same index in
        // both lists, and sourceList needs at least pageCount entries.
        List<String> sourceList = (List<String>) getArguments().getSerializable("sourceList");
        // The counter is 1-based; with index 2 and 4 pages it reads 3/4.
        pageCount = imageList.size();
        ((PurchaseFragmentImagePreviewBinding) viewBinding).countNum.setText((extrasSelect + 1) + "/" +pageCount);

        // The download icon is shown only when isShowDown is 1, but its click listener is set
        // either way.
        if (isShowDown == 1) {
            ((PurchaseFragmentImagePreviewBinding) viewBinding).ivDown.setVisibility(View.VISIBLE);
        } else {
            ((PurchaseFragmentImagePreviewBinding) viewBinding).ivDown.setVisibility(View.GONE);
        }
        ((PurchaseFragmentImagePreviewBinding) viewBinding).ivDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The icon fills the share info with the product's first image, name, designer, id
                // and brand, then opens the share detail page; an empty image list would throw at
                // get(0).
                if (spuInfo == null || spuInfo.getShareInfo() == null) {
                    return;
                }
                if (spuInfo.getHasCoverVideo() == 1) {
                    spuInfo.getShareInfo().setOrigImage(spuInfo.getSpuImagesUrlList().get(0));
                } else {
                    spuInfo.getShareInfo().setOrigImage(spuInfo.getSpuImagesUrlList().get(0));
                }
                spuInfo.getShareInfo().setWechatCircleContent(spuInfo.getSpuName());
                spuInfo.getShareInfo().setDesignerInfo(spuInfo.getDesigner());
                spuInfo.getShareInfo().setSpuName(spuInfo.getSpuName());
                spuInfo.getShareInfo().setSpuId(spuInfo.getSpuId());
                spuInfo.getShareInfo().setGoodsBrandVo(spuInfo.getGoodsBrandVo());
                WebRouter.openWechatShareDetail(spuInfo.getShareInfo());
            }
        });
        // The adapter must be set before setCurrentItem, or the pager has no pages to jump to.
        ImagePagerAdapter adapter = new ImagePagerAdapter(imageList, sourceList);
        ((PurchaseFragmentImagePreviewBinding) viewBinding).pager.setAdapter(adapter);
        ((PurchaseFragmentImagePreviewBinding) viewBinding).pager.setCurrentItem(extrasSelect);
        ((PurchaseFragmentImagePreviewBinding) viewBinding).pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Positions at or past pageCount are ignored, so neither the counter nor the event
                // is updated for them.
                if (position < pageCount) {
                    ((PurchaseFragmentImagePreviewBinding) viewBinding).countNum.setText((position + 1) + "/" + pageCount);
                    // Broadcasts the 0-based page index so other screens can follow the preview's
                    // position.
                    LiveEventBus.get("event_goods_detail_scroll_syna", Integer.class).post(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Creates one PinchImageView per page and uses that view as the page's key object.
     */
    public final class ImagePagerAdapter extends PagerAdapter {
        public final List<String> imageUrls;
        public final List<String> sourceUrls;

        public ImagePagerAdapter(ArrayList<String> imageUrls, List<String> sourceList) {
            this.imageUrls = imageUrls;
            this.sourceUrls = sourceList;
        }


        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Works because instantiateItem returns the page view itself as the key.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // destroyItem expects the key to be the PinchImageView made in instantiateItem.
            container.removeView((PinchImageView) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // activity comes from CommonFragment.
            PinchImageView photoView = new PinchImageView(activity);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);
            int width = ScreenUtils.getScreenWidth();
            // Pages are 1.5 times as tall as the screen is wide, with the fraction cut off; a
            // 1080-pixel-wide screen gives 1620.
            int height = (int) (width * 1.5);

            params.height = height;
            params.width = width;
            photoView.setLayoutParams(params);
            Context context = getContext();
            String sourceUrl = sourceUrls.get(position);
            String imageUrl = imageUrls.get(position);
            // The placeholder and error drawables are the same, and dontAnimate turns off Glide's
            // transition when the image appears.
            com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().dontAnimate().placeholder(com.peldavio.base.R.drawable.ic_launcher_background).error(com.peldavio.base.R.drawable.ic_launcher_background);
            // The preview image loads as thumbnail while the source image loads.
            com.bumptech.glide.RequestBuilder<Drawable> thumbnailRequest = com.bumptech.glide.Glide.with(context).load(imageUrl);
            com.bumptech.glide.RequestBuilder<Drawable> request = com.bumptech.glide.Glide.with(context).load(sourceUrl);
            request = request.thumbnail(thumbnailRequest);
            request.apply(options).into(photoView);

            // Tapping an image closes the hosting activity.
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishActivity();
                }
            });
            // The view must be added to the container before it is returned, or the pager shows
            // nothing for this page.
            container.addView(photoView);
            return photoView;
        }
    }
}
