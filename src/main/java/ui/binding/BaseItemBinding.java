/*
 * Abstract data-binding base for item layouts; a subclass maps the views and passes in the
 * ConstraintLayout container and the label text view.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseItemBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    public final ConstraintLayout containerLayout;
    public final AppCompatTextView labelText;

    public BaseItemBinding(Object bindingComponent, View rootView, ConstraintLayout container, AppCompatTextView label) {
        // DEFAULT_FLAGS is passed as ViewDataBinding's count of observed local fields, so zero
        // means none are observed.
        super(bindingComponent, rootView, DEFAULT_FLAGS);
        this.containerLayout = container;
        this.labelText = label;
    }
}
