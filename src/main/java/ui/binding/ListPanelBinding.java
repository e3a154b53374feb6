/*
 * Base for a data binding whose subclasses supply the root view plus a RecyclerView and six
 * AppCompatTextViews, kept as public final fields for direct access.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListPanelBinding extends ViewDataBinding {

    /**
     * Each field is stored exactly as the constructor receives it, with no null check.
     */
    public final RecyclerView rvItems;
    public final AppCompatTextView tvName;
    public final AppCompatTextView tvBrand;
    public final AppCompatTextView tvPrice;
    public final AppCompatTextView tvOriginalPrice;
    public final AppCompatTextView tvTag;
    public final AppCompatTextView tvStatus;

    public ListPanelBinding(Object bindingComponent, View root, RecyclerView rvItems,
                            AppCompatTextView tvName, AppCompatTextView tvBrand,
                            AppCompatTextView tvPrice, AppCompatTextView tvOriginalPrice,
                            AppCompatTextView tvTag, AppCompatTextView tvStatus) {
        // The third argument is ViewDataBinding's local field count; 0 means this binding
        // registers no observable fields to listen to.
        super(bindingComponent, root, 0);
        this.rvItems = rvItems;
        this.tvName = tvName;
        this.tvBrand = tvBrand;
        this.tvPrice = tvPrice;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvTag = tvTag;
        this.tvStatus = tvStatus;
    }
}
