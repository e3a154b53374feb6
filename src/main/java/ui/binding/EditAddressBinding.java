/*
 * Inflates the edit-address layout into a caller-supplied LinearLayout and exposes its input
 * fields, header and smart views as typed fields. inflate walks a fixed list of ids in order and
 * stops at the first view it cannot find, throwing an exception that names that id; only when all
 * are found does it call the constructor. All fields are final, and getRoot returns the custom
 * ConstraintLayoutFitSystemWindow root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.peldavio.mall.R;
import com.peldavio.mall.address.view.ConstraintLayoutFitSystemWindow;
import com.peldavio.mall.address.view.EditTextWithClearView;

/**
 * Binds activity_edit_address. Only twenty views are kept as fields, but every looked-up view
 * in inflate must exist.
 */
public final class EditAddressBinding implements androidx.viewbinding.ViewBinding {
    /**
     * inflate casts the inflated view to this custom type, so the layout's top element must be a
     * ConstraintLayoutFitSystemWindow or the cast throws ClassCastException.
     */
    public final ConstraintLayoutFitSystemWindow rootView;

    /**
     * Filled from the view whose id is view, in inflate.
     */
    public final View anchorView;

    public final AppBarLayout appBarLayout;

    public final ImageView btnBack;

    public final ConstraintLayout clKey;

    public final ConstraintLayout clSmart;

    /**
     * Typed as an AppCompatTextView, not an edit text, despite its et prefix.
     */
    public final AppCompatTextView etAddressHeader;

    /**
     * etDetailsAddress, etName and etPhone use the custom EditTextWithClearView, while etSmart is
     * a plain AppCompatEditText.
     */
    public final EditTextWithClearView etDetailsAddress;

    public final EditTextWithClearView etName;

    public final EditTextWithClearView etPhone;

    public final AppCompatEditText etSmart;

    public final LinearLayout llCountryCode;

    public final ConstraintLayout lyAddressHeader;

    public final NestedScrollView nestedScrollView;

    public final Button saveBtn;

    public final TextView titleBar;

    public final AppCompatTextView tvCountryCode;

    public final AppCompatTextView tvSmart;

    public final AppCompatTextView tvSmartClear;

    public final AppCompatTextView tvSmartDiscern;

    /**
     * Parameters are not in field order: anchorView, appBarLayout, btnBack and tvSmart come last,
     * and the call in inflate must match that order. Some neighbouring parameters share a type,
     * such as tvCountryCode, tvSmartClear and tvSmartDiscern, so swapping them still compiles but
     * binds the wrong views.
     */
    public EditAddressBinding(ConstraintLayoutFitSystemWindow rootView, ConstraintLayout clKey,
            ConstraintLayout clSmart, AppCompatTextView etAddressHeader,
            EditTextWithClearView etDetailsAddress, EditTextWithClearView etName,
            EditTextWithClearView etPhone, AppCompatEditText etSmart, LinearLayout llCountryCode,
            ConstraintLayout lyAddressHeader, NestedScrollView nestedScrollView, Button saveBtn,
            TextView titleBar, AppCompatTextView tvCountryCode, AppCompatTextView tvSmartClear,
            AppCompatTextView tvSmartDiscern, View anchorView, AppBarLayout appBarLayout,
            ImageView btnBack, AppCompatTextView tvSmart) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.btnBack = btnBack;
        this.tvSmart = tvSmart;
        this.clKey = clKey;
        this.clSmart = clSmart;
        this.etAddressHeader = etAddressHeader;
        this.etDetailsAddress = etDetailsAddress;
        this.etName = etName;
        this.etPhone = etPhone;
        this.etSmart = etSmart;
        this.llCountryCode = llCountryCode;
        this.lyAddressHeader = lyAddressHeader;
        this.nestedScrollView = nestedScrollView;
        this.saveBtn = saveBtn;
        this.titleBar = titleBar;
        this.tvCountryCode = tvCountryCode;
        this.tvSmartClear = tvSmartClear;
        this.tvSmartDiscern = tvSmartDiscern;
        this.anchorView = anchorView;
    }

    @Override
    public final View getRoot() {
        // Returns the root cast at construction, which is also the view that inflate added to the
        // LinearLayout.
        return rootView;
    }

    /** Inflates activity_edit_address, adds it to the given layout and binds its child views. */
    public static EditAddressBinding inflate(LayoutInflater inflater, LinearLayout root) {
        // root supplies only layout params here because attachToRoot is false; the next line
        // attaches the view, so root keeps it even when a later lookup throws.
        View rootView = inflater.inflate(R.layout.activity_edit_address, root, false);
        root.addView(rootView);
        int id;
        // Thirty-one lookups run in a fixed order; each sets id before searching, and a null
        // result breaks out with id naming the view that was not found.
        missingId: {
            id = R.id.appBarLayout;
            // Lookup stops at the first absent id, so when several are absent only the earliest in
            // this order is reported.
            AppBarLayout appBarLayout = (AppBarLayout) views.ViewFinder.findChildViewById(id, rootView);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.btn_back;
            ImageView btnBack = (ImageView) views.ViewFinder.findChildViewById(id, rootView);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.cl_key;
            ConstraintLayout clKey = (ConstraintLayout) views.ViewFinder.findChildViewById(id, rootView);
            if (clKey == null) {
                break missingId;
            }

            id = R.id.cl_smart;
            ConstraintLayout clSmart = (ConstraintLayout) views.ViewFinder.findChildViewById(id, rootView);
            if (clSmart == null) {
                break missingId;
            }

            id = R.id.et_address_header;
            AppCompatTextView etAddressHeader = (AppCompatTextView) views.ViewFinder.findChildViewById(id, rootView);
            if (etAddressHeader == null) {
                break missingId;
            }

            id = R.id.et_details_address;
            EditTextWithClearView etDetailsAddress = (EditTextWithClearView) views.ViewFinder.findChildViewById(id, rootView);
            if (etDetailsAddress == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditTextWithClearView etName = (EditTextWithClearView) views.ViewFinder.findChildViewById(id, rootView);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditTextWithClearView etPhone = (EditTextWithClearView) views.ViewFinder.findChildViewById(id, rootView);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.et_smart;
            AppCompatEditText etSmart = (AppCompatEditText) views.ViewFinder.findChildViewById(id, rootView);
            if (etSmart == null) {
                break missingId;
            }

            // This view is looked up only to check that it exists: it and the other views not
            // passed to the constructor still make inflate throw when the layout lacks them.
            id = R.id.fl_details_address_title;
            FrameLayout flDetailsAddressTitle = (FrameLayout) views.ViewFinder.findChildViewById(id, rootView);
            if (flDetailsAddressTitle == null) {
                break missingId;
            }

            // Required but not kept, like flDetailsAddressTitle.
            id = R.id.iv_header_title;
            ImageView ivHeaderTitle = (ImageView) views.ViewFinder.findChildViewById(id, rootView);
            if (ivHeaderTitle == null) {
                break missingId;
            }

            id = R.id.ll_country_code;
            LinearLayout llCountryCode = (LinearLayout) views.ViewFinder.findChildViewById(id, rootView);
            if (llCountryCode == null) {
                break missingId;
            }

            id = R.id.ly_address_header;
            ConstraintLayout lyAddressHeader = (ConstraintLayout) views.ViewFinder.findChildViewById(id, rootView);
            if (lyAddressHeader == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = (NestedScrollView) views.ViewFinder.findChildViewById(id, rootView);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.save_btn;
            Button saveBtn = (Button) views.ViewFinder.findChildViewById(id, rootView);
            if (saveBtn == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TextView titleBar = (TextView) views.ViewFinder.findChildViewById(id, rootView);
            if (titleBar == null) {
                break missingId;
            }

            // tv_complete is required but not kept.
            id = R.id.tv_complete;
            AppCompatTextView tvComplete = (AppCompatTextView) views.ViewFinder.findChildViewById(id, rootView);
            if (tvComplete == null) {
                break missingId;
            }

            id = R.id.tv_country_code;
            AppCompatTextView tvCountryCode = (AppCompatTextView) views.ViewFinder.findChildViewById(id, rootView);
            if (tvCountryCode == null) {
                break missingId;
            }

            // This view and the next three title views are required but not kept.
            id = R.id.tv_details_address_title;
            TextView tvDetailsAddressTitle = (TextView) views.ViewFinder.findChildViewById(id, rootView);
            if (tvDetailsAddressTitle == null) {
                break missingId;
            }

            id = R.id.tv_header_title;
            TextView tvHeaderTitle = (TextView) views.ViewFinder.findChildViewById(id, rootView);
            if (tvHeaderTitle == null) {
                break missingId;
            }

            id = R.id.tv_name_title;
            TextView tvNameTitle = (TextView) views.ViewFinder.findChildViewById(id, rootView);
            if (tvNameTitle == null) {
                break missingId;
            }

            id = R.id.tv_phone_title;
            TextView tvPhoneTitle = (TextView) views.ViewFinder.findChildViewById(id, rootView);
            if (tvPhoneTitle == null) {
                break missingId;
            }

            id = R.id.tv_smart;
            AppCompatTextView tvSmart = (AppCompatTextView) views.ViewFinder.findChildViewById(id, rootView);
            if (tvSmart == null) {
                break missingId;
            }

            id = R.id.tv_smart_clear;
            AppCompatTextView tvSmartClear = (AppCompatTextView) views.ViewFinder.findChildViewById(id, rootView);
            if (tvSmartClear == null) {
                break missingId;
            }

            id = R.id.tv_smart_discern;
            AppCompatTextView tvSmartDiscern = (AppCompatTextView) views.ViewFinder.findChildViewById(id, rootView);
            if (tvSmartDiscern == null) {
                break missingId;
            }

            // v_1 to v_4 are looked up as plain Views with no cast, so any view type satisfies
            // them; they are required but not kept.
            id = R.id.v_1;
            View v1 = views.ViewFinder.findChildViewById(id, rootView);
            if (v1 == null) {
                break missingId;
            }

            id = R.id.v_2;
            View v2 = views.ViewFinder.findChildViewById(id, rootView);
            if (v2 == null) {
                break missingId;
            }

            id = R.id.v_3;
            View v3 = views.ViewFinder.findChildViewById(id, rootView);
            if (v3 == null) {
                break missingId;
            }

            id = R.id.v_4;
            View v4 = views.ViewFinder.findChildViewById(id, rootView);
            if (v4 == null) {
                break missingId;
            }

            // The view with id view becomes anchorView, the only plain View that is kept.
            id = R.id.view;
            View anchorView = views.ViewFinder.findChildViewById(id, rootView);
            if (anchorView == null) {
                break missingId;
            }

            // view_line is the last check, so passing it means every required id was present.
            id = R.id.view_line;
            View viewLine = views.ViewFinder.findChildViewById(id, rootView);
            if (viewLine == null) {
                break missingId;
            }

            // Arguments follow the constructor's order, not the lookup order; for example,
            // appBarLayout is found first but passed eighteenth.
            return new EditAddressBinding((ConstraintLayoutFitSystemWindow) rootView, clKey,
                    clSmart, etAddressHeader, etDetailsAddress, etName, etPhone, etSmart,
                    llCountryCode, lyAddressHeader, nestedScrollView, saveBtn, titleBar,
                    tvCountryCode, tvSmartClear, tvSmartDiscern, anchorView, appBarLayout, btnBack,
                    tvSmart);
        }
        // Reached only through a break, with id holding the failed lookup's id; for example, when
        // et_phone is absent the message ends with package:id/et_phone.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
