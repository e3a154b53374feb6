/*
 * Binds an item layout that has a ConstraintLayout root, a size text view and a selection image,
 * and passes them to ThreeViewBinding in root, image, text order. Construction collects the views
 * through mapBindings into a three-slot array, marks the binding dirty and requests a rebind.
 * executeBindings then only clears the flags, since the binding has no variables or observed
 * fields.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.peldavio.mall.R;

public final class SizeItemBinding extends ThreeViewBinding {
	public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
	// 记录装订项的改变情况
	public long dirtyFlags;

	public SizeItemBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdIndexMap));
	}

	// Receives the views found in the layout, indexed as in viewIdIndexMap
	private SizeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The superclass takes the image before the text, so slot 2 (iv_select) comes ahead of
		// slot 1 (tv_size); swapping them would throw ClassCastException at these casts.
		super(bindingComponent, root,
                (ConstraintLayout) bindings[0],
                (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[1]);
		this.dirtyFlags = -1L;
		this.rootLayout.setTag((Object) null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		synchronized (this) {
			this.dirtyFlags = 1L;
		}
		this.requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0L;
		}
	}

	@Override
	protected final void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0L;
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
		// Returns false for every id, because no variables are declared for this layout.
		return false;
	}

	@Override
	protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	static {
		viewIdIndexMap.put( R.id.tv_size, 1);
		viewIdIndexMap.put(R.id.iv_select, 2);
	}
}
