/*
 * Wraps a ConstraintLayout root and its one FrameLayout child with id content. inflate creates the
 * tree and passes it to bind. bind checks that content exists, returning the binding or throwing
 * NullPointerException with the resource name of the missing id.
 */
package r6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.peldavio.purchase.R;

import views.ViewFinder;

/**
 * Holds the views of purchase_item_goods_detail_global_fabs: the frame that the image mosaic of a
 * goods detail module is laid out in.
 */
public final class GlobalFabsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout content;

  /**
   * Private, so the static methods below are the only way to get an instance, and bind calls this
   * only after content was found.
   */
  private GlobalFabsBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalFabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalFabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only its layout params to the root. Attaching is done by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.purchase_item_goods_detail_global_fabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalFabsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id set to content, the only view looked up, for the
    // message below.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewFinder.findChildViewById(id, rootView);
      if (content == null) {
        break missingId;
      }

      return new GlobalFabsBinding((ConstraintLayout) rootView, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
