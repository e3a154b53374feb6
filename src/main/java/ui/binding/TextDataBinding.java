/*
 * Abstract data-binding base holding one non-null AppCompatTextView title; the 0 passed to
 * ViewDataBinding means no observable fields are tracked.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextDataBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleView;

    public TextDataBinding(Object _bindingComponent, View _root, AppCompatTextView titleTextView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleTextView;
    }
}
