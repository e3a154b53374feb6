/*
 * Abstract data-binding base that stores one text view passed in by a subclass; the 0 given to
 * ViewDataBinding declares no observed local fields.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * 单独的TextView.
 */
public abstract class TextBindingBase extends ViewDataBinding {
    public final AppCompatTextView textView;
    public TextBindingBase(Object dataBindingComponent, View rootView, AppCompatTextView textView) {
        super(dataBindingComponent, rootView, 0);
        this.textView = textView;
    }
}
