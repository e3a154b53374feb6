/*
 * Wraps the views of the mall classify layout in one object, so callers reach each child through a
 * typed field instead of looking it up again. Either inflate method builds the view tree and
 * passes its root to bind, which also serves a root that was inflated elsewhere. bind searches for
 * the seventeen child views in a fixed order and stops at the first one it cannot find, throwing
 * with that view's resource name. When all are found, it builds the binding with the root cast to
 * ConstraintLayout. Every field is final and set once by the constructor, so a binding never
 * changes after it is built.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.peldavio.common.view.VerticalDottedLine;
import com.peldavio.indexablerv.IndexableLayout;
import com.peldavio.mall.R;
import views.ViewFinder;

/**
 * Holds the views of activity_mall_search_classify, the mall classify page: the search box and image search at the top, the category labels on the left, and on the right one of four panels (choiceness, designers by letter, goods categories with their banner, scenes).
 */
public final class ActivityMallSearchClassifyBinding implements ViewBinding {
  /**
   * Unlike the other views this one is the root itself, not a child found by id; it is the same
   * object bind received, so getRoot and this field always return the same instance.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView etSearch;

  @NonNull
  public final AppCompatImageView ivTusou;

  @NonNull
  public final RecyclerView mallCategoryRecyclerView;

  @NonNull
  public final VerticalDottedLine verticalDottedLine;

  @NonNull
  public final RecyclerView choicenessRecyclerview;

  @NonNull
  public final FrameLayout flDesignerLayout;

  @NonNull
  public final IndexableLayout designerLayout;

  @NonNull
  public final AppCompatTextView tvShelves;

  @NonNull
  public final FrameLayout flSpuCategoryLayout;

  @NonNull
  public final ConstraintLayout clCategoryBannerContainer;

  @NonNull
  public final AppCompatImageView ivCategoryBanner;

  @NonNull
  public final RelativeLayout rlCategoryTop;

  @NonNull
  public final AppCompatTextView tvCategoryTitle;

  @NonNull
  public final RecyclerView spuCategoryRecyclerview;

  @NonNull
  public final AppCompatTextView tvSpuShelves;

  @NonNull
  public final FrameLayout flSceneLayout;

  @NonNull
  public final RecyclerView sceneCategoryRecyclerview;

  /**
   * Public and unchecked: it stores each of the eighteen arguments as given. Only bind verifies
   * that every view exists, so a caller who builds a binding directly must supply all eighteen
   * itself.
   */
  public ActivityMallSearchClassifyBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView etSearch, @NonNull AppCompatImageView ivTusou, @NonNull RecyclerView mallCategoryRecyclerView, @NonNull VerticalDottedLine verticalDottedLine, @NonNull RecyclerView choicenessRecyclerview, @NonNull FrameLayout flDesignerLayout, @NonNull IndexableLayout designerLayout, @NonNull AppCompatTextView tvShelves, @NonNull FrameLayout flSpuCategoryLayout, @NonNull ConstraintLayout clCategoryBannerContainer, @NonNull AppCompatImageView ivCategoryBanner, @NonNull RelativeLayout rlCategoryTop, @NonNull AppCompatTextView tvCategoryTitle, @NonNull RecyclerView spuCategoryRecyclerview, @NonNull AppCompatTextView tvSpuShelves, @NonNull FrameLayout flSceneLayout, @NonNull RecyclerView sceneCategoryRecyclerview) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivTusou = ivTusou;
    this.mallCategoryRecyclerView = mallCategoryRecyclerView;
    this.verticalDottedLine = verticalDottedLine;
    this.choicenessRecyclerview = choicenessRecyclerview;
    this.flDesignerLayout = flDesignerLayout;
    this.designerLayout = designerLayout;
    this.tvShelves = tvShelves;
    this.flSpuCategoryLayout = flSpuCategoryLayout;
    this.clCategoryBannerContainer = clCategoryBannerContainer;
    this.ivCategoryBanner = ivCategoryBanner;
    this.rlCategoryTop = rlCategoryTop;
    this.tvCategoryTitle = tvCategoryTitle;
    this.spuCategoryRecyclerview = spuCategoryRecyclerview;
    this.tvSpuShelves = tvSpuShelves;
    this.flSceneLayout = flSceneLayout;
    this.sceneCategoryRecyclerview = sceneCategoryRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallSearchClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached; the
    // caller must attach it, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallSearchClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, because with true the inflater returns
    // the parent rather than the layout's own root, and bind would then search and cast the wrong
    // view. The parent here only supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_mall_search_classify, parent, false);
    // attachToParent true needs a non-null parent; otherwise addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallSearchClassifyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each step writes its resource id to id before searching. The first null result breaks out of
    // this block with id still naming that view, and later lookups are skipped. The reported view
    // is therefore the first one missing in this order, even if several are missing.
    missingId: {
      id = R.id.et_search;
      // Any null returned by ViewFinder is treated as a missing view; no other failure is checked
      // here.
      AppCompatTextView etSearch = ViewFinder.findChildViewById(id, rootView);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_tusou;
      AppCompatImageView ivTusou = ViewFinder.findChildViewById(id, rootView);
      if (ivTusou == null) {
        break missingId;
      }

      id = R.id.mall_category_recycler_view;
      RecyclerView mallCategoryRecyclerView = ViewFinder.findChildViewById(id, rootView);
      if (mallCategoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.vertical_dotted_line;
      VerticalDottedLine verticalDottedLine = ViewFinder.findChildViewById(id, rootView);
      if (verticalDottedLine == null) {
        break missingId;
      }

      id = R.id.choiceness_recyclerview;
      RecyclerView choicenessRecyclerview = ViewFinder.findChildViewById(id, rootView);
      if (choicenessRecyclerview == null) {
        break missingId;
      }

      id = R.id.fl_designer_layout;
      FrameLayout flDesignerLayout = ViewFinder.findChildViewById(id, rootView);
      if (flDesignerLayout == null) {
        break missingId;
      }

      id = R.id.designer_layout;
      IndexableLayout designerLayout = ViewFinder.findChildViewById(id, rootView);
      if (designerLayout == null) {
        break missingId;
      }

      id = R.id.tv_shelves;
      AppCompatTextView tvShelves = ViewFinder.findChildViewById(id, rootView);
      if (tvShelves == null) {
        break missingId;
      }

      id = R.id.fl_spu_category_layout;
      FrameLayout flSpuCategoryLayout = ViewFinder.findChildViewById(id, rootView);
      if (flSpuCategoryLayout == null) {
        break missingId;
      }

      id = R.id.cl_category_banner_container;
      ConstraintLayout clCategoryBannerContainer = ViewFinder.findChildViewById(id, rootView);
      if (clCategoryBannerContainer == null) {
        break missingId;
      }

      id = R.id.iv_category_banner;
      AppCompatImageView ivCategoryBanner = ViewFinder.findChildViewById(id, rootView);
      if (ivCategoryBanner == null) {
        break missingId;
      }

      id = R.id.rl_category_top;
      RelativeLayout rlCategoryTop = ViewFinder.findChildViewById(id, rootView);
      if (rlCategoryTop == null) {
        break missingId;
      }

      id = R.id.tv_category_title;
      AppCompatTextView tvCategoryTitle = ViewFinder.findChildViewById(id, rootView);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      id = R.id.spu_category_recyclerview;
      RecyclerView spuCategoryRecyclerview = ViewFinder.findChildViewById(id, rootView);
      if (spuCategoryRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_spu_shelves;
      AppCompatTextView tvSpuShelves = ViewFinder.findChildViewById(id, rootView);
      if (tvSpuShelves == null) {
        break missingId;
      }

      id = R.id.fl_scene_layout;
      FrameLayout flSceneLayout = ViewFinder.findChildViewById(id, rootView);
      if (flSceneLayout == null) {
        break missingId;
      }

      id = R.id.scene_category_recyclerview;
      RecyclerView sceneCategoryRecyclerview = ViewFinder.findChildViewById(id, rootView);
      if (sceneCategoryRecyclerview == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast means a root of any other
      // class throws ClassCastException here, even though every child was found.
      return new ActivityMallSearchClassifyBinding((ConstraintLayout) rootView, etSearch, ivTusou, mallCategoryRecyclerView, verticalDottedLine, choicenessRecyclerview, flDesignerLayout, designerLayout, tvShelves, flSpuCategoryLayout, clCategoryBannerContainer, ivCategoryBanner, rlCategoryTop, tvCategoryTitle, spuCategoryRecyclerview, tvSpuShelves, flSceneLayout, sceneCategoryRecyclerview);
    }
    // getResourceName gives the "package:id/entry" form. For example, if tv_category_title is
    // absent, the first twelve lookups pass, the thirteenth breaks out, and the message ends in
    // ":id/tv_category_title".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding keeps every @NonNull field backed by a real
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
