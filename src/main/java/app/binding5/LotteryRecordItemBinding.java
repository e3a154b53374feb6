/*
 * Binds item_dialog_lottery_record, one record row, into a holder of its ConstraintLayout root and
 * four text views. inflate reads the layout and hands the root to bind. bind looks up name, time,
 * tv_prompt and tv_stylist in that order through views.ViewFinder and builds the holder only when
 * each one is found. The first missing ID is reported by resource name in a NullPointerException.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.peldavio.event.R;
import views.ViewFinder;

/** Binds item_dialog_lottery_record. */
public final class LotteryRecordItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppCompatTextView name;

    public final AppCompatTextView time;

    public final AppCompatTextView tvPrompt;

    public final AppCompatTextView tvStylist;

    /**
     * rootView comes last in this constructor, unlike the other bindings here, so direct callers
     * must pass the root after the four text views.
     */
    public LotteryRecordItemBinding(AppCompatTextView name, AppCompatTextView time, AppCompatTextView tvPrompt, AppCompatTextView tvStylist, ConstraintLayout rootView) {
        this.name = name;
        this.time = time;
        this.tvPrompt = tvPrompt;
        this.tvStylist = tvStylist;
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LotteryRecordItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LotteryRecordItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; with attachToParent true, parent must be non-null for the add
        // below.
        View root = inflater.inflate(R.layout.item_dialog_lottery_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LotteryRecordItemBinding bind(View rootView) {
        int id = 0;
        // id tracks the lookup in progress so that a break leaves it naming the first view that
        // was not found.
        missingId: {
            id = R.id.name;
            AppCompatTextView name = ViewFinder.findChildViewById(id, rootView);
            if (name == null) {
                break missingId;
            }
            id = R.id.time;
            AppCompatTextView time = ViewFinder.findChildViewById(id, rootView);
            if (time == null) {
                break missingId;
            }
            id = R.id.tv_prompt;
            AppCompatTextView tvPrompt = ViewFinder.findChildViewById(id, rootView);
            if (tvPrompt == null) {
                break missingId;
            }
            id = R.id.tv_stylist;
            AppCompatTextView tvStylist = ViewFinder.findChildViewById(id, rootView);
            if (tvStylist == null) {
                break missingId;
            }
            // The unchecked cast requires a ConstraintLayout root, or ClassCastException is
            // thrown.
            return new LotteryRecordItemBinding(name, time, tvPrompt, tvStylist, (ConstraintLayout) rootView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
