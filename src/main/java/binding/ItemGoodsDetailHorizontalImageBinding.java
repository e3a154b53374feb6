/*
 * Wraps the item_goods_detail_horizontal_image layout and holds its views as final fields: three
 * ConstraintLayout groups, a single ImageView named image, and five ImageViews named extraView1 to
 * extraView5. inflate creates the layout and hands the root to bind. bind looks each child up by
 * id in declaration order and builds the binding only if all nine are found. The first absent
 * child ends the lookups and is reported by resource name in the thrown exception.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldavio.mall.R;

/** Binds item_goods_detail_horizontal_image: the one-, two- and three-image groups. */
public final class ItemGoodsDetailHorizontalImageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final ConstraintLayout clOne;

    @NonNull
    public final ConstraintLayout clTwo;

    @NonNull
    public final ConstraintLayout clThree;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView extraView1;

    @NonNull
    public final ImageView extraView2;

    @NonNull
    public final ImageView extraView3;

    @NonNull
    public final ImageView extraView4;

    @NonNull
    public final ImageView extraView5;

    /**
     * Performs no checks; the non-null guarantee comes from bind, which reaches this constructor
     * only after all lookups succeed.
     */
    public ItemGoodsDetailHorizontalImageBinding(@NonNull ConstraintLayout layout, @NonNull ConstraintLayout clOne, @NonNull ConstraintLayout clTwo, @NonNull ConstraintLayout clThree, @NonNull ImageView image, @NonNull ImageView extraView1, @NonNull ImageView extraView2, @NonNull ImageView extraView3, @NonNull ImageView extraView4, @NonNull ImageView extraView5) {
        this.layout = layout;
        this.clOne = clOne;
        this.clTwo = clTwo;
        this.clThree = clThree;
        this.image = image;
        this.extraView1 = extraView1;
        this.extraView2 = extraView2;
        this.extraView3 = extraView3;
        this.extraView4 = extraView4;
        this.extraView5 = extraView5;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return layout;
    }

    @NonNull
    public static ItemGoodsDetailHorizontalImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the inflater does not turn the root's layout_ attributes into layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodsDetailHorizontalImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false the inflater returns the new root itself; a manual addView then
        // attaches it, so bind works on the inflated view either way.
        View root = inflater.inflate(R.layout.item_goods_detail_horizontal_image, parent, false);
        // A null parent with attachToParent true fails inside addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodsDetailHorizontalImageBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup; it must outlive the labeled block so the failure
        // path can read it.
        int id;
        missingId: {
            // Lookup order matters for reporting. If cl_one, cl_two and cl_three exist but image
            // does not, id is R.id.image at the break, and the later views are never looked up.
            id = R.id.cl_one;
            ConstraintLayout clOne = ViewBindings.findChildViewById(rootView, id);
            if (clOne == null) {
                break missingId;
            }

            id = R.id.cl_two;
            ConstraintLayout clTwo = ViewBindings.findChildViewById(rootView, id);
            if (clTwo == null) {
                break missingId;
            }

            id = R.id.cl_three;
            ConstraintLayout clThree = ViewBindings.findChildViewById(rootView, id);
            if (clThree == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.extra_view1;
            ImageView extraView1 = ViewBindings.findChildViewById(rootView, id);
            if (extraView1 == null) {
                break missingId;
            }

            id = R.id.extra_view2;
            ImageView extraView2 = ViewBindings.findChildViewById(rootView, id);
            if (extraView2 == null) {
                break missingId;
            }

            id = R.id.extra_view3;
            ImageView extraView3 = ViewBindings.findChildViewById(rootView, id);
            if (extraView3 == null) {
                break missingId;
            }

            id = R.id.extra_view4;
            ImageView extraView4 = ViewBindings.findChildViewById(rootView, id);
            if (extraView4 == null) {
                break missingId;
            }

            id = R.id.extra_view5;
            ImageView extraView5 = ViewBindings.findChildViewById(rootView, id);
            if (extraView5 == null) {
                break missingId;
            }

            // The cast of rootView to ConstraintLayout runs only after all nine lookups pass.
            return new ItemGoodsDetailHorizontalImageBinding((ConstraintLayout) rootView, clOne, clTwo, clThree, image, extraView1, extraView2, extraView3, extraView4, extraView5);
        }
        // Builds the message from the full resource name of the failing id, such as
        // package:id/extra_view3.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
