/*
 * Binds activity_account_safe: a LinearLayout root holding the TextViews tvIdContent, tvPhoneNum
 * and tvWeixinContent. inflate creates the tree and passes it to bind. bind finds each TextView in
 * order through ViewFinder.findChildViewById and either builds the binding or throws for the first
 * one missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peldavio.account.R;

import views.ViewFinder;

/**
 * Holds the views of activity_account_safe.
 */
public final class ActivityAccountSafeBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, unlike the child views, which are public final
   * fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIdContent;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvWeixinContent;

  public ActivityAccountSafeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvIdContent, @NonNull TextView tvPhoneNum, @NonNull TextView tvWeixinContent) {
    this.rootView = rootView;
    this.tvIdContent = tvIdContent;
    this.tvPhoneNum = tvPhoneNum;
    this.tvWeixinContent = tvWeixinContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately, so attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_account_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSafeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_id_content;
      // ViewFinder.findChildViewById takes the id first and the root second, the reverse of the
      // ViewBindings order. A null result sends control to the error path.
      TextView tvIdContent = ViewFinder.findChildViewById(id, rootView);
      if (tvIdContent == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = ViewFinder.findChildViewById(id, rootView);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_weixin_content;
      TextView tvWeixinContent = ViewFinder.findChildViewById(id, rootView);
      if (tvWeixinContent == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast fails if the root is not a
      // LinearLayout.
      return new ActivityAccountSafeBinding((LinearLayout) rootView, tvIdContent, tvPhoneNum, tvWeixinContent);
    }
    // Example: if tv_phone_num is absent, id still holds that view's id after the break, so the
    // message names id/tv_phone_num and not tv_id_content, which was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
