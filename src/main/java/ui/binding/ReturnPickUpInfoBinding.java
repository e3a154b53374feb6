/*
 * Holds references to the two text views of the view_return_pick_up_info layout and to its
 * ConstraintLayout root. bind finds the text views by id after inflate builds the tree.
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
import androidx.viewbinding.ViewBindings;
import com.peldavio.mall.R;

/** Binds view_return_pick_up_info. */
public final class ReturnPickUpInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvPickUpInfo;

    @NonNull
    public final AppCompatTextView tvPickUpTimeInfo;

    /**
     * Takes the root as its last argument, unlike the other bindings here, which take it first.
     * bind passes it in that position, and any other caller must do the same.
     */
    public ReturnPickUpInfoBinding(@NonNull AppCompatTextView tvPickUpInfo, @NonNull AppCompatTextView tvPickUpTimeInfo, @NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.tvPickUpInfo = tvPickUpInfo;
        this.tvPickUpTimeInfo = tvPickUpTimeInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReturnPickUpInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent.
     */
    @NonNull
    public static ReturnPickUpInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_return_pick_up_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks tv_pick_up_info, then tv_pick_up_time_info. If both are absent, only tv_pick_up_info
     * is named in the exception, and a root that is not a ConstraintLayout fails the cast.
     */
    @NonNull
    public static ReturnPickUpInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_pick_up_info;
            AppCompatTextView tvPickUpInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvPickUpInfo == null) {
                break missingId;
            }

            id = R.id.tv_pick_up_time_info;
            AppCompatTextView tvPickUpTimeInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvPickUpTimeInfo == null) {
                break missingId;
            }

            return new ReturnPickUpInfoBinding(tvPickUpInfo, tvPickUpTimeInfo, (ConstraintLayout) rootView);
        }
        // Reached only by a break, with id at the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
