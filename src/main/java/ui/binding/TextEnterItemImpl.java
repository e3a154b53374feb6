package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldavio.mall.R;

import app.binding6.TextItemBindingBase;

@SuppressWarnings("unused")
public final class TextEnterItemImpl extends TextItemBindingBase {
    public long dirtyFlags = -1L;
    public TextEnterItemImpl(final DataBindingComponent bindingComponent, final View root) {
        // The count 5 is one more than 4, the highest index in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.e(root, 5, sViewsWithIds));
    }
    // Receives the views mapped once by the public constructor.
    private TextEnterItemImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // TextItemBindingBase takes only the component and the root, so no child view is handed to
        // it here.
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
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
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.view_line, 3);
        sViewsWithIds.put(R.id.tv_enter, 4);
    }
}
