/*
 * Hand-built ViewBinding holding a container, an image view, a text view and one more view, with
 * an int type that decides how the root is returned. The first constructor takes any type; the
 * second fixes type 3 and requires a ConstraintLayout container and a text view as firstView.
 * getRoot and getContainer cast container each time they run, so a container of the wrong class
 * fails with ClassCastException when they are called, not when the binding is built.
 */
package app.purchase.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ContainerItemBinding implements ViewBinding {

    public final int type;

    @NonNull
    public final ViewGroup container;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final View firstView;

    @NonNull
    public final AppCompatTextView textView;

    public ContainerItemBinding(@NonNull ViewGroup container, @NonNull AppCompatImageView imageView,
                                @NonNull View firstView, @NonNull AppCompatTextView textView, int type) {
        this.type = type;
        this.container = container;
        this.imageView = imageView;
        this.firstView = firstView;
        this.textView = textView;
    }

    public ContainerItemBinding(@NonNull AppCompatImageView imageView, @NonNull AppCompatTextView textView,
                                @NonNull AppCompatTextView firstView, @NonNull ConstraintLayout container) {
        // Type 3 lands in the default branches, so getRoot hands back the container as a
        // ConstraintLayout.
        this.type = 3;
        this.container = container;
        this.imageView = imageView;
        this.textView = textView;
        this.firstView = firstView;
    }

    @Override
    @NonNull
    public View getRoot() {
        switch (type) {
            case 0:
                return getContainer();
            case 1:
                // Type 1 is the only case that casts to LinearLayout; every other type goes
                // through getContainer and needs a ConstraintLayout.
                return (LinearLayout) container;
            case 2:
                return getContainer();
            default:
                return getContainer();
        }
    }

    @NonNull
    public ConstraintLayout getContainer() {
        // Both branches make the same cast, so for every type the container must be a
        // ConstraintLayout or this call throws ClassCastException.
        switch (type) {
            case 0:
            case 2:
                return (ConstraintLayout) container;
            default:
                return (ConstraintLayout) container;
        }
    }

    /** iv_fabs of item_my_fab_value_layout (type 3). */
    @NonNull
    public AppCompatImageView getIvFabs() {
        return imageView;
    }

    /** tv_fabs_title of item_my_fab_value_layout (type 3). */
    @NonNull
    public AppCompatTextView getTvFabsTitle() {
        return textView;
    }

    /** tv_fabs_title_mark of item_my_fab_value_layout (type 3). */
    @NonNull
    public View getTvFabsTitleMark() {
        return firstView;
    }

}
