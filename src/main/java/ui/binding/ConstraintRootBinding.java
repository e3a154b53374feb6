/*
 * Wraps a ConstraintLayout that has already been inflated so it can be passed wherever a
 * ViewBinding is expected. getRoot returns that same layout, unchanged.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintRootBinding implements ViewBinding {

    public final ConstraintLayout layout;

    public ConstraintRootBinding(ConstraintLayout layout) {
        this.layout = layout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return layout;
    }

}
