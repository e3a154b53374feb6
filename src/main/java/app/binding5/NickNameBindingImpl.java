/*
 * Concrete data binding for the nickname layout, with no variables or observables. The constructor
 * maps the layout's views into an array, passes the needed ones to NickNameBinding, tags the root
 * with this binding, marks it dirty and requests a rebind. executeBindings only clears the flag.
 * hasPendingBindings is true from construction or invalidateAll until that clearing run.
 */
package app.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldavio.event.R;

public final class NickNameBindingImpl extends NickNameBinding{

    /**
     * Maps each view id to its slot in the array built by mapBindings. Slot 0 is the root, so ids
     * use slots 1 to 16 and the array length is 17.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.top, 1);
        sparseIntArray.put(R.id.cl_content, 2);
        sparseIntArray.put(R.id.iv_close, 3);
        sparseIntArray.put(R.id.tv_title, 4);
        sparseIntArray.put(R.id.cl_avatar, 5);
        sparseIntArray.put(R.id.iv_portrait_jump, 6);
        sparseIntArray.put(R.id.iv_portrait, 7);
        sparseIntArray.put(R.id.line1, 8);
        sparseIntArray.put(R.id.ll_name_layout, 9);
        sparseIntArray.put(R.id.et_nick_name, 10);
        sparseIntArray.put(R.id.tv_name_count, 11);
        sparseIntArray.put(R.id.iv_clear_nick_name, 12);
        sparseIntArray.put(R.id.line2, 13);
        sparseIntArray.put(R.id.line3, 14);
        sparseIntArray.put(R.id.tv_cancel, 15);
        sparseIntArray.put(R.id.tv_confirm, 16);
    }

    public long mDirtyFlags;

    public NickNameBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree into a 17-entry array using sViewsWithIds, and the
        // private constructor then picks slots by index, for example slot 10 for et_nick_name.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 17, null, sViewsWithIds));
    }

    private NickNameBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, (ConstraintLayout) objects[0], (EditText) objects[10], (ImageButton) objects[12],
                (AppCompatImageView) objects[3], (AppCompatImageView) objects[7], (View) objects[13], (View) objects[1],
                (AppCompatTextView) objects[15], (AppCompatTextView) objects[16], (TextView) objects[11]);
        // -1 sets every bit first; the synchronized block then leaves only the lowest bit set
        // before requestRebind schedules executeBindings.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) objects[0]).setTag((Object) null);
        // Storing this binding in the root's tag lets the data binding library find the existing
        // binding for this view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // There are no layout variables, so every variableId is rejected by returning false.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reports pending work while any dirty bit is set. executeBindings() clears all bits.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

}
