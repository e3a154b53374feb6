/*
 * Holds an icon image view and a label text view for a card layout; SpuCategoryItemImpl extends it
 * and passes the views it maps from iv_img and tv_spu_category_title.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class ImageTextCardBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final AppCompatTextView labelView;

    public ImageTextCardBinding(final Object bindingComponent, final View root,
                            final AppCompatImageView iconView,
                            final AppCompatTextView labelView) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.labelView = labelView;
    }
}
