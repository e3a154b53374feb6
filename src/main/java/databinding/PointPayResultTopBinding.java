/*
 * Wraps an inflated item_point_pay_result_top tree in typed, final references to four child views
 * plus its ConstraintLayout root. The inflate overloads build the tree and pass it to bind, which
 * resolves the four ids in order and throws naming the first one it cannot find. Three of the
 * fields use names that differ from their layout ids, so the id-to-field mapping lives only in
 * bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.peldavio.user.R;

import views.ViewFinder;

/**
 * Holds the views of item_point_pay_result_top.
 */
public final class PointPayResultTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the id bottom_btn, not from an id named like the field.
   */
  @NonNull
  public final Button btnAction;

  /**
   * The one text field typed as AppCompatTextView; tvTitle and tvDesc accept any TextView.
   */
  @NonNull
  public final AppCompatTextView tvLikeTitle;

  /**
   * Filled from tv_pay_result; tvDesc below comes from tv_pay_result_msg.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDesc;

  public PointPayResultTopBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAction, @NonNull AppCompatTextView tvLikeTitle, @NonNull TextView tvTitle, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.tvLikeTitle = tvLikeTitle;
    this.tvTitle = tvTitle;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointPayResultTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointPayResultTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so attaching happens at most once and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_point_pay_result_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointPayResultTopBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Four lookups in the order bottom_btn, tv_like_title, tv_pay_result, tv_pay_result_msg; for
    // example, if only tv_pay_result is missing, the message names tv_pay_result and
    // tv_pay_result_msg is never checked.
    missingId: {
      id = R.id.bottom_btn;
      Button btnAction = ViewFinder.findChildViewById(id, rootView);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.tv_like_title;
      AppCompatTextView tvLikeTitle = ViewFinder.findChildViewById(id, rootView);
      if (tvLikeTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_result;
      TextView tvTitle = ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_result_msg;
      TextView tvDesc = ViewFinder.findChildViewById(id, rootView);
      if (tvDesc == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // the four lookups succeed.
      return new PointPayResultTopBinding((ConstraintLayout) rootView, btnAction, tvLikeTitle, tvTitle, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
