/*
 * Holds the views of the notification prompt float, handed in by the caller, since the class
 * inflates and binds nothing itself. getRoot returns the ConstraintLayout that holds them.
 */
package app.goods;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of notification_float_window: the close button, the prompt text and the button that
 * opens the notification settings.
 */
public final class ServiceEntryBinding implements ViewBinding {
    public final AppCompatImageView ivClose;

    public final AppCompatTextView tvContent;

    public final AppCompatTextView tvEnter;

    private final ConstraintLayout rootView;

    /**
     * The root comes last. tvContent and tvEnter share a type, so swapping them compiles but puts
     * the prompt on the button.
     */
    public ServiceEntryBinding(AppCompatImageView ivClose, AppCompatTextView tvContent,
            AppCompatTextView tvEnter, ConstraintLayout rootView) {
        this.ivClose = ivClose;
        this.tvContent = tvContent;
        this.tvEnter = tvEnter;
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
