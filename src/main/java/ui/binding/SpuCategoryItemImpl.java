package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldavio.mall.R;

@SuppressWarnings("unused")
public final class SpuCategoryItemImpl extends ImageTextCardBinding {
    public long dirtyFlags = -1L;
    public SpuCategoryItemImpl(final DataBindingComponent bindingComponent, final View root) {
        // The count 3 is one more than 2, the highest index in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.e(root, 3, sViewsWithIds));
    }
    // Receives the views mapped once by the public constructor.
    private SpuCategoryItemImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // Written under the lock on this, the same lock b() and a() take, so reads and clears
            // see one value.
            dirtyFlags = 0x1L;
        }
        g();
    }
    @Override
    public final boolean b() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void a() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_img, 1);
        sViewsWithIds.put(R.id.tv_spu_category_title, 2);
    }
}
