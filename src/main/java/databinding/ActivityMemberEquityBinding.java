/*
 * Wraps the activity_member_equity layout, whose root is a CoordinatorLayout, and exposes nine
 * child views found by id. inflate builds the tree and hands it to bind, and bind can also take a
 * tree the caller already holds. bind checks the views in a fixed order, from app_bar_layout to
 * tv_desc, and stops at the first one ViewFinder returns as null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.peldavio.user.R;

import views.ViewFinder;

/**
 * Holds the views of activity_member_equity.
 */
public final class ActivityMemberEquityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView btnBirthday;

  @NonNull
  public final ConstraintLayout clBirthday;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBirthdayPrompt;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDesc;

  public ActivityMemberEquityBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull TextView btnBirthday, @NonNull ConstraintLayout clBirthday, @NonNull RecyclerView recyclerView, @NonNull TextView tvBirthday, @NonNull TextView tvBirthdayPrompt, @NonNull TextView tvPageTitle, @NonNull TextView tvTitle, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnBirthday = btnBirthday;
    this.clBirthday = clBirthday;
    this.recyclerView = recyclerView;
    this.tvBirthday = tvBirthday;
    this.tvBirthdayPrompt = tvBirthdayPrompt;
    this.tvPageTitle = tvPageTitle;
    this.tvTitle = tvTitle;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberEquityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The root is added by addView below, so the
    // view is already in parent when bind runs, and a null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_member_equity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberEquityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Any null lookup breaks here and skips the constructor, so a binding is never built with a
    // missing view.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewFinder.findChildViewById(id, rootView);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_birthday;
      TextView btnBirthday = ViewFinder.findChildViewById(id, rootView);
      if (btnBirthday == null) {
        break missingId;
      }

      id = R.id.cl_birthday;
      ConstraintLayout clBirthday = ViewFinder.findChildViewById(id, rootView);
      if (clBirthday == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewFinder.findChildViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewFinder.findChildViewById(id, rootView);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_birthday_prompt;
      TextView tvBirthdayPrompt = ViewFinder.findChildViewById(id, rootView);
      if (tvBirthdayPrompt == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = ViewFinder.findChildViewById(id, rootView);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewFinder.findChildViewById(id, rootView);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast assumes the root of activity_member_equity is a CoordinatorLayout; any other root
      // throws ClassCastException instead of the message below.
      return new ActivityMemberEquityBinding((CoordinatorLayout) rootView, appBarLayout, btnBirthday, clBirthday, recyclerView, tvBirthday, tvBirthdayPrompt, tvPageTitle, tvTitle, tvDesc);
    }
    // Turns the failed id into its full resource name. If tv_birthday is absent, for example, the
    // name ends in ':id/tv_birthday'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
