/*
 * Binds the views of purchase_item_goods_detail_size_layout: a top container with an image, a
 * title list, an item list, a scroll bar and a description text. inflate builds the tree and
 * passes it to bind. bind looks up the six children by id and returns a binding only when every
 * lookup succeeds; otherwise it throws with the resource name of the first missing id.
 */
package purchasebinding;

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
import com.peldavio.common.view.scrollbar.SmartScrollBar;
import com.peldavio.purchase.R;
import views.ViewFinder;

public final class PurchaseGoodsSizeChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final AppCompatImageView ivSizeTile;

  @NonNull
  public final RecyclerView itemRvList;

  @NonNull
  public final RecyclerView rvSizeTitle;

  @NonNull
  public final SmartScrollBar scrollBar;

  @NonNull
  public final AppCompatTextView tvSizeDesc;

  public PurchaseGoodsSizeChartBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clTop, @NonNull AppCompatImageView ivSizeTile, @NonNull RecyclerView itemRvList, @NonNull RecyclerView rvSizeTitle, @NonNull SmartScrollBar scrollBar, @NonNull AppCompatTextView tvSizeDesc) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivSizeTile = ivSizeTile;
    this.itemRvList = itemRvList;
    this.rvSizeTitle = rvSizeTitle;
    this.scrollBar = scrollBar;
    this.tvSizeDesc = tvSizeDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseGoodsSizeChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseGoodsSizeChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build fitting layout params and does not attach the
    // root itself. addView below does that when attachToParent is true, and needs a non-null
    // parent then.
    View root = inflater.inflate(R.layout.purchase_item_goods_detail_size_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseGoodsSizeChartBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each sets id first, so breaking out leaves id at the missing
    // view. For example, if cl_top is found but img is not, the message carries the name of img.
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewFinder.findChildViewById(id, rootView);
      if (clTop == null) {
        break missingId;
      }

      // ivSizeTile is filled from the view with id img, and tvSizeDesc below from tv_desc. The
      // field names do not follow the ids, so a change to either side needs the other checked.
      id = R.id.img;
      AppCompatImageView ivSizeTile = ViewFinder.findChildViewById(id, rootView);
      if (ivSizeTile == null) {
        break missingId;
      }

      id = R.id.item_rv_list;
      RecyclerView itemRvList = ViewFinder.findChildViewById(id, rootView);
      if (itemRvList == null) {
        break missingId;
      }

      id = R.id.rv_size_title;
      RecyclerView rvSizeTitle = ViewFinder.findChildViewById(id, rootView);
      if (rvSizeTitle == null) {
        break missingId;
      }

      id = R.id.scroll_bar;
      SmartScrollBar scrollBar = ViewFinder.findChildViewById(id, rootView);
      if (scrollBar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvSizeDesc = ViewFinder.findChildViewById(id, rootView);
      if (tvSizeDesc == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other type makes this cast throw
      // ClassCastException.
      return new PurchaseGoodsSizeChartBinding((ConstraintLayout) rootView, clTop, ivSizeTile, itemRvList, rvSizeTitle, scrollBar, tvSizeDesc);
    }
    // getResourceName turns the numeric id kept from the failed lookup into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
