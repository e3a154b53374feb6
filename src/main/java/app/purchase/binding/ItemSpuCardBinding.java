/*
 * Binds seven children of the purchase_item_goods_detail_type_left_img layout: two
 * ConstraintLayout groups, four image views and one text view. Instances come from inflate, which
 * inflates without attaching, optionally adds the root to the parent and then calls bind. They can
 * also come from calling bind on an existing root. bind resolves the ids one after another and
 * throws a NullPointerException naming the first one that is absent, so every field of a returned
 * binding is non-null.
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
import androidx.viewbinding.ViewBinding;
import com.peldavio.purchase.R;
import views.ViewFinder;

public final class ItemSpuCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAnimal;

  @NonNull
  public final ConstraintLayout clParent;

  /**
   * image is the view with id img.
   */
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final AppCompatImageView ivAnimalBg;

  @NonNull
  public final AppCompatImageView ivAnimalClick;

  @NonNull
  public final AppCompatTextView tv;

  public ItemSpuCardBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clAnimal, @NonNull ConstraintLayout clParent, @NonNull AppCompatImageView image, @NonNull AppCompatImageView imgBg, @NonNull AppCompatImageView ivAnimalBg, @NonNull AppCompatImageView ivAnimalClick, @NonNull AppCompatTextView tv) {
    this.rootView = rootView;
    this.clAnimal = clAnimal;
    this.clParent = clParent;
    this.image = image;
    this.imgBg = imgBg;
    this.ivAnimalBg = ivAnimalBg;
    this.ivAnimalClick = ivAnimalClick;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpuCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpuCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false. When it is true, the addView call
    // below dereferences parent.
    View root = inflater.inflate(R.layout.purchase_item_goods_detail_type_left_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpuCardBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order, cl_animal first and tv last, decides which id the error reports when
    // several are missing.
    missingId: {
      id = R.id.cl_animal;
      ConstraintLayout clAnimal = ViewFinder.findChildViewById(id, rootView);
      if (clAnimal == null) {
        break missingId;
      }

      id = R.id.cl_parent;
      ConstraintLayout clParent = ViewFinder.findChildViewById(id, rootView);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView image = ViewFinder.findChildViewById(id, rootView);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_bg;
      AppCompatImageView imgBg = ViewFinder.findChildViewById(id, rootView);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.iv_animal_bg;
      AppCompatImageView ivAnimalBg = ViewFinder.findChildViewById(id, rootView);
      if (ivAnimalBg == null) {
        break missingId;
      }

      id = R.id.iv_animal_click;
      AppCompatImageView ivAnimalClick = ViewFinder.findChildViewById(id, rootView);
      if (ivAnimalClick == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView tv = ViewFinder.findChildViewById(id, rootView);
      if (tv == null) {
        break missingId;
      }

      // The root view is not looked up by id but cast. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException instead of the missing-view message.
      return new ItemSpuCardBinding((ConstraintLayout) rootView, clAnimal, clParent, image, imgBg, ivAnimalBg, ivAnimalClick, tv);
    }
    // Reached only through a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
