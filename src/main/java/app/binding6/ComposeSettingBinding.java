/*
 * Builds the compose_setting frame, a LinearLayout root with a title bar and a no-data view.
 * inflate reads the layout and passes the root to bind. bind looks up title_bar and then
 * no_data_view through views.ViewFinder and builds the holder only when both are found. If either
 * is absent, control falls through to a single throw naming the ID held at that moment.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.peldavio.common.R;
import com.peldavio.common.view.CommonTitleBar;
import com.peldavio.common.view.CustomNoDataView;

import views.ViewFinder;
import androidx.viewbinding.ViewBinding;

/**
 * The frame of every CommonActivity: a vertical root holding the title bar and the page-state
 * view; the screen's own layout is inflated into root after them.
 */
public final class ComposeSettingBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final CommonTitleBar titleBar;

  public final CustomNoDataView noDataView;

  public ComposeSettingBinding(LinearLayout rootView, CommonTitleBar titleBar, CustomNoDataView noDataView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.noDataView = noDataView;
  }

  public static ComposeSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ComposeSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.compose_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ComposeSettingBinding bind(View rootView) {
    // id is left at title_bar if that lookup fails, and is moved to no_data_view only after the
    // title bar is found, so the throw names whichever one is missing.
    int id = R.id.title_bar;
    CommonTitleBar titleBar = ViewFinder.findChildViewById(id, rootView);
    if (titleBar != null) {
      id = R.id.no_data_view;
      CustomNoDataView noDataView = ViewFinder.findChildViewById(id, rootView);
      if (noDataView != null) {
        // The unchecked cast requires a LinearLayout root, or ClassCastException is thrown.
        return new ComposeSettingBinding((LinearLayout) rootView, titleBar, noDataView);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
