/*
 * Binds activity_writeo_off_account_with_condition, whose root is a RelativeLayout rather than the
 * ConstraintLayout used by most bindings here. The field names describe the views, while bind
 * still looks them up by the layout's ids, for example closeTipIcon from iv_select_close_tip and
 * nextStepText from tv_next_step. The five lookups run in field order, and the first that returns
 * null aborts with a NullPointerException naming that id.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peldavio.account.R;

import views.ViewFinder;

/**
 * Holds the views of activity_writeo_off_account_with_condition.
 */
public final class WriteOffAccountBinding implements ViewBinding {
  /**
   * getRoot returns this field with its RelativeLayout type, narrower than the View that
   * ViewBinding declares, so callers can use it without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeTipIcon;

  @NonNull
  public final LinearLayout conditionLayout;

  @NonNull
  public final LinearLayout writeOffTipLayout;

  @NonNull
  public final TextView nextStepText;

  @NonNull
  public final TextView tipContentText;

  /**
   * Parameters follow field order, with the root first; nothing is checked here.
   */
  public WriteOffAccountBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeTipIcon, @NonNull LinearLayout conditionLayout, @NonNull LinearLayout writeOffTipLayout, @NonNull TextView nextStepText, @NonNull TextView tipContentText) {
    this.rootView = rootView;
    this.closeTipIcon = closeTipIcon;
    this.conditionLayout = conditionLayout;
    this.writeOffTipLayout = writeOffTipLayout;
    this.nextStepText = nextStepText;
    this.tipContentText = tipContentText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WriteOffAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WriteOffAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_writeo_off_account_with_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WriteOffAccountBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // Renaming a field does not change the lookup, but changing an id in the layout requires
      // changing the matching constant here.
      id = R.id.iv_select_close_tip;
      ImageView closeTipIcon = ViewFinder.findChildViewById(id, rootView);
      if (closeTipIcon == null) {
        break missingId;
      }

      id = R.id.ll_condition;
      LinearLayout conditionLayout = ViewFinder.findChildViewById(id, rootView);
      if (conditionLayout == null) {
        break missingId;
      }

      id = R.id.ll_write_off_tip;
      LinearLayout writeOffTipLayout = ViewFinder.findChildViewById(id, rootView);
      if (writeOffTipLayout == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView nextStepText = ViewFinder.findChildViewById(id, rootView);
      if (nextStepText == null) {
        break missingId;
      }

      id = R.id.tv_tip_content;
      TextView tipContentText = ViewFinder.findChildViewById(id, rootView);
      if (tipContentText == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; a different root type throws ClassCastException
      // instead of the missing-view error.
      return new WriteOffAccountBinding((RelativeLayout) rootView, closeTipIcon, conditionLayout, writeOffTipLayout, nextStepText, tipContentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
