/*
 * Binds the purchase_my_invitor_activity layout, holding its ConstraintLayout root and two text
 * views. inflate creates the tree and always finishes through bind, which looks up tv_name and
 * then tv_unbind and throws on the first one missing.
 */
package app.purchase.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.peldavio.purchase.R;
import views.ViewFinder;

public final class PurchaseMyInvitorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvUnbind;

  /**
   * Public, so a caller can build a binding from views it already holds; nothing here checks those
   * views against null.
   */
  public PurchaseMyInvitorBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvUnbind) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvUnbind = tvUnbind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseMyInvitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseMyInvitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and parent only lends layout parameters; the addView below
    // attaches instead and fails when attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.purchase_my_invitor_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseMyInvitorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_name;
      AppCompatTextView tvName = ViewFinder.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_unbind;
      AppCompatTextView tvUnbind = ViewFinder.findChildViewById(id, rootView);
      if (tvUnbind == null) {
        break missingId;
      }

      return new PurchaseMyInvitorBinding((ConstraintLayout) rootView, tvName, tvUnbind);
    }
    // Reached only through a break, with id still holding the lookup that came back null; if
    // tv_unbind is absent, the message ends in id/tv_unbind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
