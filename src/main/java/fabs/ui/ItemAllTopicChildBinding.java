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
    public final com.peldavio.common.view.AvatarImageView ivAvatar;
    public final androidx.appcompat.widget.AppCompatImageView ivImg;
    public final androidx.appcompat.widget.AppCompatImageView ivVideoIcon;
    public final androidx.appcompat.widget.AppCompatTextView tvDesc;
    public final androidx.appcompat.widget.AppCompatTextView tvName;

    public ItemAllTopicChildBinding(android.widget.LinearLayout root, com.peldavio.common.view.AvatarImageView ivAvatar, androidx.appcompat.widget.AppCompatImageView ivImg, androidx.appcompat.widget.AppCompatImageView ivVideoIcon, androidx.appcompat.widget.AppCompatTextView tvDesc, androidx.appcompat.widget.AppCompatTextView tvName) {
        this.root = root;
        this.ivAvatar = ivAvatar;
        this.ivImg = ivImg;
        this.ivVideoIcon = ivVideoIcon;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
