/*
 * Holds the views of a city picker dialog layout, a close button, three text views for province,
 * city and area, and a ViewPager2, as final fields over a ViewDataBinding; CityPickerDialogImpl
 * supplies them from the views it maps.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

@SuppressWarnings("unused")
public abstract class CityPickerDialogBinding extends ViewDataBinding {
    public final AppCompatImageView closeButton;
    public final AppCompatTextView areaText;
    public final AppCompatTextView cityText;
    public final AppCompatTextView provinceText;
    public final ViewPager2 viewPager;

    public CityPickerDialogBinding(final Object bindingComponent, final View root,
                            final AppCompatImageView closeButton,
                            final AppCompatTextView areaText,
                            final AppCompatTextView cityText,
                            final AppCompatTextView provinceText,
                            final ViewPager2 viewPager) {
        // A local field count of 0 means the binding observes no fields, which is why the subclass
        // answers onFieldChange with false.
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.areaText = areaText;
        this.cityText = cityText;
        this.provinceText = provinceText;
        this.viewPager = viewPager;
    }
}
