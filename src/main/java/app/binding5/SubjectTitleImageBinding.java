/*
 * Inflates the subject title image row and binds its cover and jump image views; inflate throws
 * naming the id of whichever child is absent, and otherwise builds the holder with bindingType 3.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.peldavio.view.R;

import views.ViewFinder;

public final class SubjectTitleImageBinding implements ViewBinding {
    // 绑定类型标识
    public final int bindingType;

    @NonNull

    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Typed as View although inflate finds an AppCompatImageView here, so callers must cast to use
     * image-specific methods; the same holds for jumpImage.
     */
    @NonNull

    public final View coverImage;

    @NonNull

    public final View jumpImage;


    public SubjectTitleImageBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull View coverImage, @NonNull View jumpImage, int bindingType) {
        this.bindingType = bindingType;
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.jumpImage = jumpImage;
    }

    @Override

    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Returns the same root as getRoot.
     */
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRootLayout() {
        return rootView;
    }


    @NonNull
    public static SubjectTitleImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Passing false keeps the inflated row detached; parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.item_subject_v2_title_iamge_layout, parent, false);
        int id;
        // id is reassigned before each lookup, so after a break it holds the id that came back
        // null. Checks stop at the first missing view.
        missingId:
        {
            id = R.id.iv_cover;
            AppCompatImageView ivCover = (AppCompatImageView) ViewFinder.findChildViewById(id, root);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.iv_jump;
            AppCompatImageView ivJump = (AppCompatImageView) ViewFinder.findChildViewById(id, root);
            if (ivJump == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout; a layout with a different root type throws
            // ClassCastException here.
            return new SubjectTitleImageBinding((androidx.constraintlayout.widget.ConstraintLayout) root, ivCover, ivJump, 3);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
