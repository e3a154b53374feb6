/*
 * Gives typed access to the root and four required views of the wash-explain layout. inflate
 * creates the tree, optionally adds it to a parent, and delegates to bind. bind looks up the four
 * views in order and throws on the first one it cannot find, naming its id; otherwise it returns
 * the root cast to ConstraintLayout and the four views as one holder.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldavio.mall.R;

/** Binds goods_wash_explain. */
public final class GoodsWashExplainBinding implements ViewBinding {
    /**
     * Public, and also what getRoot returns; both refer to the same ConstraintLayout passed to
     * bind.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clCuring;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView tvTitle;

    public GoodsWashExplainBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clCuring, @NonNull ImageView ivCover, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.clCuring = clCuring;
        this.ivCover = ivCover;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GoodsWashExplainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoodsWashExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root itself; a non-null
        // parent still contributes layout params.
        View root = inflater.inflate(R.layout.goods_wash_explain, parent, false);
        // Attaching needs a non-null parent and happens before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoodsWashExplainBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cl_curing;
            ConstraintLayout clCuring = ViewBindings.findChildViewById(rootView, id);
            if (clCuring == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            // The id is recycler_view while the field is recyclerView; the lookup depends on the
            // layout id, not on the field name.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the bound root is not a ConstraintLayout, even though
            // all four lookups passed.
            return new GoodsWashExplainBinding((ConstraintLayout) rootView, clCuring, ivCover, recyclerView, tvTitle);
        }
        // Example: with cl_curing and iv_cover found but recycler_view missing, id holds
        // R.id.recycler_view, so its resource name goes into the message and tv_title is never
        // looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
