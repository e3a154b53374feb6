/*
 * Inflates a title item layout and binds its one required text view. inflate records kind as 1,
 * and getRoot returns the ConstraintLayout root for any kind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.peldavio.purchase.R;

import views.ViewFinder;

public final class SpuTitleBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final AppCompatTextView titleView;

    public final int kind;

    public SpuTitleBinding(ConstraintLayout layout, AppCompatTextView titleView, int kind) {
        this.kind = kind;
        this.layout = layout;
        this.titleView = titleView;
    }

    @NonNull
    @Override
    public View getRoot() {
        switch (kind) {
            default:
                return layout;
        }
    }

    public static SpuTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Not attached to parent, which may be null here. The caller is responsible for adding the
        // returned root.
        View root = inflater.inflate(R.layout.purchase_item_spu_title, parent, false);
        int id;
        // Breaking out of this block skips the constructor and leaves id set to the view that was
        // not found.
        missingId: {
            id = R.id.tv;
            AppCompatTextView titleView = (AppCompatTextView)ViewFinder.findChildViewById(id, root);
            if (titleView == null) {
                break missingId;
            }

            return new SpuTitleBinding((ConstraintLayout)root, titleView, 1);
        }

        // Turns the numeric id into its resource name for the exception message, for example a
        // name ending in id/tv.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }

}
