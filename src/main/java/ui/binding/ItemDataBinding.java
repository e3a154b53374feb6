/*
 * Abstract data-binding base for a row with a ConstraintLayout root, an image and a text view.
 * SizeSelectBindingImpl supplies these views from its mapped layout, and this constructor stores
 * each view under two field names.
 */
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

    /** The same views under the names of their ids: iv_select is iconView, tv_size labelView. */
    public final AppCompatImageView ivSelect;
    public final AppCompatTextView tvSize;

    public static final int NO_ID = 0;

    public ItemDataBinding(Object _bindingComponent, View _root, ConstraintLayout root,
                              AppCompatImageView icon, AppCompatTextView label) {
        // The 0 passed to ViewDataBinding is the local field count, so this binding observes no
        // observable fields.
        super(_bindingComponent, _root, 0);
        this.rootLayout = root;
        this.iconView = icon;
        this.labelView = label;
        this.ivSelect = icon;
        this.tvSize = label;
    }
}
