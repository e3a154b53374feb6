/*
 * Collects fifteen views of the order-confirmation layout into public final fields so calling code
 * can reach them without repeated lookups. inflate passes the parent only for layout params,
 * attaches the root itself on request, and then hands the root to bind. bind checks fourteen child
 * ids in sequence, stops at the first absent one and throws a NullPointerException with that id's
 * resource name. The fifteenth field is the root, cast to ConstraintLayout. rootView is a public
 * field here, so callers can read it directly as well as through getRoot.
 */
package app.purchase.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.peldavio.purchase.R;
import views.ViewFinder;

/**
 * Holds the views of activity_purchase_confirm_order, the in-purchase order confirmation: the
 * scrolling content (header with tips and address, goods list, price rows, remark input) and the
 * bottom bar with the submit button.
 */
public final class PurchaseConfirmBinding implements ViewBinding {
  /**
   * Exposed publicly and also returned by getRoot; both give the same instance.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * nestedScrollView and contentView are separate lookups, and bind does not check which one
   * contains the other.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvAddAddress;

  /**
   * Despite the cl prefix, this is a LinearLayout in both the field type and the lookup.
   */
  @NonNull
  public final LinearLayout clConsigneeMsg;

  @NonNull
  public final TextView tvConsigneeName;

  @NonNull
  public final TextView tvConsigneePhone;

  @NonNull
  public final TextView tvConsigneeAddress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout llPriceDetail;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Public and unchecked: it stores whatever it is given, so only views obtained through bind are
   * known to be present.
   */
  public PurchaseConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentView,
      @NonNull AppCompatEditText etInput, @NonNull ConstraintLayout bottomLayout,
      @NonNull NestedScrollView nestedScrollView, @NonNull LinearLayout headerLayout,
      @NonNull TextView tvTips, @NonNull TextView tvAddAddress, @NonNull LinearLayout clConsigneeMsg,
      @NonNull TextView tvConsigneeName, @NonNull TextView tvConsigneePhone,
      @NonNull TextView tvConsigneeAddress, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout llPriceDetail, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.etInput = etInput;
    this.bottomLayout = bottomLayout;
    this.nestedScrollView = nestedScrollView;
    this.headerLayout = headerLayout;
    this.tvTips = tvTips;
    this.tvAddAddress = tvAddAddress;
    this.clConsigneeMsg = clConsigneeMsg;
    this.tvConsigneeName = tvConsigneeName;
    this.tvConsigneePhone = tvConsigneePhone;
    this.tvConsigneeAddress = tvConsigneeAddress;
    this.recyclerView = recyclerView;
    this.llPriceDetail = llPriceDetail;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the layout's root element gets no
   * parent to build layout params from.
   */
  @NonNull
  public static PurchaseConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build matching layout params. Attaching happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_purchase_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseConfirmBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // The labeled block lets every failed lookup jump to the single error path below instead of
    // repeating the throw fourteen times.
    missingId: {
      id = R.id.content_view;
      ConstraintLayout contentView = ViewFinder.findChildViewById(id, rootView);
      if (contentView == null) {
        break missingId;
      }

      // et_input is checked right after content_view, so if both are missing the error names
      // content_view.
      id = R.id.et_input;
      AppCompatEditText etInput = ViewFinder.findChildViewById(id, rootView);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewFinder.findChildViewById(id, rootView);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewFinder.findChildViewById(id, rootView);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewFinder.findChildViewById(id, rootView);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewFinder.findChildViewById(id, rootView);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_add_address;
      TextView tvAddAddress = ViewFinder.findChildViewById(id, rootView);
      if (tvAddAddress == null) {
        break missingId;
      }

      id = R.id.cl_consignee_msg;
      LinearLayout clConsigneeMsg = ViewFinder.findChildViewById(id, rootView);
      if (clConsigneeMsg == null) {
        break missingId;
      }

      id = R.id.tv_consignee_name;
      TextView tvConsigneeName = ViewFinder.findChildViewById(id, rootView);
      if (tvConsigneeName == null) {
        break missingId;
      }

      id = R.id.tv_consignee_phone;
      TextView tvConsigneePhone = ViewFinder.findChildViewById(id, rootView);
      if (tvConsigneePhone == null) {
        break missingId;
      }

      id = R.id.tv_consignee_address;
      TextView tvConsigneeAddress = ViewFinder.findChildViewById(id, rootView);
      if (tvConsigneeAddress == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewFinder.findChildViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.ll_price_detail;
      LinearLayout llPriceDetail = ViewFinder.findChildViewById(id, rootView);
      if (llPriceDetail == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewFinder.findChildViewById(id, rootView);
      if (tvSubmit == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which is the lookup order with the
      // cast root added first. The cast throws ClassCastException for a root of any other type.
      return new PurchaseConfirmBinding((ConstraintLayout) rootView, contentView, etInput,
          bottomLayout, nestedScrollView, headerLayout, tvTips, tvAddAddress, clConsigneeMsg,
          tvConsigneeName, tvConsigneePhone, tvConsigneeAddress, recyclerView, llPriceDetail,
          tvSubmit);
    }
    // Reached only through a break, so id holds the first missing child. getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
