/*
 * Gives typed access to the two text views of the sample-address screen, the tip and the sample
 * itself. Both inflate overloads produce a root and pass it to bind. bind finds each text view by
 * ID and either returns a holder with both of them or throws, naming the first ID that is missing.
 * The holder stores nothing beyond these references.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldavio.mall.R;

/** Binds activity_look_sample_address: how a pasted address for smart filling looks. */
public final class LookSampleAddressBinding implements ViewBinding {
    /**
     * rootView is private here, so getRoot is the only way for outside code to reach the root.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvSampleTip;

    @NonNull
    public final AppCompatTextView tvSample;

    public LookSampleAddressBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvSampleTip, @NonNull AppCompatTextView tvSample) {
        this.rootView = rootView;
        this.tvSampleTip = tvSampleTip;
        this.tvSample = tvSample;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LookSampleAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LookSampleAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_look_sample_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LookSampleAddressBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // tv_sample_tip is looked up first, so when both children are absent the message names
            // tv_sample_tip.
            id = R.id.tv_sample_tip;
            AppCompatTextView tvSampleTip = ViewBindings.findChildViewById(rootView, id);
            if (tvSampleTip == null) {
                break missingId;
            }

            id = R.id.tv_sample;
            AppCompatTextView tvSample = ViewBindings.findChildViewById(rootView, id);
            if (tvSample == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException after both children have been found.
            return new LookSampleAddressBinding((LinearLayout) rootView, tvSampleTip, tvSample);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
