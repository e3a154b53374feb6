package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class GuideImageBinding extends SingleImageBinding {
    
	/**
	 * Maps iv_guide to slot 1 of the bindings array. Slot 0 holds the root, which is cast below to
	 * ConstraintLayout, so the array needs at least two entries.
	 */
	public static final SparseIntArray viewIdMap;
    
	static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.peldavio.mall.R.id.iv_guide, 1);
    }

    /**
     * All bits stay set until the constructor marks the flags 0x1.
     */
    public long mDirtyFlags = -1L;

	public GuideImageBinding(androidx.databinding.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.e(root, 2, viewIdMap));
    }
    
	private GuideImageBinding(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // 0x1 marks the binding dirty right after construction. The flags are read and written
        // only under this object's lock.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        g();
    }
	
	// Clears the dirty flags; this layout has no variables to bind.
	@Override
    public final void a() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

	/**
	 * Reports pending changes: true while any flag bit is set, false once a() has cleared them.
	 */
	@Override
    public final boolean b() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
