/*
 * Binds the views of the purchase_item_goods_detail_46_img layout to typed fields: two
 * ConstraintLayout containers and ten image views. Callers either inflate the layout through one
 * of the inflate overloads, which then delegate to bind, or pass an already inflated root straight
 * to bind. bind looks up each child id in a fixed order and stops at the first one that is absent,
 * reporting it by resource name in a NullPointerException. A binding object therefore exists only
 * when all twelve children were found. The root itself must be a ConstraintLayout, because bind
 * casts it.
 */
package app.purchase.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.peldavio.purchase.R;
import views.ViewFinder;

public final class ItemPointExchangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent4;

  @NonNull
  public final ConstraintLayout clParent6;

  /**
   * gridImage1 to gridImage4 hold the views with ids img401 to img404, in that order.
   */
  @NonNull
  public final AppCompatImageView gridImage1;

  @NonNull
  public final AppCompatImageView gridImage2;

  @NonNull
  public final AppCompatImageView gridImage3;

  @NonNull
  public final AppCompatImageView gridImage4;

  /**
   * image1 to image6 map to ids img601 to img606 respectively.
   */
  @NonNull
  public final AppCompatImageView image1;

  @NonNull
  public final AppCompatImageView image2;

  @NonNull
  public final AppCompatImageView image3;

  @NonNull
  public final AppCompatImageView image4;

  @NonNull
  public final AppCompatImageView image5;

  @NonNull
  public final AppCompatImageView image6;

  /**
   * Stores the views as given and checks nothing, so a caller that builds a binding here instead
   * of through bind must supply the right views itself.
   */
  public ItemPointExchangeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clParent4, @NonNull ConstraintLayout clParent6, @NonNull AppCompatImageView gridImage1, @NonNull AppCompatImageView gridImage2, @NonNull AppCompatImageView gridImage3, @NonNull AppCompatImageView gridImage4, @NonNull AppCompatImageView image1, @NonNull AppCompatImageView image2, @NonNull AppCompatImageView image3, @NonNull AppCompatImageView image4, @NonNull AppCompatImageView image5, @NonNull AppCompatImageView image6) {
    this.rootView = rootView;
    this.clParent4 = clParent4;
    this.clParent6 = clParent6;
    this.gridImage1 = gridImage1;
    this.gridImage2 = gridImage2;
    this.gridImage3 = gridImage3;
    this.gridImage4 = gridImage4;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // done by the explicit addView below instead, so when attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.purchase_item_goods_detail_46_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointExchangeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup, so breaking out of this labeled block leaves id
    // naming exactly the first missing child. If both cl_parent4 and img601 are absent, only
    // cl_parent4 is reported.
    missingId: {
      id = R.id.cl_parent4;
      ConstraintLayout clParent4 = ViewFinder.findChildViewById(id, rootView);
      if (clParent4 == null) {
        break missingId;
      }

      id = R.id.cl_parent6;
      ConstraintLayout clParent6 = ViewFinder.findChildViewById(id, rootView);
      if (clParent6 == null) {
        break missingId;
      }

      id = R.id.img401;
      AppCompatImageView gridImage1 = ViewFinder.findChildViewById(id, rootView);
      if (gridImage1 == null) {
        break missingId;
      }

      id = R.id.img402;
      AppCompatImageView gridImage2 = ViewFinder.findChildViewById(id, rootView);
      if (gridImage2 == null) {
        break missingId;
      }

      id = R.id.img403;
      AppCompatImageView gridImage3 = ViewFinder.findChildViewById(id, rootView);
      if (gridImage3 == null) {
        break missingId;
      }

      id = R.id.img404;
      AppCompatImageView gridImage4 = ViewFinder.findChildViewById(id, rootView);
      if (gridImage4 == null) {
        break missingId;
      }

      id = R.id.img601;
      AppCompatImageView image1 = ViewFinder.findChildViewById(id, rootView);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.img602;
      AppCompatImageView image2 = ViewFinder.findChildViewById(id, rootView);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.img603;
      AppCompatImageView image3 = ViewFinder.findChildViewById(id, rootView);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.img604;
      AppCompatImageView image4 = ViewFinder.findChildViewById(id, rootView);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.img605;
      AppCompatImageView image5 = ViewFinder.findChildViewById(id, rootView);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.img606;
      AppCompatImageView image6 = ViewFinder.findChildViewById(id, rootView);
      if (image6 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // root view is not a ConstraintLayout.
      return new ItemPointExchangeBinding((ConstraintLayout) rootView, clParent4, clParent6, gridImage1, gridImage2, gridImage3, gridImage4, image1, image2, image3, image4, image5, image6);
    }
    // Turns the numeric id into its resource name so the exception text identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
