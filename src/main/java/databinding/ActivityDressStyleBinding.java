/*
 * Gives typed access to the views of the dress-style layout: a finish text, a list, and the root
 * ConstraintLayout. Both inflate methods end in bind, and bind can also wrap a view that was
 * inflated elsewhere. bind looks up the two children in order and throws a NullPointerException
 * naming the first one it cannot find, so a binding it returns never has a null field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldavio.user.R;

import views.ViewFinder;

/**
 * Holds the views of activity_dress_style.
 */
public final class ActivityDressStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvFinish;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityDressStyleBinding(@NonNull AppCompatTextView tvFinish, @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView recyclerView) {
    // The root layout fills both rootView and rootLayout, so getRoot and rootLayout return the
    // same object.
    this.rootView = rootLayout;
    this.tvFinish = tvFinish;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDressStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDressStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root, and
    // attaching is left to the next step. A non-null parent is required whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_dress_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDressStyleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_finish;
      AppCompatTextView tvFinish = ViewFinder.findChildViewById(id, rootView);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewFinder.findChildViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's root must be a ConstraintLayout or
      // this throws ClassCastException.
      return new ActivityDressStyleBinding(tvFinish, (ConstraintLayout) rootView, recyclerView);
    }
    // This is reached only through a break, so id names the first lookup that came back null. For
    // example, if tv_finish is found, id holds recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
