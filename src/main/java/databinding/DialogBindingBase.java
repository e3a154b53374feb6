/*
 * Abstract data-binding base that holds six view references for a dialog layout, filled once by
 * its subclass's constructor.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogBindingBase extends ViewDataBinding {
    public final AppCompatImageView closeIcon;
    public final AppCompatTextView noDataText;
    public final RecyclerView recyclerView;
    public final AppCompatTextView codingText;
    public final AppCompatTextView copyText;
    public final AppCompatTextView titleText;

    /**
     * Parameter order is image, no-data text, list, coding text, copy text, title text. The four
     * text views share a type, so a swap compiles.
     */
    public DialogBindingBase(Object obj, View view, AppCompatImageView appCompatImageView,
            AppCompatTextView appCompatTextView, RecyclerView recyclerView,
            AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        // 0 tells ViewDataBinding there are no observable local fields to track.
        super(obj, view, 0);
        this.closeIcon = appCompatImageView;
        this.noDataText = appCompatTextView;
        this.recyclerView = recyclerView;
        this.codingText = appCompatTextView2;
        this.copyText = appCompatTextView3;
        this.titleText = appCompatTextView4;
    }
}
