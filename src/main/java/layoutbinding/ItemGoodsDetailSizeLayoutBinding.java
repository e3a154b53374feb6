/*
 * Wraps item_goods_detail_size_layout so the size-chart code reaches its image, its description
 * text, a plain View called scrollBar and two RecyclerViews as fields. Both inflate overloads end
 * in bind. bind finds the five children by id in field order and returns the binding, or throws
 * naming the first id that is absent.
 */
package layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldavio.mall.R;

/** Binds item_goods_detail_size_layout: the size chart image, note, title column and scrolling body. */
public final class ItemGoodsDetailSizeLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView tvDesc;

    /**
     * scrollBar is typed only as View, so any view class can stand under scroll_bar in the layout.
     */
    @NonNull
    public final View scrollBar;

    @NonNull
    public final RecyclerView rvSizeTitle;

    @NonNull
    public final RecyclerView itemRvList;

    /**
     * The fields keep exactly what bind passes: the root cast to ConstraintLayout and the children
     * as they were found.
     */
    public ItemGoodsDetailSizeLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img, @NonNull TextView tvDesc, @NonNull View scrollBar, @NonNull RecyclerView rvSizeTitle, @NonNull RecyclerView itemRvList) {
        this.rootView = rootView;
        this.img = img;
        this.tvDesc = tvDesc;
        this.scrollBar = scrollBar;
        this.rvSizeTitle = rvSizeTitle;
        this.itemRvList = itemRvList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGoodsDetailSizeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodsDetailSizeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent serves only for layout params; the branch below attaches the view when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_goods_detail_size_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodsDetailSizeLayoutBinding bind(@NonNull View rootView) {
        int id;
        // On each null result the break leaves id set to that child's id. For example, if img is
        // present but tv_desc is absent, the lookups stop at tv_desc and the message names it.
        missingId: {
            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.scroll_bar;
            View scrollBar = ViewBindings.findChildViewById(rootView, id);
            if (scrollBar == null) {
                break missingId;
            }

            id = R.id.rv_size_title;
            // The two lists are found by distinct ids, rv_size_title and item_rv_list, so their
            // order in the layout does not matter here.
            RecyclerView rvSizeTitle = ViewBindings.findChildViewById(rootView, id);
            if (rvSizeTitle == null) {
                break missingId;
            }

            id = R.id.item_rv_list;
            RecyclerView itemRvList = ViewBindings.findChildViewById(rootView, id);
            if (itemRvList == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other type fails this cast.
            return new ItemGoodsDetailSizeLayoutBinding((ConstraintLayout) rootView, img, tvDesc, scrollBar, rvSizeTitle, itemRvList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
