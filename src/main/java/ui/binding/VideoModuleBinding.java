/*
 * Exposes the two image views of the video_module layout from its ConstraintLayout root. Inflating
 * goes through bind, which checks iv_video1 and then iv_video2 and builds the holder only when
 * both exist.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldavio.mall.R;

/** Binds video_module. */
public final class VideoModuleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivVideo1;

    @NonNull
    public final ImageView ivVideo2;

    /**
     * Assigns without checks; the non-null guarantee comes from bind.
     */
    public VideoModuleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivVideo1, @NonNull ImageView ivVideo2) {
        this.rootView = rootView;
        this.ivVideo1 = ivVideo1;
        this.ivVideo2 = ivVideo2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoModuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; with attachToParent true the root is added to
        // parent afterwards, so parent must then be non-null.
        View root = inflater.inflate(R.layout.video_module, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoModuleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_video1;
            ImageView ivVideo1 = ViewBindings.findChildViewById(rootView, id);
            if (ivVideo1 == null) {
                break missingId;
            }

            id = R.id.iv_video2;
            ImageView ivVideo2 = ViewBindings.findChildViewById(rootView, id);
            if (ivVideo2 == null) {
                break missingId;
            }

            // If rootView is not a ConstraintLayout, this cast throws ClassCastException instead
            // of the missing-view error.
            return new VideoModuleBinding((ConstraintLayout) rootView, ivVideo1, ivVideo2);
        }
        // If iv_video1 is absent the message names it, even when iv_video2 is also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
