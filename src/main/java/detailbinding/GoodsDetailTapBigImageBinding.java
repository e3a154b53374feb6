/*
 * Binds the item_goods_detail_tap_big_image layout: a FrameLayout root holding one
 * AppCompatImageView. inflate creates the tree without attaching it, adds it to parent on request,
 * and calls bind. bind resolves iv_image with ViewFinder.findChildViewById and throws a
 * NullPointerException with that id's name if it comes back null.
 */
package detailbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.peldavio.mall.R;

import views.ViewFinder;

/**
 * Holds the views of item_goods_detail_tap_big_image.
 */
public final class GoodsDetailTapBigImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  public GoodsDetailTapBigImageBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsDetailTapBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDetailTapBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's root is returned; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_goods_detail_tap_big_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsDetailTapBigImageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // With a single lookup, a break here always reports iv_image.
    missingId: {
      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewFinder.findChildViewById(id, rootView);
      if (ivImage == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root.
      return new GoodsDetailTapBigImageBinding((FrameLayout) rootView, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
