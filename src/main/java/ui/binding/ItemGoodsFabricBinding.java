/*
 * Binds one inflated row holding a background image, an icon, a FlexibleRecyclerView, and
 * description, more and title text views, exposing each as a public final field. Creation always
 * ends in bind. The inflate overloads build the view tree from the layout and pass its root on,
 * while callers with an existing root call bind themselves. bind walks the six ids in declaration
 * order, stops at the first that yields null and throws with that id's name. A layout change that
 * drops any of these views therefore fails at bind time, not at first use.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.peldavio.mall.detail.view.FlexibleRecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldavio.mall.R;

/** Binds item_goods_fabric. */
public final class ItemGoodsFabricBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * ivBg is typed as a plain ImageView while ivIcon is an AppCompatImageView. Each field's type
     * must be the class the layout declares for that id, or a supertype of it.
     */
    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final FlexibleRecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView tvDesc;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final AppCompatTextView tvTitle;

    public ItemGoodsFabricBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg, @NonNull AppCompatImageView ivIcon, @NonNull FlexibleRecyclerView recyclerView, @NonNull AppCompatTextView tvDesc, @NonNull TextView tvMore, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.ivIcon = ivIcon;
        this.recyclerView = recyclerView;
        this.tvDesc = tvDesc;
        this.tvMore = tvMore;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGoodsFabricBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodsFabricBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_goods_fabric, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodsFabricBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            // FlexibleRecyclerView is the app's own view class, so the layout must declare that
            // class, or a subclass, under recycler_view.
            FlexibleRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reaching this line means all six lookups returned non-null, so the constructor never
            // receives a null view from bind.
            return new ItemGoodsFabricBinding((ConstraintLayout) rootView, ivBg, ivIcon, recyclerView, tvDesc, tvMore, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
