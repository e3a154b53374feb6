/*
 * Data binding class for a layout that holds one guide image. It locates the root ConstraintLayout
 * and the iv_guide image view and hands the image to SingleImageBinding. Pending work is tracked
 * in a dirty-flag word guarded by the instance lock.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class GuideImageBinding extends SingleImageBinding {
    
	/**
	 * Maps iv_guide to slot 1 of the bindings array; slot 0 is always the root, which is why the
	 * array size passed below is 2.
	 */
	public static final SparseIntArray viewIdMap;
    
	static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.peldavio.mall.R.id.iv_guide, 1);
    }

    public long mDirtyFlags = -1L;

	public GuideImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }
    
	private GuideImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
		// Registers this binding on the root view under the data binding tag id so it can be
		// looked up from that view later.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // Sets the single dirty bit so the rebind requested next runs executeBindings once,
            // which then clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
	
	// Clears the dirty flags; this layout has no variables to bind.
	@Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every variable id is rejected.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

	/**
	 * Reports pending changes: true while any flag bit is set, false once executeBindings() has cleared them.
	 */
	@Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
