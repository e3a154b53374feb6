/*
 * Screen showing one image, given as an ImgInfo extra, at full screen width with a height that
 * keeps its aspect ratio. getViewBinding inflates the layout into the base root view and builds
 * the binding by hand from four required child views. initView hides the title bar, sets up the
 * status bar and wires the image and back button. initData sizes the image view and loads the
 * picture with GlideLoader.
 */
package com.peldavio.mall.detail.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.QueuedScreenStep;

import views.ViewFinder;
import com.peldavio.account.login.ui.ClickActionListener;
import com.peldavio.comment.activity.ActionClickListener;
import com.peldavio.common.base.CommonActivity;
import com.peldavio.common.bean.ImgInfo;
import com.peldavio.mall.R;
import com.gyf.immersionbar.ImmersionBar;
import app.common.image.GlideLoader;
import ui.binding.SizeImageBinding;

public class SizeImageActivity extends CommonActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public String getActivityNumber() {
        return "1404";
    }

    @Override
    public void tracker() {
        android.support.v4.media.TrackHelper.reportPageView("0", "eventId", "0");
    }

    @Override
    public SizeImageBinding getViewBinding() {
        LayoutInflater layoutInflater = getLayoutInflater();
        ViewGroup parent = baseBinding.rootView;
        // Inflated without attaching and then added, so the base root view holds the layout and
        // the inflated view is the binding's root.
        View view = layoutInflater.inflate(R.layout.activity_size_image, parent, false);
        parent.addView(view);
        // id always holds the view being looked up, so when a lookup returns null the exception
        // below names that view's resource.
        int id = R.id.btn_back;
        ImageButton btnBack = (ImageButton) ViewFinder.findChildViewById(id, view);
        if (btnBack != null) {
            id = R.id.fl_head;
            FrameLayout flHead = (FrameLayout) ViewFinder.findChildViewById(id, view);
            if (flHead != null) {
                id = R.id.fl_head_bg;
                FrameLayout flHeadBg = (FrameLayout) ViewFinder.findChildViewById(id, view);
                if (flHeadBg != null) {
                    id = R.id.iv_image;
                    AppCompatImageView ivImage = (AppCompatImageView) ViewFinder.findChildViewById(id, view);
                    if (ivImage != null) {
                        return new SizeImageBinding((FrameLayout) view, btnBack, flHead, flHeadBg, ivImage);
                    }
                }
            }
        }
        // Reached only when one of the four views is missing.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    public void initData() {
        ImgInfo imgInfo = (ImgInfo) getIntent().getSerializableExtra("image_info");
        // Without the extra, nothing is sized or loaded.
        if (imgInfo != null) {
            ViewGroup.LayoutParams layoutParams = ((SizeImageBinding) viewBinding).ivImage.getLayoutParams();
            layoutParams.width = com.blankj.utilcode.util.ScreenUtils.getScreenWidth();
            // Cast to float before dividing so the ratio keeps its fraction. Example: a 750x1000
            // image on a 1080 px wide screen gives rate 0.75 and a height of 1440. A height of 0
            // makes the rate infinite and the view height 0.
            float rate = (float) imgInfo.getWidth() / imgInfo.getHeight();
            layoutParams.height = (int) (com.blankj.utilcode.util.ScreenUtils.getScreenWidth() / rate);
            ((SizeImageBinding) viewBinding).ivImage.setLayoutParams(layoutParams);
            GlideLoader.loadCroppedWithLauncherBackground(this, ((SizeImageBinding) viewBinding).ivImage, imgInfo.getSrc());
        }
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        baseBinding.titleBar.setVisibility(View.GONE);
        ((SizeImageBinding) viewBinding).flHead.post(new QueuedScreenStep(this, 8));
        ((SizeImageBinding) viewBinding).ivImage.setOnClickListener(new ActionClickListener(this, 6));
        ((SizeImageBinding) viewBinding).btnBack.setOnClickListener(new ClickActionListener(this, 8));
    }


    @Override
    public void finish() {
        super.finish();
        // Called after super.finish() so that closing uses the fade animations.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onClick(View v) {

    }
}
