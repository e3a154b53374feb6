/*
 * Collects the flag image, flag text, marketing text and time text of a goods marketing label. The
 * inflate methods create the root and call bind, and bind can also be used on its own with an
 * existing root. bind looks up the four children in order, assigning each ID to id first, so the
 * exception after the block can name the one it could not find. The returned holder exposes these
 * views and never changes them.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldavio.mall.R;

/** Binds item_goods_marketing. */
public final class MarketingLabelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivFlag;

    @NonNull
    public final AppCompatTextView tvFlag;

    @NonNull
    public final AppCompatTextView tvMarketing;

    @NonNull
    public final AppCompatTextView tvTime;

    public MarketingLabelBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivFlag, @NonNull AppCompatTextView tvFlag, @NonNull AppCompatTextView tvMarketing, @NonNull AppCompatTextView tvTime) {
        this.rootView = rootView;
        this.ivFlag = ivFlag;
        this.tvFlag = tvFlag;
        this.tvMarketing = tvMarketing;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketingLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketingLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_goods_marketing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketingLabelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // iv_flag is checked before tv_flag. If both are missing, the message names iv_flag,
            // and the later lookups never run.
            id = R.id.iv_flag;
            AppCompatImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivFlag == null) {
                break missingId;
            }

            id = R.id.tv_flag;
            AppCompatTextView tvFlag = ViewBindings.findChildViewById(rootView, id);
            if (tvFlag == null) {
                break missingId;
            }

            id = R.id.tv_marketing;
            AppCompatTextView tvMarketing = ViewBindings.findChildViewById(rootView, id);
            if (tvMarketing == null) {
                break missingId;
            }

            id = R.id.tv_time;
            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here; a root of another type throws
            // ClassCastException even though all four children were found.
            return new MarketingLabelBinding((LinearLayout) rootView, ivFlag, tvFlag, tvMarketing, tvTime);
        }
        // getResourceName gives the full resource name for the numeric id, which the message then
        // includes.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
