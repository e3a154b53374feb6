/*
 * Binds the purchase_item_goods_detail_fabric layout: two image views, a RecyclerView and three
 * text views under a ConstraintLayout root. inflate inflates without attaching, adds the root to
 * the parent only on request, then calls bind. bind resolves six ids in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package app.purchase.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.peldavio.purchase.R;
import views.ViewFinder;

public final class PurchaseItemGoodsFabricBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Several fields differ from their ids: icon is iv_avatar, bgImage is iv_bg, desc is tv_content
   * and title is tv_title.
   */
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView bgImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView title;

  public PurchaseItemGoodsFabricBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView icon, @NonNull AppCompatImageView bgImage, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView desc, @NonNull AppCompatTextView tvMore, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.bgImage = bgImage;
    this.recyclerView = recyclerView;
    this.desc = desc;
    this.tvMore = tvMore;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseItemGoodsFabricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseItemGoodsFabricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the addView below is called on
    // it.
    View root = inflater.inflate(R.layout.purchase_item_goods_detail_fabric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseItemGoodsFabricBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each lookup so the error path below can name the view. If iv_bg and
    // tv_more are both missing, iv_bg is reported because it is looked up first.
    missingId: {
      id = R.id.iv_avatar;
      AppCompatImageView icon = ViewFinder.findChildViewById(id, rootView);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView bgImage = ViewFinder.findChildViewById(id, rootView);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewFinder.findChildViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView desc = ViewFinder.findChildViewById(id, rootView);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tv_more;
      AppCompatTextView tvMore = ViewFinder.findChildViewById(id, rootView);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView title = ViewFinder.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires the root itself to be a
      // ConstraintLayout.
      return new PurchaseItemGoodsFabricBinding((ConstraintLayout) rootView, icon, bgImage, recyclerView, desc, tvMore, title);
    }
    // getResourceName gives a readable name for the numeric id, which concat appends to the fixed
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
