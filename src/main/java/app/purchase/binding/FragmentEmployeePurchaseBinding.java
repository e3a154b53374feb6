/*
 * Holds typed references to the fourteen views of the fragment_employee_purchase layout under a
 * ConstraintLayout root. These are a SmartRefreshLayout; rank, inviter count, buy count, pay and
 * inviter-code texts with a copy text; share-link and share-QR-code rows; and poster and material
 * sections, each pairing a title text with a RecyclerView. Because the constructor is private, an
 * instance exists only through bind, which inflate calls after building the tree. bind resolves
 * the thirteen child ids in order and throws at the first that yields null, so every public field
 * of a returned binding is set.
 */
package app.purchase.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.peldavio.purchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import views.ViewFinder;

public final class FragmentEmployeePurchaseBinding implements ViewBinding {
  /**
   * Not public; callers reach the root through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvRank;

  @NonNull
  public final AppCompatTextView tvInvitorNum;

  @NonNull
  public final AppCompatTextView tvBuyNum;

  @NonNull
  public final AppCompatTextView tvPay;

  @NonNull
  public final AppCompatTextView tvInvitorCode;

  @NonNull
  public final AppCompatTextView tvCopyInvitorCode;

  @NonNull
  public final LinearLayout llShareLink;

  @NonNull
  public final LinearLayout llShareQrcode;

  @NonNull
  public final AppCompatTextView tvPoster;

  @NonNull
  public final RecyclerView rvPoster;

  @NonNull
  public final AppCompatTextView tvMaterial;

  @NonNull
  public final RecyclerView rvMaterial;

  /**
   * Private, so the only way to obtain a binding is bind, which checks every argument before
   * calling here.
   */
  private FragmentEmployeePurchaseBinding(@NonNull ConstraintLayout rootView, @NonNull SmartRefreshLayout refreshLayout, @NonNull AppCompatTextView tvRank, @NonNull AppCompatTextView tvInvitorNum, @NonNull AppCompatTextView tvBuyNum, @NonNull AppCompatTextView tvPay, @NonNull AppCompatTextView tvInvitorCode, @NonNull AppCompatTextView tvCopyInvitorCode, @NonNull LinearLayout llShareLink, @NonNull LinearLayout llShareQrcode, @NonNull AppCompatTextView tvPoster, @NonNull RecyclerView rvPoster, @NonNull AppCompatTextView tvMaterial, @NonNull RecyclerView rvMaterial) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.tvRank = tvRank;
    this.tvInvitorNum = tvInvitorNum;
    this.tvBuyNum = tvBuyNum;
    this.tvPay = tvPay;
    this.tvInvitorCode = tvInvitorCode;
    this.tvCopyInvitorCode = tvCopyInvitorCode;
    this.llShareLink = llShareLink;
    this.llShareQrcode = llShareQrcode;
    this.tvPoster = tvPoster;
    this.rvPoster = rvPoster;
    this.tvMaterial = tvMaterial;
    this.rvMaterial = rvMaterial;
  }

  /**
   * Returns the same root object bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmployeePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false. When attachToParent is true, the root is added with
   * addView, which requires a non-null parent, and bind then runs on the attached tree.
   */
  @NonNull
  public static FragmentEmployeePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_employee_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmployeePurchaseBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the throw after the block can report it.
    int id;
    missingId: {
      // Lookups follow the field order. If, say, tv_pay and rv_material are both absent, only
      // tv_pay is reported, because the break at the first null skips the remaining lookups.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewFinder.findChildViewById(id, rootView);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      AppCompatTextView tvRank = ViewFinder.findChildViewById(id, rootView);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_invitor_num;
      AppCompatTextView tvInvitorNum = ViewFinder.findChildViewById(id, rootView);
      if (tvInvitorNum == null) {
        break missingId;
      }

      id = R.id.tv_buy_num;
      AppCompatTextView tvBuyNum = ViewFinder.findChildViewById(id, rootView);
      if (tvBuyNum == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      AppCompatTextView tvPay = ViewFinder.findChildViewById(id, rootView);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_invitor_code;
      AppCompatTextView tvInvitorCode = ViewFinder.findChildViewById(id, rootView);
      if (tvInvitorCode == null) {
        break missingId;
      }

      id = R.id.tv_copy_invitor_code;
      AppCompatTextView tvCopyInvitorCode = ViewFinder.findChildViewById(id, rootView);
      if (tvCopyInvitorCode == null) {
        break missingId;
      }

      id = R.id.ll_share_link;
      LinearLayout llShareLink = ViewFinder.findChildViewById(id, rootView);
      if (llShareLink == null) {
        break missingId;
      }

      id = R.id.ll_share_qrcode;
      LinearLayout llShareQrcode = ViewFinder.findChildViewById(id, rootView);
      if (llShareQrcode == null) {
        break missingId;
      }

      id = R.id.tv_poster;
      AppCompatTextView tvPoster = ViewFinder.findChildViewById(id, rootView);
      if (tvPoster == null) {
        break missingId;
      }

      id = R.id.rv_poster;
      RecyclerView rvPoster = ViewFinder.findChildViewById(id, rootView);
      if (rvPoster == null) {
        break missingId;
      }

      id = R.id.tv_material;
      AppCompatTextView tvMaterial = ViewFinder.findChildViewById(id, rootView);
      if (tvMaterial == null) {
        break missingId;
      }

      id = R.id.rv_material;
      RecyclerView rvMaterial = ViewFinder.findChildViewById(id, rootView);
      if (rvMaterial == null) {
        break missingId;
      }

      // All thirteen lookups passed. The root cast happens only now, so a root that is not a
      // ConstraintLayout fails with ClassCastException after the children are found.
      return new FragmentEmployeePurchaseBinding((ConstraintLayout) rootView, refreshLayout, tvRank, tvInvitorNum, tvBuyNum, tvPay, tvInvitorCode, tvCopyInvitorCode, llShareLink, llShareQrcode, tvPoster, rvPoster, tvMaterial, rvMaterial);
    }
    // Reached only via a break; the message carries the full resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
