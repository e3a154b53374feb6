/*
 * Base for data-binding classes that declare no observable local fields.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseViewBinding
extends ViewDataBinding {
    public BaseViewBinding(Object object, View view) {
        super(object, view, 0);
    }
}
