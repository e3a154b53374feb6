/*
 * One binding type serves three layouts. The public constructor stores its three generic views
 * under the video names for variant 1 or the container names for variant 3. bind looks up the
 * cover image and title of variant 2 and passes them to the private constructor. getRoot returns
 * whichever root was given.
 */
package app.binding6;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.peldavio.featured.R;

import views.ViewFinder;

/**
 * Three layouts merged into one binding; variant picks which names its views go by, and the
 * names of the other variants stay null:
 * 1 a designer video item (videoView, imageView, videoIconView), 2 item_special_topic_layout
 * (coverImage, titleText; built by bind), 3 item_search_guess_more2 (container, recyclerView,
 * titleView).
 */
public final class ItemSearchGuessMoreBinding implements ViewBinding {
  public final int variant;

  @NonNull
  public final ViewGroup rootView;

  public final View videoView;

  public final View imageView;

  public final View videoIconView;

  public final View container;

  public final View recyclerView;

  public final View titleView;

  public final ImageView coverImage;

  public final TextView titleText;

  /**
   * Worked case: variant 3 with views (a, b, c) sets container=a, recyclerView=b and titleView=c,
   * and leaves the video fields, coverImage and titleText null. Any variant other than 1 or 3 here
   * keeps only the root.
   */
  public ItemSearchGuessMoreBinding(@NonNull ViewGroup rootView, @NonNull View first,
      @NonNull View second, @NonNull View third, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.videoView = variant == 1 ? first : null;
    this.imageView = variant == 1 ? second : null;
    this.videoIconView = variant == 1 ? third : null;
    this.container = variant == 3 ? first : null;
    this.recyclerView = variant == 3 ? second : null;
    this.titleView = variant == 3 ? third : null;
    this.coverImage = null;
    this.titleText = null;
  }

  private ItemSearchGuessMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coverImage, @NonNull TextView titleText) {
    this.variant = 2;
    this.rootView = rootView;
    this.videoView = null;
    this.imageView = null;
    this.videoIconView = null;
    this.container = null;
    this.recyclerView = null;
    this.titleView = null;
    this.coverImage = coverImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Binds item_special_topic_layout (variant 2). */
  @NonNull
  public static ItemSearchGuessMoreBinding bind(@NonNull View rootView) {
    // id follows each lookup, so when one fails the exception names the missing view: cover_image
    // if the first lookup fails, title_text if the second does.
    int id = R.id.cover_image;
    ImageView coverImage = ViewFinder.findChildViewById(id, rootView);
    if (coverImage != null) {
      id = R.id.title_text;
      TextView titleText = ViewFinder.findChildViewById(id, rootView);
      if (titleText != null) {
        // The cast requires the root of the layout to be a ConstraintLayout; any other root type
        // throws ClassCastException here.
        return new ItemSearchGuessMoreBinding((ConstraintLayout) rootView, coverImage, titleText);
      }
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
