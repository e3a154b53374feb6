/*
 * Gives typed access to one content card in a topic's nested list: author avatar and nickname, a
 * cover image, a video icon and a description, under a LinearLayout root. Only its constructor
 * builds it; nothing here inflates the layout or checks the views.
 */
package fabs.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.peldavio.fabs.R;

/**
 * Binding for item_all_topic_child_layout.
 */
public final class ItemAllTopicChildBinding implements ViewBinding {
    public final android.widget.LinearLayout root;
    public final com.peldavio.common.view.AvatarImageView avatar;
    public final androidx.appcompat.widget.AppCompatImageView cover;
    public final androidx.appcompat.widget.AppCompatImageView ivVideoIcon;
    public final androidx.appcompat.widget.AppCompatTextView tvDesc;
    public final androidx.appcompat.widget.AppCompatTextView tvNickName;

    /**
     * Arguments map one to one onto the fields, in declaration order.
     */
    public ItemAllTopicChildBinding(android.widget.LinearLayout root, com.peldavio.common.view.AvatarImageView avatar, androidx.appcompat.widget.AppCompatImageView cover, androidx.appcompat.widget.AppCompatImageView ivVideoIcon, androidx.appcompat.widget.AppCompatTextView tvDesc, androidx.appcompat.widget.AppCompatTextView tvNickName) {
        this.root = root;
        this.avatar = avatar;
        this.cover = cover;
        this.ivVideoIcon = ivVideoIcon;
        this.tvDesc = tvDesc;
        this.tvNickName = tvNickName;
    }

    @Override
    public View getRoot() {
        // Returns the LinearLayout passed as the first argument.
        return root;
    }
}
