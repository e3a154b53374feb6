/*
 * Abstract data-binding base holding one AppCompatImageView, which a subclass passes in after
 * mapping its views. It registers zero local observable fields.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class SingleImageBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;


    public SingleImageBinding(Object _bindingComponent, View _root, AppCompatImageView imageView) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
    }
}
