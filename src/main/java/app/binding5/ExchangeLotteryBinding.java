/*
 * Binds a dialog-style exchange screen: a title with a close icon, a points text, minus and plus
 * controls around a number field, a rule text and two action texts, all inside a
 * CustomLinearLayout root. inflate creates the hierarchy and passes the root to bind. bind checks
 * the ten required children in a fixed order and throws naming the first missing ID. The root
 * itself fills two fields, rootView and dialogRoot.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.peldavio.event.R;
import com.peldavio.view.custom.CustomLinearLayout;
import views.ViewFinder;

/** Binds activity_exchange_lottery. */
public final class ExchangeLotteryBinding implements ViewBinding {
    public final CustomLinearLayout rootView;

    /**
     * Points at the same object as rootView, because bind passes the root for both parameters.
     */
    public final CustomLinearLayout dialogRoot;

    public final ConstraintLayout clContent;

    public final AppCompatTextView tvTitle;

    public final AppCompatImageView ivTitleClose;

    public final AppCompatTextView tvPoint;

    public final AppCompatTextView tvMinus;

    public final AppCompatEditText etNum;

    public final AppCompatTextView tvPlus;

    public final AppCompatTextView tvExchangeRule;

    public final AppCompatTextView tvEnter;

    public final AppCompatTextView tvExchange;

    /**
     * Parameters follow alphabetical order, unlike the fields and the lookups. Seven of them are
     * AppCompatTextViews, so swapping two, for example tvMinus and tvPlus, compiles and silently
     * wires the wrong controls.
     */
    public ExchangeLotteryBinding(CustomLinearLayout rootView, ConstraintLayout clContent, CustomLinearLayout dialogRoot, AppCompatEditText etNum, AppCompatImageView ivTitleClose, AppCompatTextView tvEnter, AppCompatTextView tvExchange, AppCompatTextView tvExchangeRule, AppCompatTextView tvMinus, AppCompatTextView tvPlus, AppCompatTextView tvPoint, AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.dialogRoot = dialogRoot;
        this.etNum = etNum;
        this.ivTitleClose = ivTitleClose;
        this.tvEnter = tvEnter;
        this.tvExchange = tvExchange;
        this.tvExchangeRule = tvExchangeRule;
        this.tvMinus = tvMinus;
        this.tvPlus = tvPlus;
        this.tvPoint = tvPoint;
        this.tvTitle = tvTitle;
    }

    @Override
    public CustomLinearLayout getRoot() {
        // Returns the root as its concrete CustomLinearLayout type.
        return rootView;
    }

    public static ExchangeLotteryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ExchangeLotteryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned view is the layout root and a given parent
        // only lends layout params.
        View root = inflater.inflate(R.layout.activity_exchange_lottery, parent, false);
        if (attachToParent) {
            // Attachment is explicit and requires a non-null parent whenever attachToParent is
            // true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ExchangeLotteryBinding bind(View rootView) {
        // Records the ID under lookup; every break follows an assignment, so the throw reports a
        // real ID, not 0.
        int id = 0;
        missingId: {
            id = R.id.cl_content;
            ConstraintLayout clContent = ViewFinder.findChildViewById(id, rootView);
            if (clContent == null) {
                break missingId;
            }
            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewFinder.findChildViewById(id, rootView);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.iv_title_close;
            AppCompatImageView ivTitleClose = ViewFinder.findChildViewById(id, rootView);
            if (ivTitleClose == null) {
                break missingId;
            }
            id = R.id.tv_point;
            AppCompatTextView tvPoint = ViewFinder.findChildViewById(id, rootView);
            if (tvPoint == null) {
                break missingId;
            }
            id = R.id.tv_minus;
            AppCompatTextView tvMinus = ViewFinder.findChildViewById(id, rootView);
            if (tvMinus == null) {
                break missingId;
            }
            // The number field is checked after tv_title through tv_minus, so a missing et_num is
            // reported only when those four earlier views exist.
            id = R.id.et_num;
            AppCompatEditText etNum = ViewFinder.findChildViewById(id, rootView);
            if (etNum == null) {
                break missingId;
            }
            id = R.id.tv_plus;
            AppCompatTextView tvPlus = ViewFinder.findChildViewById(id, rootView);
            if (tvPlus == null) {
                break missingId;
            }
            id = R.id.tv_exchange_rule;
            AppCompatTextView tvExchangeRule = ViewFinder.findChildViewById(id, rootView);
            if (tvExchangeRule == null) {
                break missingId;
            }
            id = R.id.tv_enter;
            AppCompatTextView tvEnter = ViewFinder.findChildViewById(id, rootView);
            if (tvEnter == null) {
                break missingId;
            }
            id = R.id.tv_exchange;
            AppCompatTextView tvExchange = ViewFinder.findChildViewById(id, rootView);
            if (tvExchange == null) {
                break missingId;
            }
            // The root is cast twice to the same type, so it must be a CustomLinearLayout;
            // rootView and dialogRoot then share one object.
            return new ExchangeLotteryBinding((CustomLinearLayout) rootView, clContent, (CustomLinearLayout) rootView, etNum, ivTitleClose, tvEnter, tvExchange, tvExchangeRule, tvMinus, tvPlus, tvPoint, tvTitle);
        }
        // Example: if tv_exchange alone is missing, nine lookups pass, id holds R.id.tv_exchange,
        // and the message ends with that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
