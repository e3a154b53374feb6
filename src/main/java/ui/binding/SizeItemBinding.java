package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import com.peldavio.mall.R;

/**
 * Binding for one size entry: a ConstraintLayout with a size label and a selection image.
 */
public final class SizeItemBinding extends ThreeViewBinding {
	public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
	// 记录装订项的改变情况
	public long dirtyFlags;

	public SizeItemBinding(e_2 bindingComponent, View root) {
		// Slots 0 to 2: the ConstraintLayout, tv_size and iv_select. The size 3 must stay one
		// above the highest index.
		this(bindingComponent, root, ViewDataBinding.e(root, 3, viewIdIndexMap));
	}

	// Receives the views found in the layout, indexed as in viewIdIndexMap
	private SizeItemBinding(e_2 bindingComponent, View root, Object[] bindings) {
		// Slot 2 comes before slot 1 because the arguments follow ThreeViewBinding's parameter
		// order. Swapping them breaks the casts.
		super(bindingComponent, root,
                (ConstraintLayout) bindings[0],
                (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[1]);
		this.dirtyFlags = -1L;
		// Clears the tag of rootLayout. The binding itself is then stored on root under its own
		// key.
		this.rootLayout.setTag((Object) null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		synchronized (this) {
			this.dirtyFlags = 1L;
		}
		this.g();
	}

	@Override
	public final boolean b() {
		synchronized (this) {
			return this.dirtyFlags != 0L;
		}
	}

	@Override
	public final void a() {
		synchronized (this) {
			this.dirtyFlags = 0L;
		}
	}

	static {
		viewIdIndexMap.put( R.id.tv_size, 1);
		viewIdIndexMap.put(R.id.iv_select, 2);
	}
}
