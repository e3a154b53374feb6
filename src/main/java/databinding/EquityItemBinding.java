/*
 * Builds a typed holder for one privilege item layout: inflate creates the tree, and bind finds
 * five required children, stopping with a NullPointerException at the first missing id. Several
 * fields are named differently from the ids they come from, so search by id, not by field name,
 * when editing the layout. The root must be a ConstraintLayout and is stored as both rootView and
 * rootLayout.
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
 * Holds the views of item_member_home_privilege_item_view.
 */
public final class EquityItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView ivEquityBg;

  @NonNull
  public final AppCompatImageView ivShade;

  @NonNull
  public final AppCompatTextView topicDescText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView tvUnLockText;

  /**
   * The one rootLayout argument fills both rootView and rootLayout, so they always hold the same
   * view.
   */
  public EquityItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView ivEquityBg, @NonNull AppCompatImageView ivShade, @NonNull AppCompatTextView topicDescText, @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView tvUnLockText) {
    this.rootView = rootLayout;
    this.rootLayout = rootLayout;
    this.ivEquityBg = ivEquityBg;
    this.ivShade = ivShade;
    this.topicDescText = topicDescText;
    this.nameText = nameText;
    this.tvUnLockText = tvUnLockText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EquityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EquityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflating so that bind gets the item root, not the parent. Parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_member_home_privilege_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EquityItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // The background image comes from iv_bg although the field is ivEquityBg. id is set before
      // each lookup, so a break reports the view that was not found.
      id = R.id.iv_bg;
      AppCompatImageView ivEquityBg = ViewFinder.findChildViewById(id, rootView);
      if (ivEquityBg == null) {
        break missingId;
      }

      id = R.id.iv_shade;
      AppCompatImageView ivShade = ViewFinder.findChildViewById(id, rootView);
      if (ivShade == null) {
        break missingId;
      }

      // topicDescText is read from tv_content, and nameText from tv_title.
      id = R.id.tv_content;
      AppCompatTextView topicDescText = ViewFinder.findChildViewById(id, rootView);
      if (topicDescText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView nameText = ViewFinder.findChildViewById(id, rootView);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_un_lock_text;
      AppCompatTextView tvUnLockText = ViewFinder.findChildViewById(id, rootView);
      if (tvUnLockText == null) {
        break missingId;
      }

      return new EquityItemBinding((ConstraintLayout) rootView, ivEquityBg, ivShade, topicDescText, nameText, tvUnLockText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
