/*
 * Wraps the item_goods_size_recommend_view layout so callers reach its image and its text as
 * fields instead of repeated lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind finds the two children by id and returns the binding, or throws naming the first id
 * it could not find.
 */
package itembinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldavio.mall.R;

/** Binds item_goods_size_recommend_view: the size recommend image and its note. */
public final class ItemGoodsSizeRecommendViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivSizeRecommend;

    @NonNull
    public final TextView tvRecommend;

    /**
     * All three references are stored as given; bind passes the root, cast to ConstraintLayout,
     * together with the two children it found.
     */
    public ItemGoodsSizeRecommendViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSizeRecommend, @NonNull TextView tvRecommend) {
        this.rootView = rootView;
        this.ivSizeRecommend = ivSizeRecommend;
        this.tvRecommend = tvRecommend;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGoodsSizeRecommendViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodsSizeRecommendViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root; the
        // branch below attaches the view when asked.
        View root = inflater.inflate(R.layout.item_goods_size_recommend_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodsSizeRecommendViewBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup, so a break leaves id naming the child that
        // was absent; the image is looked up before the text.
        missingId: {
            id = R.id.iv_size_recommend;
            ImageView ivSizeRecommend = ViewBindings.findChildViewById(rootView, id);
            if (ivSizeRecommend == null) {
                break missingId;
            }

            id = R.id.tv_recommend;
            TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommend == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout, or this cast fails with
            // ClassCastException.
            return new ItemGoodsSizeRecommendViewBinding((ConstraintLayout) rootView, ivSizeRecommend, tvRecommend);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
