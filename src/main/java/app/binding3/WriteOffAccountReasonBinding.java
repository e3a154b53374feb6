/*
 * Binds activity_write_off_account. Its RelativeLayout root holds a reason EditText, three reason
 * rows each with a LinearLayout and an ImageView, a content LinearLayout, a NestedScrollView and
 * two TextViews. bind performs eleven id lookups in field order, and the first null result stops
 * the rest and throws a NullPointerException naming that id. Both inflate overloads end in bind,
 * and getRoot returns the root that bind was given.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.peldavio.account.R;

import views.ViewFinder;

/**
 * Holds the views of activity_write_off_account.
 */
public final class WriteOffAccountReasonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etReason;

  /**
   * The three ImageViews match the three reason rows below only by name; the binding itself does
   * not link them, so any pairing lives in the code that reads these fields.
   */
  @NonNull
  public final ImageView ivReasonFirst;

  @NonNull
  public final ImageView ivReasonSecond;

  @NonNull
  public final ImageView ivReasonThird;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llReasonFirst;

  @NonNull
  public final LinearLayout llReasonSecond;

  @NonNull
  public final LinearLayout llReasonThird;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes twelve parameters: the root first, then the views in the same order bind looks them up.
   * Two ImageViews or two LinearLayouts passed in swapped positions would still compile but would
   * bind the wrong rows.
   */
  public WriteOffAccountReasonBinding(@NonNull RelativeLayout rootView, @NonNull EditText etReason, @NonNull ImageView ivReasonFirst, @NonNull ImageView ivReasonSecond, @NonNull ImageView ivReasonThird, @NonNull LinearLayout llContent, @NonNull LinearLayout llReasonFirst, @NonNull LinearLayout llReasonSecond, @NonNull LinearLayout llReasonThird, @NonNull NestedScrollView nestedScrollView, @NonNull TextView tvNextStep, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etReason = etReason;
    this.ivReasonFirst = ivReasonFirst;
    this.ivReasonSecond = ivReasonSecond;
    this.ivReasonThird = ivReasonThird;
    this.llContent = llContent;
    this.llReasonFirst = llReasonFirst;
    this.llReasonSecond = llReasonSecond;
    this.llReasonThird = llReasonThird;
    this.nestedScrollView = nestedScrollView;
    this.tvNextStep = tvNextStep;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WriteOffAccountReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WriteOffAccountReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; when attachToParent is true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_write_off_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WriteOffAccountReasonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.et_reason;
      EditText etReason = ViewFinder.findChildViewById(id, rootView);
      if (etReason == null) {
        break missingId;
      }

      // Example: if only iv_reason_second is absent, etReason and ivReasonFirst are found first.
      // The break then leaves id at R.id.iv_reason_second, and the eight later lookups never run.
      id = R.id.iv_reason_first;
      ImageView ivReasonFirst = ViewFinder.findChildViewById(id, rootView);
      if (ivReasonFirst == null) {
        break missingId;
      }

      id = R.id.iv_reason_second;
      ImageView ivReasonSecond = ViewFinder.findChildViewById(id, rootView);
      if (ivReasonSecond == null) {
        break missingId;
      }

      id = R.id.iv_reason_third;
      ImageView ivReasonThird = ViewFinder.findChildViewById(id, rootView);
      if (ivReasonThird == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewFinder.findChildViewById(id, rootView);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_reason_first;
      LinearLayout llReasonFirst = ViewFinder.findChildViewById(id, rootView);
      if (llReasonFirst == null) {
        break missingId;
      }

      id = R.id.ll_reason_second;
      LinearLayout llReasonSecond = ViewFinder.findChildViewById(id, rootView);
      if (llReasonSecond == null) {
        break missingId;
      }

      id = R.id.ll_reason_third;
      LinearLayout llReasonThird = ViewFinder.findChildViewById(id, rootView);
      if (llReasonThird == null) {
        break missingId;
      }

      // This id is camel case, unlike the others in this layout; the constant must match the
      // layout's id exactly.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewFinder.findChildViewById(id, rootView);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = ViewFinder.findChildViewById(id, rootView);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the RelativeLayout cast requires the
      // layout root to be one.
      return new WriteOffAccountReasonBinding((RelativeLayout) rootView, etReason, ivReasonFirst, ivReasonSecond, ivReasonThird, llContent, llReasonFirst, llReasonSecond, llReasonThird, nestedScrollView, tvNextStep, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Runs only after the block exits through a break, so id always names a view that is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
