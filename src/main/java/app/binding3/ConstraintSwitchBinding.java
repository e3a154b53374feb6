/*
 * View binding for the privacy toggle layout, whose ConstraintLayout root holds one Switch.
 * inflate creates the layout, adds it to the parent when asked, and passes the root to bind. bind
 * looks up the switch by id and either builds the binding or throws.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.peldavio.account.R;

import views.ViewFinder;

public final class ConstraintSwitchBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final Switch switchWidget;

    public ConstraintSwitchBinding(@NonNull final ConstraintLayout root,
            @NonNull final Switch switchWidget) {
        this.rootView = root;
        this.switchWidget = switchWidget;
    }

    @Override
    @NonNull public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ConstraintSwitchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToParent set to false returns the layout root itself; the code
        // below attaches it when asked.
        View root = inflater.inflate(R.layout.activity_privacy_toggle, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConstraintSwitchBinding bind(@NonNull View rootView) {
        int id = R.id.sw_personal_recommended;
        Switch switchWidget = ViewFinder.findChildViewById(id, rootView);
        // A null result means the inflated layout has no view with the switch id.
        if (switchWidget != null) {
            return new ConstraintSwitchBinding((ConstraintLayout) rootView, switchWidget);
        }
        // The resource name of the missing id goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
