/*
 * Binds activity_questionnaire, holding its RecyclerView and two TextViews alongside the
 * ConstraintLayout root. inflate builds the tree and calls bind. bind searches recyclerView,
 * tv_jump_bottom and tv_next in that order, stops at the first one that is absent and throws a
 * NullPointerException with its resource name. The returned binding's getRoot is the same view
 * that was given to bind.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldavio.account.R;

import views.ViewFinder;

/**
 * Holds the views of activity_questionnaire.
 */
public final class QuestionnaireBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvJumpBottom;

  @NonNull
  public final TextView tvNext;

  /**
   * Stores the four views directly, so building the binding by hand skips the presence checks that
   * bind performs.
   */
  public QuestionnaireBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TextView tvJumpBottom, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvJumpBottom = tvJumpBottom;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_questionnaire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionnaireBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // The id constant must match the layout's id exactly; here it is camel case, unlike the
      // snake-case ids that follow.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewFinder.findChildViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_jump_bottom;
      TextView tvJumpBottom = ViewFinder.findChildViewById(id, rootView);
      if (tvJumpBottom == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewFinder.findChildViewById(id, rootView);
      if (tvNext == null) {
        break missingId;
      }

      return new QuestionnaireBinding((ConstraintLayout) rootView, recyclerView, tvJumpBottom, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id always names a view whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
