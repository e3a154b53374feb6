/*
 * Base data binding whose one view reference is the root ConstraintLayout; the 0 passed up
 * declares no observable local fields.
 */
package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SingleLayoutBindingBase extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public SingleLayoutBindingBase(Object obj, View view, ConstraintLayout constraintLayout) {
        super(obj, view, 0);
        this.rootLayout = constraintLayout;
    }
}
