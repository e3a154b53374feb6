/*
 * Binds fragment_sign_list, pairing an AppCompatTextView named empty with a RecyclerView under a
 * ConstraintLayout root. bind looks up empty first and rv second and builds the binding only when
 * both exist. Otherwise it throws a NullPointerException naming the absent view.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldavio.account.R;

import views.ViewFinder;

/**
 * Holds the views of fragment_sign_list.
 */
public final class SignListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView empty;

  @NonNull
  public final RecyclerView rv;

  /**
   * Unlike the other bindings here, the root is the second parameter, after empty; the call in
   * bind follows this order.
   */
  public SignListBinding(@NonNull AppCompatTextView empty, @NonNull ConstraintLayout rootView, @NonNull RecyclerView rv) {
    this.empty = empty;
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sign_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.empty;
      AppCompatTextView empty = ViewFinder.findChildViewById(id, rootView);
      if (empty == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewFinder.findChildViewById(id, rootView);
      if (rv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top view must be one.
      return new SignListBinding(empty, (ConstraintLayout) rootView, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
