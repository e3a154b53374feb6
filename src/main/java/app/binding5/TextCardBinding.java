/*
 * Binding for text card layouts with a ConstraintLayout root and a title. The first constructor
 * lets the caller choose the variant and puts an image view in secondView. The second fixes
 * variant 0 and fills firstView and secondView with two more text views. getRoot returns root
 * whichever constructor was used.
 */
package app.binding5;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TextCardBinding implements ViewBinding {
    // Selects which layout this binding was created for
    public final int variant;

    public final AppCompatTextView titleView;

    public final View secondView;

    public final View firstView;

    public final ConstraintLayout root;

    /**
     * The variant comes first and the root last, the reverse of the other constructor's order.
     */
    public TextCardBinding(int i, View view, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout2) {
        this.variant = i;
        this.firstView = view;
        this.secondView = appCompatImageView;
        this.titleView = appCompatTextView;
        this.root = constraintLayout2;
    }

    public TextCardBinding(ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        this.variant = 0;
        this.root = constraintLayout;
        this.titleView = appCompatTextView;
        this.firstView = appCompatTextView2;
        this.secondView = appCompatTextView3;
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            default:
                return this.root;
        }
    }

}
