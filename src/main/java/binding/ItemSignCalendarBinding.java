package binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of item_sign_calendar, one day of the sign-in calendar: the day number and the
 * row of activity rings under it. SignCalendarAdapter looks the views up and builds it.
 */
public final class ItemSignCalendarBinding implements ViewBinding {
  // Which of the layouts sharing this binding it was built for.
  public final int variant;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llRingContainer;

  @NonNull
  public final AppCompatTextView tv;

  public ItemSignCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llRingContainer, @NonNull AppCompatTextView tv, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.llRingContainer = llRingContainer;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
