/*
 * Inflates the address dialog layout and holds its root ConstraintLayout and the single
 * RecyclerView inside it, so callers get typed views instead of looking them up by id. The static
 * inflate builds the instance and throws when the list view is absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.peldavio.mall.R;

public final class AddressDialogBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;

    public final RecyclerView recyclerView;

    public AddressDialogBinding(ConstraintLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /** Inflates address_dialog_fragment_layout without a parent and binds its child views. */
    public static AddressDialogBinding inflate(LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container, so the caller must
        // attach getRoot() itself.
        View rootView = inflater.inflate(R.layout.address_dialog_fragment_layout, null, false);
        int id;
        // If the lookup returns null, the break skips the return, and id still names
        // R.id.recyclerview for the message below.
        missingId: {
            id = R.id.recyclerview;
            RecyclerView recyclerView = (RecyclerView) views.ViewFinder.findChildViewById(id, rootView);
            if (recyclerView == null) {
                break missingId;
            }

            return new AddressDialogBinding((ConstraintLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
