package message.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of item_interactive_notify_view, one interaction message: who acted (avatar,
 * designer mark, title), when, the prompt, the message and the comment it answers, and the cover
 * with its video mark. InteractiveNotifyAdapter looks the views up and builds it.
 */
public final class InteractiveNotifyItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /** The row whose bottom padding depends on the message type; the root itself. */
    @NonNull
    public final ConstraintLayout bottomView;

    /** iv_authMark: the designer mark beside the avatar. */
    @NonNull
    public final AppCompatImageView designerView;

    @NonNull
    public final AppCompatImageView avatarView;

    /** iv_cover: the picture of the content acted on. */
    @NonNull
    public final AppCompatImageView imageView;

    /** iv_video: marks a video cover. */
    @NonNull
    public final AppCompatImageView videoView;

    /** tv_content: the comment that the interaction answers. */
    @NonNull
    public final TextView commentView;

    /** tv_interaction_content: the interaction's own message. */
    @NonNull
    public final TextView msgView;

    @NonNull
    public final TextView timeView;

    /** tv_interaction_tip: the prompt line. */
    @NonNull
    public final TextView promptView;

    @NonNull
    public final TextView titleView;

    public InteractiveNotifyItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bottomView, @NonNull AppCompatImageView designerView,
            @NonNull AppCompatImageView avatarView, @NonNull AppCompatImageView imageView,
            @NonNull AppCompatImageView videoView, @NonNull TextView commentView,
            @NonNull TextView msgView, @NonNull TextView timeView, @NonNull TextView promptView,
            @NonNull TextView titleView) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.designerView = designerView;
        this.avatarView = avatarView;
        this.imageView = imageView;
        this.videoView = videoView;
        this.commentView = commentView;
        this.msgView = msgView;
        this.timeView = timeView;
        this.promptView = promptView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
