/*
 * View binding for a size item whose views can come from either a LinearLayout-based or a
 * ConstraintLayout-based tree. Each constructor records which one in layoutType, and getRoot uses
 * it to cast the shared ViewGroup root back to the matching class. Fields are typed as ViewGroup,
 * View or TextView so both constructors can fill them. inflate only ever builds the LinearLayout
 * form, so the second constructor is used only by code that creates the binding directly.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.peldavio.mall.R;
import com.peldavio.view.compat.EllipsizeTextView;

import views.ViewFinder;

public final class SizeItemBinding2 implements ViewBinding {

    /**
     * Holds the root under either layout class; read it through getRoot, whose cast depends on
     * layoutType.
     */
    public final ViewGroup rootView;

    public final ViewGroup container;

    public final AppCompatImageView ivSizeFlag;

    /**
     * Typed as View because the LinearLayout form stores an image view here and the
     * ConstraintLayout form a text view.
     */
    public final View ivSizeFlagAssembly;

    public final ViewGroup llPromptBottom;

    public final ViewGroup llPromptTop;

    public final AppCompatTextView tvRecommendPrompt;

    public final AppCompatTextView tvSize;

    public final TextView tvSizeState;

    public final TextView tvSizeStateAssembly;

    public final AppCompatTextView tvWillSellOut;

    public SizeItemBinding2(LinearLayout rootView, LinearLayout container,
                            AppCompatImageView ivSizeFlag, AppCompatImageView ivSizeFlagAssembly,
                            LinearLayout llPromptBottom, LinearLayout llPromptTop,
                            AppCompatTextView tvRecommendPrompt, AppCompatTextView tvSize,
                            EllipsizeTextView tvSizeState, EllipsizeTextView tvSizeStateAssembly,
                            AppCompatTextView tvWillSellOut) {
        this.layoutType = 0;
        this.rootView = rootView;
        this.container = container;
        this.ivSizeFlag = ivSizeFlag;
        this.ivSizeFlagAssembly = ivSizeFlagAssembly;
        this.llPromptBottom = llPromptBottom;
        this.llPromptTop = llPromptTop;
        this.tvRecommendPrompt = tvRecommendPrompt;
        this.tvSize = tvSize;
        this.tvSizeState = tvSizeState;
        this.tvSizeStateAssembly = tvSizeStateAssembly;
        this.tvWillSellOut = tvWillSellOut;
    }

    public SizeItemBinding2(ConstraintLayout rootView, ConstraintLayout container,
                            ConstraintLayout llPromptBottom, ConstraintLayout llPromptTop,
                            AppCompatImageView ivSizeFlag,
                            AppCompatTextView tvRecommendPrompt, AppCompatTextView tvSize,
                            AppCompatTextView tvWillSellOut,
                            AppCompatTextView ivSizeFlagAssembly, AppCompatTextView tvSizeState,
                            AppCompatTextView tvSizeStateAssembly) {
        // Arguments arrive in a different order from the LinearLayout constructor, with the prompt
        // layouts before ivSizeFlag; the assignments follow that order.
        this.layoutType = 1;
        this.rootView = rootView;
        this.container = container;
        this.llPromptBottom = llPromptBottom;
        this.llPromptTop = llPromptTop;
        this.ivSizeFlag = ivSizeFlag;
        this.tvRecommendPrompt = tvRecommendPrompt;
        this.tvSize = tvSize;
        this.tvWillSellOut = tvWillSellOut;
        this.ivSizeFlagAssembly = ivSizeFlagAssembly;
        this.tvSizeState = tvSizeState;
        this.tvSizeStateAssembly = tvSizeStateAssembly;
    }

    @Override
    public final View getRoot() {
        // Only 0 selects LinearLayout; 1 and any other value fall to the ConstraintLayout cast, so
        // a root of the wrong class throws ClassCastException here.
        switch (layoutType) {
            case 0:
                return (LinearLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }

    /**
     * Takes no attach flag: the inflated view is never added to parent, which only supplies layout
     * parameters.
     */
    public static SizeItemBinding2 inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.dialog_size_item_new, parent, false);
        // The root is cast outside the labeled block, so a root that is not a LinearLayout throws
        // ClassCastException before any child lookup; the same root object is later passed as both
        // rootView and container.
        LinearLayout container = (LinearLayout) root;
        // Tracks the id being looked up so that, after a break, the error names the first of the
        // nine views that was missing.
        int id;
        missingId: {
            id = R.id.iv_size_flag;
            AppCompatImageView ivSizeFlag = ViewFinder.findChildViewById(id, root);
            if (ivSizeFlag == null) {
                break missingId;
            }

            id = R.id.iv_size_flag_assembly;
            AppCompatImageView ivSizeFlagAssembly = ViewFinder.findChildViewById(id, root);
            if (ivSizeFlagAssembly == null) {
                break missingId;
            }

            id = R.id.ll_prompt_bottom;
            LinearLayout llPromptBottom = ViewFinder.findChildViewById(id, root);
            if (llPromptBottom == null) {
                break missingId;
            }

            id = R.id.ll_prompt_top;
            LinearLayout llPromptTop = ViewFinder.findChildViewById(id, root);
            if (llPromptTop == null) {
                break missingId;
            }

            id = R.id.tv_recommend_prompt;
            AppCompatTextView tvRecommendPrompt = ViewFinder.findChildViewById(id, root);
            if (tvRecommendPrompt == null) {
                break missingId;
            }

            id = R.id.tv_size;
            AppCompatTextView tvSize = ViewFinder.findChildViewById(id, root);
            if (tvSize == null) {
                break missingId;
            }

            id = R.id.tv_size_state;
            EllipsizeTextView tvSizeState = ViewFinder.findChildViewById(id, root);
            if (tvSizeState == null) {
                break missingId;
            }

            id = R.id.tv_size_state_assembly;
            EllipsizeTextView tvSizeStateAssembly = ViewFinder.findChildViewById(id, root);
            if (tvSizeStateAssembly == null) {
                break missingId;
            }

            id = R.id.tv_will_sell_out;
            AppCompatTextView tvWillSellOut = ViewFinder.findChildViewById(id, root);
            if (tvWillSellOut == null) {
                break missingId;
            }

            // Uses the LinearLayout constructor, so bindings from inflate always have layoutType
            // 0.
            return new SizeItemBinding2((LinearLayout) root  , container, ivSizeFlag, ivSizeFlagAssembly,
                    llPromptBottom, llPromptTop, tvRecommendPrompt, tvSize, tvSizeState, tvSizeStateAssembly,
                    tvWillSellOut);
        }
        // Turns the numeric id into its resource name for the message; no partially built binding
        // is ever returned.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // 0: LinearLayout root, otherwise ConstraintLayout root
    public final int layoutType;
}
