/*
 * Holds one cooperation photo view under a ConstraintLayout root: an image, a video icon, a mask,
 * a caption text and a count text. inflate creates designer_cooperation_photo_view and passes it
 * to bind, which looks the five views up through ViewFinder and builds the binding only when all
 * of them are found, throwing otherwise.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.peldavio.designer.R;
import views.ViewFinder;

/** Binds designer_cooperation_photo_view, one photo of a cooperation with its caption and count. */
public final class DesignerCooperationPhotoViewBinding implements ViewBinding {
    /**
     * rootView is public here, so callers can read it directly as well as through getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivImage;

    @NonNull
    public final AppCompatImageView iconVideo;

    @NonNull
    public final View maskView;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvNum;

    /**
     * The constructor is public, so the binding can also be built from views already in hand, with
     * no lookup.
     */
    public DesignerCooperationPhotoViewBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivImage, @NonNull AppCompatImageView iconVideo, @NonNull View maskView, @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvNum) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.iconVideo = iconVideo;
        this.maskView = maskView;
        this.tvContent = tvContent;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DesignerCooperationPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DesignerCooperationPhotoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies the root's layout params; addView attaches it afterwards and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.designer_cooperation_photo_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the views up in order; the exception names the first one missing. */
    @NonNull
    public static DesignerCooperationPhotoViewBinding bind(@NonNull View rootView) {
        // id starts at 0, but the block sets it before any lookup, so 0 never reaches
        // getResourceName.
        int id = 0;
        missing: {
            id = R.id.iv_image;
            AppCompatImageView ivImage = ViewFinder.findChildViewById(id, rootView);
            if (ivImage == null) {
                break missing;
            }
            id = R.id.icon_video;
            AppCompatImageView iconVideo = ViewFinder.findChildViewById(id, rootView);
            if (iconVideo == null) {
                break missing;
            }
            id = R.id.mask_view;
            // The mask is typed as a plain View, so a view of any type with this id is accepted.
            View maskView = ViewFinder.findChildViewById(id, rootView);
            if (maskView == null) {
                break missing;
            }
            id = R.id.tv_content;
            AppCompatTextView tvContent = ViewFinder.findChildViewById(id, rootView);
            if (tvContent == null) {
                break missing;
            }
            id = R.id.tv_num;
            AppCompatTextView tvNum = ViewFinder.findChildViewById(id, rootView);
            if (tvNum == null) {
                break missing;
            }
            // The root has to be a ConstraintLayout, or this cast throws.
            return new DesignerCooperationPhotoViewBinding((ConstraintLayout) rootView, ivImage, iconVideo, maskView, tvContent, tvNum);
        }
        // With tv_content absent, for example, the lookups stop there, tv_num is never searched,
        // and the message names tv_content.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
