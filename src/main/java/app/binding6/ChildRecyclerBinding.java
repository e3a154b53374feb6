package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldavio.common.R;

import androidx.viewbinding.ViewBinding;

/**
 * A view that holds one child RecyclerView. Type 0 is item_child_recycler from inflate; other
 * types are built by their adapters from their own layouts (type 2: a ConstraintLayout root).
 */
public final class ChildRecyclerBinding implements ViewBinding {
  // Selects which layout this shared binding class was created for
  public final int bindingType;

  public final View recyclerView;

  public final View rootView;

  public ChildRecyclerBinding(int bindingType, View recyclerView, View rootView) {
    this.bindingType = bindingType;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
  }

  public static ChildRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_child_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id = R.id.recyclerView;
    View recyclerView = root.findViewById(id);
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
    return new ChildRecyclerBinding(0, recyclerView, root);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
