/*
 * Holds direct references to a size-item row's child views so callers avoid repeated lookups:
 * inflate builds the row from its layout, checks that each required child exists and hands them to
 * a constructor. Two constructors record in type which root layout class they received, and
 * getRoot casts rootView back to that class. inflate always uses the LinearLayout constructor,
 * passing the root as both rootView and container.
 */
package app.points;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.peldavio.common.view.AvatarImageView;
import com.peldavio.user.R;
import com.peldavio.view.compat.EllipsizeTextView;

import views.ViewFinder;

public final class PointDialogSizeItemBinding implements ViewBinding {
    // Which root layout this binding holds: 0 = ConstraintLayout, 1 = LinearLayout
    public final int type;
    /**
     * Typed as general View and ViewGroup so both constructors can fill them with their different
     * concrete classes.
     */
    public final ViewGroup rootView;
    public final ViewGroup container;
    public final AppCompatImageView sizeFlagIcon;
    public final View sizeState;
    public final AppCompatTextView recommendPrompt;
    public final AppCompatTextView sizeText;
    public final AppCompatTextView willSellOutText;

    public PointDialogSizeItemBinding(ConstraintLayout rootView, AvatarImageView container, AppCompatImageView sizeFlagIcon,
            AppCompatImageView sizeState, AppCompatTextView recommendPrompt, AppCompatTextView sizeText, AppCompatTextView
            willSellOutText) {
        type = 0;
        this.rootView = rootView;
        this.container = container;
        this.sizeFlagIcon = sizeFlagIcon;
        this.sizeState = sizeState;
        this.recommendPrompt = recommendPrompt;
        this.sizeText = sizeText;
        this.willSellOutText = willSellOutText;
    }

    @Override
    public final View getRoot() {
        // The cast follows type, so it succeeds only when rootView is of the class the matching
        // constructor takes.
        switch (type) {
            case 0:
                return (ConstraintLayout) rootView;
            default:
                return (LinearLayout) rootView;
        }
    }

    public static PointDialogSizeItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflated without attaching to parent (false), so the caller decides when to add the row.
        View root = inflater.inflate(R.layout.point_dialog_size_item_new, parent, false);
        LinearLayout rootLayout = (LinearLayout) root;
        int id;
        // id always holds the most recently looked-up resource, so when a lookup returns null the
        // error names exactly that view.
        missingId: {
            id = R.id.iv_size_flag;
            AppCompatImageView sizeFlagIcon = ViewFinder.findChildViewById(id, root);
            if (sizeFlagIcon != null) {
                id = R.id.tv_recommend_prompt;
                AppCompatTextView recommendPrompt = ViewFinder.findChildViewById(id, root);
                if (recommendPrompt != null) {
                    id = R.id.tv_size;
                    AppCompatTextView sizeText = ViewFinder.findChildViewById(id, root);
                    if (sizeText != null) {
                        id = R.id.tv_size_state;
                        EllipsizeTextView sizeState = ViewFinder.findChildViewById(id, root);
                        if (sizeState != null) {
                            id = R.id.tv_will_sell_out;
                            AppCompatTextView willSellOutText = ViewFinder.findChildViewById(id, root);
                            if (willSellOutText != null) {
                                return new PointDialogSizeItemBinding(rootLayout, rootLayout,
                                        sizeFlagIcon, recommendPrompt, sizeText, sizeState, willSellOutText);
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup failed; every success returns from inside the nested
            // checks.
            break missingId;
        }
        // getResourceName turns the numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Argument order differs from the other constructor: sizeState comes after sizeText here.
     */
    public PointDialogSizeItemBinding(LinearLayout rootView, LinearLayout container, AppCompatImageView sizeFlagIcon,
            AppCompatTextView recommendPrompt, AppCompatTextView sizeText, EllipsizeTextView sizeState, AppCompatTextView willSellOutText) {
        type = 1;
        this.rootView = rootView;
        this.container = container;
        this.sizeFlagIcon = sizeFlagIcon;
        this.recommendPrompt = recommendPrompt;
        this.sizeText = sizeText;
        this.sizeState = sizeState;
        this.willSellOutText = willSellOutText;
    }
}
