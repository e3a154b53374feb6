/*
 * Binds activity_point_exchange_record: a ConstraintLayout root with a close icon, a title, a
 * refreshable RecyclerView, a no-data text and a plain View named top. inflate creates the tree
 * and passes it to bind. bind looks up the six children by id in order and throws, naming the
 * first one that is absent, so any binding it returns holds all six.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldavio.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.ViewFinder;

/**
 * Holds the views of activity_point_exchange_record.
 */
public final class ActivityPointExchangeRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * Typed as a plain View, so any widget with the id top satisfies the lookup.
   */
  @NonNull
  public final View top;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the views without checks; bind calls it only once all six have been found.
   */
  public ActivityPointExchangeRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv, @NonNull View top, @NonNull TextView tvNoData, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.top = top;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout params only and then added by addView, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_point_exchange_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointExchangeRecordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // A missing view breaks out to the throw, and the ids after it are then never searched.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewFinder.findChildViewById(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewFinder.findChildViewById(id, rootView);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewFinder.findChildViewById(id, rootView);
      if (rv == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewFinder.findChildViewById(id, rootView);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewFinder.findChildViewById(id, rootView);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast expects a ConstraintLayout and throws ClassCastException for any other type.
      return new ActivityPointExchangeRecordBinding((ConstraintLayout) rootView, ivClose, refreshLayout, rv, top, tvNoData, tvTitle);
    }
    // With tv_no_data absent, for example, the message ends in ':id/tv_no_data'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
