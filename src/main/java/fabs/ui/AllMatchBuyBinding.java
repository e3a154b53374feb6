/*
 * Lets three different small layouts share one binding type. Each public constructor takes one
 * layout's root and six views and forwards them to the private constructor in that layout's slots,
 * with null in the other twelve. Callers must know which constructor built an instance and read
 * only that group of fields. The @NonNull marks apply to the public constructors' arguments, not
 * to the fields, and most of the fields are null on any instance.
 */
package fabs.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Three seven-view layouts merged into one binding, told apart by their constructors; the views
 * of the other layouts stay null:
 * item_all_match_buy (cl, ivBig, ivSmall1, ivSmall2, tvPoint, tvSubTitle), the talk header of
 * TalkContView (ivTop, llBack, tvAward, tvDesc, tvNum, tvTitle) and a try-on report row (ivImg,
 * llText, tvDimen, tvHeight, name, tvTry).
 */
public final class AllMatchBuyBinding implements ViewBinding {
  /**
   * Declared as the common ViewGroup because the roots differ: two constructors take a
   * LinearLayout, and the talk header takes a ConstraintLayout.
   */
  @NonNull
  public final ViewGroup rootView;

  /**
   * The item_all_match_buy group, set only by the first constructor and null otherwise.
   */
  public final ConstraintLayout cl;
  public final AppCompatImageView ivBig;
  public final AppCompatImageView ivSmall1;
  public final AppCompatImageView ivSmall2;
  public final TextView tvPoint;
  public final AppCompatTextView tvSubTitle;

  /**
   * The talk header group, set only by the second constructor; llBack holds a TextView and tvAward
   * a FrameLayout, as declared.
   */
  public final AppCompatImageView ivTop;
  public final TextView llBack;
  public final FrameLayout tvAward;
  public final AppCompatTextView tvDesc;
  public final AppCompatTextView tvNum;
  public final AppCompatTextView tvTitle;

  /**
   * The try-on row group, set only by the third constructor and null otherwise.
   */
  public final AppCompatImageView ivImg;
  public final LinearLayout llText;
  public final TextView tvDimen;
  public final AppCompatTextView tvHeight;
  public final AppCompatTextView name;
  public final AppCompatTextView tvTry;

  /** item_all_match_buy. */
  public AllMatchBuyBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull AppCompatImageView ivBig, @NonNull AppCompatImageView ivSmall1,
      @NonNull AppCompatImageView ivSmall2, @NonNull TextView tvPoint,
      @NonNull AppCompatTextView tvSubTitle) {
    // Both this constructor and the try-on one take a LinearLayout root, so Java tells them apart
    // by the second argument: ConstraintLayout here, AppCompatImageView there.
    this(rootView, cl, ivBig, ivSmall1, ivSmall2, tvPoint, tvSubTitle,
        null, null, null, null, null, null, null, null, null, null, null, null);
  }

  /** The talk header of TalkContView. */
  public AllMatchBuyBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivTop,
      @NonNull TextView llBack, @NonNull FrameLayout tvAward, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvNum, @NonNull AppCompatTextView tvTitle) {
    // Puts the talk-header views in the second group of six slots, with null in the first and last
    // groups.
    this(rootView, null, null, null, null, null, null,
        ivTop, llBack, tvAward, tvDesc, tvNum, tvTitle, null, null, null, null, null, null);
  }

  /** A try-on report row. */
  public AllMatchBuyBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivImg,
      @NonNull LinearLayout llText, @NonNull TextView tvDimen, @NonNull AppCompatTextView tvHeight,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView tvTry) {
    // Fills the last six slots; a wrong count of nulls would shift views into another group's
    // fields, and the compiler catches that only where the types disagree.
    this(rootView, null, null, null, null, null, null,
        null, null, null, null, null, null, ivImg, llText, tvDimen, tvHeight, name, tvTry);
  }

  /**
   * The only place all nineteen fields are assigned; since it is private, every instance gets its
   * views through one of the three overloads, in at most one group.
   */
  private AllMatchBuyBinding(ViewGroup rootView, ConstraintLayout cl, AppCompatImageView ivBig,
      AppCompatImageView ivSmall1, AppCompatImageView ivSmall2, TextView tvPoint,
      AppCompatTextView tvSubTitle, AppCompatImageView ivTop, TextView llBack,
      FrameLayout tvAward, AppCompatTextView tvDesc, AppCompatTextView tvNum,
      AppCompatTextView tvTitle, AppCompatImageView ivImg, LinearLayout llText,
      TextView tvDimen, AppCompatTextView tvHeight, AppCompatTextView name,
      AppCompatTextView tvTry) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivBig = ivBig;
    this.ivSmall1 = ivSmall1;
    this.ivSmall2 = ivSmall2;
    this.tvPoint = tvPoint;
    this.tvSubTitle = tvSubTitle;
    this.ivTop = ivTop;
    this.llBack = llBack;
    this.tvAward = tvAward;
    this.tvDesc = tvDesc;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.ivImg = ivImg;
    this.llText = llText;
    this.tvDimen = tvDimen;
    this.tvHeight = tvHeight;
    this.name = name;
    this.tvTry = tvTry;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns whichever root the chosen constructor received.
    return rootView;
  }
}
