/*
 * Inflates item_subject_vertical_goods_layout without attaching it to parent, finds its
 * RecyclerView and returns a binding with variant 2. A null lookup breaks out to a
 * NullPointerException that names recycler_view. The public constructor accepts any View and any
 * variant.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.peldavio.view.R;
import views.ViewFinder;
import androidx.viewbinding.ViewBinding;

public final class SubjectVerticalGoodsItemBinding implements ViewBinding {
    // 区分合并进本类的布局
    public final int variant;

    public final ConstraintLayout rootView;

    /**
     * Typed View, so callers that use it as a list must cast it; the success path of inflate
     * stores a RecyclerView here.
     */
    public final View recyclerView;

    public SubjectVerticalGoodsItemBinding(ConstraintLayout rootView,
            View recyclerView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static SubjectVerticalGoodsItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_subject_vertical_goods_layout, parent, false);
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(id, root);
            if (recyclerView == null) {
                break missingId;
            }

            // Variant is fixed at 2 for this layout, and the root is cast to ConstraintLayout
            // without a check.
            return new SubjectVerticalGoodsItemBinding((ConstraintLayout) root, recyclerView, 2);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
