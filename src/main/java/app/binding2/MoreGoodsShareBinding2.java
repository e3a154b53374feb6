/*
 * Holds an empty text view, a root layout and a list in typed fields. It has no inflate or bind,
 * so it is built only through the constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.peldavio.comment.R;

/**
 * Binding for fragment_more_goods_share_layout.
 */
public final class MoreGoodsShareBinding2 implements ViewBinding {
    public final androidx.appcompat.widget.AppCompatTextView tvEmpty;
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The root is the second argument, not the first as in the other bindings, so callers pass
     * tvEmpty first.
     */
    public MoreGoodsShareBinding2(androidx.appcompat.widget.AppCompatTextView tvEmpty, androidx.constraintlayout.widget.ConstraintLayout root, androidx.recyclerview.widget.RecyclerView recyclerView) {
        this.tvEmpty = tvEmpty;
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
