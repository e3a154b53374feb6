package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class SingleTextBinding extends TextBindingBase {

    public long dirtyFlags = -1L;

    public SingleTextBinding(DataBindingComponent root, View rootView) {
        // A count of one and no index map: the text view is itself the root, found at slot 0.
        super(root, rootView, (AppCompatTextView) ViewDataBinding.e(rootView, 1, null)[0]);
        textView.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // Set before g() so b() reports pending until a() clears it.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        g();
    }

    // Pending while any dirty flag is set.
    @Override
    public final boolean b() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    // No variables are bound, so only the dirty flags are cleared.
    @Override
    public final void a() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

}
