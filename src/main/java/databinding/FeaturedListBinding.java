/*
 * Inflates or wraps the featured_list layout and keeps typed references to its ConstraintLayout
 * root and eight child views, so callers avoid repeated lookups. Callers either call inflate,
 * which inflates the layout resource and hands the result to bind, or call bind directly on a view
 * they already have. bind looks each child up by id in a fixed order and either builds the binding
 * from all of them or throws naming the first id it could not find. Every field is final and set
 * once in the constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.peldavio.fabrique.R;

import views.ViewFinder;

/**
 * Holds the views of featured_list, the home screen: its search bar, the image-search entry with
 * its tip, the questionnaire entry and the tabs.
 */
public final class FeaturedListBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it typed as
   * ConstraintLayout rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView searchBar;

  @NonNull
  public final LinearLayout imageSearchView;

  @NonNull
  public final FrameLayout imageSearchTipView;

  @NonNull
  public final LinearLayout tusouTip;

  @NonNull
  public final ImageView ivTusouClose;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView questionnaireView;

  public FeaturedListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView searchBar,
      @NonNull LinearLayout imageSearchView, @NonNull FrameLayout imageSearchTipView,
      @NonNull LinearLayout tusouTip, @NonNull ImageView ivTusouClose, @NonNull TabLayout tab,
      @NonNull ViewPager viewPager, @NonNull TextView questionnaireView) {
    // The constructor stores the references as given and checks nothing; bind is the path that
    // ensures each one was actually found.
    this.rootView = rootView;
    this.searchBar = searchBar;
    this.imageSearchView = imageSearchView;
    this.imageSearchTipView = imageSearchTipView;
    this.tusouTip = tusouTip;
    this.ivTusouClose = ivTusouClose;
    this.tab = tab;
    this.viewPager = viewPager;
    this.questionnaireView = questionnaireView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturedListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root takes no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below lets a non-null parent supply layout params
    // while attachment depends only on attachToParent; with attachToParent true the parent must
    // not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.featured_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturedListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code after it;
    // reaching the return inside means all eight views were found.
    missingId: {
      id = R.id.search_bar;
      TextView searchBar = ViewFinder.findChildViewById(id, rootView);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.image_search_view;
      LinearLayout imageSearchView = ViewFinder.findChildViewById(id, rootView);
      if (imageSearchView == null) {
        break missingId;
      }

      id = R.id.image_search_tip_view;
      FrameLayout imageSearchTipView = ViewFinder.findChildViewById(id, rootView);
      if (imageSearchTipView == null) {
        break missingId;
      }

      id = R.id.tusou_tip;
      LinearLayout tusouTip = ViewFinder.findChildViewById(id, rootView);
      if (tusouTip == null) {
        break missingId;
      }

      id = R.id.iv_tusou_close;
      ImageView ivTusouClose = ViewFinder.findChildViewById(id, rootView);
      if (ivTusouClose == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewFinder.findChildViewById(id, rootView);
      if (tab == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewFinder.findChildViewById(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.questionnaire_view;
      TextView questionnaireView = ViewFinder.findChildViewById(id, rootView);
      if (questionnaireView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new FeaturedListBinding((ConstraintLayout) rootView, searchBar, imageSearchView,
          imageSearchTipView, tusouTip, ivTusouClose, tab, viewPager, questionnaireView);
    }
    // Only the first missing id is reported, because the block is left at the first null; if tab
    // is absent, for example, the view_pager and questionnaire_view lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
