/*
 * Data-binding implementation for a layout with a status image and a text inside a LinearLayout
 * root. The public constructor finds the three views through mapBindings, and the private one
 * hands them to ConditionDataBinding and schedules one rebind. The layout has no variables and no
 * observed fields, so a binding pass only clears dirtyFlags. invalidateAll sets the flag again,
 * and hasPendingBindings reports it.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.peldavio.account.R;

public final class ConditionBindingImpl extends ConditionDataBinding {
    /**
     * Maps the two child view ids to their slots in the bindings array; slot 0 is left for the
     * root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.iv_condition_stat, 1);
        sViewsWithIds.put(R.id.tv_condition, 2);
    }

    public ConditionBindingImpl(@Nullable final DataBindingComponent component, @NonNull final View root) {
        // 3 is the size of the bindings array: the root goes in slot 0, the image in slot 1 and
        // the text in slot 2.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    // The views are looked up once and then handed to the super constructor
    private ConditionBindingImpl(@Nullable final DataBindingComponent component, @NonNull final View root,
            @NonNull final Object[] bindings) {
        super(component, root, (ImageView) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[2]);
        llConnectStat.setTag(null);
        // Tagging the root with this binding lets the data-binding library return this object for
        // the root view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // Marks the binding dirty, so the rebind requested next runs executeBindings once, and
            // that clears the flag.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is reported as not handled.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1 before the constructor
            // sets the flag to 1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
