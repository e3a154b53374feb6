/*
 * Wraps an inflated activity_message_subsciption tree in typed, final references to six child
 * views plus its NestedScrollView root. Callers either inflate the layout through one of the two
 * inflate overloads or pass an already inflated tree to bind. Both paths end in bind, which looks
 * up each id in a fixed order and builds the binding only when every lookup succeeds. The binding
 * holds no other state, so it reflects the tree as it was when bind ran.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldavio.user.R;

import views.ViewFinder;

/**
 * Holds the views of activity_message_subsciption.
 */
public final class MessageSubscriptionBinding implements ViewBinding {
  /**
   * The root is private and is reached only through getRoot, typed as the NestedScrollView that
   * bind casts the given view to.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final AppCompatTextView openNotify;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlNotify;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  public MessageSubscriptionBinding(@NonNull NestedScrollView rootView, @NonNull FrameLayout flLayout, @NonNull AppCompatTextView openNotify, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlNotify, @NonNull AppCompatTextView tvSubTitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.flLayout = flLayout;
    this.openNotify = openNotify;
    this.recyclerView = recyclerView;
    this.rlNotify = rlNotify;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_message_subsciption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageSubscriptionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block, skipping the return and reaching the throw
    // with id still naming the missing view; lookups stop at the first miss, so a tree with
    // fl_layout but no open_notify reports open_notify and never checks the rest.
    missingId: {
      id = R.id.fl_layout;
      FrameLayout flLayout = ViewFinder.findChildViewById(id, rootView);
      if (flLayout == null) {
        break missingId;
      }

      id = R.id.open_notify;
      AppCompatTextView openNotify = ViewFinder.findChildViewById(id, rootView);
      if (openNotify == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewFinder.findChildViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_notify;
      RelativeLayout rlNotify = ViewFinder.findChildViewById(id, rootView);
      if (rlNotify == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      AppCompatTextView tvSubTitle = ViewFinder.findChildViewById(id, rootView);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the given root to be a NestedScrollView; any other root type fails here
      // with a ClassCastException, even after all six child lookups succeed.
      return new MessageSubscriptionBinding((NestedScrollView) rootView, flLayout, openNotify, recyclerView, rlNotify, tvSubTitle, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
