/*
 * Binds a title text and one secondary view inside a ConstraintLayout root. Variant 0 puts a
 * RecyclerView in secondaryView and variant 1 puts a TextView there, so casts of that field must
 * follow the variant. getRoot returns root for both.
 */
package app.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class TitleBinding implements ViewBinding {
    // Selects which layout this binding was created for
    public final int variant;

    public final View secondaryView;

    public final AppCompatTextView titleView;

    public final ConstraintLayout root;

    /**
     * The title comes before the root here, unlike the variant 1 constructor.
     */
    public TitleBinding(AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        this.variant = 0;
        this.root = constraintLayout;
        this.secondaryView = recyclerView;
        this.titleView = appCompatTextView;
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            default:
                return this.root;
        }
    }

    public TitleBinding(ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, TextView textView) {
        this.variant = 1;
        this.root = constraintLayout;
        this.titleView = appCompatTextView;
        this.secondaryView = textView;
    }

}
