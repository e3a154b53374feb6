/*
 * Binds a page whose ConstraintLayout root holds one RecyclerView. inflate finds recycler_view and
 * throws a NullPointerException with the resource name when it is absent. getRoot returns the root
 * with its concrete type.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.peldavio.mall.R;
import views.ViewFinder;

public final class RecyclerBinding implements ViewBinding {

  public final ConstraintLayout rootLayout;

  public final RecyclerView recyclerView;

  public RecyclerBinding(ConstraintLayout rootLayout, RecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /** Inflates fragment_goods_recommend, the list page of one goods recommendation tab. */
  @NonNull
  public static RecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller is responsible for attaching the returned root.
    View root = inflater.inflate(R.layout.fragment_goods_recommend, null, false);
    int id = R.id.recycler_view;
    RecyclerView recyclerView = ViewFinder.findChildViewById(id, root);
    if (recyclerView == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    // The cast requires the root element of fragment_goods_recommend to be a ConstraintLayout.
    return new RecyclerBinding((ConstraintLayout) root, recyclerView);
  }
}
