/*
 * Gives typed access to the invitation layout: a nested invite container, a cover and two activity
 * images, an activity row, a list, a schedule view and six text views. The inflate overloads
 * inflate the layout without attaching it, attach it on request, and pass it to bind. bind looks
 * up thirteen children in a fixed order and stops at the first missing one, throwing a
 * NullPointerException that carries its resource name. So a binding from bind has every field
 * non-null, and the root is cast rather than looked up.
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

import com.peldavio.user.R;
import com.peldavio.user.invitation.view.InvitationScheduleView;

import views.ViewFinder;

/**
 * Holds the views of activity_invitation.
 */
public final class ActivityInvitationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested ConstraintLayout found by id, so it is a different object from rootView,
   * unlike bindings that reuse the root.
   */
  @NonNull
  public final ConstraintLayout clInvite;

  @NonNull
  public final ImageView ivActivityImg1;

  @NonNull
  public final ImageView ivActivityImg2;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llActivity;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final InvitationScheduleView scheduleView;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeJump;

  @NonNull
  public final TextView tvFlow;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvInvitation;

  @NonNull
  public final TextView tvRules;

  /**
   * Arguments match by position, and nine of them share the ImageView or TextView types, so a swap
   * between them compiles but binds the wrong view. This order must match the call at the end of
   * bind.
   */
  public ActivityInvitationBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clInvite, @NonNull ImageView ivActivityImg1, @NonNull ImageView ivActivityImg2, @NonNull ImageView ivCover, @NonNull LinearLayout llActivity, @NonNull RecyclerView rvList, @NonNull InvitationScheduleView scheduleView, @NonNull TextView tvCode, @NonNull TextView tvCodeJump, @NonNull TextView tvFlow, @NonNull TextView tvFriend, @NonNull TextView tvInvitation, @NonNull TextView tvRules) {
    this.rootView = rootView;
    this.clInvite = clInvite;
    this.ivActivityImg1 = ivActivityImg1;
    this.ivActivityImg2 = ivActivityImg2;
    this.ivCover = ivCover;
    this.llActivity = llActivity;
    this.rvList = rvList;
    this.scheduleView = scheduleView;
    this.tvCode = tvCode;
    this.tvCodeJump = tvCodeJump;
    this.tvFlow = tvFlow;
    this.tvFriend = tvFriend;
    this.tvInvitation = tvInvitation;
    this.tvRules = tvRules;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters, and attachToRoot
    // stays false so attaching is decided below.
    View root = inflater.inflate(R.layout.activity_invitation, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each null lookup breaks out of this labelled block, skipping the constructor and leaving id
    // on the missing view for the message below.
    missingId: {
      id = R.id.cl_invite;
      ConstraintLayout clInvite = ViewFinder.findChildViewById(id, rootView);
      if (clInvite == null) {
        break missingId;
      }

      // The two activity images have separate ids and fields, and both must be present for bind to
      // succeed.
      id = R.id.iv_activity_img1;
      ImageView ivActivityImg1 = ViewFinder.findChildViewById(id, rootView);
      if (ivActivityImg1 == null) {
        break missingId;
      }

      id = R.id.iv_activity_img2;
      ImageView ivActivityImg2 = ViewFinder.findChildViewById(id, rootView);
      if (ivActivityImg2 == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewFinder.findChildViewById(id, rootView);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_activity;
      LinearLayout llActivity = ViewFinder.findChildViewById(id, rootView);
      if (llActivity == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewFinder.findChildViewById(id, rootView);
      if (rvList == null) {
        break missingId;
      }

      // The schedule view is looked up by its own class type, so the view with this id must be an
      // InvitationScheduleView. A different view type would fail when the result is assigned.
      id = R.id.schedule_view;
      InvitationScheduleView scheduleView = ViewFinder.findChildViewById(id, rootView);
      if (scheduleView == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewFinder.findChildViewById(id, rootView);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_code_jump;
      TextView tvCodeJump = ViewFinder.findChildViewById(id, rootView);
      if (tvCodeJump == null) {
        break missingId;
      }

      id = R.id.tv_flow;
      TextView tvFlow = ViewFinder.findChildViewById(id, rootView);
      if (tvFlow == null) {
        break missingId;
      }

      id = R.id.tv_friend;
      TextView tvFriend = ViewFinder.findChildViewById(id, rootView);
      if (tvFriend == null) {
        break missingId;
      }

      id = R.id.tv_invitation;
      TextView tvInvitation = ViewFinder.findChildViewById(id, rootView);
      if (tvInvitation == null) {
        break missingId;
      }

      id = R.id.tv_rules;
      TextView tvRules = ViewFinder.findChildViewById(id, rootView);
      if (tvRules == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityInvitationBinding((ConstraintLayout) rootView, clInvite, ivActivityImg1, ivActivityImg2, ivCover, llActivity, rvList, scheduleView, tvCode, tvCodeJump, tvFlow, tvFriend, tvInvitation, tvRules);
    }
    // For example, if the first seven views are found but tv_code is missing, id holds
    // R.id.tv_code and its full resource name ends the message. tv_code_jump and the later views
    // are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
