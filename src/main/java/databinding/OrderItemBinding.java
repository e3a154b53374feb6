/*
 * Inflates item_mine_order_layout and resolves three required views in nested order, throwing with
 * the first missing id's resource name. The root is not attached to the container.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.peldavio.user.R;

import views.ViewFinder;

public final class OrderItemBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView waitPayNumText;
    public final AppCompatImageView waitPayIcon;
    public final AppCompatTextView waitPayText;

    /**
     * Parameter order differs from field order: the image comes first, then the count text, the
     * label text, and the root last. A swap of the two text views compiles silently.
     */
    public OrderItemBinding(AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView,
            AppCompatTextView appCompatTextView2, ConstraintLayout constraintLayout) {
        this.rootLayout = constraintLayout;
        this.waitPayNumText = appCompatTextView;
        this.waitPayIcon = appCompatImageView;
        this.waitPayText = appCompatTextView2;
    }

    public static OrderItemBinding inflate(LayoutInflater layoutInflater, ViewGroup container) {
        // container only supplies layout params; this method never adds the root to it.
        final View root = layoutInflater.inflate(R.layout.item_mine_order_layout, container, false);
        // icon_wait_pay_num is held as a text view, waitPayNumText. id keeps the last id tried so
        // the throw below can name it.
        int id = R.id.icon_wait_pay_num;
        final AppCompatTextView waitPayNumText = (AppCompatTextView) ViewFinder.findChildViewById(id, root);
        if (waitPayNumText != null) {
            id = R.id.iv_wait_pay;
            final AppCompatImageView waitPayIcon = (AppCompatImageView) ViewFinder.findChildViewById(id, root);
            if (waitPayIcon != null) {
                id = R.id.tv_wait_pay;
                final AppCompatTextView waitPayText = (AppCompatTextView) ViewFinder.findChildViewById(id, root);
                if (waitPayText != null) {
                    // The root is cast to ConstraintLayout only after all three lookups succeed.
                    return new OrderItemBinding(waitPayIcon, waitPayNumText, waitPayText, (ConstraintLayout) root);
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
