/*
 * One binding class serves several row layouts, told apart by viewType. inflateMessage and inflate
 * build the message row as type 0, inflate also filling the named convenience fields;
 * inflateSearchDesigner builds a search-designer row as type 1 through the same seven-argument
 * constructor, so the generic fields there hold differently named views. Each factory looks views
 * up in a fixed order and throws a NullPointerException naming the first missing id; getRoot
 * returns rootView for every type.
 */
package message.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.peldavio.common.view.AvatarImageView;
import com.peldavio.message.R;
import com.peldavio.view.follow.FollowButton;

import views.ViewFinder;
import androidx.viewbinding.ViewBinding;

public final class MessageListItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Which view each generic field holds depends on the factory: for the message row they match
     * their ids, while for viewType 1 avatar is the follow button, content the root itself, count
     * the avatar image, name the description and time the name text.
     */
    @NonNull
    public final View content;

    @NonNull
    public final View count;

    @NonNull
    public final View name;

    @NonNull
    public final TextView time;

    @NonNull
    public final View avatar;

    /**
     * 0 from the message factories, 1 from inflateSearchDesigner and 2 from the six-view
     * constructor; getRoot does not depend on it.
     */
    public final int viewType;

    /**
     * The message row's own views (item_message_view), set by inflate; null for the other
     * sources.
     */
    public ConstraintLayout contentView;

    /**
     * Like contentView, this field and the five view fields below are set only by inflate and stay
     * null for the other factories.
     */
    public View itemLayout;

    public AppCompatImageView ivAvatar;

    public TextView tvName;

    public TextView tvMessage;

    public TextView tvContent;

    public TextView tvCount;

    public MessageListItemBinding(@NonNull ConstraintLayout rootView, @NonNull View avatar,
                                  @NonNull View content, @NonNull View count, @NonNull TextView name, @NonNull TextView time, int viewType) {
        this.viewType = viewType;
        this.rootView = rootView;
        this.avatar = avatar;
        this.content = content;
        this.count = count;
        this.name = name;
        this.time = time;
    }

    /**
     * Sets viewType 2 and stores a LinearLayout in count and a RecyclerView in name, so those
     * fields hold non-text views here.
     */
    public MessageListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar, @NonNull LinearLayout count, @NonNull RecyclerView name, @NonNull AppCompatTextView time, @NonNull TextView content) {
        this.viewType = 2;
        this.rootView = rootView;
        this.avatar = avatar;
        this.count = count;
        this.name = name;
        this.time = time;
        this.content = content;
    }

    /**
     * Always appends the row to container, which must be non-null, and checks only five ids, so a
     * layout lacking tv_message or item_layout still binds here but fails in inflate; the extra
     * fields stay null.
     */
    @NonNull
    public static MessageListItemBinding inflateMessage(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        View root = inflater.inflate(R.layout.item_message_view, container, false);
        container.addView(root);
        // _id always holds the id being looked up, so the exception names the first view that was
        // missing.
        int _id;
        _id = R.id.iv_avatar;
        AppCompatImageView avatar = (AppCompatImageView) ViewFinder.findChildViewById(_id, root);
        if (avatar != null) {
            _id = R.id.tv_content;
            TextView content = (TextView) ViewFinder.findChildViewById(_id, root);
            if (content != null) {
                _id = R.id.tv_count;
                TextView count = (TextView) ViewFinder.findChildViewById(_id, root);
                if (count != null) {
                    _id = R.id.tv_name;
                    TextView name = (TextView) ViewFinder.findChildViewById(_id, root);
                    if (name != null) {
                        _id = R.id.tv_time;
                        TextView time = (TextView) ViewFinder.findChildViewById(_id, root);
                        if (time != null) {
                            return new MessageListItemBinding((ConstraintLayout) root, avatar, content, count,
                                    name, time, 0);
                        }
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(_id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // parent may be null only when attachToParent is false, since addView is called on it
        // otherwise; in the inflate call it only supplies layout parameters.
        View root = inflater.inflate(R.layout.item_message_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int _id;
        _id = R.id.iv_avatar;
        AppCompatImageView avatar = (AppCompatImageView) ViewFinder.findChildViewById(_id, root);
        if (avatar != null) {
            _id = R.id.tv_content;
            TextView content = (TextView) ViewFinder.findChildViewById(_id, root);
            if (content != null) {
                _id = R.id.tv_count;
                TextView count = (TextView) ViewFinder.findChildViewById(_id, root);
                if (count != null) {
                    _id = R.id.tv_name;
                    TextView name = (TextView) ViewFinder.findChildViewById(_id, root);
                    if (name != null) {
                        _id = R.id.tv_time;
                        TextView time = (TextView) ViewFinder.findChildViewById(_id, root);
                        if (time != null) {
                            // These two ids are required only by this factory, on top of the five
                            // shared with inflateMessage.
                            _id = R.id.tv_message;
                            TextView message = (TextView) ViewFinder.findChildViewById(_id, root);
                            if (message != null) {
                                _id = R.id.item_layout;
                                View itemLayout = ViewFinder.findChildViewById(_id, root);
                                if (itemLayout != null) {
                                    MessageListItemBinding binding = new MessageListItemBinding(
                                            (ConstraintLayout) root, avatar, content, count, name, time, 0);
                                    // contentView is the same object as rootView.
                                    binding.contentView = (ConstraintLayout) root;
                                    binding.itemLayout = itemLayout;
                                    binding.ivAvatar = avatar;
                                    binding.tvName = name;
                                    binding.tvMessage = message;
                                    binding.tvContent = content;
                                    binding.tvCount = count;
                                    return binding;
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(_id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MessageListItemBinding inflateSearchDesigner(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // The root is never added to container; container only supplies layout parameters, and the
        // ids come from the search module's resources.
        View root = inflater.inflate(com.peldavio.search.R.layout.item_search_designer_layout, container, false);

        int _id;
        _id = com.peldavio.search.R.id.btn_follow;
        FollowButton followButton = (FollowButton) ViewFinder.findChildViewById(_id, root);
        if (followButton != null) {
            // Cast before the remaining lookups, so a root that is not a ConstraintLayout throws
            // ClassCastException even when every id is present.
            ConstraintLayout clRootView = (ConstraintLayout) root;
            _id = com.peldavio.search.R.id.iv_avatar;
            AvatarImageView ivAvatar = (AvatarImageView) ViewFinder.findChildViewById(_id, root);
            if (ivAvatar != null) {
                _id = com.peldavio.search.R.id.tv_desc;
                AppCompatTextView tvDesc = (AppCompatTextView) ViewFinder.findChildViewById(_id, root);
                if (tvDesc != null) {
                    _id = com.peldavio.search.R.id.tv_name;
                    AppCompatTextView tvName = (AppCompatTextView) ViewFinder.findChildViewById(_id, root);
                    if (tvName != null) {
                        return new MessageListItemBinding((ConstraintLayout) root,
                                followButton, clRootView, ivAvatar, tvDesc, tvName, 1);
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(_id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        View view;
        // The switch has only a default branch, so every viewType returns rootView.
        switch (viewType) {
            default:
                view = rootView;
                break;
        }
        return view;
    }
}
