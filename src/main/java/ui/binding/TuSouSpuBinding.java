/*
 * Wraps the activity_tusou_spu layout, whose root is a LinearLayout, behind typed fields for an
 * image, a list, its refresh container and a text view. Both inflate overloads end in bind. bind
 * resolves the four children through ViewFinder in a fixed order and either builds the holder or
 * throws naming the first missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldavio.mall.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.ViewFinder;

/**
 * Holds the views of activity_tusou_spu.
 */
public final class TuSouSpuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvShelves;

  public TuSouSpuBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivImage, @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout, @NonNull AppCompatTextView tvShelves) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.tvShelves = tvShelves;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuSouSpuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuSouSpuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still uses parent for the root's layout params; when
    // attachToParent is true the root is added here, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.activity_tusou_spu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuSouSpuBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_image;
      // ViewFinder takes the id first and the root second; a null result is treated as a missing
      // view.
      AppCompatImageView ivImage = ViewFinder.findChildViewById(id, rootView);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewFinder.findChildViewById(id, rootView);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewFinder.findChildViewById(id, rootView);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_shelves;
      AppCompatTextView tvShelves = ViewFinder.findChildViewById(id, rootView);
      if (tvShelves == null) {
        break missingId;
      }

      // The cast requires the root of this layout to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new TuSouSpuBinding((LinearLayout) rootView, ivImage, recyclerview, refreshLayout, tvShelves);
    }
    // Only reached after a break, so id is the first child in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
