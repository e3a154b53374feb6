/*
 * Preview pager for a product's media. When the SpuInfo from the intent has a cover video, page 0
 * is a VideoPreviewFragment and page 1 is a single ImagePreviewFragment over the remaining images;
 * otherwise only the image fragment is added. initView turns the index extra, which counts the
 * cover video as slot 0, into currentPosition, an index into the image list after the video's
 * entry is removed, and picks the starting page. PreviewPageChangeListener reads spuInfo and
 * currentPosition on page changes, and onResume and onPause start and stop screenshot listening
 * through mediaHelper, guarded by listening.
 */
package com.peldavio.mall.detail.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.click.ClickRouter;
import app.click.DispatchingClickListener;
import app.util4.StatusBarUtils;
import com.peldavio.comment.activity.MultiTypeClickListener;
import com.peldavio.common.base.CommonActivity;
import com.peldavio.common.bean.mall.SpuInfo;
import com.peldavio.mall.R;
import com.peldavio.mall.detail.fragment.ImagePreviewFragment;
import com.peldavio.mall.detail.fragment.VideoPreviewFragment;
import com.peldavio.video.helper.VideoVoice;
import com.gyf.immersionbar.ImmersionBar;
import screenshot.MediaHelper;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import ui.binding.ActivityImageVideoPreviewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片/视频预览界面
 */
public class ImageVideoPreviewActivity extends CommonActivity {
    public static final int DEFAULT_INDEX = 0;
    // 截图
    public MediaHelper mediaHelper;
    /**
     * Index from the intent, counting the cover video slot when there is one.
     */
    public int currentIndex;
    public SpuInfo spuInfo;
    // 是否正在监听
    public boolean listening = false;
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Playback position from the intent, passed to the video fragment as "seek".
     */
    public int seekPosition;
    /**
     * Starting index inside the image list; initView derives it from currentIndex.
     */
    public int currentPosition = 0;
    public Bitmap coverBitmap;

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
    public final class ImageVideoPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments;

        public ImageVideoPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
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
    public void onStop() {
        super.onStop();
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarColor(R.color.black)
                .init();
        ((ActivityImageVideoPreviewBinding) viewBinding).btnClose.post(() -> {
            // Runs posted, once the button has layout params. The height becomes 48 dp plus the
            // status bar height, and the top padding equals the status bar height. If the params
            // aren't margin params, the exception is printed and the button keeps its size.
            try {
                int statusBarHeight = StatusBarUtils.getStatusBarHeight(ImageVideoPreviewActivity.this);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ((ActivityImageVideoPreviewBinding) viewBinding).btnClose.getLayoutParams();
                layoutParams.height = com.blankj.utilcode.util.SizeUtils.dp2px(48.0F) + statusBarHeight;
                ((ActivityImageVideoPreviewBinding) viewBinding).btnClose.setPadding(0, statusBarHeight, 0, 0);
                ((ActivityImageVideoPreviewBinding) viewBinding).btnClose.setLayoutParams(layoutParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // 隐藏标题栏
        baseBinding.titleBar.setVisibility(View.GONE);
        // Both default to 0 when the extra is absent.
        currentIndex = getIntent().getIntExtra("index", 0);
        seekPosition = getIntent().getIntExtra("seek", 0);
        spuInfo = (SpuInfo) getIntent().getSerializableExtra("spu_info");

        // Clears muting in both the player manager and the shared VideoVoice flag, so video on
        // this screen isn't muted.
        GSYVideoManager.instance().setNeedMute(false);
        VideoVoice.needMute = false;

        // With a null spuInfo no fragment is added and the pager has no pages.
        if (spuInfo != null) {
            // 判断是否有封面视频
            if (spuInfo.getHasCoverVideo() == 1) {
                // The first image URL is passed to the video fragment as its cover and is removed
                // from the lists below.
                String videoCover = spuInfo.getSpuImagesUrlList().get(0);
                Fragment fragment = new VideoPreviewFragment();
                Bundle bundle = new Bundle();
                bundle.putString("videoCover", videoCover);
                bundle.putInt("index", currentIndex);
                bundle.putInt("seek", seekPosition);
                bundle.putSerializable("spuInfo", spuInfo);
                fragment.setArguments(bundle);
                fragments.add(fragment);
                // The index shifts down by one because the video takes slot 0, and index 0 maps to
                // image 0. Example: index 3 gives currentPosition 2.
                currentPosition = currentIndex == 0 ? 0 : currentIndex - 1;
                // Removes the cover's entry from both URL lists of the SpuInfo object itself, so
                // the image fragment sees only images. Both lists must be non-empty here, or
                // remove(0) throws.
                spuInfo.getSpuImagesUrlList().remove(0);
                spuInfo.getSpuOriginalImgUrlList().remove(0);
            } else {
                // Without a cover video the index already points into the image list.
                currentPosition = currentIndex;
            }
            if (spuInfo.getSpuImagesUrlList() != null) {
                fragments.add(ImagePreviewFragment.newInstance(currentPosition, spuInfo.getSpuImagesUrlList(), spuInfo.getSpuOriginalImgUrlList(), 1, 1, spuInfo));
            }
        }
        ImageVideoPagerAdapter imageVideoPagerAdapter = new ImageVideoPagerAdapter(getSupportFragmentManager(), fragments);
        ((ActivityImageVideoPreviewBinding) viewBinding).viewPager.setAdapter(imageVideoPagerAdapter);
        ((ActivityImageVideoPreviewBinding) viewBinding).viewPager.addOnPageChangeListener(new PreviewPageChangeListener(ImageVideoPreviewActivity.this));
        // With a cover video, page 1 is the image fragment. With only one page, ViewPager clamps
        // item 1 to page 0.
        if (currentIndex == 0) {
            ((ActivityImageVideoPreviewBinding) viewBinding).viewPager.setCurrentItem(0);
        } else {
            ((ActivityImageVideoPreviewBinding) viewBinding).viewPager.setCurrentItem(1);
        }
        ((ActivityImageVideoPreviewBinding) viewBinding).btnClose.setOnClickListener(view -> finish());

        // Must be assigned before onResume, which dereferences it.
        mediaHelper = new MediaHelper(getActivity());
        ((ActivityImageVideoPreviewBinding) viewBinding).clBg.setOnClickListener(new MultiTypeClickListener(ImageVideoPreviewActivity.this, 8));
        ((ActivityImageVideoPreviewBinding) viewBinding).clScreenShot.setOnClickListener(new PreviewClickListener());
        ((ActivityImageVideoPreviewBinding) viewBinding).tvSave.setOnClickListener(new DispatchingClickListener(ImageVideoPreviewActivity.this, 11));
        ((ActivityImageVideoPreviewBinding) viewBinding).tvShare.setOnClickListener(new ClickRouter(ImageVideoPreviewActivity.this, 12));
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
            // A new ShareInfoRefresher is installed as the screenshot listener each time listening
            // starts.
            mediaHelper.setListener(new ShareInfoRefresher(ImageVideoPreviewActivity.this));
            mediaHelper.startListen();
            listening = true;
        }
    }
}
