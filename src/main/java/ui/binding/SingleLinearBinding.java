/*
 * Holds one LinearLayout as the only view field of a ViewDataBinding that observes no fields;
 * SingleLinearImpl fills it with the layout root.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class SingleLinearBinding extends ViewDataBinding {
    public final LinearLayout container;

    public SingleLinearBinding(final Object bindingComponent, final View root,
                            final LinearLayout container) {
        super(bindingComponent, root, 0);
        this.container = container;
    }


}
