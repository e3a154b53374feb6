/*
 * Inflates the designer classify screen and collects its required child views into one immutable
 * view-binding object. The three-argument inflate looks up each id in turn under the inflated root
 * and stops at the first lookup that returns null. It then throws with that id's resource name.
 * Only when every lookup succeeds does it call the constructor, which just stores the views it is
 * given. The layout root must be a SmartRefreshLayout, and getRoot returns it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.peldavio.common.view.GoodsSortTitleView;
import com.peldavio.mall.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import views.ViewFinder;

/**
 * 设计师页面
 *
 */
public final class DesignerClassifyBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Returned by getRoot; inflate passes the same inflated root here and as smartRefresh.
     */
    @NonNull
    public final SmartRefreshLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ConstraintLayout clDesignerHeader;

    @NonNull
    public final AppCompatTextView designerTitle;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final AppCompatImageView avatar;

    @NonNull
    public final RecyclerView recyclerview;

    /**
     * Same object as rootView when built by inflate, since both come from one cast of the root.
     */
    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final GoodsSortTitleView sortView;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvPageTitle;

    @NonNull
    public final AppCompatTextView tvShelves;

    @NonNull
    public final ConstraintLayout topHeader;

    /**
     * Stores views that inflate has already found; it does no lookups or null checks of its own.
     */
    public DesignerClassifyBinding(@NonNull SmartRefreshLayout rootView,
                                    @NonNull AppBarLayout appBarLayout,
                                    @NonNull ConstraintLayout clDesignerHeader,
                                    @NonNull AppCompatTextView designerTitle,
                                    @NonNull FrameLayout frameLayout,
                                    @NonNull AppCompatImageView avatar,
                                    @NonNull RecyclerView recyclerview,
                                    @NonNull SmartRefreshLayout smartRefresh,
                                    @NonNull GoodsSortTitleView sortView,
                                    @NonNull AppCompatTextView tvName,
                                    @NonNull AppCompatTextView tvPageTitle,
                                    @NonNull AppCompatTextView tvShelves,
                                    @NonNull ConstraintLayout topHeader) {
      this.rootView = rootView;
      this.appBarLayout = appBarLayout;
      this.clDesignerHeader = clDesignerHeader;
      this.designerTitle = designerTitle;
      this.frameLayout = frameLayout;
      this.avatar = avatar;
      this.recyclerview = recyclerview;
      this.smartRefresh = smartRefresh;
      this.sortView = sortView;
      this.tvName = tvName;
      this.tvPageTitle = tvPageTitle;
      this.tvShelves = tvShelves;
      this.topHeader = topHeader;
    }

    @Override
    @NonNull
    public View getRoot() {
      // This is the inflated root, not the parent passed to inflate.
      return rootView;
    }

    @NonNull
    public static DesignerClassifyBinding inflate(@NonNull LayoutInflater inflater, @NonNull LinearLayout parent) {
      return inflate(inflater, parent, true);
    }

    @NonNull
    public static DesignerClassifyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating with attachToRoot false keeps the return value as the new view; passing true
      // would make LayoutInflater return the parent instead.
      View root = inflater.inflate(R.layout.activity_mall_classify_spu, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      // id is reassigned before every lookup, so on a miss it still holds the id that failed and
      // the throw at the end names it.
      int id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.findChildViewById(id, root);
      // Each check nests inside the previous one; any null result falls out of all enclosing
      // blocks to the throw at the end.
      if (appBarLayout != null) {
        id = R.id.cl_designer_header;
        ConstraintLayout clDesignerHeader = (ConstraintLayout) ViewFinder.findChildViewById(id, root);
        if (clDesignerHeader != null) {
          id = R.id.coordinator;
          CoordinatorLayout coordinator = (CoordinatorLayout) ViewFinder.findChildViewById(id, root);
          if (coordinator != null) {
            id = R.id.designer_title;
            AppCompatTextView designerTitle = (AppCompatTextView) ViewFinder.findChildViewById(id, root);
            if (designerTitle != null) {
              id = R.id.frame_layout;
              FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(id, root);
              if (frameLayout != null) {
                id = R.id.iv_authMark;
                AppCompatImageView ivAuthMark = (AppCompatImageView) ViewFinder.findChildViewById(id, root);
                if (ivAuthMark != null) {
                  id = R.id.iv_avatar;
                  AppCompatImageView avatar = (AppCompatImageView) ViewFinder.findChildViewById(id, root);
                  if (avatar != null) {
                    id = R.id.recyclerview;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(id, root);
                    if (recyclerView != null) {
                      // The refresh layout is not looked up: it is the inflated root itself. This
                      // cast throws ClassCastException if the layout's root has another type.
                      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) root;
                      id = R.id.sort_view;
                      GoodsSortTitleView sortView = (GoodsSortTitleView) ViewFinder.findChildViewById(id, root);
                      if (sortView != null) {
                        id = R.id.toolbarLayout;
                        CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) ViewFinder.findChildViewById(id, root);
                        if (toolbarLayout != null) {
                          id = R.id.tv_about_designer;
                          AppCompatTextView tvAboutDesigner = (AppCompatTextView) ViewFinder.findChildViewById(id, root);
                          if (tvAboutDesigner != null) {
                            id = R.id.tv_name;
                            AppCompatTextView tvName = (AppCompatTextView) ViewFinder.findChildViewById(id, root);
                            if (tvName != null) {
                              id = R.id.tv_page_title;
                              AppCompatTextView tvPageTitle = (AppCompatTextView) ViewFinder.findChildViewById(id, root);
                              if (tvPageTitle != null) {
                                id = R.id.tv_shelves;
                                AppCompatTextView tvShelves = (AppCompatTextView) ViewFinder.findChildViewById(id, root);
                                if (tvShelves != null) {
                                  id = R.id.view_line;
                                  View viewLine = ViewFinder.findChildViewById(id, root);
                                  if (viewLine != null) {
                                    id = R.id.top_header;
                                    ConstraintLayout topHeader = (ConstraintLayout) ViewFinder.findChildViewById(id, root);
                                    if (topHeader != null) {
                                      // The root appears twice in this call, once as rootView and
                                      // once through smartRefresh.
                                      return new DesignerClassifyBinding((SmartRefreshLayout) root,
                                              appBarLayout, clDesignerHeader, designerTitle, frameLayout,
                                              avatar, recyclerView, smartRefresh, sortView, tvName, tvPageTitle,
                                              tvShelves, topHeader);
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Worked case: if tv_name is absent, id was set to R.id.tv_name just before that lookup, so
      // the message ends with that id's full resource name.
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
