package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;

public final class TextDataBindingImpl extends TextDataBinding {

    public long dirtyFlags = -1;

    public TextDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The first element returned for root becomes titleView; it must be an AppCompatTextView
        // or the cast throws.
        super(bindingComponent, root,
                (AppCompatTextView) ViewDataBinding.e(
                        root,
                        1,
                        null
                )[0] // 获取第一个视图
        );
        this.titleView.setTag(null);
        // Tags root with this binding under the dataBinding id.
        root.setTag(R$id.dataBinding, this);

        // dirtyFlags is read and written only under this lock, so a() and b() see one consistent
        // value.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        g();
    }

    @Override
    public final void a() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean b() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
