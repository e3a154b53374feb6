/*
 * Wraps item_mine_fabs_left_big, giving typed access to 32 child views under a ConstraintLayout
 * root: six talk views, six four-view groups and a final LinearLayout and TextView pair. Each
 * group has a LinearLayout, an ImageView, an EmptyControlVideo and an AppCompatImageView, one
 * group for the big left position and one each for top, bottom, left, middle and right. inflate
 * delegates to bind, which looks all 32 children up by id in constructor order and throws naming
 * the first missing one, so a single absent id stops the whole binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.peldavio.user.R;
import com.peldavio.user.view.MineFabsTalkView;
import com.peldavio.video.view.EmptyControlVideo;

import views.ViewFinder;

/**
 * Holds the views of item_mine_fabs_left_big.
 */
public final class ItemMineFabsLeftBigBinding implements ViewBinding {
  /**
   * Private; callers reach the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * allTalk1 to allTalk6 are six separate fields of one type, filled from all_talk1 to all_talk6
   * in number order; there is no array, so code that treats them alike has to name each one.
   */
  @NonNull
  public final MineFabsTalkView allTalk1;

  @NonNull
  public final MineFabsTalkView allTalk2;

  @NonNull
  public final MineFabsTalkView allTalk3;

  @NonNull
  public final MineFabsTalkView allTalk4;

  @NonNull
  public final MineFabsTalkView allTalk5;

  @NonNull
  public final MineFabsTalkView allTalk6;

  /**
   * Starts the big left group, whose video field is named videoLeftBigView while the other five
   * groups use leftVideo plus a position.
   */
  @NonNull
  public final LinearLayout ivLeftBigLl;

  @NonNull
  public final ImageView ivLeftBig;

  /**
   * The binding only stores this custom video view and does not configure it; setup is left to
   * whoever uses the binding.
   */
  @NonNull
  public final EmptyControlVideo videoLeftBigView;

  @NonNull
  public final AppCompatImageView ivIconVideoLeftBig;

  /**
   * Starts the top group; the bottom, left, middle and right groups repeat the same four types and
   * the same naming pattern: an ivImg...Ll layout, an ivImg... image, a leftVideo... video and an
   * ivIconVideo... icon.
   */
  @NonNull
  public final LinearLayout ivImgTopLl;

  @NonNull
  public final ImageView ivImgTop;

  @NonNull
  public final EmptyControlVideo leftVideoTop;

  @NonNull
  public final AppCompatImageView ivIconVideoTop;

  @NonNull
  public final LinearLayout ivImgBottomLl;

  @NonNull
  public final ImageView ivImgBottom;

  @NonNull
  public final EmptyControlVideo leftVideoBottom;

  @NonNull
  public final AppCompatImageView ivIconVideoBottom;

  @NonNull
  public final LinearLayout ivImgLeftLl;

  @NonNull
  public final ImageView ivImgLeft;

  @NonNull
  public final EmptyControlVideo leftVideoLeft;

  @NonNull
  public final AppCompatImageView ivIconVideoLeft;

  @NonNull
  public final LinearLayout ivImgMiddleLl;

  @NonNull
  public final ImageView ivImgMiddle;

  @NonNull
  public final EmptyControlVideo leftVideoMiddle;

  @NonNull
  public final AppCompatImageView ivIconVideoMiddle;

  @NonNull
  public final LinearLayout ivImgRightLl;

  @NonNull
  public final ImageView ivImgRight;

  @NonNull
  public final EmptyControlVideo leftVideoRight;

  @NonNull
  public final AppCompatImageView ivIconVideoRight;

  /**
   * This pair sits outside the four-view groups and is looked up after all of them.
   */
  @NonNull
  public final LinearLayout llSame;

  @NonNull
  public final TextView tvSame;

  /**
   * There are 33 parameters in a fixed order that bind follows exactly; because many share a type,
   * swapping two of the same type still compiles but binds the wrong views, so call sites must
   * stay aligned with this signature.
   */
  public ItemMineFabsLeftBigBinding(@NonNull ConstraintLayout rootView, @NonNull MineFabsTalkView allTalk1, @NonNull MineFabsTalkView allTalk2, @NonNull MineFabsTalkView allTalk3, @NonNull MineFabsTalkView allTalk4, @NonNull MineFabsTalkView allTalk5, @NonNull MineFabsTalkView allTalk6, @NonNull LinearLayout ivLeftBigLl, @NonNull ImageView ivLeftBig, @NonNull EmptyControlVideo videoLeftBigView, @NonNull AppCompatImageView ivIconVideoLeftBig, @NonNull LinearLayout ivImgTopLl, @NonNull ImageView ivImgTop, @NonNull EmptyControlVideo leftVideoTop, @NonNull AppCompatImageView ivIconVideoTop, @NonNull LinearLayout ivImgBottomLl, @NonNull ImageView ivImgBottom, @NonNull EmptyControlVideo leftVideoBottom, @NonNull AppCompatImageView ivIconVideoBottom, @NonNull LinearLayout ivImgLeftLl, @NonNull ImageView ivImgLeft, @NonNull EmptyControlVideo leftVideoLeft, @NonNull AppCompatImageView ivIconVideoLeft, @NonNull LinearLayout ivImgMiddleLl, @NonNull ImageView ivImgMiddle, @NonNull EmptyControlVideo leftVideoMiddle, @NonNull AppCompatImageView ivIconVideoMiddle, @NonNull LinearLayout ivImgRightLl, @NonNull ImageView ivImgRight, @NonNull EmptyControlVideo leftVideoRight, @NonNull AppCompatImageView ivIconVideoRight, @NonNull LinearLayout llSame, @NonNull TextView tvSame) {
    this.rootView = rootView;
    this.allTalk1 = allTalk1;
    this.allTalk2 = allTalk2;
    this.allTalk3 = allTalk3;
    this.allTalk4 = allTalk4;
    this.allTalk5 = allTalk5;
    this.allTalk6 = allTalk6;
    this.ivLeftBigLl = ivLeftBigLl;
    this.ivLeftBig = ivLeftBig;
    this.videoLeftBigView = videoLeftBigView;
    this.ivIconVideoLeftBig = ivIconVideoLeftBig;
    this.ivImgTopLl = ivImgTopLl;
    this.ivImgTop = ivImgTop;
    this.leftVideoTop = leftVideoTop;
    this.ivIconVideoTop = ivIconVideoTop;
    this.ivImgBottomLl = ivImgBottomLl;
    this.ivImgBottom = ivImgBottom;
    this.leftVideoBottom = leftVideoBottom;
    this.ivIconVideoBottom = ivIconVideoBottom;
    this.ivImgLeftLl = ivImgLeftLl;
    this.ivImgLeft = ivImgLeft;
    this.leftVideoLeft = leftVideoLeft;
    this.ivIconVideoLeft = ivIconVideoLeft;
    this.ivImgMiddleLl = ivImgMiddleLl;
    this.ivImgMiddle = ivImgMiddle;
    this.leftVideoMiddle = leftVideoMiddle;
    this.ivIconVideoMiddle = ivIconVideoMiddle;
    this.ivImgRightLl = ivImgRightLl;
    this.ivImgRight = ivImgRight;
    this.leftVideoRight = leftVideoRight;
    this.ivIconVideoRight = ivIconVideoRight;
    this.llSame = llSame;
    this.tvSame = tvSame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineFabsLeftBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineFabsLeftBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment under this method's control; attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_mine_fabs_left_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineFabsLeftBigBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // There is one guarded lookup per child, 32 in all, in constructor order; the first null
    // leaves the block with id still set to that view's id, and the later lookups never run.
    missingId: {
      // The talk views come first, so if all_talk3 is missing the error names it even when views
      // in later groups are missing too.
      id = R.id.all_talk1;
      MineFabsTalkView allTalk1 = ViewFinder.findChildViewById(id, rootView);
      if (allTalk1 == null) {
        break missingId;
      }

      id = R.id.all_talk2;
      MineFabsTalkView allTalk2 = ViewFinder.findChildViewById(id, rootView);
      if (allTalk2 == null) {
        break missingId;
      }

      id = R.id.all_talk3;
      MineFabsTalkView allTalk3 = ViewFinder.findChildViewById(id, rootView);
      if (allTalk3 == null) {
        break missingId;
      }

      id = R.id.all_talk4;
      MineFabsTalkView allTalk4 = ViewFinder.findChildViewById(id, rootView);
      if (allTalk4 == null) {
        break missingId;
      }

      id = R.id.all_talk5;
      MineFabsTalkView allTalk5 = ViewFinder.findChildViewById(id, rootView);
      if (allTalk5 == null) {
        break missingId;
      }

      id = R.id.all_talk6;
      MineFabsTalkView allTalk6 = ViewFinder.findChildViewById(id, rootView);
      if (allTalk6 == null) {
        break missingId;
      }

      // Big left group: layout, image, video and icon in that order; the five groups below use the
      // same order.
      id = R.id.iv_left_big_ll;
      LinearLayout ivLeftBigLl = ViewFinder.findChildViewById(id, rootView);
      if (ivLeftBigLl == null) {
        break missingId;
      }

      id = R.id.iv_left_big;
      ImageView ivLeftBig = ViewFinder.findChildViewById(id, rootView);
      if (ivLeftBig == null) {
        break missingId;
      }

      id = R.id.video_left_big_view;
      EmptyControlVideo videoLeftBigView = ViewFinder.findChildViewById(id, rootView);
      if (videoLeftBigView == null) {
        break missingId;
      }

      id = R.id.iv_icon_video_left_big;
      AppCompatImageView ivIconVideoLeftBig = ViewFinder.findChildViewById(id, rootView);
      if (ivIconVideoLeftBig == null) {
        break missingId;
      }

      id = R.id.iv_img_top_ll;
      LinearLayout ivImgTopLl = ViewFinder.findChildViewById(id, rootView);
      if (ivImgTopLl == null) {
        break missingId;
      }

      id = R.id.iv_img_top;
      ImageView ivImgTop = ViewFinder.findChildViewById(id, rootView);
      if (ivImgTop == null) {
        break missingId;
      }

      id = R.id.left_video_top;
      EmptyControlVideo leftVideoTop = ViewFinder.findChildViewById(id, rootView);
      if (leftVideoTop == null) {
        break missingId;
      }

      id = R.id.iv_icon_video_top;
      AppCompatImageView ivIconVideoTop = ViewFinder.findChildViewById(id, rootView);
      if (ivIconVideoTop == null) {
        break missingId;
      }

      id = R.id.iv_img_bottom_ll;
      LinearLayout ivImgBottomLl = ViewFinder.findChildViewById(id, rootView);
      if (ivImgBottomLl == null) {
        break missingId;
      }

      id = R.id.iv_img_bottom;
      ImageView ivImgBottom = ViewFinder.findChildViewById(id, rootView);
      if (ivImgBottom == null) {
        break missingId;
      }

      id = R.id.left_video_bottom;
      EmptyControlVideo leftVideoBottom = ViewFinder.findChildViewById(id, rootView);
      if (leftVideoBottom == null) {
        break missingId;
      }

      id = R.id.iv_icon_video_bottom;
      AppCompatImageView ivIconVideoBottom = ViewFinder.findChildViewById(id, rootView);
      if (ivIconVideoBottom == null) {
        break missingId;
      }

      id = R.id.iv_img_left_ll;
      LinearLayout ivImgLeftLl = ViewFinder.findChildViewById(id, rootView);
      if (ivImgLeftLl == null) {
        break missingId;
      }

      id = R.id.iv_img_left;
      ImageView ivImgLeft = ViewFinder.findChildViewById(id, rootView);
      if (ivImgLeft == null) {
        break missingId;
      }

      id = R.id.left_video_left;
      EmptyControlVideo leftVideoLeft = ViewFinder.findChildViewById(id, rootView);
      if (leftVideoLeft == null) {
        break missingId;
      }

      id = R.id.iv_icon_video_left;
      AppCompatImageView ivIconVideoLeft = ViewFinder.findChildViewById(id, rootView);
      if (ivIconVideoLeft == null) {
        break missingId;
      }

      id = R.id.iv_img_middle_ll;
      LinearLayout ivImgMiddleLl = ViewFinder.findChildViewById(id, rootView);
      if (ivImgMiddleLl == null) {
        break missingId;
      }

      id = R.id.iv_img_middle;
      ImageView ivImgMiddle = ViewFinder.findChildViewById(id, rootView);
      if (ivImgMiddle == null) {
        break missingId;
      }

      id = R.id.left_video_middle;
      EmptyControlVideo leftVideoMiddle = ViewFinder.findChildViewById(id, rootView);
      if (leftVideoMiddle == null) {
        break missingId;
      }

      id = R.id.iv_icon_video_middle;
      AppCompatImageView ivIconVideoMiddle = ViewFinder.findChildViewById(id, rootView);
      if (ivIconVideoMiddle == null) {
        break missingId;
      }

      // The right group is the last four-view group before ll_same and tv_same.
      id = R.id.iv_img_right_ll;
      LinearLayout ivImgRightLl = ViewFinder.findChildViewById(id, rootView);
      if (ivImgRightLl == null) {
        break missingId;
      }

      id = R.id.iv_img_right;
      ImageView ivImgRight = ViewFinder.findChildViewById(id, rootView);
      if (ivImgRight == null) {
        break missingId;
      }

      id = R.id.left_video_right;
      EmptyControlVideo leftVideoRight = ViewFinder.findChildViewById(id, rootView);
      if (leftVideoRight == null) {
        break missingId;
      }

      id = R.id.iv_icon_video_right;
      AppCompatImageView ivIconVideoRight = ViewFinder.findChildViewById(id, rootView);
      if (ivIconVideoRight == null) {
        break missingId;
      }

      // ll_same and tv_same are checked last, so a missing one is reported only after every
      // earlier lookup has succeeded.
      id = R.id.ll_same;
      LinearLayout llSame = ViewFinder.findChildViewById(id, rootView);
      if (llSame == null) {
        break missingId;
      }

      id = R.id.tv_same;
      TextView tvSame = ViewFinder.findChildViewById(id, rootView);
      if (tvSame == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException for any other root type; the 32
      // children follow in exactly the constructor's parameter order.
      return new ItemMineFabsLeftBigBinding((ConstraintLayout) rootView, allTalk1, allTalk2, allTalk3, allTalk4, allTalk5, allTalk6, ivLeftBigLl, ivLeftBig, videoLeftBigView, ivIconVideoLeftBig, ivImgTopLl, ivImgTop, leftVideoTop, ivIconVideoTop, ivImgBottomLl, ivImgBottom, leftVideoBottom, ivIconVideoBottom, ivImgLeftLl, ivImgLeft, leftVideoLeft, ivIconVideoLeft, ivImgMiddleLl, ivImgMiddle, leftVideoMiddle, ivIconVideoMiddle, ivImgRightLl, ivImgRight, leftVideoRight, ivIconVideoRight, llSame, tvSame);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message, for example iv_img_middle if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
