/*
 * Holds the views of a designer search screen: a search field with a close control, a list of
 * selected entries, an indexed designer list, a no-results text and a bottom bar, all inside a
 * ConstraintLayout. Views come in only through the constructor.
 */
package app.binding4;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.peldavio.common.view.CommonBottomView;
import com.peldavio.indexablerv.IndexableLayout;

/** Binds activity_designer_single_coopeartion_search. */
public final class DesignerSearchFilterBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final CommonBottomView bottomView;

    public final AppCompatEditText etSearch;

    public final FrameLayout flClose;

    public final IndexableLayout indexDesigner;

    public final AppCompatImageView ivClose;

    public final RecyclerView recyclerSelect;

    public final AppCompatTextView tvNoSearchData;

    /**
     * Each argument is stored as given, with no null check, in the order of the parameter list
     * rather than the on-screen order.
     */
    public DesignerSearchFilterBinding(ConstraintLayout rootView, CommonBottomView bottomView, AppCompatEditText etSearch, FrameLayout flClose, IndexableLayout indexDesigner, AppCompatImageView ivClose, RecyclerView recyclerSelect, AppCompatTextView tvNoSearchData) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.etSearch = etSearch;
        this.flClose = flClose;
        this.indexDesigner = indexDesigner;
        this.ivClose = ivClose;
        this.recyclerSelect = recyclerSelect;
        this.tvNoSearchData = tvNoSearchData;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
