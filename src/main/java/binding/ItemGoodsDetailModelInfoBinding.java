/*
 * Wraps the item_goods_detail_model_info layout, exposing an ImageView img and three TextViews,
 * tvTitle, tvPrompt and tvDesc, under a ConstraintLayout root. inflate builds the tree and
 * forwards the root to bind. bind looks up the four children in order and creates the binding only
 * when every one is present. A missing child ends the lookups and is named in the thrown
 * exception.
 */
package binding;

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

/** Binds item_goods_detail_model_info: the model image, name, message and description. */
public final class ItemGoodsDetailModelInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvPrompt;

    @NonNull
    public final TextView tvDesc;

    /**
     * Only assigns; bind supplies views it has already checked for null.
     */
    public ItemGoodsDetailModelInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img, @NonNull TextView tvTitle, @NonNull TextView tvPrompt, @NonNull TextView tvDesc) {
        this.rootView = rootView;
        this.img = img;
        this.tvTitle = tvTitle;
        this.tvPrompt = tvPrompt;
        this.tvDesc = tvDesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGoodsDetailModelInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent means the root's layout parameters are not generated from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodsDetailModelInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so bind gets the new root rather than the parent.
        View root = inflater.inflate(R.layout.item_goods_detail_model_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodsDetailModelInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookup order img, tv_title, tv_prompt, tv_desc decides the report. With img and
            // tv_title present but tv_prompt absent, id is R.id.tv_prompt when the break runs, and
            // tv_desc is never searched.
            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_prompt;
            TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
            if (tvPrompt == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            return new ItemGoodsDetailModelInfoBinding((ConstraintLayout) rootView, img, tvTitle, tvPrompt, tvDesc);
        }
        // The message uses the full resource name of that id, in the form package:id/tv_prompt.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
