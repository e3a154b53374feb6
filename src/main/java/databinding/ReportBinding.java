/*
 * Binds the activity_report layout to typed fields: a NestedScrollView, two TextViews, two
 * RecyclerViews, a FrameLayout and an EditText. Both inflate overloads build the tree from the
 * layout and pass its root to bind. bind resolves the seven child ids in a fixed order with
 * ViewFinder.findChildViewById and throws on the first one that comes back null. getRoot hands out
 * the ConstraintLayout root, which stays private.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldavio.user.R;

import views.ViewFinder;

/**
 * Holds the views of activity_report.
 */
public final class ReportBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; bind fills it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final RecyclerView recyclerReason;

  @NonNull
  public final RecyclerView imageRecycler;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final EditText etExplain;

  @NonNull
  public final TextView tvRight;

  public ReportBinding(@NonNull ConstraintLayout rootView, @NonNull NestedScrollView nestedScrollView, @NonNull TextView tvCommit, @NonNull RecyclerView recyclerReason, @NonNull RecyclerView imageRecycler, @NonNull FrameLayout frameLayout, @NonNull EditText etExplain, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.tvCommit = tvCommit;
    this.recyclerReason = recyclerReason;
    this.imageRecycler = imageRecycler;
    this.frameLayout = frameLayout;
    this.etExplain = etExplain;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a tree with no parent, so the root's layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout params for the
    // root and the adding happens below. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each lookup that returns null breaks out of this block to the throw below, with id still set
    // to that view; a full match returns from inside it. Example: if tv_commit is absent, the
    // message names R.id.tv_commit and the later ids are never looked up.
    missingId: {
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewFinder.findChildViewById(id, rootView);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewFinder.findChildViewById(id, rootView);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.recycler_reason;
      RecyclerView recyclerReason = ViewFinder.findChildViewById(id, rootView);
      if (recyclerReason == null) {
        break missingId;
      }

      id = R.id.image_recycler;
      RecyclerView imageRecycler = ViewFinder.findChildViewById(id, rootView);
      if (imageRecycler == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewFinder.findChildViewById(id, rootView);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.et_explain;
      EditText etExplain = ViewFinder.findChildViewById(id, rootView);
      if (etExplain == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewFinder.findChildViewById(id, rootView);
      if (tvRight == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new ReportBinding((ConstraintLayout) rootView, nestedScrollView, tvCommit, recyclerReason, imageRecycler, frameLayout, etExplain, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
