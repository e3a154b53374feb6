/*
 * Binds activity_store_member. inflate builds the tree from the layout, and bind collects fifteen
 * named views from it in a fixed order before handing them and the root to the constructor. The
 * result is a holder of final references. Binding fails with a NullPointerException naming the
 * first missing view, or with ClassCastException when the root is not a ConstraintLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldavio.user.R;

import views.ViewFinder;

/**
 * Holds the views of activity_store_member.
 */
public final class ActivityStoreMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view class with the background_layout ID satisfies bind.
   */
  @NonNull
  public final View backgroundLayout;

  @NonNull
  public final TextView btnJoin;

  @NonNull
  public final ConstraintLayout clUnLogin;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivMoney;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the field order one to one, and bind passes them in that order. Adding a
   * view therefore means adding a field, a parameter and a lookup together.
   */
  public ActivityStoreMemberBinding(@NonNull ConstraintLayout rootView, @NonNull View backgroundLayout, @NonNull TextView btnJoin, @NonNull ConstraintLayout clUnLogin, @NonNull ImageView ivAvatar, @NonNull ImageView ivBarcode, @NonNull ImageView ivCard, @NonNull ImageView ivMoney, @NonNull ImageView ivPoint, @NonNull ImageView ivQrcode, @NonNull ImageView ivRule, @NonNull RecyclerView recyclerview, @NonNull TextView tvBarcode, @NonNull TextView tvCardName, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backgroundLayout = backgroundLayout;
    this.btnJoin = btnJoin;
    this.clUnLogin = clUnLogin;
    this.ivAvatar = ivAvatar;
    this.ivBarcode = ivBarcode;
    this.ivCard = ivCard;
    this.ivMoney = ivMoney;
    this.ivPoint = ivPoint;
    this.ivQrcode = ivQrcode;
    this.ivRule = ivRule;
    this.recyclerview = recyclerview;
    this.tvBarcode = tvBarcode;
    this.tvCardName = tvCardName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static ActivityStoreMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, the root is added to parent
    // afterward, so parent must not be null.
    View root = inflater.inflate(R.layout.activity_store_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreMemberBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each failed check breaks to the throw below, with id naming the view not found; the return
    // inside runs only when all fifteen were found.
    missingId: {
      id = R.id.background_layout;
      View backgroundLayout = ViewFinder.findChildViewById(id, rootView);
      if (backgroundLayout == null) {
        break missingId;
      }

      id = R.id.btn_join;
      // For typed lookups like this one, a view with the right ID but another class fails the
      // assignment with ClassCastException instead of reaching the missing-ID message.
      TextView btnJoin = ViewFinder.findChildViewById(id, rootView);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.cl_un_login;
      ConstraintLayout clUnLogin = ViewFinder.findChildViewById(id, rootView);
      if (clUnLogin == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewFinder.findChildViewById(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_barcode;
      ImageView ivBarcode = ViewFinder.findChildViewById(id, rootView);
      if (ivBarcode == null) {
        break missingId;
      }

      id = R.id.iv_card;
      ImageView ivCard = ViewFinder.findChildViewById(id, rootView);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.iv_money;
      ImageView ivMoney = ViewFinder.findChildViewById(id, rootView);
      if (ivMoney == null) {
        break missingId;
      }

      id = R.id.iv_point;
      ImageView ivPoint = ViewFinder.findChildViewById(id, rootView);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewFinder.findChildViewById(id, rootView);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.iv_rule;
      ImageView ivRule = ViewFinder.findChildViewById(id, rootView);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewFinder.findChildViewById(id, rootView);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_barcode;
      TextView tvBarcode = ViewFinder.findChildViewById(id, rootView);
      if (tvBarcode == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewFinder.findChildViewById(id, rootView);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewFinder.findChildViewById(id, rootView);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; other root classes throw ClassCastException
      // after all lookups have succeeded.
      return new ActivityStoreMemberBinding((ConstraintLayout) rootView, backgroundLayout, btnJoin, clUnLogin, ivAvatar, ivBarcode, ivCard, ivMoney, ivPoint, ivQrcode, ivRule, recyclerview, tvBarcode, tvCardName, tvTime, tvTitle);
    }
    // Example: if iv_money is missing, backgroundLayout through ivCard were found first and the
    // message ends in id/iv_money; nothing after it is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
