/*
 * Data binding for activity_dwon that only exposes three child views and holds no bound variables.
 * The public constructor maps the tagged views once into an array, and the private constructor
 * copies them into fields and registers itself on the root. The dirtyFlags bits drive the rebind
 * cycle: invalidateAll sets them and schedules a rebind, executeBindings clears them, and
 * hasPendingBindings reports whether any are set.
 */
package app.binding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldavio.common.R;

/**
 * Data binding of activity_dwon (the update dialog): the prompt, the download progress and the
 * update button; no variables are bound.
 */
public final class ActivityDwonBindingImpl extends ViewDataBinding {

    /**
     * Maps each child ID to its slot in the array filled by mapBindings; slots 1 to 3 are the
     * fields read in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root LinearLayout, tagged layout/activity_dwon_0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_prompt, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.tv_update, 3);
    }

    public final AppCompatTextView tvPrompt;

    public final ProgressBar progressBar;

    public final AppCompatTextView tvUpdate;

    public long dirtyFlags = -1L;

    public ActivityDwonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots cover the root plus three children, and null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private ActivityDwonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero is the count of observed local fields, so onFieldChange has nothing it must handle.
        super(bindingComponent, root, 0);
        this.tvPrompt = (AppCompatTextView) bindings[1];
        this.progressBar = (ProgressBar) bindings[2];
        this.tvUpdate = (AppCompatTextView) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the data binding tag ID, which is how the data
        // binding library finds the binding for a view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs under the lock on this binding: dirtyFlags goes from its -1 start to 1 and a rebind
        // is scheduled, so hasPendingBindings stays true until executeBindings clears it.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No variables exist, so a pass only clears the pending flags.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable ID because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
