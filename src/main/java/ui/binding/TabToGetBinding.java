/*
 * Inflates the to-receive tab view and binds its tab label and order count text to a
 * ConstraintLayout root. inflate checks tab_text first and then tv_orders_num, returning a binding
 * only when both are found. Otherwise it throws naming the id that was missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.peldavio.mall.R;

import views.ViewFinder;

/**
 * 待收货标签
 *
 */
public final class TabToGetBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView tabText;

    @NonNull
    public final TextView tvOrdersNum;

    public TabToGetBinding(@NonNull ConstraintLayout root, @NonNull TextView tabText,
                            @NonNull TextView tvOrdersNum) {
      this.root = root;
      this.tabText = tabText;
      this.tvOrdersNum = tvOrdersNum;
    }

    @Override
    @NonNull
    public View getRoot() {
      // Returns the inflated root, left unattached by inflate.
      return root;
    }

    @NonNull
    public static TabToGetBinding inflate(@NonNull LayoutInflater inflater) {
      // Passing no parent leaves the root without container layout params until the caller adds it
      // somewhere.
      View rootView = inflater.inflate(R.layout.tab_to_get_view, null, false);
      // id always holds the id of the current lookup, which the throw below reports.
      int id = R.id.tab_text;
      TextView tabText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tabText != null) {
        id = R.id.tv_orders_num;
        TextView tvOrdersNum = (TextView) ViewFinder.findChildViewById(id, rootView);
        if (tvOrdersNum != null) {
          // This cast throws ClassCastException if the layout's root is not a ConstraintLayout.
          return new TabToGetBinding((ConstraintLayout) rootView, tabText, tvOrdersNum);
        }
      }
      // Worked case: if tv_orders_num is absent, id was set to R.id.tv_orders_num, so the message
      // names that resource.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
