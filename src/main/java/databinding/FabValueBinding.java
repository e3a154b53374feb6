/*
 * Builds a typed holder for the fab value page layout: inflate creates the tree, and bind finds
 * the recycler and the value text, stopping with a NullPointerException that names the first
 * missing id. The root must be a ConstraintLayout, since bind casts it after both lookups succeed.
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
 * Holds the views of activity_my_fabs_value_layout.
 */
public final class FabValueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatTextView tvValue;

  public FabValueBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recycler, @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FabValueBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes give no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FabValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the layout root reaches bind. With attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_my_fabs_value_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FabValueBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // id is set before each lookup, so if recycler is missing the tv_value lookup never runs and
    // the message reports recycler's resource name.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewFinder.findChildViewById(id, rootView);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_value;
      AppCompatTextView tvValue = ViewFinder.findChildViewById(id, rootView);
      if (tvValue == null) {
        break missingId;
      }

      return new FabValueBinding((ConstraintLayout) rootView, recycler, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
