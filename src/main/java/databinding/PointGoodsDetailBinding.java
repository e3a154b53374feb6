/*
 * Wraps an inflated activity_point_goods_detail tree in typed, final references to ten child views
 * plus its ConstraintLayout root. Either inflate overload builds the tree and passes it to bind,
 * or a caller passes an existing tree to bind directly. bind checks the ten ids in order, returns
 * a full binding when all are present, and otherwise throws naming the first id it could not find.
 * Several views come in pairs the binding keeps apart only by id (btnBack/btnBackBlack,
 * tvNodata/tvNodata2). Which of them is visible at any time is left to callers.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.peldavio.user.R;
import views.ViewFinder;

/**
 * Holds the views of activity_point_goods_detail, a points goods page: the list, the header bar with its fading background, back and share buttons, the exchange button and the no-data state.
 */
public final class PointGoodsDetailBinding implements ViewBinding {
  /**
   * Public here, readable directly or via getRoot; final, so the binding stays tied to the tree it
   * was built from.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final FrameLayout flHeadBg;

  @NonNull
  public final AppCompatImageView btnBack;

  /**
   * Separate image view from btnBack, resolved from its own id, btn_back_black; both must be
   * present for bind to succeed.
   */
  @NonNull
  public final AppCompatImageView btnBackBlack;

  @NonNull
  public final AppCompatImageView btnShare;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvNodata;

  @NonNull
  public final AppCompatTextView tvNodata2;

  /**
   * Third back button, btn_back_nodata, distinct from btnBack and btnBackBlack and required like
   * them.
   */
  @NonNull
  public final AppCompatImageView btnBackNodata;

  public PointGoodsDetailBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rv, @NonNull ConstraintLayout header, @NonNull FrameLayout flHeadBg, @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView btnBackBlack, @NonNull AppCompatImageView btnShare, @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvNodata, @NonNull AppCompatTextView tvNodata2, @NonNull AppCompatImageView btnBackNodata) {
    this.rootView = rootView;
    this.rv = rv;
    this.header = header;
    this.flHeadBg = flHeadBg;
    this.btnBack = btnBack;
    this.btnBackBlack = btnBackBlack;
    this.btnShare = btnShare;
    this.tvConfirm = tvConfirm;
    this.tvNodata = tvNodata;
    this.tvNodata2 = tvNodata2;
    this.btnBackNodata = btnBackNodata;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent layout params are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below and happens only on request, which means parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_point_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointGoodsDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each of the ten lookups breaks to the throw on null, leaving id set to that view. For
    // example, a tree with tv_nodata but no tv_nodata2 fails naming tv_nodata2 and never checks
    // btn_back_nodata.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewFinder.findChildViewById(id, rootView);
      if (rv == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewFinder.findChildViewById(id, rootView);
      if (header == null) {
        break missingId;
      }

      id = R.id.fl_head_bg;
      FrameLayout flHeadBg = ViewFinder.findChildViewById(id, rootView);
      if (flHeadBg == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewFinder.findChildViewById(id, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_back_black;
      AppCompatImageView btnBackBlack = ViewFinder.findChildViewById(id, rootView);
      if (btnBackBlack == null) {
        break missingId;
      }

      id = R.id.btn_share;
      AppCompatImageView btnShare = ViewFinder.findChildViewById(id, rootView);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewFinder.findChildViewById(id, rootView);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      AppCompatTextView tvNodata = ViewFinder.findChildViewById(id, rootView);
      if (tvNodata == null) {
        break missingId;
      }

      id = R.id.tv_nodata2;
      AppCompatTextView tvNodata2 = ViewFinder.findChildViewById(id, rootView);
      if (tvNodata2 == null) {
        break missingId;
      }

      id = R.id.btn_back_nodata;
      AppCompatImageView btnBackNodata = ViewFinder.findChildViewById(id, rootView);
      if (btnBackNodata == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all ten
      // lookups have passed.
      return new PointGoodsDetailBinding((ConstraintLayout) rootView, rv, header, flHeadBg, btnBack, btnBackBlack, btnShare, tvConfirm, tvNodata, tvNodata2, btnBackNodata);
    }
    // Only reachable by a break, so id is always the id of a view that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
