/*
 * Inflates a size-row layout and wraps its views in a ViewBinding, first checking that each
 * required child id is present. inflate builds the view without attaching it, then looks up nine
 * child ids in a fixed order through ViewFinder.findChildViewById. The first lookup that returns
 * null leaves its id in the shared variable and ends in a NullPointerException naming that
 * resource. The binding is built only when every lookup succeeds, and the two size-flag image
 * views are checked for presence but not stored.
 */
package app.purchase.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.peldavio.purchase.R;
import com.peldavio.view.compat.EllipsizeTextView;
import views.ViewFinder;

public final class DialogSizeItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final LinearLayout promptBottomLayout;

    @NonNull
    public final LinearLayout promptTopLayout;

    @NonNull
    public final AppCompatTextView recommendPromptText;

    @NonNull
    public final AppCompatTextView sizeText;

    @NonNull
    public final EllipsizeTextView sizeStateText;

    @NonNull
    public final EllipsizeTextView sizeStateAssemblyText;

    @NonNull
    public final AppCompatTextView willSellOutText;

    /**
     * Takes views already found by inflate and does no lookups or null checks of its own.
     */
    public DialogSizeItemBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout itemLayout,
                                 @NonNull LinearLayout promptBottomLayout, @NonNull LinearLayout promptTopLayout,
                                 @NonNull AppCompatTextView recommendPromptText, @NonNull AppCompatTextView sizeText,
                                 @NonNull EllipsizeTextView sizeStateText, @NonNull EllipsizeTextView sizeStateAssemblyText,
                                 @NonNull AppCompatTextView willSellOutText) {
        this.rootLayout = rootLayout;
        this.itemLayout = itemLayout;
        this.promptBottomLayout = promptBottomLayout;
        this.promptTopLayout = promptTopLayout;
        this.recommendPromptText = recommendPromptText;
        this.sizeText = sizeText;
        this.sizeStateText = sizeStateText;
        this.sizeStateAssemblyText = sizeStateAssemblyText;
        this.willSellOutText = willSellOutText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogSizeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // attachToRoot is false, so the caller must add the returned root to a parent; with a null
        // parent, the layout params from the parent are not applied.
        View root = inflater.inflate(R.layout.purchase_dialog_size_item_new, parent, false);
        // The cast assumes the layout's top element is a LinearLayout; otherwise
        // ClassCastException is thrown here, before any lookup.
        LinearLayout rootLayout = (LinearLayout) root;
        // The last id looked up names the missing view when a lookup fails.
        int id;
        // The labelled block lets every failed lookup fall through to the error path, with id
        // still holding the resource that failed.
        missingId:
        {
            // Each step sets id before its lookup, so the order decides which name is reported: if
            // both image views are absent, iv_size_flag is the one named.
            id = R.id.iv_size_flag;
            AppCompatImageView sizeFlagView = (AppCompatImageView) ViewFinder.findChildViewById(id, root);
            if (sizeFlagView != null) {
                id = R.id.iv_size_flag_assembly;
                AppCompatImageView sizeFlagAssemblyView = (AppCompatImageView) ViewFinder.findChildViewById(id, root);
                if (sizeFlagAssemblyView != null) {
                    id = R.id.ll_prompt_bottom;
                    LinearLayout promptBottomLayout = (LinearLayout) ViewFinder.findChildViewById(id, root);
                    if (promptBottomLayout != null) {
                        id = R.id.ll_prompt_top;
                        LinearLayout promptTopLayout = (LinearLayout) ViewFinder.findChildViewById(id, root);
                        if (promptTopLayout != null) {
                            id = R.id.tv_recommend_prompt;
                            AppCompatTextView recommendPromptText = (AppCompatTextView) ViewFinder.findChildViewById(id, root);
                            if (recommendPromptText != null) {
                                id = R.id.tv_size;
                                AppCompatTextView sizeText = (AppCompatTextView) ViewFinder.findChildViewById(id, root);
                                if (sizeText != null) {
                                    id = R.id.tv_size_state;
                                    EllipsizeTextView sizeStateText = (EllipsizeTextView) ViewFinder.findChildViewById(id, root);
                                    if (sizeStateText != null) {
                                        id = R.id.tv_size_state_assembly;
                                        EllipsizeTextView sizeStateAssemblyText = (EllipsizeTextView) ViewFinder.findChildViewById(id, root);
                                        if (sizeStateAssemblyText != null) {
                                            id = R.id.tv_will_sell_out;
                                            AppCompatTextView willSellOutText = (AppCompatTextView) ViewFinder.findChildViewById(id, root);
                                            if (willSellOutText != null) {
                                                // rootLayout is passed twice, so itemLayout and
                                                // rootLayout refer to the same view.
                                                return new DialogSizeItemBinding(rootLayout, rootLayout,
                                                        promptBottomLayout, promptTopLayout, recommendPromptText,
                                                        sizeText, sizeStateText, sizeStateAssemblyText, willSellOutText);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null, since the success path has already
            // returned.
            break missingId;
        }
        // Turns the numeric id into its resource name so the message says which view is missing.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
