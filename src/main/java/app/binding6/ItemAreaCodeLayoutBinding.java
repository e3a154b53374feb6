/*
 * Binds item_area_code_layout, a ConstraintLayout root with code and name text views. inflate
 * reads the layout and passes the root to bind. bind finds tv_code and then tv_name and builds the
 * holder only when both exist. Otherwise it throws a NullPointerException naming the first absent
 * ID.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.peldavio.common.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binds item_area_code_layout: one country row with its dialling code and name.
 */
public final class ItemAreaCodeLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView tvCode;

  public final TextView tvName;

  public ItemAreaCodeLayoutBinding(ConstraintLayout rootView, TextView tvCode, TextView tvName) {
    this.rootView = rootView;
    this.tvCode = tvCode;
    this.tvName = tvName;
  }

  /**
   * There is no single-argument overload; with attachToParent true, parent must be non-null for
   * the add.
   */
  public static ItemAreaCodeLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_area_code_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAreaCodeLayoutBinding bind(View root) {
    // The nested checks keep id on the first lookup that failed: tv_code if neither exists, or
    // tv_name if only the name is missing.
    int id = R.id.tv_code;
    TextView tvCode = root.findViewById(id);
    if (tvCode != null) {
      id = R.id.tv_name;
      TextView tvName = root.findViewById(id);
      if (tvName != null) {
        // The unchecked cast requires a ConstraintLayout root.
        return new ItemAreaCodeLayoutBinding((ConstraintLayout) root, tvCode, tvName);
      }
    }
    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
