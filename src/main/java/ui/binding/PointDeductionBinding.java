/*
 * Holds references to the views of the activity_point_deduction layout, where clSheet is an inner
 * ConstraintLayout inside the root. bind finds each child by id, in the same order as the
 * constructor's parameters, and passes them on only if all six exist. Otherwise it throws and
 * names the first absent id. Several field names differ from the ids they hold, so bind is the
 * place to check which view a field refers to.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldavio.mall.R;

/** Binds activity_point_deduction: the per-SKU points deduction sheet (title, total, list, explain link, close). */
public final class PointDeductionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clSheet;

    /**
     * Holds the view with id tv_title.
     */
    @NonNull
    public final AppCompatTextView noteView;

    /**
     * Holds the view with id iv_close.
     */
    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatTextView subtitleView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Holds the view with id tv_explain.
     */
    @NonNull
    public final AppCompatTextView titleView;

    /**
     * Parameters follow bind's lookup order. noteView, imageView and titleView are bound from
     * tv_title, iv_close and tv_explain respectively.
     */
    public PointDeductionBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clSheet, @NonNull AppCompatTextView noteView, @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView subtitleView, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView titleView) {
        this.rootView = rootView;
        this.clSheet = clSheet;
        this.noteView = noteView;
        this.imageView = imageView;
        this.subtitleView = subtitleView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PointDeductionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent. Parent receives the view before bind
     * checks its children, so a failing bind leaves the view attached.
     */
    @NonNull
    public static PointDeductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_point_deduction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The final cast means the layout's root must itself be a ConstraintLayout. clSheet is a
     * separate, nested ConstraintLayout found by id.
     */
    @NonNull
    public static PointDeductionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cl_sheet;
            ConstraintLayout clSheet = ViewBindings.findChildViewById(rootView, id);
            if (clSheet == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView noteView = ViewBindings.findChildViewById(rootView, id);
            if (noteView == null) {
                break missingId;
            }

            id = R.id.iv_close;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_explain;
            AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            return new PointDeductionBinding((ConstraintLayout) rootView, clSheet, noteView, imageView, subtitleView, recyclerView, titleView);
        }
        // id names the lookup that failed; it is turned into a resource name only for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
