/*
 * Holds the two views of activity_feedback_list, the list and the new-feedback button, under a
 * ConstraintLayout root; bind finds both by id through ViewFinder, list first, and throws naming
 * the first id it cannot find.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldavio.message.R;

import views.ViewFinder;

/**
 * Holds the views of activity_feedback_list: the feedback list and the button that opens a new feedback.
 */
public final class FeedbackListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView toMessage;

  /**
   * The constructor is public, so the binding can also be built from views already in hand.
   */
  public FeedbackListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TextView toMessage) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toMessage = toMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView attaches the root afterwards and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feedback_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewFinder.findChildViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when the list was found.
      id = R.id.to_message;
      TextView toMessage = ViewFinder.findChildViewById(id, rootView);
      if (toMessage == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout, or this cast throws.
      return new FeedbackListBinding((ConstraintLayout) rootView, recyclerView, toMessage);
    }
    // id still holds the id of the lookup that returned null, recycler_view or to_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
