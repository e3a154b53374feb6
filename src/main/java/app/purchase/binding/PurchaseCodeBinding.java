/*
 * Binds the purchase_code layout under a ConstraintLayout root: a code input field, a title, a
 * confirm text view, a back image, a check box and a bottom tip. The constructor is private, so
 * the only way to get an instance is bind, called directly or through the inflate overloads. bind
 * requires all six children and throws a NullPointerException carrying the resource name of the
 * first missing one.
 */
package app.purchase.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.peldavio.purchase.R;
import views.ViewFinder;

public final class PurchaseCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final CheckBox cbButton;

  @NonNull
  public final AppCompatTextView bottomTip;

  /**
   * Private, so code outside this class gets instances only from bind, which checks each child
   * first.
   */
  private PurchaseCodeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText etCode, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView btnConfirm, @NonNull AppCompatImageView ivBack, @NonNull CheckBox cbButton, @NonNull AppCompatTextView bottomTip) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.tvTitle = tvTitle;
    this.btnConfirm = btnConfirm;
    this.ivBack = ivBack;
    this.cbButton = cbButton;
    this.bottomTip = bottomTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below instead of by the inflater, so parent may be null when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.purchase_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseCodeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order from et_code to bottom_tip. The first null result breaks out with
    // id still set to that child.
    missingId: {
      id = R.id.et_code;
      AppCompatEditText etCode = ViewFinder.findChildViewById(id, rootView);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatTextView btnConfirm = ViewFinder.findChildViewById(id, rootView);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewFinder.findChildViewById(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.cb_button;
      CheckBox cbButton = ViewFinder.findChildViewById(id, rootView);
      if (cbButton == null) {
        break missingId;
      }

      id = R.id.bottom_tip;
      AppCompatTextView bottomTip = ViewFinder.findChildViewById(id, rootView);
      if (bottomTip == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so it must itself be a ConstraintLayout.
      return new PurchaseCodeBinding((ConstraintLayout) rootView, etCode, tvTitle, btnConfirm, ivBack, cbButton, bottomTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // concat joins the fixed prefix and the resource name. For example, a missing cb_button puts
    // that id's full resource name after the prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
