/*
 * Holds a ConstraintLayout, an image view and a text view as final fields over a ViewDataBinding
 * with no observed fields, plus a static DEFAULT_VALUE fixed at 0 when the class is initialised.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class ThreeViewBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView iconView;
    public final AppCompatTextView titleView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ThreeViewBinding(final Object bindingComponent, final View root,
                            final ConstraintLayout rootLayout,
                            final AppCompatImageView iconView,
                            final AppCompatTextView titleView) {
        // The rootLayout argument is stored apart from root, which goes to the superclass.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleView = titleView;
    }
}
