package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class SingleLinearBinding extends ViewDataBinding {
    public final LinearLayout container;

    public SingleLinearBinding(final Object bindingComponent, final View root,
                            final LinearLayout container) {
        super(root, 0, bindingComponent);
        this.container = container;
    }


}
