/*
 * Holds the four views of banner_item_layout under its ConstraintLayout root: an image, a designer
 * prompt row with its text, and a prompt text. inflate creates the layout and hands it to bind,
 * which looks each view up by id and builds the binding only when all four are found; otherwise it
 * throws, naming the missing id.
 */
package bannerbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldavio.one.banner.R;

/** Binds banner_item_layout. */
public final class BannerItemLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final LinearLayout llDesignerPrompt;

    @NonNull
    public final TextView tvDesignerPrompt;

    @NonNull
    public final TextView tvPrompt;

    /**
     * Private, so instances come only from bind after every view was found; no field is ever null.
     */
    private BannerItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg, @NonNull LinearLayout llDesignerPrompt, @NonNull TextView tvDesignerPrompt, @NonNull TextView tvPrompt) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.llDesignerPrompt = llDesignerPrompt;
        this.tvDesignerPrompt = tvDesignerPrompt;
        this.tvPrompt = tvPrompt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BannerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed but not attached to, so it can supply layout params for the root;
        // addView then attaches it. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.banner_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BannerItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves id at the view that was not found, and the
        // code after the block reports it.
        missingId: {
            id = R.id.iv_img;
            // ViewBindings.findChildViewById searches the views below rootView, not rootView
            // itself.
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }
            id = R.id.ll_designer_prompt;
            LinearLayout llDesignerPrompt = ViewBindings.findChildViewById(rootView, id);
            if (llDesignerPrompt == null) {
                break missingId;
            }
            id = R.id.tv_designer_prompt;
            TextView tvDesignerPrompt = ViewBindings.findChildViewById(rootView, id);
            if (tvDesignerPrompt == null) {
                break missingId;
            }
            id = R.id.tv_prompt;
            TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
            if (tvPrompt == null) {
                break missingId;
            }
            // The root has to be a ConstraintLayout, or this cast throws.
            return new BannerItemLayoutBinding((ConstraintLayout) rootView, ivImg, llDesignerPrompt, tvDesignerPrompt, tvPrompt);
        }
        // getResourceName gives the id's full name in package:type/entry form, which ends up in
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
