/*
 * Holds references to the views of the view_return_logistics_info layout: one editable field, five
 * text views and a plain View. inflate builds the tree and passes it to bind. bind looks up each
 * child by id, stops at the first missing one with a NullPointerException that names it, and
 * otherwise constructs the binding. The root is private and returned through getRoot.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldavio.mall.R;

/** Binds view_return_logistics_info. */
public final class ReturnLogisticsInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The only editable view in this binding. The binding holds just the reference, so typed text
     * is read from the view itself.
     */
    @NonNull
    public final AppCompatEditText etTableNumber;

    @NonNull
    public final AppCompatTextView tvCopy;

    @NonNull
    public final AppCompatTextView tvNoteInfo;

    @NonNull
    public final AppCompatTextView tvNoteTitle;

    @NonNull
    public final AppCompatTextView tvReturnInfo;

    @NonNull
    public final AppCompatTextView tvTableNumberTitle;

    /**
     * A plain View; any class with id view_line2 satisfies the lookup.
     */
    @NonNull
    public final View viewLine2;

    /**
     * Stores references without checks; the argument order matches bind's lookup order.
     */
    public ReturnLogisticsInfoBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText etTableNumber, @NonNull AppCompatTextView tvCopy, @NonNull AppCompatTextView tvNoteInfo, @NonNull AppCompatTextView tvNoteTitle, @NonNull AppCompatTextView tvReturnInfo, @NonNull AppCompatTextView tvTableNumberTitle, @NonNull View viewLine2) {
        this.rootView = rootView;
        this.etTableNumber = etTableNumber;
        this.tvCopy = tvCopy;
        this.tvNoteInfo = tvNoteInfo;
        this.tvNoteTitle = tvNoteTitle;
        this.tvReturnInfo = tvReturnInfo;
        this.tvTableNumberTitle = tvTableNumberTitle;
        this.viewLine2 = viewLine2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReturnLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent. Parent receives the view before bind checks its
     * children, so a failing bind leaves the view attached.
     */
    @NonNull
    public static ReturnLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_return_logistics_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up et_table_number, tv_copy, tv_note_info, tv_note_title, tv_return_info,
     * tv_table_number_title and view_line2 in that order. The root must be a ConstraintLayout for
     * the final cast.
     */
    @NonNull
    public static ReturnLogisticsInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.et_table_number;
            AppCompatEditText etTableNumber = ViewBindings.findChildViewById(rootView, id);
            if (etTableNumber == null) {
                break missingId;
            }

            id = R.id.tv_copy;
            AppCompatTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tv_note_info;
            AppCompatTextView tvNoteInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvNoteInfo == null) {
                break missingId;
            }

            id = R.id.tv_note_title;
            AppCompatTextView tvNoteTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNoteTitle == null) {
                break missingId;
            }

            id = R.id.tv_return_info;
            AppCompatTextView tvReturnInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvReturnInfo == null) {
                break missingId;
            }

            id = R.id.tv_table_number_title;
            AppCompatTextView tvTableNumberTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTableNumberTitle == null) {
                break missingId;
            }

            id = R.id.view_line2;
            View viewLine2 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine2 == null) {
                break missingId;
            }

            return new ReturnLogisticsInfoBinding((ConstraintLayout) rootView, etTableNumber, tvCopy, tvNoteInfo, tvNoteTitle, tvReturnInfo, tvTableNumberTitle, viewLine2);
        }
        // id still holds the lookup that broke out of the block, and getResourceName turns it into
        // a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
