/*
 * Binds activity_confirm_order to typed fields: a CustomConstrainLayout root and forty child views
 * whose ids name consignee, integral, money, packing, note, price and pay parts of the screen.
 * inflate builds the tree and calls bind. bind looks every view up with
 * ViewBindings.findChildViewById, stops at the first one that is absent and throws an exception
 * naming it, and otherwise passes all of them to the constructor. A binding that exists therefore
 * has no null field, and every field refers to a view inside the root's tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldavio.common.view.GoodsStatusSwitchButton;
import com.peldavio.mall.R;
import com.peldavio.mall.order.view.CustomConstrainLayout;

/** Binds activity_confirm_order. */
public final class ActivityConfirmOrderBinding implements ViewBinding {
    /**
     * The root is private and exposed only through getRoot, which is typed as
     * CustomConstrainLayout so callers need no cast.
     */
    @NonNull
    private final CustomConstrainLayout rootView;

    /**
     * Every public field is final and set once by the constructor. bind passes only non-null
     * views, so code using the binding can skip null checks.
     */
    @NonNull
    public final ConstraintLayout bottomClayout;

    @NonNull
    public final Button btnToEnter;

    @NonNull
    public final Button btnToPay;

    @NonNull
    public final ConstraintLayout clConsigneeMsg;

    @NonNull
    public final ConstraintLayout clIntegral;

    @NonNull
    public final ConstraintLayout clIntegralBottom;

    @NonNull
    public final ConstraintLayout clMoney;

    @NonNull
    public final ConstraintLayout clPacking;

    /**
     * etIntegral is an AppCompatEditText while etNote is a plain EditText. The declared type must
     * be the layout's view class or a superclass of it, because the lookup casts without checking.
     */
    @NonNull
    public final AppCompatEditText etIntegral;

    @NonNull
    public final EditText etNote;

    @NonNull
    public final ImageView ivBtnRight;

    @NonNull
    public final ImageView ivGetIntegralArrow;

    /**
     * llGetIntegral is declared a ConstraintLayout despite its prefix; the cast in bind checks the
     * type, not the name, against the layout.
     */
    @NonNull
    public final ConstraintLayout llGetIntegral;

    @NonNull
    public final LinearLayout llGoodsPriceDetail;

    @NonNull
    public final LinearLayout llIntegral;

    @NonNull
    public final LinearLayout llIntegralUpdate;

    @NonNull
    public final LinearLayout llOrderRoot;

    /**
     * Named after the id nestedScrollView, which is already in camel case, unlike the snake_case
     * ids of the other fields.
     */
    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final GoodsStatusSwitchButton sbIntegral;

    @NonNull
    public final GoodsStatusSwitchButton sbMoney;

    @NonNull
    public final TextView titleBar;

    @NonNull
    public final TextView tvAddAddress;

    @NonNull
    public final AppCompatTextView tvCipher;

    @NonNull
    public final TextView tvConsigneeAddress;

    @NonNull
    public final TextView tvConsigneeName;

    @NonNull
    public final TextView tvConsigneePhone;

    @NonNull
    public final AppCompatTextView tvFlag;

    @NonNull
    public final AppCompatTextView tvFlagDesc;

    @NonNull
    public final TextView tvGetIntegral;

    @NonNull
    public final AppCompatTextView tvIntegralNumber;

    @NonNull
    public final AppCompatTextView tvIntegralPriceMoney;

    @NonNull
    public final TextView tvIntegralUpdate;

    @NonNull
    public final AppCompatTextView tvMoney;

    @NonNull
    public final TextView tvNewPrivilege;

    @NonNull
    public final TextView tvOrderGoodsNum;

    @NonNull
    public final TextView tvOrderPrice;

    @NonNull
    public final AppCompatTextView tvPacking;

    @NonNull
    public final AppCompatTextView tvPostDesc;

    @NonNull
    public final AppCompatTextView tvSelectPack;

    /**
     * Stores the views exactly as given, without null checks, so code calling it directly must
     * pass the views of one inflated activity_confirm_order tree.
     */
    public ActivityConfirmOrderBinding(@NonNull CustomConstrainLayout rootView, @NonNull ConstraintLayout bottomClayout, @NonNull Button btnToEnter, @NonNull Button btnToPay, @NonNull ConstraintLayout clConsigneeMsg, @NonNull ConstraintLayout clIntegral, @NonNull ConstraintLayout clIntegralBottom, @NonNull ConstraintLayout clMoney, @NonNull ConstraintLayout clPacking, @NonNull AppCompatEditText etIntegral, @NonNull EditText etNote, @NonNull ImageView ivBtnRight, @NonNull ImageView ivGetIntegralArrow, @NonNull ConstraintLayout llGetIntegral, @NonNull LinearLayout llGoodsPriceDetail, @NonNull LinearLayout llIntegral, @NonNull LinearLayout llIntegralUpdate, @NonNull LinearLayout llOrderRoot, @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerView, @NonNull GoodsStatusSwitchButton sbIntegral, @NonNull GoodsStatusSwitchButton sbMoney, @NonNull TextView titleBar, @NonNull TextView tvAddAddress, @NonNull AppCompatTextView tvCipher, @NonNull TextView tvConsigneeAddress, @NonNull TextView tvConsigneeName, @NonNull TextView tvConsigneePhone, @NonNull AppCompatTextView tvFlag, @NonNull AppCompatTextView tvFlagDesc, @NonNull TextView tvGetIntegral, @NonNull AppCompatTextView tvIntegralNumber, @NonNull AppCompatTextView tvIntegralPriceMoney, @NonNull TextView tvIntegralUpdate, @NonNull AppCompatTextView tvMoney, @NonNull TextView tvNewPrivilege, @NonNull TextView tvOrderGoodsNum, @NonNull TextView tvOrderPrice, @NonNull AppCompatTextView tvPacking, @NonNull AppCompatTextView tvPostDesc, @NonNull AppCompatTextView tvSelectPack) {
        // Only assignments happen here; no view is touched, so constructing a binding has no side
        // effect on the tree.
        this.rootView = rootView;
        this.bottomClayout = bottomClayout;
        this.btnToEnter = btnToEnter;
        this.btnToPay = btnToPay;
        this.clConsigneeMsg = clConsigneeMsg;
        this.clIntegral = clIntegral;
        this.clIntegralBottom = clIntegralBottom;
        this.clMoney = clMoney;
        this.clPacking = clPacking;
        this.etIntegral = etIntegral;
        this.etNote = etNote;
        this.ivBtnRight = ivBtnRight;
        this.ivGetIntegralArrow = ivGetIntegralArrow;
        this.llGetIntegral = llGetIntegral;
        this.llGoodsPriceDetail = llGoodsPriceDetail;
        this.llIntegral = llIntegral;
        this.llIntegralUpdate = llIntegralUpdate;
        this.llOrderRoot = llOrderRoot;
        this.nestedScrollView = nestedScrollView;
        this.recyclerView = recyclerView;
        this.sbIntegral = sbIntegral;
        this.sbMoney = sbMoney;
        this.titleBar = titleBar;
        this.tvAddAddress = tvAddAddress;
        this.tvCipher = tvCipher;
        this.tvConsigneeAddress = tvConsigneeAddress;
        this.tvConsigneeName = tvConsigneeName;
        this.tvConsigneePhone = tvConsigneePhone;
        this.tvFlag = tvFlag;
        this.tvFlagDesc = tvFlagDesc;
        this.tvGetIntegral = tvGetIntegral;
        this.tvIntegralNumber = tvIntegralNumber;
        this.tvIntegralPriceMoney = tvIntegralPriceMoney;
        this.tvIntegralUpdate = tvIntegralUpdate;
        this.tvMoney = tvMoney;
        this.tvNewPrivilege = tvNewPrivilege;
        this.tvOrderGoodsNum = tvOrderGoodsNum;
        this.tvOrderPrice = tvOrderPrice;
        this.tvPacking = tvPacking;
        this.tvPostDesc = tvPostDesc;
        this.tvSelectPack = tvSelectPack;
    }

    /**
     * Satisfies ViewBinding with the narrower CustomConstrainLayout return type and returns the
     * same root on every call.
     */
    @Override
    @NonNull
    public CustomConstrainLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent: the root gets no layout params from a parent and is
     * not attached to one.
     */
    @NonNull
    public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed to the inflater as false so that the new view is returned
        // rather than the parent. The view is added below only if requested, and a null parent
        // with true throws there.
        View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so that after a break it names the view that was
        // absent.
        int id;
        // The labelled block is left by break at the first null lookup, skipping the rest. Control
        // reaches the code after the block only through such a break, because the return at the
        // block's end runs whenever no break fires.
        missingId: {
            id = R.id.bottom_clayout;
            // findChildViewById returns null when no view under the root has the id. Its generic
            // result is cast without a check, so the declared type must match the view class in
            // the layout.
            ConstraintLayout bottomClayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomClayout == null) {
                break missingId;
            }

            // Lookups run in alphabetical order of the ids, not in screen order. When several
            // views are absent, the one reported is the alphabetically first: for example,
            // btn_to_pay is reported before tv_money.
            id = R.id.btn_to_enter;
            Button btnToEnter = ViewBindings.findChildViewById(rootView, id);
            if (btnToEnter == null) {
                break missingId;
            }

            id = R.id.btn_to_pay;
            Button btnToPay = ViewBindings.findChildViewById(rootView, id);
            if (btnToPay == null) {
                break missingId;
            }

            id = R.id.cl_consignee_msg;
            ConstraintLayout clConsigneeMsg = ViewBindings.findChildViewById(rootView, id);
            if (clConsigneeMsg == null) {
                break missingId;
            }

            id = R.id.cl_integral;
            ConstraintLayout clIntegral = ViewBindings.findChildViewById(rootView, id);
            if (clIntegral == null) {
                break missingId;
            }

            id = R.id.cl_integral_bottom;
            ConstraintLayout clIntegralBottom = ViewBindings.findChildViewById(rootView, id);
            if (clIntegralBottom == null) {
                break missingId;
            }

            id = R.id.cl_money;
            ConstraintLayout clMoney = ViewBindings.findChildViewById(rootView, id);
            if (clMoney == null) {
                break missingId;
            }

            id = R.id.cl_packing;
            ConstraintLayout clPacking = ViewBindings.findChildViewById(rootView, id);
            if (clPacking == null) {
                break missingId;
            }

            id = R.id.et_integral;
            AppCompatEditText etIntegral = ViewBindings.findChildViewById(rootView, id);
            if (etIntegral == null) {
                break missingId;
            }

            // etNote is looked up as a plain EditText, so the layout may use any EditText subclass
            // there.
            id = R.id.et_note;
            EditText etNote = ViewBindings.findChildViewById(rootView, id);
            if (etNote == null) {
                break missingId;
            }

            id = R.id.iv_btn_right;
            ImageView ivBtnRight = ViewBindings.findChildViewById(rootView, id);
            if (ivBtnRight == null) {
                break missingId;
            }

            id = R.id.iv_get_integral_arrow;
            ImageView ivGetIntegralArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivGetIntegralArrow == null) {
                break missingId;
            }

            // The same cast rule holds as for the field: the layout's ll_get_integral must be a
            // ConstraintLayout or a subclass, whatever its prefix suggests.
            id = R.id.ll_get_integral;
            ConstraintLayout llGetIntegral = ViewBindings.findChildViewById(rootView, id);
            if (llGetIntegral == null) {
                break missingId;
            }

            id = R.id.ll_goods_price_detail;
            LinearLayout llGoodsPriceDetail = ViewBindings.findChildViewById(rootView, id);
            if (llGoodsPriceDetail == null) {
                break missingId;
            }

            id = R.id.ll_integral;
            LinearLayout llIntegral = ViewBindings.findChildViewById(rootView, id);
            if (llIntegral == null) {
                break missingId;
            }

            id = R.id.ll_integral_update;
            LinearLayout llIntegralUpdate = ViewBindings.findChildViewById(rootView, id);
            if (llIntegralUpdate == null) {
                break missingId;
            }

            id = R.id.ll_order_root;
            LinearLayout llOrderRoot = ViewBindings.findChildViewById(rootView, id);
            if (llOrderRoot == null) {
                break missingId;
            }

            // Containers such as nestedScrollView and recycler_view are bound like leaf views.
            // Views nested inside them are found too, because each child's findViewById searches
            // that child's whole subtree.
            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Both switches are matched against GoodsStatusSwitchButton; a layout that swaps
            // either for another widget class fails at its assignment.
            id = R.id.sb_integral;
            GoodsStatusSwitchButton sbIntegral = ViewBindings.findChildViewById(rootView, id);
            if (sbIntegral == null) {
                break missingId;
            }

            id = R.id.sb_money;
            GoodsStatusSwitchButton sbMoney = ViewBindings.findChildViewById(rootView, id);
            // A missing sb_money fails the whole bind even when sb_integral is present; no view in
            // this binding is optional.
            if (sbMoney == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TextView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_add_address;
            TextView tvAddAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddAddress == null) {
                break missingId;
            }

            // tv_cipher and the other AppCompatTextView lookups need that class or a subclass in
            // the layout; a plain TextView there throws ClassCastException.
            id = R.id.tv_cipher;
            AppCompatTextView tvCipher = ViewBindings.findChildViewById(rootView, id);
            if (tvCipher == null) {
                break missingId;
            }

            id = R.id.tv_consignee_address;
            TextView tvConsigneeAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvConsigneeAddress == null) {
                break missingId;
            }

            id = R.id.tv_consignee_name;
            TextView tvConsigneeName = ViewBindings.findChildViewById(rootView, id);
            if (tvConsigneeName == null) {
                break missingId;
            }

            id = R.id.tv_consignee_phone;
            TextView tvConsigneePhone = ViewBindings.findChildViewById(rootView, id);
            if (tvConsigneePhone == null) {
                break missingId;
            }

            // tv_flag and tv_flag_desc are separate ids. The search matches ids exactly, so the
            // presence of one says nothing about the other.
            id = R.id.tv_flag;
            AppCompatTextView tvFlag = ViewBindings.findChildViewById(rootView, id);
            if (tvFlag == null) {
                break missingId;
            }

            id = R.id.tv_flag_desc;
            AppCompatTextView tvFlagDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvFlagDesc == null) {
                break missingId;
            }

            id = R.id.tv_get_integral;
            TextView tvGetIntegral = ViewBindings.findChildViewById(rootView, id);
            if (tvGetIntegral == null) {
                break missingId;
            }

            id = R.id.tv_integral_number;
            AppCompatTextView tvIntegralNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvIntegralNumber == null) {
                break missingId;
            }

            id = R.id.tv_integral_price_money;
            AppCompatTextView tvIntegralPriceMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvIntegralPriceMoney == null) {
                break missingId;
            }

            id = R.id.tv_integral_update;
            TextView tvIntegralUpdate = ViewBindings.findChildViewById(rootView, id);
            if (tvIntegralUpdate == null) {
                break missingId;
            }

            id = R.id.tv_money;
            AppCompatTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_new_privilege;
            TextView tvNewPrivilege = ViewBindings.findChildViewById(rootView, id);
            if (tvNewPrivilege == null) {
                break missingId;
            }

            id = R.id.tv_order_goods_num;
            TextView tvOrderGoodsNum = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderGoodsNum == null) {
                break missingId;
            }

            id = R.id.tv_order_price;
            TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderPrice == null) {
                break missingId;
            }

            id = R.id.tv_packing;
            AppCompatTextView tvPacking = ViewBindings.findChildViewById(rootView, id);
            if (tvPacking == null) {
                break missingId;
            }

            id = R.id.tv_post_desc;
            AppCompatTextView tvPostDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvPostDesc == null) {
                break missingId;
            }

            // tv_select_pack is the last lookup, so reaching the return means all forty views were
            // present.
            id = R.id.tv_select_pack;
            AppCompatTextView tvSelectPack = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectPack == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order, which matches the lookup
            // order. The root cast throws if the layout's root is not a CustomConstrainLayout.
            return new ActivityConfirmOrderBinding((CustomConstrainLayout) rootView, bottomClayout, btnToEnter, btnToPay, clConsigneeMsg, clIntegral, clIntegralBottom, clMoney, clPacking, etIntegral, etNote, ivBtnRight, ivGetIntegralArrow, llGetIntegral, llGoodsPriceDetail, llIntegral, llIntegralUpdate, llOrderRoot, nestedScrollView, recyclerView, sbIntegral, sbMoney, titleBar, tvAddAddress, tvCipher, tvConsigneeAddress, tvConsigneeName, tvConsigneePhone, tvFlag, tvFlagDesc, tvGetIntegral, tvIntegralNumber, tvIntegralPriceMoney, tvIntegralUpdate, tvMoney, tvNewPrivilege, tvOrderGoodsNum, tvOrderPrice, tvPacking, tvPostDesc, tvSelectPack);
        }
        // Example: with only tv_cipher missing, the twenty-three lookups before it succeed, id is
        // R.id.tv_cipher at the break, and the message ends in id/tv_cipher.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means an inflate or bind call either yields a full
        // binding or fails; callers never receive a partial one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
