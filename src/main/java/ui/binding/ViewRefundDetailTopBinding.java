package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldavio.mall.R;

/** Binds view_refund_detail_top. */
public final class ViewRefundDetailTopBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View courierPhone;

    @NonNull
    public final TextView tvStateDesc;

    public ViewRefundDetailTopBinding(@NonNull ConstraintLayout rootView, @NonNull View courierPhone, @NonNull TextView tvStateDesc) {
        this.rootView = rootView;
        this.courierPhone = courierPhone;
        this.tvStateDesc = tvStateDesc;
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
        View root = inflater.inflate(R.layout.view_refund_detail_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewRefundDetailTopBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.courier_phone;
            View courierPhone = ViewBindings.findChildViewById(rootView, id);
            if (courierPhone == null) {
                break missingId;
            }

            id = R.id.tv_state_desc;
            TextView tvStateDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvStateDesc == null) {
                break missingId;
            }

            return new ViewRefundDetailTopBinding((ConstraintLayout) rootView, courierPhone, tvStateDesc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
