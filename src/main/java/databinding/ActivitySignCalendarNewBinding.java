/*
 * Binds activity_sign_calendar_new by resolving eleven named views under the inflated root and
 * keeping them, with the root, as final fields. Control runs from inflate to bind to the
 * constructor. bind tries the IDs in alphabetical order and stops at the first one it cannot find.
 * That ID becomes a NullPointerException carrying its resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.peldavio.account.R;

import views.ViewFinder;

/**
 * Holds the views of activity_sign_calendar_new.
 */
public final class ActivitySignCalendarNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNotify;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCalendar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final ViewPager2 vp2;

  public ActivitySignCalendarNewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clNotify, @NonNull ImageView ivClose, @NonNull LinearLayout llBottom, @NonNull LinearLayout llCalendar, @NonNull RecyclerView rv, @NonNull TextView tvDate, @NonNull TextView tvDesc, @NonNull TextView tvEmpty, @NonNull TextView tvEnter, @NonNull TextView tvSign, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.clNotify = clNotify;
    this.ivClose = ivClose;
    this.llBottom = llBottom;
    this.llCalendar = llCalendar;
    this.rv = rv;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvEmpty = tvEmpty;
    this.tvEnter = tvEnter;
    this.tvSign = tvSign;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignCalendarNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignCalendarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params and never lets the inflater attach. addView below
    // does the attaching, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sign_calendar_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignCalendarNewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // A break from any check lands after this block with id still holding the ID that failed; a
    // successful run returns from inside it.
    missingId: {
      id = R.id.cl_notify;
      ConstraintLayout clNotify = ViewFinder.findChildViewById(id, rootView);
      if (clNotify == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewFinder.findChildViewById(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewFinder.findChildViewById(id, rootView);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_calendar;
      LinearLayout llCalendar = ViewFinder.findChildViewById(id, rootView);
      if (llCalendar == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewFinder.findChildViewById(id, rootView);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewFinder.findChildViewById(id, rootView);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewFinder.findChildViewById(id, rootView);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewFinder.findChildViewById(id, rootView);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = ViewFinder.findChildViewById(id, rootView);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewFinder.findChildViewById(id, rootView);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.vp2;
      // vp2 is the last lookup, so reaching the return means all eleven views were found.
      ViewPager2 vp2 = ViewFinder.findChildViewById(id, rootView);
      if (vp2 == null) {
        break missingId;
      }

      // Casting the root means bind accepts only a ConstraintLayout root and throws
      // ClassCastException for any other.
      return new ActivitySignCalendarNewBinding((ConstraintLayout) rootView, clNotify, ivClose, llBottom, llCalendar, rv, tvDate, tvDesc, tvEmpty, tvEnter, tvSign, vp2);
    }
    // Example: a layout lacking tv_sign but having everything before it ends here with id set to
    // R.id.tv_sign, and the message names it; vp2 is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
