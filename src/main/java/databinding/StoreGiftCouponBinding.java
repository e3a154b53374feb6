/*
 * View binding for the gift coupon item layout, built through inflate. inflate inflates the
 * layout, checks that nine child views exist, and keeps five of them plus the root. The lookups
 * run one after another, with id updated before each. When a lookup returns null, control falls
 * through to the exception built from whichever id was set last.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.peldavio.user.R;

public final class StoreGiftCouponBinding implements androidx.viewbinding.ViewBinding {

    /**
     * The inflated layout's root, cast to LinearLayout in inflate.
     */
    public final LinearLayout rootLayout;
    /**
     * inflate fills this with the rl_bottom view.
     */
    public final RelativeLayout bottomLayout;
    public final TextView descText;
    public final TextView nameText;
    public final AppCompatTextView moneyText;
    public final TextView useTimeText;

    /**
     * Arguments map in order to bottomLayout, descText, nameText, moneyText and useTimeText;
     * inflate passes the tv_use_time view as the last one.
     */
    public StoreGiftCouponBinding(LinearLayout rootView, RelativeLayout linearLayout,
            TextView textView, TextView textView1, AppCompatTextView textView2,
            TextView textView3) {
        this.rootLayout = rootView;
        this.bottomLayout = linearLayout;
        this.descText = textView;
        this.nameText = textView1;
        this.moneyText = textView2;
        this.useTimeText = textView3;
    }

    public static StoreGiftCouponBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout parameters, and the caller adds
        // the returned root itself.
        View view = inflater.inflate(R.layout.item_vote_gift_coupon, parent, false);
        // id is reassigned before each lookup and read only on failure, so the message always
        // names the first view found missing.
        int id = R.id.ll_money;
        // ll_money, ll_top, top_vertical_line and tv_money_prefix are only checked for presence;
        // the binding keeps no reference to them.
        RelativeLayout linearLayout = (RelativeLayout) views.ViewFinder.findChildViewById(id, view);
        if (linearLayout != null) {
            id = R.id.ll_top;
            LinearLayout linearLayout1 = (LinearLayout) views.ViewFinder.findChildViewById(id, view);
            if (linearLayout1 != null) {
                id = R.id.rl_bottom;
                RelativeLayout relativeLayout = (RelativeLayout) views.ViewFinder.findChildViewById(id, view);
                if (relativeLayout != null) {
                    id = R.id.top_vertical_line;
                    ImageView imageView = (ImageView) views.ViewFinder.findChildViewById(id, view);
                    if (imageView != null) {
                        id = R.id.tv_coupon_desc;
                        TextView textView = (TextView) views.ViewFinder.findChildViewById(id, view);
                        if (textView != null) {
                            id = R.id.tv_coupon_name;
                            TextView textView1 = (TextView) views.ViewFinder.findChildViewById(id, view);
                            if (textView1 != null) {
                                id = R.id.tv_money;
                                AppCompatTextView textView2 = (AppCompatTextView) views.ViewFinder.findChildViewById(id, view);
                                if (textView2 != null) {
                                    id = R.id.tv_money_prefix;
                                    AppCompatTextView textView3 = (AppCompatTextView) views.ViewFinder.findChildViewById(id, view);
                                    if (textView3 != null) {
                                        id = R.id.tv_use_time;
                                        TextView textView4 = (TextView) views.ViewFinder.findChildViewById(id, view);
                                        if (textView4 != null) {
                                            // The root is cast to LinearLayout, so a layout whose
                                            // root has another type fails here with
                                            // ClassCastException.
                                            return new StoreGiftCouponBinding((LinearLayout) view, relativeLayout, textView, textView1, textView2, textView4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if tv_coupon_name is absent, id still holds R.id.tv_coupon_name here, and
        // getResourceName returns its full package:type/entry name for the message.
        String missingId = view.getResources().getResourceName(id);
        // Failing here means inflate never returns a binding that has a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
