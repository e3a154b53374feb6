/*
 * Holds the five child views of view_refund_detail_top together with the ConstraintLayout root, so
 * refund detail code can fill them without lookups. Both inflate overloads end in bind. bind looks
 * up schedule_view, the two state text views and the two courier text views in that order. It
 * builds the holder only when all five exist and otherwise throws naming the first missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldavio.mall.R;
import com.peldavio.mall.refund.view.ScheduleView;

/** Binds view_refund_detail_top: the progress nodes, status title and text, and the courier contact of an after-sale. */
public final class ViewRefundDetailTopBinding implements ViewBinding {
    /**
     * Private, so getRoot is the only way to reach the root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as ScheduleView, so the view with id schedule_view must be that class or a
     * subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final ScheduleView scheduleView;

    @NonNull
    public final AppCompatTextView tvStatePrompt;

    @NonNull
    public final TextView tvStateDesc;

    @NonNull
    public final AppCompatTextView courierTitle;

    @NonNull
    public final AppCompatTextView courierPhone;

    public ViewRefundDetailTopBinding(@NonNull ConstraintLayout rootView, @NonNull ScheduleView scheduleView, @NonNull AppCompatTextView tvStatePrompt, @NonNull TextView tvStateDesc, @NonNull AppCompatTextView courierTitle, @NonNull AppCompatTextView courierPhone) {
        this.rootView = rootView;
        this.scheduleView = scheduleView;
        this.tvStatePrompt = tvStatePrompt;
        this.tvStateDesc = tvStateDesc;
        this.courierTitle = courierTitle;
        this.courierPhone = courierPhone;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewRefundDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewRefundDetailTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached by the inflater; when attachToParent is true the root is added to parent
        // afterwards, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.view_refund_detail_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewRefundDetailTopBinding bind(@NonNull View rootView) {
        int id;
        // Each step records id before searching, so the exception below names the view that was
        // missing.
        missingId: {
            id = R.id.schedule_view;
            ScheduleView scheduleView = ViewBindings.findChildViewById(rootView, id);
            if (scheduleView == null) {
                break missingId;
            }

            id = R.id.tv_state_prompt;
            AppCompatTextView tvStatePrompt = ViewBindings.findChildViewById(rootView, id);
            if (tvStatePrompt == null) {
                break missingId;
            }

            id = R.id.tv_state_desc;
            TextView tvStateDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvStateDesc == null) {
                break missingId;
            }

            id = R.id.courier_title;
            AppCompatTextView courierTitle = ViewBindings.findChildViewById(rootView, id);
            if (courierTitle == null) {
                break missingId;
            }

            id = R.id.courier_phone;
            AppCompatTextView courierPhone = ViewBindings.findChildViewById(rootView, id);
            if (courierPhone == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout.
            return new ViewRefundDetailTopBinding((ConstraintLayout) rootView, scheduleView, tvStatePrompt, tvStateDesc, courierTitle, courierPhone);
        }
        // For example, without courier_phone the first four lookups succeed and the message ends
        // with the resource name of courier_phone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
