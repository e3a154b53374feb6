/*
 * Binds a designer introduction card whose parts differ in widget class between four constructors,
 * and each constructor fixes its own bindingType from 0 to 3. inflate handles the
 * item_designer_introduction layout. It looks up each required child in turn inside a labeled
 * block and builds a type 0 binding when all of them are present; otherwise it breaks out and
 * throws an exception naming the first view it could not find. Shared fields are typed View, so
 * one field can hold a LinearLayout, a TextView or a ConstraintLayout depending on the
 * constructor.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.peldavio.common.R;

import views.ViewFinder;
import androidx.viewbinding.ViewBinding;

public final class DesignerIntroductionBinding implements ViewBinding {
  // Selects which layout this shared binding class was created for
  public final int bindingType;

  public final ConstraintLayout rootView;

  public final AppCompatImageView iv;

  public final AppCompatImageView ivMask;

  public final AppCompatImageView ivTitle;

  /**
   * line, llDesignerSignature, contentView and rlDesignerSignature are typed View because the
   * constructors store different widget classes in them. Cast them to the class used by the
   * constructor that built the instance.
   */
  public final View line;

  public final View llDesignerSignature;

  public final View contentView;

  public final View rlDesignerSignature;

  public DesignerIntroductionBinding(ConstraintLayout rootView, AppCompatImageView iv,
      AppCompatImageView ivMask, AppCompatImageView ivTitle, View line,
      LinearLayout llDesignerSignature, ConstraintLayout contentView,
      ConstraintLayout rlDesignerSignature) {
    this.bindingType = 0;
    this.rootView = rootView;
    this.iv = iv;
    this.ivMask = ivMask;
    this.ivTitle = ivTitle;
    this.line = line;
    this.llDesignerSignature = llDesignerSignature;
    this.contentView = contentView;
    this.rlDesignerSignature = rlDesignerSignature;
  }

  /**
   * Type 3: contentView, rlDesignerSignature and line hold TextViews here.
   */
  public DesignerIntroductionBinding(ConstraintLayout rootView, AppCompatImageView iv,
      AppCompatImageView ivMask, AppCompatImageView ivTitle, LinearLayout llDesignerSignature,
      TextView contentView, TextView rlDesignerSignature, TextView line) {
    this.bindingType = 3;
    this.rootView = rootView;
    this.iv = iv;
    this.ivMask = ivMask;
    this.ivTitle = ivTitle;
    this.llDesignerSignature = llDesignerSignature;
    this.contentView = contentView;
    this.rlDesignerSignature = rlDesignerSignature;
    this.line = line;
  }

  /**
   * Type 1: contentView is a separate ConstraintLayout, and the three text fields are
   * AppCompatTextViews passed in a different order from the fields.
   */
  public DesignerIntroductionBinding(ConstraintLayout rootView, ConstraintLayout contentView,
      AppCompatImageView iv, AppCompatImageView ivMask, AppCompatImageView ivTitle,
      AppCompatTextView rlDesignerSignature, AppCompatTextView line,
      AppCompatTextView llDesignerSignature) {
    this.bindingType = 1;
    this.rootView = rootView;
    this.contentView = contentView;
    this.iv = iv;
    this.ivMask = ivMask;
    this.ivTitle = ivTitle;
    this.rlDesignerSignature = rlDesignerSignature;
    this.line = line;
    this.llDesignerSignature = llDesignerSignature;
  }

  /**
   * Type 2 differs from type 1 only in that contentView holds a RecyclerView.
   */
  public DesignerIntroductionBinding(ConstraintLayout rootView, AppCompatImageView iv,
      AppCompatImageView ivMask, AppCompatImageView ivTitle, RecyclerView contentView,
      AppCompatTextView rlDesignerSignature, AppCompatTextView line,
      AppCompatTextView llDesignerSignature) {
    this.bindingType = 2;
    this.rootView = rootView;
    this.iv = iv;
    this.ivMask = ivMask;
    this.ivTitle = ivTitle;
    this.contentView = contentView;
    this.rlDesignerSignature = rlDesignerSignature;
    this.line = line;
    this.llDesignerSignature = llDesignerSignature;
  }

  public static DesignerIntroductionBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_designer_introduction, parent, false);
    int id;
    // id always holds the last ID looked up, so after a break it names the missing view. For
    // example, with iv present but iv_mask absent, the second check breaks out and the message
    // names iv_mask.
    missingId: {
      id = R.id.iv;
      AppCompatImageView iv = (AppCompatImageView) ViewFinder.findChildViewById(id, root);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      AppCompatImageView ivMask = (AppCompatImageView) ViewFinder.findChildViewById(id, root);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.iv_title;
      AppCompatImageView ivTitle = (AppCompatImageView) ViewFinder.findChildViewById(id, root);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewFinder.findChildViewById(id, root);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_designer_signature;
      LinearLayout llDesignerSignature = (LinearLayout) ViewFinder.findChildViewById(id, root);
      if (llDesignerSignature == null) {
        break missingId;
      }

      // The root is cast here, after the first five lookups. A root that is not a ConstraintLayout
      // throws ClassCastException before rl_designer_signature is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) root;
      id = R.id.rl_designer_signature;
      ConstraintLayout rlDesignerSignature =
          (ConstraintLayout) ViewFinder.findChildViewById(id, root);
      if (rlDesignerSignature == null) {
        break missingId;
      }

      // In type 0 the root serves as both rootView and contentView.
      return new DesignerIntroductionBinding(rootLayout, iv, ivMask, ivTitle, line,
          llDesignerSignature, rootLayout, rlDesignerSignature);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public final ConstraintLayout getConstraintRoot() {
    return rootView;
  }

  @Override
  public final View getRoot() {
    switch (bindingType) {
      default:
        return rootView;
    }
  }
}
