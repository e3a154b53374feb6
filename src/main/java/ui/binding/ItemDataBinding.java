package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDataBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final AppCompatImageView iconView;
    public final AppCompatTextView labelView;

    public static final int NO_ID = 0;

    /**
     * Argument order is root, icon, then label; SizeSelectBindingImpl passes views[2] before
     * views[1] to fit it.
     */
    public ItemDataBinding(Object _bindingComponent, View _root, ConstraintLayout root,
                              AppCompatImageView icon, AppCompatTextView label) {
        super(_root, 0, _bindingComponent);
        this.rootLayout = root;
        this.iconView = icon;
        this.labelView = label;
    }
}
