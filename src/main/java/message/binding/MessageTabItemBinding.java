/*
 * Binds the tab view: bind looks up the unread badge under the given root and wraps both. If the
 * badge is absent, it throws a NullPointerException naming the id.
 */
package message.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.peldavio.message.R;

import views.ViewFinder;
import androidx.viewbinding.ViewBinding;

/**
 * The message tab in the message page's title, with its unread badge.
 */
public final class MessageTabItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView unreadView;

    public MessageTabItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView unreadView) {
        this.rootView = rootView;
        this.unreadView = unreadView;
    }

    @NonNull
    public static MessageTabItemBinding bind(@NonNull View root) {
        int id = R.id.unread_view;
        // A null result means no such child exists; the branch below turns that into the
        // exception.
        TextView unreadView = (TextView) ViewFinder.findChildViewById(id, root);
        if (unreadView != null) {
            // root must be a ConstraintLayout, or this cast throws.
            return new MessageTabItemBinding((ConstraintLayout) root, unreadView);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
