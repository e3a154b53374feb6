/*
 * Binds activity_user_info by collecting twenty-two named views from the inflated root into final
 * fields. The two inflate overloads create the tree, bind resolves and checks each ID in
 * alphabetical order, and the constructor only stores what bind passes. A missing view ends
 * binding at the first absent ID with a NullPointerException that names it, so a partly matching
 * layout never yields a binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.peldavio.user.R;

import views.ViewFinder;

/**
 * Holds the views of activity_user_info.
 */
public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout birthLayout;

  @NonNull
  public final LinearLayout birthValueLayout;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final EditText etSignature;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivClearNickName;

  @NonNull
  public final ImageView ivClearSignature;

  @NonNull
  public final LinearLayout llStyleLayout;

  @NonNull
  public final LinearLayout mySizeLayout;

  /**
   * Typed as plain View, like signatureLine, so any view class under nick_name_line is accepted.
   */
  @NonNull
  public final View nickNameLine;

  @NonNull
  public final TextView nickNameTipView;

  @NonNull
  public final View signatureLine;

  @NonNull
  public final TextView signatureTipView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBirth;

  @NonNull
  public final TextView tvDressPreference;

  @NonNull
  public final TextView tvDressTitle;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvRightTextBtn;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvStyle;

  @NonNull
  public final TextView tvWoman;

  /**
   * Parameters run in the same order as the fields and as the lookups in bind, twenty-three
   * counting the root. bind passes them by position, so inserting a view means changing all three
   * in step.
   */
  public ActivityUserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout birthLayout, @NonNull LinearLayout birthValueLayout, @NonNull EditText etNickName, @NonNull EditText etSignature, @NonNull ImageView ivAvatar, @NonNull ImageView ivClearNickName, @NonNull ImageView ivClearSignature, @NonNull LinearLayout llStyleLayout, @NonNull LinearLayout mySizeLayout, @NonNull View nickNameLine, @NonNull TextView nickNameTipView, @NonNull View signatureLine, @NonNull TextView signatureTipView, @NonNull TextView tvAll, @NonNull TextView tvBirth, @NonNull TextView tvDressPreference, @NonNull TextView tvDressTitle, @NonNull TextView tvMan, @NonNull TextView tvRightTextBtn, @NonNull TextView tvSize, @NonNull TextView tvStyle, @NonNull TextView tvWoman) {
    this.rootView = rootView;
    this.birthLayout = birthLayout;
    this.birthValueLayout = birthValueLayout;
    this.etNickName = etNickName;
    this.etSignature = etSignature;
    this.ivAvatar = ivAvatar;
    this.ivClearNickName = ivClearNickName;
    this.ivClearSignature = ivClearSignature;
    this.llStyleLayout = llStyleLayout;
    this.mySizeLayout = mySizeLayout;
    this.nickNameLine = nickNameLine;
    this.nickNameTipView = nickNameTipView;
    this.signatureLine = signatureLine;
    this.signatureTipView = signatureTipView;
    this.tvAll = tvAll;
    this.tvBirth = tvBirth;
    this.tvDressPreference = tvDressPreference;
    this.tvDressTitle = tvDressTitle;
    this.tvMan = tvMan;
    this.tvRightTextBtn = tvRightTextBtn;
    this.tvSize = tvSize;
    this.tvStyle = tvStyle;
    this.tvWoman = tvWoman;
  }

  /**
   * Returns the ConstraintLayout that bind cast and passed in.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, addView does it afterward, and a
    // null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Control leaves this block either by the return after all twenty-two lookups or by a break
    // that carries the failing id to the throw below.
    missingId: {
      id = R.id.birth_layout;
      LinearLayout birthLayout = ViewFinder.findChildViewById(id, rootView);
      if (birthLayout == null) {
        break missingId;
      }

      id = R.id.birth_value_layout;
      LinearLayout birthValueLayout = ViewFinder.findChildViewById(id, rootView);
      if (birthValueLayout == null) {
        break missingId;
      }

      id = R.id.et_nick_name;
      // For typed views such as this EditText, a view with the right ID but an incompatible class
      // fails the assignment with ClassCastException rather than the missing-view message.
      EditText etNickName = ViewFinder.findChildViewById(id, rootView);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.et_signature;
      EditText etSignature = ViewFinder.findChildViewById(id, rootView);
      if (etSignature == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewFinder.findChildViewById(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_clear_nick_name;
      ImageView ivClearNickName = ViewFinder.findChildViewById(id, rootView);
      if (ivClearNickName == null) {
        break missingId;
      }

      id = R.id.iv_clear_signature;
      ImageView ivClearSignature = ViewFinder.findChildViewById(id, rootView);
      if (ivClearSignature == null) {
        break missingId;
      }

      id = R.id.ll_style_layout;
      LinearLayout llStyleLayout = ViewFinder.findChildViewById(id, rootView);
      if (llStyleLayout == null) {
        break missingId;
      }

      id = R.id.my_size_layout;
      LinearLayout mySizeLayout = ViewFinder.findChildViewById(id, rootView);
      if (mySizeLayout == null) {
        break missingId;
      }

      id = R.id.nick_name_line;
      View nickNameLine = ViewFinder.findChildViewById(id, rootView);
      if (nickNameLine == null) {
        break missingId;
      }

      id = R.id.nick_name_tip_view;
      TextView nickNameTipView = ViewFinder.findChildViewById(id, rootView);
      if (nickNameTipView == null) {
        break missingId;
      }

      id = R.id.signature_line;
      View signatureLine = ViewFinder.findChildViewById(id, rootView);
      if (signatureLine == null) {
        break missingId;
      }

      id = R.id.signature_tip_view;
      TextView signatureTipView = ViewFinder.findChildViewById(id, rootView);
      if (signatureTipView == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewFinder.findChildViewById(id, rootView);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_birth;
      TextView tvBirth = ViewFinder.findChildViewById(id, rootView);
      if (tvBirth == null) {
        break missingId;
      }

      id = R.id.tv_dress_preference;
      TextView tvDressPreference = ViewFinder.findChildViewById(id, rootView);
      if (tvDressPreference == null) {
        break missingId;
      }

      id = R.id.tv_dress_title;
      TextView tvDressTitle = ViewFinder.findChildViewById(id, rootView);
      if (tvDressTitle == null) {
        break missingId;
      }

      // tv_man is checked after tv_dress_title and before tv_right_text_btn. If tv_man is missing,
      // tv_right_text_btn and the later IDs go unchecked.
      id = R.id.tv_man;
      TextView tvMan = ViewFinder.findChildViewById(id, rootView);
      if (tvMan == null) {
        break missingId;
      }

      id = R.id.tv_right_text_btn;
      TextView tvRightTextBtn = ViewFinder.findChildViewById(id, rootView);
      if (tvRightTextBtn == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewFinder.findChildViewById(id, rootView);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_style;
      TextView tvStyle = ViewFinder.findChildViewById(id, rootView);
      if (tvStyle == null) {
        break missingId;
      }

      id = R.id.tv_woman;
      // tv_woman is the last ID checked, so getting past this test means every view exists.
      TextView tvWoman = ViewFinder.findChildViewById(id, rootView);
      if (tvWoman == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another class throws
      // ClassCastException here.
      return new ActivityUserInfoBinding((ConstraintLayout) rootView, birthLayout, birthValueLayout, etNickName, etSignature, ivAvatar, ivClearNickName, ivClearSignature, llStyleLayout, mySizeLayout, nickNameLine, nickNameTipView, signatureLine, signatureTipView, tvAll, tvBirth, tvDressPreference, tvDressTitle, tvMan, tvRightTextBtn, tvSize, tvStyle, tvWoman);
    }
    // Example: if the layout lacks et_signature, birth_layout through et_nick_name are found, id
    // is R.id.et_signature, and the message ends in id/et_signature.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
