/*
 * Binds the address list screen: an add button, a no-data view and the RecyclerView holding the
 * addresses. A caller inflates with either inflate method or passes a ready root to bind. bind
 * finds the three children by ID in a fixed order and returns a holder with all of them; if any is
 * absent, it throws and names the first missing ID. The holder keeps only these references.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldavio.common.view.CustomNoDataView;
import com.peldavio.mall.R;

/** Binds activity_my_address_list. */
public final class MyAddressListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView addBtn;

    @NonNull
    public final CustomNoDataView noDataView;

    @NonNull
    public final RecyclerView rcvAddressList;

    public MyAddressListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addBtn, @NonNull CustomNoDataView noDataView, @NonNull RecyclerView rcvAddressList) {
        this.rootView = rootView;
        this.addBtn = addBtn;
        this.noDataView = noDataView;
        this.rcvAddressList = rcvAddressList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyAddressListBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form uses no parent, so the root's layout params from XML are not
        // applied until the caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_my_address_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyAddressListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // add_btn is checked first, so when several children are absent, its name is the one
            // reported.
            id = R.id.add_btn;
            TextView addBtn = ViewBindings.findChildViewById(rootView, id);
            if (addBtn == null) {
                break missingId;
            }

            id = R.id.no_data_view;
            CustomNoDataView noDataView = ViewBindings.findChildViewById(rootView, id);
            if (noDataView == null) {
                break missingId;
            }

            id = R.id.rcv_address_list;
            RecyclerView rcvAddressList = ViewBindings.findChildViewById(rootView, id);
            if (rcvAddressList == null) {
                break missingId;
            }

            return new MyAddressListBinding((ConstraintLayout) rootView, addBtn, noDataView, rcvAddressList);
        }
        // Only the break path leads here, so id is the ID of the child whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
