/*
 * Binds the title bar: bind finds the message tab under the root and passes it to
 * MessageTabItemBinding.bind, so one call resolves both levels. A missing tab, or a tab without
 * its badge, ends in a NullPointerException naming the missing id.
 */
package message.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.peldavio.message.R;

import views.ViewFinder;
import androidx.viewbinding.ViewBinding;

/**
 * The message page's title bar (an included layout).
 */
public final class MessageTitleLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MessageTabItemBinding messageTab;

    public MessageTitleLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull MessageTabItemBinding messageTab) {
        this.rootView = rootView;
        this.messageTab = messageTab;
    }

    @NonNull
    public static MessageTitleLayoutBinding bind(@NonNull View root) {
        int id = R.id.message_tab;
        View messageTab = ViewFinder.findChildViewById(id, root);
        if (messageTab != null) {
            // The tab's own bind runs only after the tab is found, so the exception may name
            // unread_view rather than message_tab.
            return new MessageTitleLayoutBinding((ConstraintLayout) root, MessageTabItemBinding.bind(messageTab));
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
