/*
 * Binds six children of the item_rich_text_layout layout, plus its LinearLayout root, to final
 * fields. inflate inflates the layout without attaching it and looks up each id in a fixed order.
 * It builds the binding from all six views, or throws a NullPointerException naming the first id
 * that resolves to null. getRoot returns the root for the caller to attach.
 */
package app.goods;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.peldavio.view.R;

import views.ViewFinder;

/**
 * ViewBinding for {@code item_rich_text_layout.xml} layout file.
 */
public final class RichTextItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDetail;

  @NonNull
  public final AppCompatImageView ivDetailNoMargin;

  @NonNull
  public final AppCompatImageView listItemBtn;

  @NonNull
  public final FrameLayout listItemContainer;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final AppCompatTextView tvTextContent;

  public RichTextItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivDetail,
      @NonNull AppCompatImageView ivDetailNoMargin, @NonNull AppCompatImageView listItemBtn,
      @NonNull FrameLayout listItemContainer, @NonNull RelativeLayout rlVideo,
      @NonNull AppCompatTextView tvTextContent) {
    this.rootView = rootView;
    this.ivDetail = ivDetail;
    this.ivDetailNoMargin = ivDetailNoMargin;
    this.listItemBtn = listItemBtn;
    this.listItemContainer = listItemContainer;
    this.rlVideo = rlVideo;
    this.tvTextContent = tvTextContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RichTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A null parent is allowed. With attachToRoot false the root is never added here, and a
    // non-null parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.item_rich_text_layout, parent, false);
    int id;
    // The break path carries the failing id out through the variable declared above. The first
    // missing view in this order is the one reported, and later ids are not checked.
    missingId: {
      id = R.id.iv_detail;
      AppCompatImageView ivDetail = (AppCompatImageView) ViewFinder.findChildViewById(id, root);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.iv_detail_no_margin;
      AppCompatImageView ivDetailNoMargin =
          (AppCompatImageView) ViewFinder.findChildViewById(id, root);
      if (ivDetailNoMargin == null) {
        break missingId;
      }

      id = R.id.list_item_btn;
      // list_item_btn is cast to AppCompatImageView. If the layout holds a different view type
      // under that id, the cast throws ClassCastException rather than reaching the missing-view
      // path.
      AppCompatImageView listItemBtn = (AppCompatImageView) ViewFinder.findChildViewById(id, root);
      if (listItemBtn == null) {
        break missingId;
      }

      id = R.id.list_item_container;
      FrameLayout listItemContainer = (FrameLayout) ViewFinder.findChildViewById(id, root);
      if (listItemContainer == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = (RelativeLayout) ViewFinder.findChildViewById(id, root);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.tv_text_content;
      AppCompatTextView tvTextContent = (AppCompatTextView) ViewFinder.findChildViewById(id, root);
      if (tvTextContent == null) {
        break missingId;
      }

      // Reached only if all six lookups succeeded. The cast of root to LinearLayout is unchecked,
      // so the layout's top element must be a LinearLayout.
      return new RichTextItemBinding((LinearLayout) root, ivDetail, ivDetailNoMargin, listItemBtn,
          listItemContainer, rlVideo, tvTextContent);
    }
    // Reached only by a break, so id is the missing view's id. It is rendered as its full resource
    // name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
