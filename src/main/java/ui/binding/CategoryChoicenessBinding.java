/*
 * Binds a layout whose root is a FrameLayout holding an image view and a text view, and hands
 * those two views to the IconLabelBinding superclass. The public constructor has the library's
 * mapBindings collect the views into an array, and the private one casts them, marks the binding
 * dirty and requests a rebind. executeBindings then only clears the flags, because setVariable and
 * onFieldChange accept nothing.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.peldavio.mall.R;

public final class CategoryChoicenessBinding extends IconLabelBinding {
	public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
	// 记录装订项的改变情况
	public long dirtyFlags;

	public CategoryChoicenessBinding(DataBindingComponent bindingComponent, View root) {
		// Three slots: the root view at slot 0 plus the two ids mapped in the static block at
		// slots 1 and 2.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdIndexMap));
	}

	// Receives the views found in the layout, indexed as in viewIdIndexMap
	private CategoryChoicenessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
		this.dirtyFlags = -1L;
		((FrameLayout) bindings[0]).setTag((Object) null);
		// Stores this binding on the root view under the library's dataBinding tag.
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
		return false;
	}

	@Override
	protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	static {
		viewIdIndexMap.put(R.id.iv_img, 1);
		viewIdIndexMap.put(R.id.tv_choiceness_category_title, 2);
	}
}
