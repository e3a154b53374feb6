/*
 * Binds the icon and count views of the like_view_button layout. Unlike a binding that leaves
 * attachment to its caller, inflate adds the inflated root to the given parent. Lookups then run
 * in order inside a labeled block, and the first null result leads to a NullPointerException
 * naming that id.
 */
package app.goods;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.peldavio.view.R;

import views.ViewFinder;

/**
 * ViewBinding for {@code like_view_button.xml} layout file.
 */
public final class LikeViewButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView iconLiked;

  @NonNull
  public final AppCompatTextView likedNumText;

  public LikeViewButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView iconLiked, @NonNull AppCompatTextView likedNumText) {
    this.rootView = rootView;
    this.iconLiked = iconLiked;
    this.likedNumText = likedNumText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LikeViewButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    View root = inflater.inflate(R.layout.like_view_button, parent, false);
    // Runs before the lookups. If a required view is missing, the root has already been added to
    // parent when the exception is thrown. parent must also be non-null here, which matches its
    // annotation.
    parent.addView(root);
    int id;
    missingId: {
      id = R.id.icon_liked;
      LottieAnimationView iconLiked = (LottieAnimationView) ViewFinder.findChildViewById(id, root);
      if (iconLiked == null) {
        break missingId;
      }

      id = R.id.liked_num_text;
      AppCompatTextView likedNumText = (AppCompatTextView) ViewFinder.findChildViewById(id, root);
      if (likedNumText == null) {
        break missingId;
      }

      return new LikeViewButtonBinding((LinearLayout) root, iconLiked, likedNumText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
