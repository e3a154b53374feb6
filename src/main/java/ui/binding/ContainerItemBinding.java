/*
 * Wraps a container and two child views, a value view and a label view, and records in layoutType
 * which root type the container is, so that getRoot can cast it. Both constructors only store
 * their arguments; the caller chooses layoutType.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
@SuppressWarnings("unused")
public final class ContainerItemBinding implements ViewBinding {
    public final ViewGroup container;
    public final View valueView;
    public final View labelView;


    public ContainerItemBinding(final ViewGroup container, final View valueView,
                            final AppCompatTextView labelView,
                            final int layoutType) {
        this.layoutType=layoutType;
        this.container = container;
        this.valueView = valueView;
        this.labelView = labelView;
    }
    /**
     * Takes the label before the value, the reverse of the other constructor's order, so swapping
     * the arguments here silently swaps the two fields.
     */
    public ContainerItemBinding(final LinearLayout root, final View labelView,
                            final TextView valueView,
                            final int layoutType) {
        this.layoutType=layoutType;
        this.container = root;
        this.valueView = valueView;
        this.labelView = labelView;
    }

    public final LinearLayout getLinearContainer() {
        switch (layoutType) {
            case 0: {
                return (LinearLayout) container;
            }
            case 1:
            default: {
                return (LinearLayout) container;
            }
            case 2: {
                return (LinearLayout) container;
            }
        }
    }

    @Override
    public final View getRoot() {
        switch (layoutType) {
            case 2:
            {
                return getLinearContainer();
            }
            case 0: {
                return getLinearContainer();
            }
            case 1: {
                return getLinearContainer();
            }
            // Any layoutType other than 0, 1 or 2 casts the container to ConstraintLayout, so
            // those values need a ConstraintLayout container or the cast throws
            // ClassCastException.
            default: {
                return (ConstraintLayout) container;
            }
        }
    }
    public final int layoutType;
    
}
