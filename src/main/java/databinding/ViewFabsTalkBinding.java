/*
 * Binds the view_fabs_talk layout, a ConstraintLayout root with an ImageView and a LinearLayout.
 * inflate builds it unattached, adds it to parent when asked, and passes it to bind. bind checks
 * iv_img then ll_content with ViewFinder.findChildViewById and throws a NullPointerException
 * naming whichever is missing first.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.peldavio.user.R;

import views.ViewFinder;

/**
 * Holds the views of view_fabs_talk.
 */
public final class ViewFabsTalkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llContent;

  public ViewFabsTalkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg, @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFabsTalkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's XML layout params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFabsTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is the layout's own; attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.view_fabs_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFabsTalkBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // If iv_img is missing, id stays R.id.iv_img and ll_content is never checked.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewFinder.findChildViewById(id, rootView);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewFinder.findChildViewById(id, rootView);
      if (llContent == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new ViewFabsTalkBinding((ConstraintLayout) rootView, ivImg, llContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
