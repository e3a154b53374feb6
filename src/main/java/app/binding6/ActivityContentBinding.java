/*
 * Binds activity_content, a FrameLayout root holding one avatar ImageView. inflate reads the
 * layout and hands the root to bind. bind requires the avatar ID and throws a NullPointerException
 * naming it when it is absent.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.peldavio.common.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binds activity_content: the enlarged avatar. Its callers name the image avatar or avatarImage;
 * both hold the same view.
 */
public final class ActivityContentBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final ImageView avatar;

  public final ImageView avatarImage;

  public ActivityContentBinding(FrameLayout rootView, ImageView avatar) {
    this.rootView = rootView;
    this.avatar = avatar;
    // avatarImage and avatar refer to the same view object, so a change made through either name
    // shows on that one view.
    this.avatarImage = avatar;
  }

  /**
   * This class has no single-argument inflate; with attachToParent true, parent must be non-null.
   */
  public static ActivityContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityContentBinding bind(View root) {
    int id = R.id.avatar;
    ImageView avatar = root.findViewById(id);
    if (avatar == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
    // The unchecked cast requires a FrameLayout root, or ClassCastException is thrown.
    return new ActivityContentBinding((FrameLayout) root, avatar);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
