/*
 * Full-screen viewer for a single image passed through the intent, shown as the only page of a
 * ViewPager, with a close button sized around the status bar and a screenshot overlay. initView
 * reads the intent extras, builds the one-fragment list and the pager, and creates the
 * MediaHelper. onResume and onPause then start and stop its screenshot listening, guarded by the
 * listening flag. When a screenshot arrives, ImageLoadCallback decodes and crops it into the
 * bitmap fields here and shows the overlay, using getNavigationBarHeight for the crop's bottom
 * margin.
 */
package com.peldavio.mall.detail.activity;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.click.ClickDispatcher;
import app.clicks.MultiClickListener;
import app.util4.StatusBarUtils;
import com.peldavio.common.base.CommonActivity;
import com.peldavio.common.bean.mall.SpuInfo;
import com.peldavio.mall.R;
import com.peldavio.mall.detail.fragment.ImagePreviewFragment;
import com.gyf.immersionbar.ImmersionBar;
import screenshot.MediaHelper;
import ui.binding.ActivityImageVideoPreviewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片预览界面
 * 仅有图片，不包含视频
 */
public class ImageFullActivity extends CommonActivity {
    /**
     * Read by OrderClickListener's SCREEN_SHOT case.
     */
    public static final int DEFAULT_INDEX = 0;
    // 截图
    public MediaHelper mediaHelper;
    public String originalUrl;
    public String imageUrl;
    public SpuInfo spuInfo;
    /**
     * True from startListen in onResume until stopListen in onPause, so a second onResume without
     * an onPause doesn't start listening again.
     */
    public boolean listening = false;
    /**
     * Holds at most one fragment, added in initView only when imageUrl is non-empty; the pager
     * adapter uses this same list.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Full decoded screenshot, set by ImageLoadCallback; null when the file is missing or can't be
     * decoded.
     */
    public Bitmap loadedBitmap;
    /**
     * The screenshot cut to the crop height by ImageLoadCallback and shown in ivScreenShot.
     */
    public Bitmap croppedBitmap;

    @Override
    public String getActivityNumber() {
        return "1404";
    }

    @Override
    public void tracker() {
        android.support.v4.media.TrackHelper.reportPageView("0", "eventId", "0");
    }

    @Override
    public ActivityImageVideoPreviewBinding getViewBinding() {
        return ActivityImageVideoPreviewBinding.inflate(getLayoutInflater(), baseBinding.rootView);
    }

    @Override
    public boolean isStatusBarEnabled() {
        return false;
    }

    /**
     * Pager over the list passed in; it reports zero pages for a null or empty list, and in that
     * case getItem returns null.
     */
    public static final class ImagePagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments;

        public ImagePagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            if (fragments != null && fragments.size() > 0) {
                return fragments.size();
            }
            return 0;
        }

        @Override
        public Fragment getItem(int position) {
            if (fragments != null && fragments.size() > 0) {
                return fragments.get(position);
            }
            return null;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarColor(R.color.black)
                .init();
        ((ActivityImageVideoPreviewBinding) viewBinding).btnClose.post(() -> {
            // Runs posted, once the button has layout params. The height becomes 48 dp plus the
            // status bar height, and the top padding equals the status bar height, keeping the
            // content below the bar. Example: a 72 px status bar at density 3 gives 144 + 72 = 216
            // px. If the params aren't margin params, the cast throws, the exception is printed
            // and the button keeps its size.
            try {
                int statusBarHeight = StatusBarUtils.getStatusBarHeight(ImageFullActivity.this);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ((ActivityImageVideoPreviewBinding) viewBinding).btnClose.getLayoutParams();
                layoutParams.height = com.blankj.utilcode.util.SizeUtils.dp2px(48.0F) + statusBarHeight;
                ((ActivityImageVideoPreviewBinding) viewBinding).btnClose.setPadding(0, statusBarHeight, 0, 0);
                ((ActivityImageVideoPreviewBinding) viewBinding).btnClose.setLayoutParams(layoutParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // A missing extra leaves its field null; whether spuInfo is null picks the fifth argument
        // to newInstance below.
        originalUrl = getIntent().getStringExtra("image_original_url");
        imageUrl = getIntent().getStringExtra("image_url");
        spuInfo = (SpuInfo) getIntent().getSerializableExtra("spu_info");

        // 隐藏标题栏
        baseBinding.titleBar.setVisibility(View.GONE);
        // One-element lists, because newInstance takes lists of preview and original URLs; a null
        // originalUrl goes in as a null element.
        ArrayList<String> imageUrlList = new ArrayList<>();
        imageUrlList.add(imageUrl);
        ArrayList<String> imageOriginalUrlList = new ArrayList<>();
        imageOriginalUrlList.add(originalUrl);
        // With an empty or missing image_url no fragment is added and the pager shows no pages.
        if (!TextUtils.isEmpty(imageUrl)) {
            fragments.add(ImagePreviewFragment.newInstance(0, imageUrlList, imageOriginalUrlList, 2, spuInfo != null ? 1 : 0, spuInfo));
        }

        ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter(getSupportFragmentManager(), fragments);
        ((ActivityImageVideoPreviewBinding) viewBinding).viewPager.setAdapter(imagePagerAdapter);
        ((ActivityImageVideoPreviewBinding) viewBinding).viewPager.setCurrentItem(0);
        ((ActivityImageVideoPreviewBinding) viewBinding).btnClose.setOnClickListener(view -> finish());

        // onResume dereferences mediaHelper, so it must be assigned before onResume runs.
        mediaHelper = new MediaHelper(getActivity());
        ((ActivityImageVideoPreviewBinding) viewBinding).clBg.setOnClickListener(new MultiClickListener(ImageFullActivity.this, 11));
        ((ActivityImageVideoPreviewBinding) viewBinding).clScreenShot.setOnClickListener(new OrderClickListener(OrderClickListener.SCREEN_SHOT));
        ((ActivityImageVideoPreviewBinding) viewBinding).tvSave.setOnClickListener(new ClickDispatcher(ImageFullActivity.this, 16));
        ((ActivityImageVideoPreviewBinding) viewBinding).tvShare.setOnClickListener(new com.peldavio.account.login.ui.ClickDispatcher(ImageFullActivity.this, 10));
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish() so that closing uses the fade animations.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (listening) {
            mediaHelper.stopListen();
            listening = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!listening) {
            // A new ImageLoadCallback is installed each time listening starts; it writes the
            // screenshot into this activity's bitmap fields.
            mediaHelper.setListener(new ImageLoadCallback(ImageFullActivity.this));
            mediaHelper.startListen();
            listening = true;
        }
    }

    /**
     * Returns the navigation bar height in pixels when the display's usable height falls short of
     * its real height by more than that bar height minus 10 px; otherwise returns 0. Example: real
     * height 2400, shown height 2274 and a 126 px navigation_bar_height give 126 > 116, so the
     * result is 126. With no gap the result is 0.
     */
    public static int getNavigationBarHeight(CommonActivity context) {
        Display defaultDisplay = context.getWindowManager().getDefaultDisplay();
        Point showSize = new Point();
        Point realSize = new Point();
        defaultDisplay.getSize(showSize);
        defaultDisplay.getRealSize(realSize);
        int realHeight = realSize.y;
        int showHeight = showSize.y;
        Resources resources = context.getResources();
        // The platform dimen is looked up by name; if it isn't found, getIdentifier returns 0 and
        // getDimensionPixelSize throws Resources.NotFoundException.
        int resourceId = resources.getIdentifier("navigation_bar_height",
                "dimen", "android");
        int identifierBar = resources.getDimensionPixelSize(resourceId);
        if ((realHeight - showHeight) > (identifierBar - 10)) {
            return identifierBar;
        }
        return 0;
    }
}
