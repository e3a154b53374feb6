/*
 * Plain view binding that holds a LinearLayout root with a content view, an icon and a label. The
 * kind passed to the constructor is stored, but getRoot returns rootLayout for every value of
 * kind.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ItemLayoutBinding implements androidx.viewbinding.ViewBinding {
    public final int kind;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final View contentView;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;

    @Override
    @NonNull
    public View getRoot() {
        // The switch has only an empty default, so control always reaches the return below.
        switch (this.kind) {
            default:
        }
        return this.rootLayout;
    }

    /**
     * Stores the given views as they are and does no lookups.
     */
    public ItemLayoutBinding(@NonNull LinearLayout rootLayout, @NonNull View contentView
            , @NonNull ImageView icon, @NonNull TextView label, int kind) {
        this.kind = kind;
        this.rootLayout = rootLayout;
        this.contentView = contentView;
        this.icon = icon;
        this.label = label;
    }

}
