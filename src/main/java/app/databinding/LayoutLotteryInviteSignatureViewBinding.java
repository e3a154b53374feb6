/*
 * Wraps an inflated layout_lottery_invite_signature_view: a LinearLayout root and the designer
 * signature TextView inside it. Both inflate overloads end in bind. bind looks the TextView up
 * under the root, then either returns the pair or throws.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.peldavio.event.R;
import views.ViewFinder;

/** Binds layout_lottery_invite_signature_view. */
public final class LayoutLotteryInviteSignatureViewBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView tvDesignerSignature;

    public LayoutLotteryInviteSignatureViewBinding(LinearLayout rootView, TextView tvDesignerSignature) {
        this.rootView = rootView;
        this.tvDesignerSignature = tvDesignerSignature;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no LayoutParams from its layout attributes until a container
     * adds it.
     */
    public static LayoutLotteryInviteSignatureViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation itself never attaches. When attachToParent is true, the root is added afterwards,
     * so parent must then be non-null. When it is false, parent only shapes the root's
     * LayoutParams.
     */
    public static LayoutLotteryInviteSignatureViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_lottery_invite_signature_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutLotteryInviteSignatureViewBinding bind(View rootView) {
        // The id is set before the lookup, so the exception below can name the missing view's
        // resource. rootView must be a LinearLayout, or the cast throws.
        int id = 0;
        missingId: {
            id = R.id.tv_designer_signature;
            TextView tvDesignerSignature = ViewFinder.findChildViewById(id, rootView);
            if (tvDesignerSignature == null) {
                break missingId;
            }
            return new LayoutLotteryInviteSignatureViewBinding((LinearLayout) rootView, tvDesignerSignature);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
