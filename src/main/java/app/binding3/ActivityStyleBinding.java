/*
 * Wraps the root of activity_style_layout together with a list and two text views in final fields.
 * inflate creates the tree and passes it to bind, which looks up each child through ViewFinder in
 * the order recyclerView, tv_enter, tv_jump and reports the first one missing. The root stays
 * private and is reached only through getRoot.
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
 * Holds the views of activity_style_layout.
 */
public final class ActivityStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvEnter;

  @NonNull
  public final AppCompatTextView tvJump;

  /**
   * No checks here; only bind guarantees that all three children exist.
   */
  public ActivityStyleBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvEnter, @NonNull AppCompatTextView tvJump) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvEnter = tvEnter;
    this.tvJump = tvJump;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent serves only for layout params during inflation. The view joins it through addView
   * when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ActivityStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_style_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStyleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // This id is camel case, unlike the snake-case ids below, and must match the layout's
      // android:id exactly for the lookup to find the view.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewFinder.findChildViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      AppCompatTextView tvEnter = ViewFinder.findChildViewById(id, rootView);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      AppCompatTextView tvJump = ViewFinder.findChildViewById(id, rootView);
      if (tvJump == null) {
        break missingId;
      }

      // Reached only when all three lookups return views; the cast needs a ConstraintLayout root.
      return new ActivityStyleBinding((ConstraintLayout) rootView, recyclerView, tvEnter, tvJump);
    }
    // The local missingId shares its name with the block label. Java keeps labels and variables in
    // separate namespaces, so this compiles.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
