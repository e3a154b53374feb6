/*
 * Holds direct references to the views of the item_designer layout, so callers can reach each one
 * without searching the view tree again. The static inflate method inflates the layout without
 * attaching it. Inside one labeled block it looks up each required child id in a fixed order and
 * passes the found views to the constructor. The first id that resolves to null ends the block and
 * causes a NullPointerException naming that id. getRoot hands back the inflated ConstraintLayout,
 * so the caller decides when and where to attach it. Several ids are looked up only to require
 * that they exist, and are not kept.
 */
package app.goods;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.peldavio.common.view.AvatarImageView;
import com.peldavio.common.view.CommonCommentView;
import com.peldavio.common.view.ExpandableTextView;
import com.peldavio.view.R;
import com.peldavio.view.follow.FollowButton;
import com.peldavio.view.like.LikeButton;

import views.ViewFinder;

/**
 * ViewBinding for {@code item_designer.xml} layout file.
 */
public final class DesignerItemBinding implements ViewBinding {
  /**
   * This is the inflated layout's root itself, not a child found by id. getRoot returns this same
   * reference, and inflate casts the root to ConstraintLayout, so the layout's top element must be
   * one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnShareBlack;

  @NonNull
  public final LinearLayout circleIndicator;

  @NonNull
  public final LinearLayout circleIndicatorBg;

  @NonNull
  public final ConstraintLayout clGoods;

  @NonNull
  public final ConstraintLayout clNum;

  @NonNull
  public final ConstraintLayout clTalk;

  @NonNull
  public final AvatarImageView designerAvatarImg;

  @NonNull
  public final ExpandableTextView designerContentText;

  @NonNull
  public final FollowButton designerFollowBtn;

  @NonNull
  public final ImageView designerGoodsIcon;

  @NonNull
  public final TextView designerLabelsText;

  @NonNull
  public final LikeButton designerLikeBtn;

  @NonNull
  public final AppCompatTextView designerLikeText;

  @NonNull
  public final TextView designerMsgSendTime;

  @NonNull
  public final TextView designerMsgSendTime2;

  @NonNull
  public final AppCompatTextView designerNameText;

  @NonNull
  public final RecyclerView designerVp;

  @NonNull
  public final CommonCommentView fabsCommentView;

  @NonNull
  public final LottieAnimationView heartAnimal;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView listItemBtn;

  @NonNull
  public final FrameLayout listItemContainer;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recyclerGoods;

  @NonNull
  public final LinearLayout rlLikedView;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final AppCompatTextView tvAward;

  @NonNull
  public final AppCompatTextView tvGoodsNum;

  @NonNull
  public final TextView tvLikedUser;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTopic;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only stores the given references and does no lookup or checking, so callers that skip inflate
   * must supply views from one hierarchy. Parameter order must match the positional call at the
   * end of inflate. Many parameters share a type, so a swap there would still compile but bind the
   * wrong view.
   */
  public DesignerItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnShareBlack,
      @NonNull LinearLayout circleIndicator, @NonNull LinearLayout circleIndicatorBg,
      @NonNull ConstraintLayout clGoods, @NonNull ConstraintLayout clNum,
      @NonNull ConstraintLayout clTalk, @NonNull AvatarImageView designerAvatarImg,
      @NonNull ExpandableTextView designerContentText, @NonNull FollowButton designerFollowBtn,
      @NonNull ImageView designerGoodsIcon, @NonNull TextView designerLabelsText,
      @NonNull LikeButton designerLikeBtn, @NonNull AppCompatTextView designerLikeText,
      @NonNull TextView designerMsgSendTime, @NonNull TextView designerMsgSendTime2,
      @NonNull AppCompatTextView designerNameText, @NonNull RecyclerView designerVp,
      @NonNull CommonCommentView fabsCommentView, @NonNull LottieAnimationView heartAnimal,
      @NonNull ImageView ivMore, @NonNull ImageView listItemBtn,
      @NonNull FrameLayout listItemContainer, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView recyclerGoods, @NonNull LinearLayout rlLikedView,
      @NonNull RelativeLayout rlVideo, @NonNull AppCompatTextView tvAward,
      @NonNull AppCompatTextView tvGoodsNum, @NonNull TextView tvLikedUser,
      @NonNull AppCompatTextView tvNum, @NonNull TextView tvStatus,
      @NonNull AppCompatTextView tvTopic, @NonNull TextView tvUserName) {
    // Assignments map one-to-one onto parameters. Each field is public and final, so the
    // references are fixed for the binding's lifetime while the views themselves stay mutable.
    this.rootView = rootView;
    this.btnShareBlack = btnShareBlack;
    this.circleIndicator = circleIndicator;
    this.circleIndicatorBg = circleIndicatorBg;
    this.clGoods = clGoods;
    this.clNum = clNum;
    this.clTalk = clTalk;
    this.designerAvatarImg = designerAvatarImg;
    this.designerContentText = designerContentText;
    this.designerFollowBtn = designerFollowBtn;
    this.designerGoodsIcon = designerGoodsIcon;
    this.designerLabelsText = designerLabelsText;
    this.designerLikeBtn = designerLikeBtn;
    this.designerLikeText = designerLikeText;
    this.designerMsgSendTime = designerMsgSendTime;
    this.designerMsgSendTime2 = designerMsgSendTime2;
    this.designerNameText = designerNameText;
    this.designerVp = designerVp;
    this.fabsCommentView = fabsCommentView;
    this.heartAnimal = heartAnimal;
    this.ivMore = ivMore;
    this.listItemBtn = listItemBtn;
    this.listItemContainer = listItemContainer;
    this.llTitle = llTitle;
    this.recyclerGoods = recyclerGoods;
    this.rlLikedView = rlLikedView;
    this.rlVideo = rlVideo;
    this.tvAward = tvAward;
    this.tvGoodsNum = tvGoodsNum;
    this.tvLikedUser = tvLikedUser;
    this.tvNum = tvNum;
    this.tvStatus = tvStatus;
    this.tvTopic = tvTopic;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the object stored as rootView. inflate never attaches it to a parent, so adding it
    // to the hierarchy is left to the caller.
    return rootView;
  }

  /**
   * parent may be null. It is passed with attachToRoot false, so when present it only supplies
   * layout parameters for the root, and the root is not added to it.
   */
  @NonNull
  public static DesignerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // R here is the com.peldavio.view resource class, so the layout and every id below come from
    // that package's resources.
    View root = inflater.inflate(R.layout.item_designer, parent, false);
    // id always holds the resource id of the most recent lookup, so after an early exit it names
    // the view that was missing. It is declared outside the block so the code after the block can
    // read it.
    int id;
    // Any lookup that returns null breaks out of this labeled block, while full success returns
    // from inside it. Falling past the block therefore always means a required view was missing.
    // When several are missing, the first in this sequence is the one reported.
    missingId: {
      id = R.id.btn_share_black;
      // The cast is not checked against the layout. If the view under this id has another type, a
      // ClassCastException is thrown instead of the missing-view error below.
      ImageButton btnShareBlack = (ImageButton) ViewFinder.findChildViewById(id, root);
      if (btnShareBlack == null) {
        // Breaking skips every later lookup, so only one missing view can ever be named in the
        // exception.
        break missingId;
      }

      id = R.id.circleIndicator;
      LinearLayout circleIndicator = (LinearLayout) ViewFinder.findChildViewById(id, root);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.circleIndicator_bg;
      LinearLayout circleIndicatorBg = (LinearLayout) ViewFinder.findChildViewById(id, root);
      if (circleIndicatorBg == null) {
        break missingId;
      }

      id = R.id.cl_goods;
      ConstraintLayout clGoods = (ConstraintLayout) ViewFinder.findChildViewById(id, root);
      if (clGoods == null) {
        break missingId;
      }

      id = R.id.cl_num;
      ConstraintLayout clNum = (ConstraintLayout) ViewFinder.findChildViewById(id, root);
      if (clNum == null) {
        break missingId;
      }

      id = R.id.cl_talk;
      ConstraintLayout clTalk = (ConstraintLayout) ViewFinder.findChildViewById(id, root);
      if (clTalk == null) {
        break missingId;
      }

      id = R.id.designer_avatar_img;
      AvatarImageView designerAvatarImg = (AvatarImageView) ViewFinder.findChildViewById(id, root);
      if (designerAvatarImg == null) {
        break missingId;
      }

      id = R.id.designer_content_text;
      ExpandableTextView designerContentText =
          (ExpandableTextView) ViewFinder.findChildViewById(id, root);
      if (designerContentText == null) {
        break missingId;
      }

      id = R.id.designer_follow_btn;
      FollowButton designerFollowBtn = (FollowButton) ViewFinder.findChildViewById(id, root);
      if (designerFollowBtn == null) {
        break missingId;
      }

      id = R.id.designer_goods_icon;
      ImageView designerGoodsIcon = (ImageView) ViewFinder.findChildViewById(id, root);
      if (designerGoodsIcon == null) {
        break missingId;
      }

      id = R.id.designer_labels_text;
      TextView designerLabelsText = (TextView) ViewFinder.findChildViewById(id, root);
      if (designerLabelsText == null) {
        break missingId;
      }

      id = R.id.designer_like_btn;
      LikeButton designerLikeBtn = (LikeButton) ViewFinder.findChildViewById(id, root);
      if (designerLikeBtn == null) {
        break missingId;
      }

      id = R.id.designer_like_text;
      AppCompatTextView designerLikeText =
          (AppCompatTextView) ViewFinder.findChildViewById(id, root);
      if (designerLikeText == null) {
        break missingId;
      }

      id = R.id.designer_msg_send_time;
      TextView designerMsgSendTime = (TextView) ViewFinder.findChildViewById(id, root);
      if (designerMsgSendTime == null) {
        break missingId;
      }

      id = R.id.designer_msg_send_time2;
      TextView designerMsgSendTime2 = (TextView) ViewFinder.findChildViewById(id, root);
      if (designerMsgSendTime2 == null) {
        break missingId;
      }

      id = R.id.designer_name_text;
      AppCompatTextView designerNameText =
          (AppCompatTextView) ViewFinder.findChildViewById(id, root);
      if (designerNameText == null) {
        break missingId;
      }

      id = R.id.designer_vp;
      RecyclerView designerVp = (RecyclerView) ViewFinder.findChildViewById(id, root);
      if (designerVp == null) {
        break missingId;
      }

      id = R.id.fabs_comment_view;
      CommonCommentView fabsCommentView = (CommonCommentView) ViewFinder.findChildViewById(id, root);
      if (fabsCommentView == null) {
        break missingId;
      }

      // fl_gradient must exist for inflate to succeed, yet it gets no field. The same holds for
      // fl_head_right_view, fl_num, rl_img_video_view, tv1, tv2, tv_load_more and tv_title: their
      // lookups only enforce presence, and dropping any of them from the layout still makes
      // inflation throw.
      id = R.id.fl_gradient;
      FrameLayout flGradient = (FrameLayout) ViewFinder.findChildViewById(id, root);
      if (flGradient == null) {
        break missingId;
      }

      id = R.id.fl_head_right_view;
      FrameLayout flHeadRightView = (FrameLayout) ViewFinder.findChildViewById(id, root);
      if (flHeadRightView == null) {
        break missingId;
      }

      id = R.id.fl_num;
      ConstraintLayout flNum = (ConstraintLayout) ViewFinder.findChildViewById(id, root);
      if (flNum == null) {
        break missingId;
      }

      id = R.id.heart_animal;
      LottieAnimationView heartAnimal = (LottieAnimationView) ViewFinder.findChildViewById(id, root);
      if (heartAnimal == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = (ImageView) ViewFinder.findChildViewById(id, root);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.list_item_btn;
      ImageView listItemBtn = (ImageView) ViewFinder.findChildViewById(id, root);
      if (listItemBtn == null) {
        break missingId;
      }

      id = R.id.list_item_container;
      FrameLayout listItemContainer = (FrameLayout) ViewFinder.findChildViewById(id, root);
      if (listItemContainer == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = (LinearLayout) ViewFinder.findChildViewById(id, root);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recycler_goods;
      RecyclerView recyclerGoods = (RecyclerView) ViewFinder.findChildViewById(id, root);
      if (recyclerGoods == null) {
        break missingId;
      }

      id = R.id.rl_img_video_view;
      RelativeLayout rlImgVideoView = (RelativeLayout) ViewFinder.findChildViewById(id, root);
      if (rlImgVideoView == null) {
        break missingId;
      }

      id = R.id.rl_liked_view;
      LinearLayout rlLikedView = (LinearLayout) ViewFinder.findChildViewById(id, root);
      if (rlLikedView == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = (RelativeLayout) ViewFinder.findChildViewById(id, root);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) ViewFinder.findChildViewById(id, root);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) ViewFinder.findChildViewById(id, root);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_award;
      AppCompatTextView tvAward = (AppCompatTextView) ViewFinder.findChildViewById(id, root);
      if (tvAward == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      AppCompatTextView tvGoodsNum = (AppCompatTextView) ViewFinder.findChildViewById(id, root);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_liked_user;
      TextView tvLikedUser = (TextView) ViewFinder.findChildViewById(id, root);
      if (tvLikedUser == null) {
        break missingId;
      }

      id = R.id.tv_load_more;
      TextView tvLoadMore = (TextView) ViewFinder.findChildViewById(id, root);
      if (tvLoadMore == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = (AppCompatTextView) ViewFinder.findChildViewById(id, root);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) ViewFinder.findChildViewById(id, root);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(id, root);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      AppCompatTextView tvTopic = (AppCompatTextView) ViewFinder.findChildViewById(id, root);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) ViewFinder.findChildViewById(id, root);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The root is cast to ConstraintLayout
      // without a check. The arguments follow the constructor's parameter order, which matches
      // lookup order once the presence-only views are left out.
      return new DesignerItemBinding((ConstraintLayout) root, btnShareBlack, circleIndicator,
          circleIndicatorBg, clGoods, clNum, clTalk, designerAvatarImg, designerContentText,
          designerFollowBtn, designerGoodsIcon, designerLabelsText, designerLikeBtn,
          designerLikeText, designerMsgSendTime, designerMsgSendTime2, designerNameText,
          designerVp, fabsCommentView, heartAnimal, ivMore, listItemBtn, listItemContainer,
          llTitle, recyclerGoods, rlLikedView, rlVideo, tvAward, tvGoodsNum, tvLikedUser, tvNum,
          tvStatus, tvTopic, tvUserName);
    }
    // Only reached through a break, so id is the first missing view's id. getResourceName turns it
    // into the full package:type/entry name used in the message.
    String missingId = root.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with absent views.
    // A layout edit that drops or renames any required id shows up here, at inflation time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
