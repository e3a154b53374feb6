/*
 * Wraps item_cipher_dialog, giving typed access to an image view and six text views under a
 * ConstraintLayout root. It offers only the three-argument inflate, and bind gathers the children
 * with a loop over an id array, then casts them by position.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.peldavio.common.R;

/**
 * Binds item_cipher_dialog: one goods row of the cipher dialog (image, brand, slogan, goods name,
 * specs, deduction and price).
 */
public final class ItemCipherDialogBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView iv;

  public final TextView tvName;

  public final TextView tvSlogan;

  public final TextView tvSpuName;

  public final TextView tvNum;

  public final TextView tvDeductionPrice;

  public final TextView tvPrice;

  public ItemCipherDialogBinding(ConstraintLayout rootView, ImageView iv, TextView tvName, TextView tvSlogan,
      TextView tvSpuName, TextView tvNum, TextView tvDeductionPrice, TextView tvPrice) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvName = tvName;
    this.tvSlogan = tvSlogan;
    this.tvSpuName = tvSpuName;
    this.tvNum = tvNum;
    this.tvDeductionPrice = tvDeductionPrice;
    this.tvPrice = tvPrice;
  }

  public static ItemCipherDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cipher_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCipherDialogBinding bind(View root) {
    // Array positions line up with the casts in the return below: index 0 is the image view and
    // indices 1 to 6 are the text views in constructor order, so reordering ids means reordering
    // the casts too.
    int[] ids = {R.id.iv, R.id.tv_name, R.id.tv_slogan, R.id.tv_spu_name, R.id.tv_num,
        R.id.tv_deduction_price, R.id.tv_price};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // A null stops the loop and throws at once; with tv_slogan absent, for example, the error
      // names tv_slogan and indices 3 to 6 are never filled.
      views[i] = root.findViewById(ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
      }
    }
    // Each element is cast to its field type, so a view of the wrong class under a valid id throws
    // ClassCastException here rather than in the loop.
    return new ItemCipherDialogBinding((ConstraintLayout) root, (ImageView) views[0], (TextView) views[1],
        (TextView) views[2], (TextView) views[3], (TextView) views[4], (TextView) views[5], (TextView) views[6]);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
