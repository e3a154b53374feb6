/*
 * Groups the phone-number, verification-code and area-number views of a ConstraintLayout screen so
 * callers can read them through final fields. It has no inflate or bind of its own, so the
 * constructor is the only way to get an instance. getRoot simply returns the root passed to it
 * there.
 */
package app.binding3;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of activity_write_off_check_phone. The screen inflates the layout and looks the
 * views up itself, then builds this binding from them.
 */
public final class WriteOffCheckPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final ImageButton ivClearCode;

  @NonNull
  public final ImageButton ivClearPhoneNum;

  @NonNull
  public final View lineCode;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final TextView tvAreaNum;

  @NonNull
  public final TextView tvCodeMsg;

  @NonNull
  public final TextView tvGetCode;

  public WriteOffCheckPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCode, @NonNull EditText etPhoneNum, @NonNull ImageButton ivClearCode, @NonNull ImageButton ivClearPhoneNum, @NonNull View lineCode, @NonNull RelativeLayout rlCode, @NonNull TextView tvAreaNum, @NonNull TextView tvCodeMsg, @NonNull TextView tvGetCode) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhoneNum = etPhoneNum;
    this.ivClearCode = ivClearCode;
    this.ivClearPhoneNum = ivClearPhoneNum;
    this.lineCode = lineCode;
    this.rlCode = rlCode;
    this.tvAreaNum = tvAreaNum;
    this.tvCodeMsg = tvCodeMsg;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
