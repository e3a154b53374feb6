package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.peldavio.mall.R;

public final class ItemSizeBinding extends BaseItemBinding {

    // Binding index of each child view, keyed by view id
    public static final SparseIntArray viewIndexMap;

    static {
        // The constructor reads slot 0 as the container layout, so child indices start at 1.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.tv_size, 1);
        viewIndexMap.put(R.id.iv_select, 2);
    }

    /**
     * Starts with every bit set, and the constructor narrows it to 1.
     */
    public long dirtyFlags = -1;

    public ItemSizeBinding(androidx.databinding.e_2 bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.e(rootView, 3, viewIndexMap));
    }

    private ItemSizeBinding(androidx.databinding.e_2 bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView,
                (ConstraintLayout) bindings[0],
                (AppCompatTextView) bindings[1]);
        this.containerLayout.setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // dirtyFlags is only read or written while holding this instance's lock, here and in a()
        // and b().
        synchronized (this) {
            this.dirtyFlags = 0X1L;
        }
        g();
    }

    @Override
    public final void a() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean b() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

}
