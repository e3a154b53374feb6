/*
 * Abstract data-binding base for the single-text layout, keeping its title view in a public final
 * field that SingleTextBindingImpl fills.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextDataBinding extends ViewDataBinding {
    @NonNull public final AppCompatTextView title;

    public SingleTextDataBinding(@Nullable final Object component, @NonNull final View root,
            @NonNull final AppCompatTextView title) {
        // The 0 means no observable local fields are tracked.
        super(component, root, 0);
        this.title = title;
    }
}
