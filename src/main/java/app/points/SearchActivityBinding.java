/*
 * Binds the activity_search layout, whose ConstraintLayout root holds the search bar, a scroll
 * view with the history, hot and topic sections, and a tab strip above a pager, to twenty public
 * child fields. inflate builds the tree and passes the root to bind, and bind also accepts a root
 * that is already inflated. bind looks up every child in the order the fields are declared and
 * throws at the first one it cannot find, so every field of a returned binding is non-null. All
 * lookups go through ViewFinder.findChildViewById with rootView as the container.
 */
package app.points;

import android.view.LayoutInflater;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.peldavio.common.view.FlowLayoutView;
import com.google.android.material.tabs.TabLayout;
import com.peldavio.search.R;
import views.ViewFinder;

/** Binds activity_search. */
public final class SearchActivityBinding implements ViewBinding {
    /**
     * The same view that was passed to bind, and the one that getRoot returns.
     */
    public final ConstraintLayout rootView;

    public final ConstraintLayout clSearch;

    public final ConstraintLayout clSearchLeft;

    public final EditText etSearch;

    public final ImageView ivClose;

    public final ImageView ivTusou;

    public final TextView tvCancel;

    public final NestedScrollView scrollview;

    public final LinearLayout llLine1;

    public final ConstraintLayout clSearchHistory;

    public final ImageView ivSearchDelete;

    public final FlowLayoutView flowSearchHistory;

    public final ConstraintLayout clSearchHot;

    public final TextView tvSearchHot;

    public final TextView tvSearchCategory;

    public final FlowLayoutView flowSearchHot;

    public final ConstraintLayout clTopic;

    public final TextView tvTopicTitle;

    public final RecyclerView rvTopic;

    public final TabLayout indicatorSearch;

    public final ViewPager viewPagerSearch;

    /**
     * The parameters follow the field order exactly, and bind passes its locals in that same
     * order. Adding a view means keeping the field, the parameter, the assignment and the argument
     * in step. Nothing here checks for null.
     */
    public SearchActivityBinding(ConstraintLayout rootView, ConstraintLayout clSearch, ConstraintLayout clSearchLeft, EditText etSearch, ImageView ivClose, ImageView ivTusou, TextView tvCancel, NestedScrollView scrollview, LinearLayout llLine1, ConstraintLayout clSearchHistory, ImageView ivSearchDelete, FlowLayoutView flowSearchHistory, ConstraintLayout clSearchHot, TextView tvSearchHot, TextView tvSearchCategory, FlowLayoutView flowSearchHot, ConstraintLayout clTopic, TextView tvTopicTitle, RecyclerView rvTopic, TabLayout indicatorSearch, ViewPager viewPagerSearch) {
        this.rootView = rootView;
        this.clSearch = clSearch;
        this.clSearchLeft = clSearchLeft;
        this.etSearch = etSearch;
        this.ivClose = ivClose;
        this.ivTusou = ivTusou;
        this.tvCancel = tvCancel;
        this.scrollview = scrollview;
        this.llLine1 = llLine1;
        this.clSearchHistory = clSearchHistory;
        this.ivSearchDelete = ivSearchDelete;
        this.flowSearchHistory = flowSearchHistory;
        this.clSearchHot = clSearchHot;
        this.tvSearchHot = tvSearchHot;
        this.tvSearchCategory = tvSearchCategory;
        this.flowSearchHot = flowSearchHot;
        this.clTopic = clTopic;
        this.tvTopicTitle = tvTopicTitle;
        this.rvTopic = rvTopic;
        this.indicatorSearch = indicatorSearch;
        this.viewPagerSearch = viewPagerSearch;
    }

    /**
     * Returns the root under its ConstraintLayout type, narrowing the View return of the
     * interface.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent and false, the root gets no parent layout params and stays detached; the
     * caller places it in the window.
     */
    public static SearchActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation itself never attaches, because attachToRoot is false. addView runs only for
     * attachToParent true, which then requires a non-null parent.
     */
    public static SearchActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id starts at 0 but is overwritten before the first lookup, so the throw always names a real
     * child id rather than 0.
     */
    public static SearchActivityBinding bind(View rootView) {
        int id = 0;
        missingId: {
            // Each step below has the same shape: record the id, look the view up, and leave the
            // block on null. Keeping that shape ensures the exception message stays accurate.
            id = R.id.cl_search;
            ConstraintLayout clSearch = ViewFinder.findChildViewById(id, rootView);
            if (clSearch == null) {
                break missingId;
            }
            id = R.id.cl_search_left;
            ConstraintLayout clSearchLeft = ViewFinder.findChildViewById(id, rootView);
            if (clSearchLeft == null) {
                break missingId;
            }
            id = R.id.et_search;
            EditText etSearch = ViewFinder.findChildViewById(id, rootView);
            if (etSearch == null) {
                break missingId;
            }
            id = R.id.iv_close;
            ImageView ivClose = ViewFinder.findChildViewById(id, rootView);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.iv_tusou;
            ImageView ivTusou = ViewFinder.findChildViewById(id, rootView);
            if (ivTusou == null) {
                break missingId;
            }
            id = R.id.tv_cancel;
            TextView tvCancel = ViewFinder.findChildViewById(id, rootView);
            if (tvCancel == null) {
                break missingId;
            }
            // The scroll view is checked before the history and hot sections, so if several views
            // are absent, scrollview is reported ahead of them.
            id = R.id.scrollview;
            NestedScrollView scrollview = ViewFinder.findChildViewById(id, rootView);
            if (scrollview == null) {
                break missingId;
            }
            id = R.id.ll_line1;
            LinearLayout llLine1 = ViewFinder.findChildViewById(id, rootView);
            if (llLine1 == null) {
                break missingId;
            }
            id = R.id.cl_search_history;
            ConstraintLayout clSearchHistory = ViewFinder.findChildViewById(id, rootView);
            if (clSearchHistory == null) {
                break missingId;
            }
            id = R.id.iv_search_delete;
            ImageView ivSearchDelete = ViewFinder.findChildViewById(id, rootView);
            if (ivSearchDelete == null) {
                break missingId;
            }
            id = R.id.flow_search_history;
            FlowLayoutView flowSearchHistory = ViewFinder.findChildViewById(id, rootView);
            if (flowSearchHistory == null) {
                break missingId;
            }
            id = R.id.cl_search_hot;
            ConstraintLayout clSearchHot = ViewFinder.findChildViewById(id, rootView);
            if (clSearchHot == null) {
                break missingId;
            }
            id = R.id.tv_search_hot;
            TextView tvSearchHot = ViewFinder.findChildViewById(id, rootView);
            if (tvSearchHot == null) {
                break missingId;
            }
            id = R.id.tv_search_category;
            TextView tvSearchCategory = ViewFinder.findChildViewById(id, rootView);
            if (tvSearchCategory == null) {
                break missingId;
            }
            id = R.id.flow_search_hot;
            FlowLayoutView flowSearchHot = ViewFinder.findChildViewById(id, rootView);
            if (flowSearchHot == null) {
                break missingId;
            }
            id = R.id.cl_topic;
            ConstraintLayout clTopic = ViewFinder.findChildViewById(id, rootView);
            if (clTopic == null) {
                break missingId;
            }
            id = R.id.tv_topic_title;
            TextView tvTopicTitle = ViewFinder.findChildViewById(id, rootView);
            if (tvTopicTitle == null) {
                break missingId;
            }
            id = R.id.rv_topic;
            RecyclerView rvTopic = ViewFinder.findChildViewById(id, rootView);
            if (rvTopic == null) {
                break missingId;
            }
            id = R.id.indicator_search;
            TabLayout indicatorSearch = ViewFinder.findChildViewById(id, rootView);
            if (indicatorSearch == null) {
                break missingId;
            }
            // The last required child. If it is found, control reaches the return, and the throw
            // below is skipped.
            id = R.id.view_pager_search;
            ViewPager viewPagerSearch = ViewFinder.findChildViewById(id, rootView);
            if (viewPagerSearch == null) {
                break missingId;
            }
            // Reached only when all twenty lookups succeeded. The cast needs rootView to be a
            // ConstraintLayout and throws a ClassCastException otherwise.
            return new SearchActivityBinding((ConstraintLayout) rootView, clSearch, clSearchLeft, etSearch, ivClose, ivTusou, tvCancel, scrollview, llLine1, clSearchHistory, ivSearchDelete, flowSearchHistory, clSearchHot, tvSearchHot, tvSearchCategory, flowSearchHot, clTopic, tvTopicTitle, rvTopic, indicatorSearch, viewPagerSearch);
        }
        // Reached only by a break, with id holding the child that was not found. For example, if
        // et_search is absent, cl_search and cl_search_left pass, and the message names et_search.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
