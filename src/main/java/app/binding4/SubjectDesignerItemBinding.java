/*
 * Binds the views of item_subject_deisnger_layout under a ConstraintLayout root in one of two
 * shapes. Variant 1 has an AvatarImageView and two texts; variant 0 has a DrawableIndicator, a
 * Banner and an image in the name slot. inflate creates the layout without attaching it to parent,
 * looks up child, iv_avatar, tv_desc and tv_name in that order and builds variant 1. The first
 * null lookup breaks out to a NullPointerException that names its id. The getters return
 * View-typed fields unchanged, so callers must know the variant before casting.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.peldavio.common.view.AvatarImageView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.DrawableIndicator;
import com.peldavio.view.R;
import views.ViewFinder;
import androidx.viewbinding.ViewBinding;

public final class SubjectDesignerItemBinding implements ViewBinding {
    // 区分合并进本类的布局
    public final int variant;

    public final ConstraintLayout rootView;

    public final ConstraintLayout child;

    /**
     * A DrawableIndicator in variant 0 and an AvatarImageView in variant 1.
     */
    public final View ivAvatar;

    /**
     * A Banner in variant 0; in variant 1, inflate passes the root itself, so it is the same
     * object as rootView.
     */
    public final ViewGroup mBanner;

    public final AppCompatTextView tvDesc;

    /**
     * An AppCompatImageView in variant 0 and an AppCompatTextView in variant 1.
     */
    public final View tvName;

    public SubjectDesignerItemBinding(ConstraintLayout rootView,
            ConstraintLayout child, AvatarImageView ivAvatar, ConstraintLayout mBanner,
            AppCompatTextView tvDesc, AppCompatTextView tvName) {
        this.variant = 1;
        this.rootView = rootView;
        this.child = child;
        this.ivAvatar = ivAvatar;
        this.mBanner = mBanner;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
    }

    public SubjectDesignerItemBinding(ConstraintLayout rootView, DrawableIndicator ivAvatar,
            Banner mBanner, ConstraintLayout child, AppCompatImageView tvName,
            AppCompatTextView tvDesc) {
        this.variant = 0;
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.mBanner = mBanner;
        this.child = child;
        this.tvName = tvName;
        this.tvDesc = tvDesc;
    }

    // item_subject_deisnger_layout (variant 1), as DesignerHolder reads it

    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    public View getAvatarView() {
        return ivAvatar;
    }

    public View getNameText() {
        return tvName;
    }

    public AppCompatTextView getDescText() {
        return tvDesc;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static SubjectDesignerItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout parameters and the caller must
        // attach the returned view.
        View root = inflater.inflate(R.layout.item_subject_deisnger_layout, parent, false);
        int id;
        missingId: {
            id = R.id.child;
            ConstraintLayout child = (ConstraintLayout) ViewFinder.findChildViewById(id, root);
            if (child == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            AvatarImageView ivAvatar = (AvatarImageView) ViewFinder.findChildViewById(id, root);
            if (ivAvatar == null) {
                break missingId;
            }

            // The banner slot needs no lookup, because the root cast to ConstraintLayout fills
            // both rootView and mBanner. This cast also requires the root of the layout to be a
            // ConstraintLayout.
            ConstraintLayout mBanner = (ConstraintLayout) root;

            id = R.id.tv_desc;
            AppCompatTextView tvDesc = (AppCompatTextView) ViewFinder.findChildViewById(id, root);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = (AppCompatTextView) ViewFinder.findChildViewById(id, root);
            if (tvName == null) {
                break missingId;
            }

            return new SubjectDesignerItemBinding(mBanner, child, ivAvatar,
                    mBanner, tvDesc, tvName);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
