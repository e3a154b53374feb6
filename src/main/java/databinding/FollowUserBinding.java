/*
 * Data binding for a follow row layout with no bound variables: the constructor looks up the root
 * and four ids once, hands them to FollowBindingBase and schedules one initial rebind. The only
 * state is dirtyFlags, guarded by the instance lock. The constructor and invalidateAll set it to
 * 1, executeBindings clears it to 0, and hasPendingBindings reads it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldavio.common.view.AvatarImageView;
import com.peldavio.user.R;
import com.peldavio.view.follow.FollowButton;

public final class FollowUserBinding extends FollowBindingBase {

    /**
     * Holds -1 from its initializer until the constructor body sets it to 1.
     */
    public long dirtyFlags = -1L;

    /**
     * Maps each view id to its slot in the array returned by mapBindings; slot 0 is not listed
     * here and is cast to the container.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.iv_avatar, 1);
        viewIndexMap.put(R.id.tv_name, 2);
        viewIndexMap.put(R.id.tv_follow_num, 3);
        viewIndexMap.put(R.id.btn_follow, 4);
    }

    public FollowUserBinding(DataBindingComponent root, View rootView) {
        // Five slots cover index 0 plus the four indices in viewIndexMap; the null argument means
        // the layout has no included bindings.
        this(root, rootView, mapBindings(root, rootView, 5, null, viewIndexMap));
    }

    // Takes the views looked up once by ViewDataBinding.mapBindings.
    private FollowUserBinding(DataBindingComponent root, View rootView, Object[] views) {
        // The slots cross over: tv_follow_num is slot 3 and goes to followNumText, while tv_name
        // is slot 2 and goes to nameText. The order follows the base constructor's parameters, not
        // the map.
        super(root, rootView,
                (FollowButton) views[4],
                (ConstraintLayout) views[0],
                (AvatarImageView) views[1],
                (AppCompatTextView) views[3],
                (AppCompatTextView) views[2]);
        // Clears the tag that the lookup read from the container, so later tag reads on it see
        // null.
        container.setTag(null);
        // Registers this binding on the root view under the data-binding tag, which is where
        // DataBindingUtil.getBinding looks for it.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Set before requestRebind() so hasPendingBindings() reports pending until executeBindings() clears it.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    // Pending while any dirty flag is set.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    // No variables are bound, so only the dirty flags are cleared.
    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is the same value the constructor sets; requestRebind then schedules
            // executeBindings, which resets it to 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted, so every call reports the variable as unhandled.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never marks this binding dirty.
        return false;
    }

}
