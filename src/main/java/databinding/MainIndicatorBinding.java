/*
 * Binds the tab indicator strip. The inflate overloads build the view tree from main_indicator and
 * always end in bind. bind resolves thirteen child views by id, and the constructor stores them
 * with the LinearLayout root in public final fields. Several fields take their views from ids
 * worded differently from the field names, so the lookup code in bind, not the names, decides
 * which view each field holds. bind either returns a binding with every view found or throws on
 * the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.peldavio.oss.R;

import views.ViewFinder;

/**
 * Holds the views of main_indicator: the four tabs (home, helper, message, user), each with its
 * label and underline, and the user tab's image.
 */
public final class MainIndicatorBinding implements ViewBinding {
  /**
   * This is the root view. It is typed LinearLayout because bind casts the view it receives to
   * that type, and it is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four line fields are plain Views, so only View members are reachable without a cast. bind
   * fills this one from item_designer_line.
   */
  @NonNull
  public final View pageHelperLine;

  @NonNull
  public final TextView pageHelperText;

  @NonNull
  public final View pageUserLine;

  @NonNull
  public final TextView pageUserText;

  @NonNull
  public final View pageMessageLine;

  @NonNull
  public final TextView pageMessageText;

  @NonNull
  public final View pageHomeLine;

  @NonNull
  public final TextView pageHomeText;

  @NonNull
  public final AppCompatImageView pageUserImage;

  @NonNull
  public final LinearLayout pageHelperLayout;

  @NonNull
  public final LinearLayout pageUserLayout;

  @NonNull
  public final LinearLayout pageMessageLayout;

  @NonNull
  public final LinearLayout pageHomeLayout;

  /**
   * Stores each argument as given, without checks. Many neighbouring parameters share a type, so
   * the argument order in bind's return must track this list exactly, or views would be silently
   * swapped.
   */
  public MainIndicatorBinding(@NonNull LinearLayout rootView, @NonNull View pageHelperLine, @NonNull TextView pageHelperText, @NonNull View pageUserLine, @NonNull TextView pageUserText, @NonNull View pageMessageLine, @NonNull TextView pageMessageText, @NonNull View pageHomeLine, @NonNull TextView pageHomeText, @NonNull AppCompatImageView pageUserImage, @NonNull LinearLayout pageHelperLayout, @NonNull LinearLayout pageUserLayout, @NonNull LinearLayout pageMessageLayout, @NonNull LinearLayout pageHomeLayout) {
    this.rootView = rootView;
    this.pageHelperLine = pageHelperLine;
    this.pageHelperText = pageHelperText;
    this.pageUserLine = pageUserLine;
    this.pageUserText = pageUserText;
    this.pageMessageLine = pageMessageLine;
    this.pageMessageText = pageMessageText;
    this.pageHomeLine = pageHomeLine;
    this.pageHomeText = pageHomeText;
    this.pageUserImage = pageUserImage;
    this.pageHelperLayout = pageHelperLayout;
    this.pageUserLayout = pageUserLayout;
    this.pageMessageLayout = pageMessageLayout;
    this.pageHomeLayout = pageHomeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root that bind expects. A
    // non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.main_indicator, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainIndicatorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each null lookup breaks out of this labeled block to the throw below. The scan stops at the
    // first miss, so at most one id is reported.
    missingId: {
      // The line and text pairs map as follows: helper fields to the item_designer ids, user
      // fields to item_event, message fields to item_fabs, and home fields to item_featured.
      // pageUserImage comes from iv_event.
      id = R.id.item_designer_line;
      View pageHelperLine = ViewFinder.findChildViewById(id, rootView);
      if (pageHelperLine == null) {
        break missingId;
      }
      id = R.id.item_designer_text;
      TextView pageHelperText = ViewFinder.findChildViewById(id, rootView);
      if (pageHelperText == null) {
        break missingId;
      }
      id = R.id.item_event_line;
      View pageUserLine = ViewFinder.findChildViewById(id, rootView);
      if (pageUserLine == null) {
        break missingId;
      }
      id = R.id.item_event_text;
      TextView pageUserText = ViewFinder.findChildViewById(id, rootView);
      if (pageUserText == null) {
        break missingId;
      }
      id = R.id.item_fabs_line;
      View pageMessageLine = ViewFinder.findChildViewById(id, rootView);
      if (pageMessageLine == null) {
        break missingId;
      }
      id = R.id.item_fabs_text;
      TextView pageMessageText = ViewFinder.findChildViewById(id, rootView);
      if (pageMessageText == null) {
        break missingId;
      }
      id = R.id.item_featured_line;
      View pageHomeLine = ViewFinder.findChildViewById(id, rootView);
      if (pageHomeLine == null) {
        break missingId;
      }
      id = R.id.item_featured_text;
      TextView pageHomeText = ViewFinder.findChildViewById(id, rootView);
      if (pageHomeText == null) {
        break missingId;
      }
      id = R.id.iv_event;
      AppCompatImageView pageUserImage = ViewFinder.findChildViewById(id, rootView);
      if (pageUserImage == null) {
        break missingId;
      }
      // The four tab containers are the only lookups whose ids are spelled the same as their
      // fields.
      id = R.id.pageHelperLayout;
      LinearLayout pageHelperLayout = ViewFinder.findChildViewById(id, rootView);
      if (pageHelperLayout == null) {
        break missingId;
      }
      id = R.id.pageUserLayout;
      LinearLayout pageUserLayout = ViewFinder.findChildViewById(id, rootView);
      if (pageUserLayout == null) {
        break missingId;
      }
      id = R.id.pageMessageLayout;
      LinearLayout pageMessageLayout = ViewFinder.findChildViewById(id, rootView);
      if (pageMessageLayout == null) {
        break missingId;
      }
      id = R.id.pageHomeLayout;
      LinearLayout pageHomeLayout = ViewFinder.findChildViewById(id, rootView);
      if (pageHomeLayout == null) {
        break missingId;
      }
      // Reached only when all thirteen lookups succeed. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new MainIndicatorBinding((LinearLayout) rootView, pageHelperLine, pageHelperText, pageUserLine, pageUserText, pageMessageLine, pageMessageText, pageHomeLine, pageHomeText, pageUserImage, pageHelperLayout, pageUserLayout, pageMessageLayout, pageHomeLayout);
    }
    // The message uses getResourceName's package:type/entry form. For example, a missing
    // item_fabs_text gives "Missing required view with ID: <package>:id/item_fabs_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
