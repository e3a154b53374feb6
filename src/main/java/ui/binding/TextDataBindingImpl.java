/*
 * Concrete binding for a layout whose only mapped view is the title text. mapBindings fills a
 * one-slot array, slot 0 becomes titleView, and the constructor marks the binding dirty and
 * requests a rebind. executeBindings only clears dirtyFlags, because there are no variables to
 * apply.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class TextDataBindingImpl extends TextDataBinding {

    public long dirtyFlags = -1;

    public TextDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                (AppCompatTextView) mapBindings(bindingComponent, root,
                        1,
                        null,
                        null
                )[0] // 获取第一个视图
        );
        // Clearing the title's tag removes the layout tag used during mapping, and root then
        // carries this binding under the library's dataBinding id.
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // dirtyFlags is read and written only under this lock, so executeBindings() and hasPendingBindings() see one consistent
        // value.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
        // Accepts no variable id, so every setVariable call returns false.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
