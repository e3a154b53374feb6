/*
 * Inflates or wraps activity_setting and holds its ConstraintLayout root together with nine child
 * views: three text views, four image views, a LinearLayout and a plain View. Both inflate
 * overloads end in bind, which resolves every child through ViewFinder in a fixed order and either
 * builds the binding or throws with the name of the first child that was not found. Every field is
 * final and set once by the constructor, so a binding always refers to one inflated view tree.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.peldavio.account.R;

import views.ViewFinder;

/**
 * Holds the views of activity_setting.
 */
public final class SettingBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView csTime;

  @NonNull
  public final AppCompatImageView ivCsEmail;

  @NonNull
  public final AppCompatImageView ivCsOnline;

  @NonNull
  public final AppCompatImageView ivCsPhone;

  @NonNull
  public final AppCompatImageView ivCsWechat;

  @NonNull
  public final LinearLayout llInviteCode;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvVersionCode;

  @NonNull
  public final View v2New;

  /**
   * Callers must pass views from the same activity_setting tree; nothing here checks that they
   * belong together.
   */
  public SettingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView csTime, @NonNull AppCompatImageView ivCsEmail, @NonNull AppCompatImageView ivCsOnline, @NonNull AppCompatImageView ivCsPhone, @NonNull AppCompatImageView ivCsWechat, @NonNull LinearLayout llInviteCode, @NonNull TextView tvRecord, @NonNull TextView tvVersionCode, @NonNull View v2New) {
    this.rootView = rootView;
    this.csTime = csTime;
    this.ivCsEmail = ivCsEmail;
    this.ivCsOnline = ivCsOnline;
    this.ivCsPhone = ivCsPhone;
    this.ivCsWechat = ivCsWechat;
    this.llInviteCode = llInviteCode;
    this.tvRecord = tvRecord;
    this.tvVersionCode = tvVersionCode;
    this.v2New = v2New;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_width and layout_height attributes yield no
    // LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it only shapes the LayoutParams; attaching
    // happens through addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // The nine lookups run from cs_time to v2_new in declaration order, and the first null breaks
    // out, so the view reported is the earliest missing one in that order and later ones are not
    // looked up.
    missingId: {
      id = R.id.cs_time;
      TextView csTime = ViewFinder.findChildViewById(id, rootView);
      if (csTime == null) {
        break missingId;
      }

      id = R.id.iv_cs_email;
      AppCompatImageView ivCsEmail = ViewFinder.findChildViewById(id, rootView);
      if (ivCsEmail == null) {
        break missingId;
      }

      id = R.id.iv_cs_online;
      AppCompatImageView ivCsOnline = ViewFinder.findChildViewById(id, rootView);
      if (ivCsOnline == null) {
        break missingId;
      }

      id = R.id.iv_cs_phone;
      AppCompatImageView ivCsPhone = ViewFinder.findChildViewById(id, rootView);
      if (ivCsPhone == null) {
        break missingId;
      }

      id = R.id.iv_cs_wechat;
      AppCompatImageView ivCsWechat = ViewFinder.findChildViewById(id, rootView);
      if (ivCsWechat == null) {
        break missingId;
      }

      id = R.id.ll_invite_code;
      LinearLayout llInviteCode = ViewFinder.findChildViewById(id, rootView);
      if (llInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewFinder.findChildViewById(id, rootView);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_version_code;
      TextView tvVersionCode = ViewFinder.findChildViewById(id, rootView);
      if (tvVersionCode == null) {
        break missingId;
      }

      id = R.id.v2_new;
      // v2_new is kept as a plain View, so any view type with that id satisfies the lookup.
      View v2New = ViewFinder.findChildViewById(id, rootView);
      if (v2New == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which is the type getRoot promises.
      return new SettingBinding((ConstraintLayout) rootView, csTime, ivCsEmail, ivCsOnline, ivCsPhone, ivCsWechat, llInviteCode, tvRecord, tvVersionCode, v2New);
    }
    // getResourceName converts the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
