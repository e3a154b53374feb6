package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.peldavio.common.view.SignRingView;

/**
 * Holds the views of item_sign_list, one activity of the sign-in page: its ring colour (spacer),
 * its title (subtitle, tv_title), its text (title, tv_content) and the arrow shown when it links
 * somewhere. SignActivityAdapter looks the views up and builds it.
 */
public final class ItemSignListBinding implements ViewBinding {
  // Which of the layouts sharing this binding it was built for.
  public final int variant;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final AppCompatImageView ivArrow;

  // iv_point
  @NonNull
  public final SignRingView spacer;

  // tv_content
  @NonNull
  public final AppCompatTextView title;

  // tv_title
  @NonNull
  public final AppCompatTextView subtitle;

  public ItemSignListBinding(@NonNull ConstraintLayout rootView, @NonNull View divider1,
      @NonNull AppCompatImageView ivArrow, @NonNull SignRingView spacer,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView subtitle, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.divider1 = divider1;
    this.ivArrow = ivArrow;
    this.spacer = spacer;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
