/*
 * Binds a header made of a title, a divider and two value text views, built either on a
 * LinearLayout or on a ConstraintLayout. Each constructor fixes layoutVariant to match its root
 * type, so the cast in getRoot always agrees with the container it was given.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
@SuppressWarnings("unused")
public final class DualHeaderBinding implements ViewBinding {
    public final ViewGroup container;
    public final AppCompatTextView titleView;
    public final View divider;
    public final TextView firstValue;
    public final TextView secondValue;


    public DualHeaderBinding(final LinearLayout root, final AppCompatTextView titleView,
                            final TextView divider,
                            final TextView firstValue, final TextView secondValue) {
        this.layoutVariant=0;
        this.container = root;
        this.titleView = titleView;
        this.divider = divider;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }
    /**
     * Variant 1: the divider is an image view here, where the LinearLayout form takes a text view,
     * and it comes before the title in the argument list.
     */
    public DualHeaderBinding(final ConstraintLayout container, final AppCompatImageView divider,
                            final AppCompatTextView titleView,
                            final AppCompatTextView firstValue, final AppCompatTextView secondValue) {
        this.layoutVariant=1;
        this.container = container;
        this.titleView = titleView;
        this.divider = divider;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final View getRoot() {
        switch (layoutVariant) {
            case 0: {
                return (LinearLayout) container;
            }
            default: {
                return (ConstraintLayout) container;
            }
        }
    }
    /**
     * Final and set only by the constructors: 0 for the LinearLayout form and 1 for the
     * ConstraintLayout form.
     */
    public final int layoutVariant;
}
