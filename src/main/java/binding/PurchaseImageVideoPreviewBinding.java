/*
 * Inflates or wraps purchase_activity_image_video_preview and exposes its FrameLayout root, the
 * btnClose button and the viewPager. Both inflate overloads end in bind, which finds each child by
 * id through ViewFinder and throws, naming the first id it could not find.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.peldavio.purchase.R;
import views.ViewFinder;

public final class PurchaseImageVideoPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ViewPager viewPager;

  public PurchaseImageVideoPreviewBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btnClose, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseImageVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseImageVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; when attachToParent is true, addView attaches
    // the root afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.purchase_activity_image_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseImageVideoPreviewBinding bind(@NonNull View rootView) {
    int id;
    // btn_close is looked up before view_pager, and id is updated first each time, so the break
    // leaves id pointing at the first missing child.
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = ViewFinder.findChildViewById(id, rootView);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewFinder.findChildViewById(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new PurchaseImageVideoPreviewBinding((FrameLayout) rootView, btnClose, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
