/*
 * Gives typed access to the views of activity_bind_phonenum. These are a top bar, phone and code
 * inputs each with a clear button and an underline view, an area-code group with its number text,
 * a code message, a get-code text and a skip text. inflate builds the tree and hands it to bind,
 * which resolves all twelve children through ViewFinder in a fixed order and throws at the first
 * missing one, naming it. The root is private and returned only by getRoot.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.peldavio.account.R;

import views.ViewFinder;

/**
 * Holds the views of activity_bind_phonenum.
 */
public final class BindPhoneNumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final ConstraintLayout clTop;
  @NonNull
  public final EditText etCode;
  @NonNull
  public final EditText etPhoneNum;
  @NonNull
  public final ImageButton ivClearCode;
  @NonNull
  public final ImageButton ivClearPhoneNum;
  /**
   * Typed as plain View, like linePhone, so only View methods such as visibility or background are
   * available here without a cast.
   */
  @NonNull
  public final View lineCode;
  @NonNull
  public final View linePhone;
  @NonNull
  public final LinearLayout llAreaCode;
  @NonNull
  public final TextView tvAreaNum;
  @NonNull
  public final TextView tvCodeMsg;
  @NonNull
  public final TextView tvGetCode;
  @NonNull
  public final AppCompatTextView tvSkip;

  /**
   * Takes thirteen arguments, and several share a type: two ConstraintLayout, two EditText, two
   * ImageButton, two View and three TextView. A swapped pair therefore still compiles; bind passes
   * them in field order.
   */
  public BindPhoneNumBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clTop, @NonNull EditText etCode, @NonNull EditText etPhoneNum, @NonNull ImageButton ivClearCode, @NonNull ImageButton ivClearPhoneNum, @NonNull View lineCode, @NonNull View linePhone, @NonNull LinearLayout llAreaCode, @NonNull TextView tvAreaNum, @NonNull TextView tvCodeMsg, @NonNull TextView tvGetCode, @NonNull AppCompatTextView tvSkip) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.etCode = etCode;
    this.etPhoneNum = etPhoneNum;
    this.ivClearCode = ivClearCode;
    this.ivClearPhoneNum = ivClearPhoneNum;
    this.lineCode = lineCode;
    this.linePhone = linePhone;
    this.llAreaCode = llAreaCode;
    this.tvAreaNum = tvAreaNum;
    this.tvCodeMsg = tvCodeMsg;
    this.tvGetCode = tvGetCode;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindPhoneNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches through addView only when asked. attachToParent
   * true therefore needs a non-null parent.
   */
  @NonNull
  public static BindPhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bind_phonenum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindPhoneNumBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each lookup sets id first, so a break leaves the block with the id that failed. For example,
    // with ll_area_code absent, the first seven lookups pass, id holds R.id.ll_area_code, and
    // tv_area_num onward is skipped.
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewFinder.findChildViewById(id, rootView);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewFinder.findChildViewById(id, rootView);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone_num;
      EditText etPhoneNum = ViewFinder.findChildViewById(id, rootView);
      if (etPhoneNum == null) {
        break missingId;
      }

      id = R.id.iv_clear_code;
      ImageButton ivClearCode = ViewFinder.findChildViewById(id, rootView);
      if (ivClearCode == null) {
        break missingId;
      }

      id = R.id.iv_clear_phone_num;
      ImageButton ivClearPhoneNum = ViewFinder.findChildViewById(id, rootView);
      if (ivClearPhoneNum == null) {
        break missingId;
      }

      id = R.id.line_code;
      View lineCode = ViewFinder.findChildViewById(id, rootView);
      if (lineCode == null) {
        break missingId;
      }

      id = R.id.line_phone;
      View linePhone = ViewFinder.findChildViewById(id, rootView);
      if (linePhone == null) {
        break missingId;
      }

      id = R.id.ll_area_code;
      LinearLayout llAreaCode = ViewFinder.findChildViewById(id, rootView);
      if (llAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_area_num;
      TextView tvAreaNum = ViewFinder.findChildViewById(id, rootView);
      if (tvAreaNum == null) {
        break missingId;
      }

      id = R.id.tv_code_msg;
      TextView tvCodeMsg = ViewFinder.findChildViewById(id, rootView);
      if (tvCodeMsg == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewFinder.findChildViewById(id, rootView);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      AppCompatTextView tvSkip = ViewFinder.findChildViewById(id, rootView);
      if (tvSkip == null) {
        break missingId;
      }

      // The root cast runs only after all twelve children are found. A root of the wrong type
      // therefore surfaces as a ClassCastException rather than a missing-view message.
      return new BindPhoneNumBinding((ConstraintLayout) rootView, clTop, etCode, etPhoneNum, ivClearCode, ivClearPhoneNum, lineCode, linePhone, llAreaCode, tvAreaNum, tvCodeMsg, tvGetCode, tvSkip);
    }
    // getResourceName returns the package-qualified form package:id/name, e.g. ending in
    // id/tv_skip, and that string is what the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
