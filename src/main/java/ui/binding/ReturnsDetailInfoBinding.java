/*
 * Holds typed references to the views of the after-sale detail layout, so callers reach each
 * widget through a final field instead of repeated lookups. Control enters through one of the two
 * inflate methods, which inflate the layout and pass its root to bind, or directly through bind on
 * an already inflated view tree. bind fetches every required child by id in a fixed order and
 * builds the binding only when all thirty-four are present. Otherwise it throws a
 * NullPointerException naming the first id it could not find. The fields are final, so a built
 * binding keeps pointing at the same views.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldavio.mall.R;

/** Binds view_returns_detail_info: the exchange details of an after-sale order. */
public final class ReturnsDetailInfoBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed only through getRoot. bind fills it by
     * casting the view it was given, so the layout's top-level element must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by id anywhere under the root, like every other field here, not assumed to be a direct
     * child. The element with id cl_exchange must be a ConstraintLayout or a subclass, because
     * bind assigns the lookup result to this type.
     */
    @NonNull
    public final ConstraintLayout clExchange;

    /**
     * Each title field and its value field are looked up separately and both are required, so
     * removing either one from the layout makes bind throw.
     */
    @NonNull
    public final AppCompatTextView tvReturnsSizeTitle;

    @NonNull
    public final AppCompatTextView tvReturnsSize;

    /**
     * Typed as plain View, so only View methods are available on it without a cast. The same holds
     * for clReturnGoodsNumberLine and clSendGoodsNumberLine.
     */
    @NonNull
    public final View exchangeLine;

    @NonNull
    public final AppCompatTextView tvCauseTitle;

    @NonNull
    public final AppCompatTextView tvCause;

    @NonNull
    public final AppCompatTextView tvTimeTitle;

    @NonNull
    public final AppCompatTextView tvTime;

    @NonNull
    public final AppCompatTextView tvNumberTitle;

    @NonNull
    public final AppCompatTextView tvNumber;

    @NonNull
    public final ConstraintLayout clProper;

    @NonNull
    public final AppCompatTextView tvRefundModeTitle;

    @NonNull
    public final AppCompatTextView tvRefundMode;

    @NonNull
    public final AppCompatTextView tvRefundInfoTitle;

    @NonNull
    public final AppCompatTextView tvRefundInfo;

    @NonNull
    public final AppCompatTextView tvCopy;

    /**
     * The only editable widget in this binding: it is an AppCompatEditText, while every other text
     * field here is an AppCompatTextView.
     */
    @NonNull
    public final AppCompatEditText etLogisticsNo;

    @NonNull
    public final AppCompatTextView tvRefundNodeTitle;

    @NonNull
    public final AppCompatTextView tvRefundNode;

    @NonNull
    public final ConstraintLayout clVisit;

    @NonNull
    public final AppCompatTextView tvVisitModeTitle;

    @NonNull
    public final AppCompatTextView tvVisitRefundMode;

    @NonNull
    public final AppCompatTextView tvPickAddressTitle;

    @NonNull
    public final AppCompatTextView tvPickAddress;

    @NonNull
    public final AppCompatTextView tvPickTimeTitle;

    @NonNull
    public final AppCompatTextView tvPickTime;

    @NonNull
    public final ConstraintLayout clReturnGoodsNumber;

    @NonNull
    public final AppCompatTextView tvReturnGoodsNumberTitle;

    @NonNull
    public final AppCompatTextView tvReturnGoodsNumber;

    @NonNull
    public final View clReturnGoodsNumberLine;

    @NonNull
    public final ConstraintLayout clSendGoodsNumber;

    @NonNull
    public final AppCompatTextView tvSendGoodsNumberTitle;

    @NonNull
    public final AppCompatTextView tvSendGoodsNumber;

    @NonNull
    public final View clSendGoodsNumberLine;

    /**
     * Stores each argument in the field of the same name and does no checking. The NonNull
     * annotations are not enforced at runtime, so a null passed here stays null. bind is the path
     * in this class that proves every reference was found before construction.
     */
    public ReturnsDetailInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clExchange, @NonNull AppCompatTextView tvReturnsSizeTitle, @NonNull AppCompatTextView tvReturnsSize, @NonNull View exchangeLine, @NonNull AppCompatTextView tvCauseTitle, @NonNull AppCompatTextView tvCause, @NonNull AppCompatTextView tvTimeTitle, @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvNumberTitle, @NonNull AppCompatTextView tvNumber, @NonNull ConstraintLayout clProper, @NonNull AppCompatTextView tvRefundModeTitle, @NonNull AppCompatTextView tvRefundMode, @NonNull AppCompatTextView tvRefundInfoTitle, @NonNull AppCompatTextView tvRefundInfo, @NonNull AppCompatTextView tvCopy, @NonNull AppCompatEditText etLogisticsNo, @NonNull AppCompatTextView tvRefundNodeTitle, @NonNull AppCompatTextView tvRefundNode, @NonNull ConstraintLayout clVisit, @NonNull AppCompatTextView tvVisitModeTitle, @NonNull AppCompatTextView tvVisitRefundMode, @NonNull AppCompatTextView tvPickAddressTitle, @NonNull AppCompatTextView tvPickAddress, @NonNull AppCompatTextView tvPickTimeTitle, @NonNull AppCompatTextView tvPickTime, @NonNull ConstraintLayout clReturnGoodsNumber, @NonNull AppCompatTextView tvReturnGoodsNumberTitle, @NonNull AppCompatTextView tvReturnGoodsNumber, @NonNull View clReturnGoodsNumberLine, @NonNull ConstraintLayout clSendGoodsNumber, @NonNull AppCompatTextView tvSendGoodsNumberTitle, @NonNull AppCompatTextView tvSendGoodsNumber, @NonNull View clSendGoodsNumberLine) {
        this.rootView = rootView;
        this.clExchange = clExchange;
        this.tvReturnsSizeTitle = tvReturnsSizeTitle;
        this.tvReturnsSize = tvReturnsSize;
        this.exchangeLine = exchangeLine;
        this.tvCauseTitle = tvCauseTitle;
        this.tvCause = tvCause;
        this.tvTimeTitle = tvTimeTitle;
        this.tvTime = tvTime;
        this.tvNumberTitle = tvNumberTitle;
        this.tvNumber = tvNumber;
        this.clProper = clProper;
        this.tvRefundModeTitle = tvRefundModeTitle;
        this.tvRefundMode = tvRefundMode;
        this.tvRefundInfoTitle = tvRefundInfoTitle;
        this.tvRefundInfo = tvRefundInfo;
        this.tvCopy = tvCopy;
        this.etLogisticsNo = etLogisticsNo;
        this.tvRefundNodeTitle = tvRefundNodeTitle;
        this.tvRefundNode = tvRefundNode;
        this.clVisit = clVisit;
        this.tvVisitModeTitle = tvVisitModeTitle;
        this.tvVisitRefundMode = tvVisitRefundMode;
        this.tvPickAddressTitle = tvPickAddressTitle;
        this.tvPickAddress = tvPickAddress;
        this.tvPickTimeTitle = tvPickTimeTitle;
        this.tvPickTime = tvPickTime;
        this.clReturnGoodsNumber = clReturnGoodsNumber;
        this.tvReturnGoodsNumberTitle = tvReturnGoodsNumberTitle;
        this.tvReturnGoodsNumber = tvReturnGoodsNumber;
        this.clReturnGoodsNumberLine = clReturnGoodsNumberLine;
        this.clSendGoodsNumber = clSendGoodsNumber;
        this.tvSendGoodsNumberTitle = tvSendGoodsNumberTitle;
        this.tvSendGoodsNumber = tvSendGoodsNumber;
        this.clSendGoodsNumberLine = clSendGoodsNumberLine;
    }

    /**
     * Narrows ViewBinding.getRoot to ConstraintLayout. The returned view is the one inflate
     * produced or the one handed to bind, so when inflate was told not to attach, the caller must
     * add or set this view itself.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. The inflater then has no container to build layout params from, so
     * the root's layout_ attributes in the XML are not applied until the view is added somewhere
     * that assigns params.
     */
    @NonNull
    public static ReturnsDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReturnsDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and attaches by hand below. The parent, when
        // given, still supplies layout params for the root's layout_ attributes. The call returns
        // the inflated root itself rather than the parent, and bind needs that root.
        View root = inflater.inflate(R.layout.view_returns_detail_info, parent, false);
        // parent is Nullable, but when attachToParent is true it must be non-null, because addView
        // is called on it directly and a null parent throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attachment. If a view is missing, the exception is thrown after the
        // root has already been added to parent.
        return bind(root);
    }

    /**
     * Looks up each required child of rootView by id and builds the binding only when all are
     * found. It works on any already inflated tree of this layout, as long as its root is a
     * ConstraintLayout and every id below is present under it.
     */
    @NonNull
    public static ReturnsDetailInfoBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up. It is declared outside the labeled block so that
        // after a break it still names the view that was missing.
        int id;
        // Labeled block used as a single exit for failures: each null check breaks out of it,
        // skipping the return, and control falls through to the exception below. The return at the
        // end of the block runs only when all thirty-four lookups succeed.
        missingId: {
            // Lookups run in field order and stop at the first miss. For example, if cl_exchange
            // is present but tv_returns_size_title is not, id is left at
            // R.id.tv_returns_size_title and nothing after it is checked. One error message
            // therefore reports only one missing view, even when several are absent.
            id = R.id.cl_exchange;
            // findChildViewById searches the children of rootView and their descendants and
            // returns null on a miss. Its generic result is cast to the declared local type on
            // assignment, so a view with this id but an unrelated class throws ClassCastException
            // instead of reaching the null check.
            ConstraintLayout clExchange = ViewBindings.findChildViewById(rootView, id);
            if (clExchange == null) {
                break missingId;
            }

            id = R.id.tv_returns_size_title;
            AppCompatTextView tvReturnsSizeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvReturnsSizeTitle == null) {
                break missingId;
            }

            id = R.id.tv_returns_size;
            AppCompatTextView tvReturnsSize = ViewBindings.findChildViewById(rootView, id);
            if (tvReturnsSize == null) {
                break missingId;
            }

            id = R.id.exchange_line;
            View exchangeLine = ViewBindings.findChildViewById(rootView, id);
            if (exchangeLine == null) {
                break missingId;
            }

            id = R.id.tv_cause_title;
            AppCompatTextView tvCauseTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCauseTitle == null) {
                break missingId;
            }

            id = R.id.tv_cause;
            AppCompatTextView tvCause = ViewBindings.findChildViewById(rootView, id);
            if (tvCause == null) {
                break missingId;
            }

            id = R.id.tv_time_title;
            AppCompatTextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeTitle == null) {
                break missingId;
            }

            id = R.id.tv_time;
            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_number_title;
            AppCompatTextView tvNumberTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNumberTitle == null) {
                break missingId;
            }

            id = R.id.tv_number;
            AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            // Lookups are made from rootView, not from the enclosing container, so bind does not
            // depend on where each view is nested. It depends only on each id being found
            // somewhere below the root.
            id = R.id.cl_proper;
            ConstraintLayout clProper = ViewBindings.findChildViewById(rootView, id);
            if (clProper == null) {
                break missingId;
            }

            id = R.id.tv_refund_mode_title;
            AppCompatTextView tvRefundModeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundModeTitle == null) {
                break missingId;
            }

            id = R.id.tv_refund_mode;
            AppCompatTextView tvRefundMode = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundMode == null) {
                break missingId;
            }

            id = R.id.tv_refund_info_title;
            AppCompatTextView tvRefundInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundInfoTitle == null) {
                break missingId;
            }

            id = R.id.tv_refund_info;
            AppCompatTextView tvRefundInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundInfo == null) {
                break missingId;
            }

            id = R.id.tv_copy;
            AppCompatTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }

            // The element with id et_logistics_no must be an AppCompatEditText or a subclass. A
            // plain text view with that id would fail the cast on assignment rather than be
            // reported as missing.
            id = R.id.et_logistics_no;
            AppCompatEditText etLogisticsNo = ViewBindings.findChildViewById(rootView, id);
            if (etLogisticsNo == null) {
                break missingId;
            }

            id = R.id.tv_refund_node_title;
            AppCompatTextView tvRefundNodeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundNodeTitle == null) {
                break missingId;
            }

            id = R.id.tv_refund_node;
            AppCompatTextView tvRefundNode = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundNode == null) {
                break missingId;
            }

            id = R.id.cl_visit;
            ConstraintLayout clVisit = ViewBindings.findChildViewById(rootView, id);
            if (clVisit == null) {
                break missingId;
            }

            id = R.id.tv_visit_mode_title;
            AppCompatTextView tvVisitModeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvVisitModeTitle == null) {
                break missingId;
            }

            id = R.id.tv_visit_refund_mode;
            AppCompatTextView tvVisitRefundMode = ViewBindings.findChildViewById(rootView, id);
            if (tvVisitRefundMode == null) {
                break missingId;
            }

            id = R.id.tv_pick_address_title;
            AppCompatTextView tvPickAddressTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPickAddressTitle == null) {
                break missingId;
            }

            id = R.id.tv_pick_address;
            AppCompatTextView tvPickAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvPickAddress == null) {
                break missingId;
            }

            id = R.id.tv_pick_time_title;
            AppCompatTextView tvPickTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPickTimeTitle == null) {
                break missingId;
            }

            id = R.id.tv_pick_time;
            AppCompatTextView tvPickTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPickTime == null) {
                break missingId;
            }

            id = R.id.cl_return_goods_number;
            ConstraintLayout clReturnGoodsNumber = ViewBindings.findChildViewById(rootView, id);
            if (clReturnGoodsNumber == null) {
                break missingId;
            }

            id = R.id.tv_return_goods_number_title;
            AppCompatTextView tvReturnGoodsNumberTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvReturnGoodsNumberTitle == null) {
                break missingId;
            }

            id = R.id.tv_return_goods_number;
            AppCompatTextView tvReturnGoodsNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvReturnGoodsNumber == null) {
                break missingId;
            }

            // The two line views are looked up as plain View, so any view class carrying these ids
            // satisfies them; only their presence is checked.
            id = R.id.cl_return_goods_number_line;
            View clReturnGoodsNumberLine = ViewBindings.findChildViewById(rootView, id);
            if (clReturnGoodsNumberLine == null) {
                break missingId;
            }

            id = R.id.cl_send_goods_number;
            ConstraintLayout clSendGoodsNumber = ViewBindings.findChildViewById(rootView, id);
            if (clSendGoodsNumber == null) {
                break missingId;
            }

            id = R.id.tv_send_goods_number_title;
            AppCompatTextView tvSendGoodsNumberTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSendGoodsNumberTitle == null) {
                break missingId;
            }

            id = R.id.tv_send_goods_number;
            AppCompatTextView tvSendGoodsNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvSendGoodsNumber == null) {
                break missingId;
            }

            id = R.id.cl_send_goods_number_line;
            View clSendGoodsNumberLine = ViewBindings.findChildViewById(rootView, id);
            if (clSendGoodsNumberLine == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded, so every argument is non-null. rootView is
            // cast here, after the children were found: a root of another class passes every
            // lookup and then fails with ClassCastException rather than with the missing-view
            // message.
            return new ReturnsDetailInfoBinding((ConstraintLayout) rootView, clExchange, tvReturnsSizeTitle, tvReturnsSize, exchangeLine, tvCauseTitle, tvCause, tvTimeTitle, tvTime, tvNumberTitle, tvNumber, clProper, tvRefundModeTitle, tvRefundMode, tvRefundInfoTitle, tvRefundInfo, tvCopy, etLogisticsNo, tvRefundNodeTitle, tvRefundNode, clVisit, tvVisitModeTitle, tvVisitRefundMode, tvPickAddressTitle, tvPickAddress, tvPickTimeTitle, tvPickTime, clReturnGoodsNumber, tvReturnGoodsNumberTitle, tvReturnGoodsNumber, clReturnGoodsNumberLine, clSendGoodsNumber, tvSendGoodsNumberTitle, tvSendGoodsNumber, clSendGoodsNumberLine);
        }
        // id still holds the value set just before the failed lookup. getResourceName returns the
        // full name in the form package:type/entry, so for a missing tv_cause the message ends in
        // id/tv_cause.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, instead of returning null, means a caller never receives a partly filled
        // binding. concat appends the resource name to the fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
