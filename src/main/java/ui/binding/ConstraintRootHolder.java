/*
 * Gives a ConstraintLayout the ViewBinding interface. The layout passed in is the only view it
 * holds and is exactly what getRoot returns.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintRootHolder implements ViewBinding {

    public final ConstraintLayout layout;

    public ConstraintRootHolder(ConstraintLayout layout) {
        this.layout = layout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return layout;
    }

}
