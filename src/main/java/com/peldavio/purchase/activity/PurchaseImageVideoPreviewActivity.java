/*
 * Full-screen image preview screen. initView reads the start index, image URL list and download
 * flag from the launching intent and passes them to a single ImagePreviewFragment as its
 * arguments. That fragment is the only page of an outer ViewPager fed by PreviewPagerAdapter, and
 * it pages through the images itself. getViewBinding builds the layout, initView fits the close
 * button below the status bar, and finish fades the screen out.
 */
package com.peldavio.purchase.activity;

import com.peldavio.purchase.R;
import com.blankj.utilcode.util.SizeUtils;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.peldavio.common.base.CommonActivity;
import com.peldavio.purchase.fragment.ImagePreviewFragment;
import com.gyf.immersionbar.ImmersionBar;

import binding.PurchaseImageVideoPreviewBinding;
import app.util4.StatusBarUtils;
import views.ViewFinder;

import java.util.ArrayList;
import java.util.List;

public class PurchaseImageVideoPreviewActivity extends CommonActivity {
    /**
     * Start index used when the intent has no "index" extra.
     */
    public static final int DEFAULT_POSITION = 0;
    /**
     * Overwritten from the intent in initView before addImage runs, because addImage copies it
     * into the fragment arguments.
     */
    public boolean showDownload = true;
    /**
     * Filled by addImage and shared by reference with PreviewPagerAdapter; the single addImage
     * call in initView leaves it with zero or one fragment.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public ArrayList<String> imageList;
    public int index;

    @Override
    public final androidx.viewbinding.ViewBinding getViewBinding() {
        LayoutInflater layoutInflater = getLayoutInflater();
        ViewGroup content = baseBinding.rootView;
        View view = layoutInflater.inflate(R.layout.purchase_activity_image_video_preview, content, false);
        content.addView(view);
        int id = R.id.btn_close;
        ImageButton btnClose = (ImageButton) ViewFinder.findChildViewById(id, view);
        if (btnClose != null) {
            id = R.id.cl_bg;
            if ((ConstraintLayout) ViewFinder.findChildViewById(id, view) != null) {
                id = R.id.cl_screen_shot;
                if ((ConstraintLayout) ViewFinder.findChildViewById(id, view) != null) {
                    id = R.id.iv_screen_shot;
                    if ((AppCompatImageView) ViewFinder.findChildViewById(id, view) != null) {
                        id = R.id.tv_save;
                        if ((AppCompatTextView) ViewFinder.findChildViewById(id, view) != null) {
                            id = R.id.tv_share;
                            if ((AppCompatTextView) ViewFinder.findChildViewById(id, view) != null) {
                                id = R.id.view_pager;
                                ViewPager pager = (ViewPager) ViewFinder.findChildViewById(id, view);
                                if (pager != null) {
                                    return new PurchaseImageVideoPreviewBinding((FrameLayout) view, btnClose, pager);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, so id is the first missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public final void initView() {
        // Colors the status bar black. The button adjustment is posted so that it runs after the
        // button is attached and has layout params.
        ImmersionBar.with(this).statusBarColor(R.color.black).init();
        ((PurchaseImageVideoPreviewBinding) viewBinding).btnClose.post(() -> {
            try {
                int statusHeight = StatusBarUtils.getStatusBarHeight(PurchaseImageVideoPreviewActivity.this);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ((PurchaseImageVideoPreviewBinding) viewBinding).btnClose.getLayoutParams();
                // Height is 48dp plus the status bar height, and the top padding equals the bar
                // height. For example, at density 3 with a 72px bar this gives 144 + 72 = 216px,
                // which keeps the icon clear of the bar.
                layoutParams.height = SizeUtils.dp2px(48.0F) + statusHeight;
                ((PurchaseImageVideoPreviewBinding) viewBinding).btnClose.setPadding(0, statusHeight, 0, 0);
                ((PurchaseImageVideoPreviewBinding) viewBinding).btnClose.setLayoutParams(layoutParams);
            } catch (Exception e) {
                // Any failure here, such as layout params of another type, is only logged, and the
                // button keeps its original size.
                e.printStackTrace();
            }
        });
        baseBinding.titleBar.setVisibility(View.GONE);
        // The three extras must be read before addImage, which uses both its arguments and the
        // showDownload field.
        index = getIntent().getIntExtra("index", DEFAULT_POSITION);
        imageList = getIntent().getStringArrayListExtra("img_list");
        showDownload = getIntent().getBooleanExtra("show_download", true);
        // A null or empty list adds no fragment, which leaves the outer pager with zero pages.
        addImage(index, imageList);
        PreviewPagerAdapter pagerAdapter = new PreviewPagerAdapter(getSupportFragmentManager(), fragments);
        ((PurchaseImageVideoPreviewBinding) viewBinding).viewPager.setAdapter(pagerAdapter);
        ((PurchaseImageVideoPreviewBinding) viewBinding).viewPager.addOnPageChangeListener(new PageChangeListener());
        ((PurchaseImageVideoPreviewBinding) viewBinding).viewPager.setCurrentItem(index);
        ((PurchaseImageVideoPreviewBinding) viewBinding).btnClose.setOnClickListener(v -> finish());
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void tracker() {
        // Reports a page view through the shared tracking helper.
        android.support.v4.media.TrackHelper.reportPageView("0", "eventId", "0");
    }

    @Override
    public final void finish() {
        super.finish();
        // Called right after super.finish so that the fade applies to this screen's exit.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public final String getActivityNumber() {
        // Fixed identifier this activity returns to its base class.
        return "1404";
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    /**
     * Serves fragments from the list passed in, using the FragmentPagerAdapter constructor that
     * takes only a FragmentManager.
     */
    public final class PreviewPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        public final List<Fragment> fragments;

        public PreviewPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public final Fragment getItem(int position) {
            // The null return is not reached by the pager, since getCount reports zero for the
            // same empty-list case.
            if (fragments != null && fragments.size() > 0) {
                return fragments.get(position);
            }
            return null;
        }

        @Override
        public final int getCount() {
            if (fragments != null && fragments.size() > 0) {
                return fragments.size();
            }
            return 0;
        }
    }

    /**
     * Builds one preview fragment that holds the whole list along with the start index and
     * download flag, then appends it; null or empty input adds nothing.
     */
    private void addImage(int currentPosition, ArrayList<String> imageList) {
        if (imageList != null && imageList.size() > 0) {
            Fragment fr = new ImagePreviewFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("index", currentPosition);
            bundle.putStringArrayList("img_list", imageList);
            bundle.putBoolean("show_download", showDownload);
            fr.setArguments(bundle);
            fragments.add(fr);
        }
    }
}
