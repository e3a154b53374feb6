/*
 * Binds the member card layout. The inflate overloads build the view tree from
 * item_member_card_layout and hand it to bind. bind looks up eleven child views by id, three
 * images, six texts and two plain Views, and the constructor stores them with the ConstraintLayout
 * root in public final fields. A binding returned by inflate or bind always holds every one of
 * those views, because bind throws on the first id it cannot find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.peldavio.user.R;

import views.ViewFinder;

/**
 * Holds the views of item_member_card_layout.
 */
public final class MemberCardBinding implements ViewBinding {
  /**
   * This is the root view. It is typed ConstraintLayout because bind casts the view it receives to
   * that type, and it is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCard;

  @NonNull
  public final AppCompatImageView ivMemberCard;

  @NonNull
  public final AppCompatImageView ivStoreCode;

  @NonNull
  public final AppCompatTextView tvCardName;

  @NonNull
  public final AppCompatTextView tvGrowUpDetail;

  @NonNull
  public final AppCompatTextView tvGrowUpValueHighLight;

  @NonNull
  public final AppCompatTextView tvGrowUpValueSum;

  @NonNull
  public final AppCompatTextView tvGrowUpValueTitle;

  @NonNull
  public final AppCompatTextView tvPeriod;

  /**
   * viewProgress and viewProgressBg are typed as plain View, so callers can reach only View
   * members, such as size or background, without a cast.
   */
  @NonNull
  public final View viewProgress;

  @NonNull
  public final View viewProgressBg;

  /**
   * Stores each argument as given, without checks. The six text views share a type, so a
   * reordering here must be mirrored in bind's return, or texts would be bound to the wrong fields
   * without a compile error.
   */
  public MemberCardBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivCard, @NonNull AppCompatImageView ivMemberCard, @NonNull AppCompatImageView ivStoreCode, @NonNull AppCompatTextView tvCardName, @NonNull AppCompatTextView tvGrowUpDetail, @NonNull AppCompatTextView tvGrowUpValueHighLight, @NonNull AppCompatTextView tvGrowUpValueSum, @NonNull AppCompatTextView tvGrowUpValueTitle, @NonNull AppCompatTextView tvPeriod, @NonNull View viewProgress, @NonNull View viewProgressBg) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivMemberCard = ivMemberCard;
    this.ivStoreCode = ivStoreCode;
    this.tvCardName = tvCardName;
    this.tvGrowUpDetail = tvGrowUpDetail;
    this.tvGrowUpValueHighLight = tvGrowUpValueHighLight;
    this.tvGrowUpValueSum = tvGrowUpValueSum;
    this.tvGrowUpValueTitle = tvGrowUpValueTitle;
    this.tvPeriod = tvPeriod;
    this.viewProgress = viewProgress;
    this.viewProgressBg = viewProgressBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the card's own root for bind to use. A
    // non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_member_card_layout, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block and falls to the throw after it. The
    // return inside is the only normal exit.
    missingId: {
      // Lookups follow field order, and the first null ends the scan. If iv_card and tv_period
      // were both missing, only iv_card would be named.
      id = R.id.iv_card;
      AppCompatImageView ivCard = ViewFinder.findChildViewById(id, rootView);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.iv_member_card;
      AppCompatImageView ivMemberCard = ViewFinder.findChildViewById(id, rootView);
      if (ivMemberCard == null) {
        break missingId;
      }

      id = R.id.iv_store_code;
      AppCompatImageView ivStoreCode = ViewFinder.findChildViewById(id, rootView);
      if (ivStoreCode == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      AppCompatTextView tvCardName = ViewFinder.findChildViewById(id, rootView);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_grow_up_detail;
      AppCompatTextView tvGrowUpDetail = ViewFinder.findChildViewById(id, rootView);
      if (tvGrowUpDetail == null) {
        break missingId;
      }

      id = R.id.tv_grow_up_value_high_light;
      AppCompatTextView tvGrowUpValueHighLight = ViewFinder.findChildViewById(id, rootView);
      if (tvGrowUpValueHighLight == null) {
        break missingId;
      }

      id = R.id.tv_grow_up_value_sum;
      AppCompatTextView tvGrowUpValueSum = ViewFinder.findChildViewById(id, rootView);
      if (tvGrowUpValueSum == null) {
        break missingId;
      }

      id = R.id.tv_grow_up_value_title;
      AppCompatTextView tvGrowUpValueTitle = ViewFinder.findChildViewById(id, rootView);
      if (tvGrowUpValueTitle == null) {
        break missingId;
      }

      id = R.id.tv_period;
      AppCompatTextView tvPeriod = ViewFinder.findChildViewById(id, rootView);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.view_progress;
      View viewProgress = ViewFinder.findChildViewById(id, rootView);
      if (viewProgress == null) {
        break missingId;
      }

      // This is the last lookup. view_progress_bg is reported only when all ten earlier ids were
      // found.
      id = R.id.view_progress_bg;
      View viewProgressBg = ViewFinder.findChildViewById(id, rootView);
      if (viewProgressBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout. The arguments
      // follow the constructor's parameter order.
      return new MemberCardBinding((ConstraintLayout) rootView, ivCard, ivMemberCard, ivStoreCode, tvCardName, tvGrowUpDetail, tvGrowUpValueHighLight, tvGrowUpValueSum, tvGrowUpValueTitle, tvPeriod, viewProgress, viewProgressBg);
    }
    // getResourceName yields the package:type/entry form, for example "<package>:id/view_progress"
    // for a missing view_progress. It throws Resources.NotFoundException for an id these resources
    // lack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
