/*
 * Resolves the measure layout into a holder with a private root and twenty-seven public final view
 * references. The eight ConstraintLayout sections are looked up first, then the image, the linear
 * layout and the scroll view, then nineteen text views. inflate builds the tree and passes it to
 * bind. bind walks this fixed order, stops at the first null and throws with that view's resource
 * name, or else casts the root and builds the holder.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldavio.mall.R;
import com.peldavio.rolling.RollingMeasureTextView;

/** Binds activity_measure_layout. */
public final class GoodsMeasureBinding implements ViewBinding {
    /**
     * Private, unlike the public views; callers reach it only through getRoot, which returns the
     * same object bind was given.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * clBust and the seven other ConstraintLayout fields after it are resolved before any other
     * view, so any gap among them is reported first.
     */
    @NonNull
    public final ConstraintLayout clBust;

    @NonNull
    public final ConstraintLayout clHeight;

    @NonNull
    public final ConstraintLayout clHipline;

    @NonNull
    public final ConstraintLayout clPrefPants;

    @NonNull
    public final ConstraintLayout clPrefShoes;

    @NonNull
    public final ConstraintLayout clPrefSilhouette;

    @NonNull
    public final ConstraintLayout clWaistline;

    @NonNull
    public final ConstraintLayout clWidth;

    @NonNull
    public final AppCompatImageView ivSample;

    @NonNull
    public final LinearLayout llSizeIntroduce;

    /**
     * Bound from R.id.nestedScrollView, the one camelCase id in this layout; renaming it in the
     * layout requires changing this lookup to match.
     */
    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final AppCompatTextView tvBust;

    @NonNull
    public final AppCompatTextView tvEnter;

    @NonNull
    public final AppCompatTextView tvHeight;

    @NonNull
    public final AppCompatTextView tvHipline;

    @NonNull
    public final AppCompatTextView tvPants;

    @NonNull
    public final AppCompatTextView tvPantsTitle;

    @NonNull
    public final AppCompatTextView tvPromptHeightWeight;

    /**
     * The only field of type RollingMeasureTextView; a view with id tv_roll_size that is not of
     * that class makes bind fail with ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final RollingMeasureTextView tvRollSize;

    @NonNull
    public final AppCompatTextView tvShoes;

    @NonNull
    public final AppCompatTextView tvShoesTitle;

    @NonNull
    public final AppCompatTextView tvSilhouette;

    @NonNull
    public final AppCompatTextView tvSilhouetteTitle;

    /**
     * Like every field here, it is never null once bind succeeds, because bind returns only after
     * all twenty-seven lookups pass.
     */
    @NonNull
    public final AppCompatTextView tvStylist;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvWaistline;

    @NonNull
    public final AppCompatTextView tvWidth;

    /**
     * Takes the root and twenty-seven views by position. Nineteen parameters share the type
     * AppCompatTextView, so a misordered argument still compiles and binds the wrong text view
     * without any error.
     */
    public GoodsMeasureBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBust, @NonNull ConstraintLayout clHeight, @NonNull ConstraintLayout clHipline, @NonNull ConstraintLayout clPrefPants, @NonNull ConstraintLayout clPrefShoes, @NonNull ConstraintLayout clPrefSilhouette, @NonNull ConstraintLayout clWaistline, @NonNull ConstraintLayout clWidth, @NonNull AppCompatImageView ivSample, @NonNull LinearLayout llSizeIntroduce, @NonNull NestedScrollView nestedScrollView, @NonNull AppCompatTextView tvBust, @NonNull AppCompatTextView tvEnter, @NonNull AppCompatTextView tvHeight, @NonNull AppCompatTextView tvHipline, @NonNull AppCompatTextView tvPants, @NonNull AppCompatTextView tvPantsTitle, @NonNull AppCompatTextView tvPromptHeightWeight, @NonNull RollingMeasureTextView tvRollSize, @NonNull AppCompatTextView tvShoes, @NonNull AppCompatTextView tvShoesTitle, @NonNull AppCompatTextView tvSilhouette, @NonNull AppCompatTextView tvSilhouetteTitle, @NonNull AppCompatTextView tvStylist, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvWaistline, @NonNull AppCompatTextView tvWidth) {
        this.rootView = rootView;
        this.clBust = clBust;
        this.clHeight = clHeight;
        this.clHipline = clHipline;
        this.clPrefPants = clPrefPants;
        this.clPrefShoes = clPrefShoes;
        this.clPrefSilhouette = clPrefSilhouette;
        this.clWaistline = clWaistline;
        this.clWidth = clWidth;
        this.ivSample = ivSample;
        this.llSizeIntroduce = llSizeIntroduce;
        this.nestedScrollView = nestedScrollView;
        this.tvBust = tvBust;
        this.tvEnter = tvEnter;
        this.tvHeight = tvHeight;
        this.tvHipline = tvHipline;
        this.tvPants = tvPants;
        this.tvPantsTitle = tvPantsTitle;
        this.tvPromptHeightWeight = tvPromptHeightWeight;
        this.tvRollSize = tvRollSize;
        this.tvShoes = tvShoes;
        this.tvShoesTitle = tvShoesTitle;
        this.tvSilhouette = tvSilhouette;
        this.tvSilhouetteTitle = tvSilhouetteTitle;
        this.tvStylist = tvStylist;
        this.tvTitle = tvTitle;
        this.tvWaistline = tvWaistline;
        this.tvWidth = tvWidth;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GoodsMeasureBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attachment, so the root's layout params
        // come only from the layout itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoodsMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The false here is fixed regardless of attachToParent, which keeps the return value the
        // layout root that bind expects.
        View root = inflater.inflate(R.layout.activity_measure_layout, parent, false);
        // Requires a non-null parent when true; attachment happens before binding, so a later bind
        // failure leaves the view already added to the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoodsMeasureBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: any null lookup jumps past the return to the throw below, with id still
        // holding the id that failed.
        missingId: {
            // The lookup order here sets which view is named when several are missing: the
            // earliest one in this sequence wins.
            id = R.id.cl_bust;
            ConstraintLayout clBust = ViewBindings.findChildViewById(rootView, id);
            if (clBust == null) {
                break missingId;
            }

            id = R.id.cl_height;
            ConstraintLayout clHeight = ViewBindings.findChildViewById(rootView, id);
            if (clHeight == null) {
                break missingId;
            }

            id = R.id.cl_hipline;
            ConstraintLayout clHipline = ViewBindings.findChildViewById(rootView, id);
            if (clHipline == null) {
                break missingId;
            }

            id = R.id.cl_pref_pants;
            ConstraintLayout clPrefPants = ViewBindings.findChildViewById(rootView, id);
            if (clPrefPants == null) {
                break missingId;
            }

            id = R.id.cl_pref_shoes;
            ConstraintLayout clPrefShoes = ViewBindings.findChildViewById(rootView, id);
            if (clPrefShoes == null) {
                break missingId;
            }

            id = R.id.cl_pref_silhouette;
            ConstraintLayout clPrefSilhouette = ViewBindings.findChildViewById(rootView, id);
            if (clPrefSilhouette == null) {
                break missingId;
            }

            id = R.id.cl_waistline;
            ConstraintLayout clWaistline = ViewBindings.findChildViewById(rootView, id);
            if (clWaistline == null) {
                break missingId;
            }

            id = R.id.cl_width;
            ConstraintLayout clWidth = ViewBindings.findChildViewById(rootView, id);
            if (clWidth == null) {
                break missingId;
            }

            id = R.id.iv_sample;
            // The assignment checks the class of the view found; a view with this id of another
            // class raises ClassCastException here instead of breaking to the error path.
            AppCompatImageView ivSample = ViewBindings.findChildViewById(rootView, id);
            if (ivSample == null) {
                break missingId;
            }

            id = R.id.ll_size_introduce;
            LinearLayout llSizeIntroduce = ViewBindings.findChildViewById(rootView, id);
            if (llSizeIntroduce == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.tv_bust;
            AppCompatTextView tvBust = ViewBindings.findChildViewById(rootView, id);
            if (tvBust == null) {
                break missingId;
            }

            id = R.id.tv_enter;
            AppCompatTextView tvEnter = ViewBindings.findChildViewById(rootView, id);
            if (tvEnter == null) {
                break missingId;
            }

            id = R.id.tv_height;
            AppCompatTextView tvHeight = ViewBindings.findChildViewById(rootView, id);
            if (tvHeight == null) {
                break missingId;
            }

            id = R.id.tv_hipline;
            AppCompatTextView tvHipline = ViewBindings.findChildViewById(rootView, id);
            if (tvHipline == null) {
                break missingId;
            }

            id = R.id.tv_pants;
            AppCompatTextView tvPants = ViewBindings.findChildViewById(rootView, id);
            if (tvPants == null) {
                break missingId;
            }

            id = R.id.tv_pants_title;
            AppCompatTextView tvPantsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPantsTitle == null) {
                break missingId;
            }

            id = R.id.tv_prompt_height_weight;
            AppCompatTextView tvPromptHeightWeight = ViewBindings.findChildViewById(rootView, id);
            if (tvPromptHeightWeight == null) {
                break missingId;
            }

            // A null here means no view with tv_roll_size exists under the root; a wrong type
            // fails at the assignment instead.
            id = R.id.tv_roll_size;
            RollingMeasureTextView tvRollSize = ViewBindings.findChildViewById(rootView, id);
            if (tvRollSize == null) {
                break missingId;
            }

            id = R.id.tv_shoes;
            AppCompatTextView tvShoes = ViewBindings.findChildViewById(rootView, id);
            if (tvShoes == null) {
                break missingId;
            }

            id = R.id.tv_shoes_title;
            AppCompatTextView tvShoesTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvShoesTitle == null) {
                break missingId;
            }

            id = R.id.tv_silhouette;
            AppCompatTextView tvSilhouette = ViewBindings.findChildViewById(rootView, id);
            if (tvSilhouette == null) {
                break missingId;
            }

            id = R.id.tv_silhouette_title;
            AppCompatTextView tvSilhouetteTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSilhouetteTitle == null) {
                break missingId;
            }

            id = R.id.tv_stylist;
            AppCompatTextView tvStylist = ViewBindings.findChildViewById(rootView, id);
            if (tvStylist == null) {
                break missingId;
            }

            // tv_title is looked up near the end, after the section layouts and most text views,
            // so it is reported only when all of those are present.
            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_waistline;
            AppCompatTextView tvWaistline = ViewBindings.findChildViewById(rootView, id);
            if (tvWaistline == null) {
                break missingId;
            }

            // This is the last lookup; a null here is reported only when every earlier view was
            // found.
            id = R.id.tv_width;
            AppCompatTextView tvWidth = ViewBindings.findChildViewById(rootView, id);
            if (tvWidth == null) {
                break missingId;
            }

            // Reached only after all lookups succeed. It still throws ClassCastException if the
            // layout root is not a ConstraintLayout.
            return new GoodsMeasureBinding((ConstraintLayout) rootView, clBust, clHeight, clHipline, clPrefPants, clPrefShoes, clPrefSilhouette, clWaistline, clWidth, ivSample, llSizeIntroduce, nestedScrollView, tvBust, tvEnter, tvHeight, tvHipline, tvPants, tvPantsTitle, tvPromptHeightWeight, tvRollSize, tvShoes, tvShoesTitle, tvSilhouette, tvSilhouetteTitle, tvStylist, tvTitle, tvWaistline, tvWidth);
        }
        // Example: with cl_bust present but cl_height missing, the break leaves id at
        // R.id.cl_height, so its resource name is reported and cl_hipline onward are never
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so inflate and bind callers are not forced by the
        // compiler to handle a layout that lacks a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
