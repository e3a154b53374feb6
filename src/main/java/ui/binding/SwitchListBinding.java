/*
 * Abstract data-binding base that holds an image view, a RecyclerView, a Switch and a title text
 * view, all passed in by a subclass from its mapped views array. Each subclass decides which array
 * index fills which field, as SwitchPromptBinding's casts show.
 */
package ui.binding;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SwitchListBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Switch switchView;

    @NonNull
    public final AppCompatTextView titleView;

    public SwitchListBinding(Object _bindingComponent, View _root, AppCompatImageView imageView, RecyclerView recyclerView, Switch switchView, AppCompatTextView titleView) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.switchView = switchView;
        this.titleView = titleView;
    }
}
