/*
 * Binds the views of purchase_item_goods_detail_single_image_text: a container, an image and a
 * text. inflate builds the tree and passes it to bind. bind finds the three children by id and
 * builds the binding only when all of them exist; otherwise it throws with the resource name of
 * the first missing one.
 */
package r9;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.peldavio.purchase.R;

import views.ViewFinder;

/**
 * Holds the views of purchase_item_goods_detail_single_image_text: one image of a goods detail
 * module with its text below it.
 */
public final class SingleImageTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatImageView ivContent;

  @NonNull
  public final AppCompatTextView tvText;

  /**
   * Private, so an instance comes only from bind, after all three views were found.
   */
  private SingleImageTextBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContainer,
      @NonNull AppCompatImageView ivContent, @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivContent = ivContent;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the root is attached by addView below, and a
    // null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.purchase_item_goods_detail_single_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleImageTextBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id at the view that was missing. The
    // order cl_container, iv_content, tv_text decides which one is reported first.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewFinder.findChildViewById(id, rootView);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.iv_content;
      AppCompatImageView ivContent = ViewFinder.findChildViewById(id, rootView);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.tv_text;
      AppCompatTextView tvText = ViewFinder.findChildViewById(id, rootView);
      if (tvText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SingleImageTextBinding((ConstraintLayout) rootView, clContainer, ivContent, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
