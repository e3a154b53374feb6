/*
 * Abstract data-binding base for layouts made of a top ConstraintLayout and a RecyclerView list,
 * both passed in by a subclass.
 */
package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerBinding extends ViewDataBinding {

    public static final int DEFAULT_TAG = 0;

    public final ConstraintLayout topLayout;

    public final RecyclerView listView;

    public BaseRecyclerBinding(Object bindingComponent, View rootView, ConstraintLayout topLayout,
            RecyclerView listView) {
        // DEFAULT_TAG is passed as ViewDataBinding's observed local field count, so zero means
        // none are observed.
        super(bindingComponent, rootView, DEFAULT_TAG);
        this.topLayout = topLayout;
        this.listView = listView;
    }
}
