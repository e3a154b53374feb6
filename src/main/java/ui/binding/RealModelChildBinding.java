/*
 * Holds references to the five child views of the item_goods_detail_real_model_child layout. Its
 * root is a LinearLayout, whereas the other bindings here have a ConstraintLayout root. inflate
 * builds the tree and passes it to bind, which looks up each child by id and constructs the
 * binding only when all five are present. The root field is public, so it can be read directly as
 * well as through getRoot.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldavio.mall.R;

/** Binds item_goods_detail_real_model_child. */
public final class RealModelChildBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivImg;

    /**
     * A plain TextView, while the other text fields are AppCompatTextView; the view with id
     * tv_dimen must be a TextView or a subclass.
     */
    @NonNull
    public final TextView tvDimen;

    @NonNull
    public final AppCompatTextView tvHeight;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvTry;

    public RealModelChildBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivImg, @NonNull TextView tvDimen, @NonNull AppCompatTextView tvHeight, @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvTry) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.tvDimen = tvDimen;
        this.tvHeight = tvHeight;
        this.tvName = tvName;
        this.tvTry = tvTry;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RealModelChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent. The inflater uses parent only to build layout
     * params, and addView attaches the view afterwards.
     */
    @NonNull
    public static RealModelChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_goods_detail_real_model_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks iv_img, tv_dimen, tv_height, tv_name and tv_try in that order, and the first null
     * ends the search and is reported by name. If the root is not a LinearLayout, the final cast
     * throws ClassCastException.
     */
    @NonNull
    public static RealModelChildBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_img;
            AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.tv_dimen;
            TextView tvDimen = ViewBindings.findChildViewById(rootView, id);
            if (tvDimen == null) {
                break missingId;
            }

            id = R.id.tv_height;
            AppCompatTextView tvHeight = ViewBindings.findChildViewById(rootView, id);
            if (tvHeight == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_try;
            AppCompatTextView tvTry = ViewBindings.findChildViewById(rootView, id);
            if (tvTry == null) {
                break missingId;
            }

            return new RealModelChildBinding((LinearLayout) rootView, ivImg, tvDimen, tvHeight, tvName, tvTry);
        }
        // id still holds the lookup that failed, so the message names exactly that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
