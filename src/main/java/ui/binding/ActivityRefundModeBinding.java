/*
 * Binds the refund mode layout: inflate builds the tree without attaching, adds the root to a
 * parent only when asked, and hands it to bind. bind looks up thirteen child views in a fixed
 * order inside a labeled block. The first missing view ends the search and is reported by its
 * resource name in a NullPointerException. Otherwise bind passes every view, with the root cast to
 * ConstraintLayout, to the constructor, which stores each one unchanged in a final field.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldavio.mall.R;

/** Binds activity_refund_mode. */
public final class ActivityRefundModeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout addressLayout;

    /**
     * lineAddress, lineMode and lineTime are plain View fields; any view class with their ids
     * satisfies the lookup.
     */
    @NonNull
    public final View lineAddress;

    @NonNull
    public final View lineMode;

    @NonNull
    public final View lineTime;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final TextView pageTitle;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout timeLayout;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvRefundDesc;

    @NonNull
    public final TextView tvSure;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final AppCompatTextView tvTips;

    /**
     * Public and storing the arguments without checks; only bind verifies that each of the
     * thirteen children exists.
     */
    public ActivityRefundModeBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout addressLayout, @NonNull View lineAddress, @NonNull View lineMode, @NonNull View lineTime, @NonNull NestedScrollView nestedScrollView, @NonNull TextView pageTitle, @NonNull RecyclerView recyclerView, @NonNull LinearLayout timeLayout, @NonNull TextView tvAddress, @NonNull TextView tvRefundDesc, @NonNull TextView tvSure, @NonNull TextView tvTime, @NonNull AppCompatTextView tvTips) {
        this.rootView = rootView;
        this.addressLayout = addressLayout;
        this.lineAddress = lineAddress;
        this.lineMode = lineMode;
        this.lineTime = lineTime;
        this.nestedScrollView = nestedScrollView;
        this.pageTitle = pageTitle;
        this.recyclerView = recyclerView;
        this.timeLayout = timeLayout;
        this.tvAddress = tvAddress;
        this.tvRefundDesc = tvRefundDesc;
        this.tvSure = tvSure;
        this.tvTime = tvTime;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRefundModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRefundModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root rather than the
        // parent, which is what bind must receive.
        View root = inflater.inflate(R.layout.activity_refund_mode, parent, false);
        // A true flag requires a non-null parent, or addView is called on null and throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRefundModeBinding bind(@NonNull View rootView) {
        int id;
        // Each step records its id before searching, so a break leaves id naming the first missing
        // view in this order, and later lookups are skipped.
        missingId: {
            id = R.id.address_layout;
            // Returns null when the root is not a ViewGroup; otherwise it searches the root's
            // child subtrees, never the root itself.
            LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
            if (addressLayout == null) {
                break missingId;
            }

            id = R.id.line_address;
            View lineAddress = ViewBindings.findChildViewById(rootView, id);
            if (lineAddress == null) {
                break missingId;
            }

            id = R.id.line_mode;
            View lineMode = ViewBindings.findChildViewById(rootView, id);
            if (lineMode == null) {
                break missingId;
            }

            id = R.id.line_time;
            View lineTime = ViewBindings.findChildViewById(rootView, id);
            if (lineTime == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.page_title;
            TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
            if (pageTitle == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.time_layout;
            LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
            if (timeLayout == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_refund_desc;
            TextView tvRefundDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundDesc == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // Runs only once all thirteen lookups have passed; a root of another class fails this
            // cast with ClassCastException.
            return new ActivityRefundModeBinding((ConstraintLayout) rootView, addressLayout, lineAddress, lineMode, lineTime, nestedScrollView, pageTitle, recyclerView, timeLayout, tvAddress, tvRefundDesc, tvSure, tvTime, tvTips);
        }
        // For example, if tv_sure is absent, ten lookups pass, the eleventh breaks out, and the
        // message ends in the "package:id/tv_sure" form of the name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning a partial binding means a built binding never holds a null
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
