/*
 * Holds the three views of item_link_goods_empty exactly as they are passed to its constructor,
 * without looking any of them up. getRoot returns the outer ConstraintLayout, so the row can be
 * used wherever a ViewBinding is expected.
 */
package fabsbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.peldavio.fabs.R;

/**
 * Binding for item_link_goods_empty.
 */
public final class ItemLinkGoodsEmptyBinding implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final androidx.appcompat.widget.AppCompatTextView tvDesc;
    public final android.widget.TextView tvNoData;

    /**
     * Callers pass views they have already found; none of them is checked for null here.
     */
    public ItemLinkGoodsEmptyBinding(androidx.constraintlayout.widget.ConstraintLayout root, androidx.appcompat.widget.AppCompatTextView tvDesc, android.widget.TextView tvNoData) {
        this.root = root;
        this.tvDesc = tvDesc;
        this.tvNoData = tvNoData;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
