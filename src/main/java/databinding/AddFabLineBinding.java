/*
 * Holds ten views of the add-line layout that a caller has already found and passes in. Unlike the
 * bindings that have a bind method, it does no lookup of its own and checks nothing for null.
 * getRoot hands back the root field, so whichever view the caller passes first is the one a host
 * attaches or sets as content.
 */
package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for activity_add_fab_line_layout.
 */
public final class AddFabLineBinding implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final androidx.appcompat.widget.AppCompatEditText etContent;
    public final com.peldavio.common.view.FlowLayoutView flowTalk;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    public final android.widget.LinearLayout llLinkMyGoods;
    public final android.widget.LinearLayout llTopic;
    public final androidx.recyclerview.widget.RecyclerView recyclerSelectGoods;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final androidx.appcompat.widget.AppCompatTextView tvTopic;

    /**
     * Arguments are stored in the order given with no checks. Swapping two views of the same type,
     * such as the two RecyclerViews or the two ConstraintLayouts, still compiles and silently
     * binds the wrong view.
     */
    public AddFabLineBinding(androidx.constraintlayout.widget.ConstraintLayout root, androidx.appcompat.widget.AppCompatEditText etContent, com.peldavio.common.view.FlowLayoutView flowTalk, androidx.constraintlayout.widget.ConstraintLayout layoutRoot, android.widget.LinearLayout llLinkMyGoods, android.widget.LinearLayout llTopic, androidx.recyclerview.widget.RecyclerView recyclerSelectGoods, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.core.widget.NestedScrollView scrollView, androidx.appcompat.widget.AppCompatTextView tvTopic) {
        this.root = root;
        this.etContent = etContent;
        this.flowTalk = flowTalk;
        this.layoutRoot = layoutRoot;
        this.llLinkMyGoods = llLinkMyGoods;
        this.llTopic = llTopic;
        this.recyclerSelectGoods = recyclerSelectGoods;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.tvTopic = tvTopic;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
