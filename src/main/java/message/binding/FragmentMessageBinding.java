/*
 * Inflates or binds the fragment_message layout and keeps typed references to its views. inflate
 * creates the view tree and passes it to bind. bind looks up each required id in turn, hands the
 * title bar to MessageTitleLayoutBinding.bind and builds the holder. A missing view aborts with a
 * NullPointerException naming its resource id. The fields are final, so a binding always describes
 * the one tree it was made from.
 */
package message.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.peldavio.common.view.CustomNoDataView;
import com.peldavio.message.R;
import com.peldavio.message.view.MessageItemView;

import views.ViewFinder;
import androidx.viewbinding.ViewBinding;

/**
 * The message tab's page: title, notification tip, one row per message kind and the page state
 * view (no network, with its reload button).
 */
public final class FragmentMessageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * A nested binding over the included title bar, built by MessageTitleLayoutBinding.bind, so
     * the unread badge is reached as titleLayout.messageTab.unreadView.
     */
    @NonNull
    public final MessageTitleLayoutBinding titleLayout;

    @NonNull
    public final ConstraintLayout clNotificationTips;

    @NonNull
    public final TextView tvOpenNotification;

    @NonNull
    public final AppCompatImageView ivCloseNotification;

    @NonNull
    public final MessageItemView chatMsgView;

    @NonNull
    public final MessageItemView wechatGuideView;

    @NonNull
    public final MessageItemView sysMsgView;

    @NonNull
    public final MessageItemView transportMsgView;

    @NonNull
    public final MessageItemView actionMsgView;

    @NonNull
    public final MessageItemView feedbackMsgView;

    @NonNull
    public final CustomNoDataView loadingView;

    /**
     * Takes views that are already resolved; bind is the path that checks each one for null before
     * calling this.
     */
    public FragmentMessageBinding(@NonNull LinearLayout rootView, @NonNull MessageTitleLayoutBinding titleLayout,
                                  @NonNull ConstraintLayout clNotificationTips, @NonNull TextView tvOpenNotification,
                                  @NonNull AppCompatImageView ivCloseNotification, @NonNull MessageItemView chatMsgView,
                                  @NonNull MessageItemView wechatGuideView, @NonNull MessageItemView sysMsgView,
                                  @NonNull MessageItemView transportMsgView, @NonNull MessageItemView actionMsgView,
                                  @NonNull MessageItemView feedbackMsgView, @NonNull CustomNoDataView loadingView) {
        this.rootView = rootView;
        this.titleLayout = titleLayout;
        this.clNotificationTips = clNotificationTips;
        this.tvOpenNotification = tvOpenNotification;
        this.ivCloseNotification = ivCloseNotification;
        this.chatMsgView = chatMsgView;
        this.wechatGuideView = wechatGuideView;
        this.sysMsgView = sysMsgView;
        this.transportMsgView = transportMsgView;
        this.actionMsgView = actionMsgView;
        this.feedbackMsgView = feedbackMsgView;
        this.loadingView = loadingView;
    }

    /**
     * Inflates without a parent, so the root's layout_ attributes get no layout params until the
     * view is added to a container.
     */
    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Passing parent with false lets the root take layout params from parent, while the call
        // still returns the inflated root rather than parent, which bind then casts to
        // LinearLayout.
        View root = inflater.inflate(R.layout.fragment_message, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMessageBinding bind(@NonNull View root) {
        // id holds the last id looked up, so the exception names the first missing view.
        int id;
        // Each failed lookup breaks out of this labelled block past the return, so control reaches
        // the throw only when some view is missing.
        missingId:
        {
            id = R.id.title_layout;
            // Fetched as a plain View because its own binding is built from it later, in the
            // return statement.
            View titleLayout = ViewFinder.findChildViewById(id, root);
            if (titleLayout == null) break missingId;
            id = R.id.cl_notification_tips;
            ConstraintLayout clNotificationTips = ViewFinder.findChildViewById(id, root);
            if (clNotificationTips == null) break missingId;
            id = R.id.tv_open_notification;
            TextView tvOpenNotification = ViewFinder.findChildViewById(id, root);
            if (tvOpenNotification == null) break missingId;
            id = R.id.iv_close_notification;
            AppCompatImageView ivCloseNotification = ViewFinder.findChildViewById(id, root);
            if (ivCloseNotification == null) break missingId;
            id = R.id.chat_msg_view;
            MessageItemView chatMsgView = ViewFinder.findChildViewById(id, root);
            if (chatMsgView == null) break missingId;
            id = R.id.wechat_guide_view;
            MessageItemView wechatGuideView = ViewFinder.findChildViewById(id, root);
            if (wechatGuideView == null) break missingId;
            id = R.id.sys_msg_view;
            MessageItemView sysMsgView = ViewFinder.findChildViewById(id, root);
            if (sysMsgView == null) break missingId;
            id = R.id.transport_msg_view;
            MessageItemView transportMsgView = ViewFinder.findChildViewById(id, root);
            if (transportMsgView == null) break missingId;
            id = R.id.action_msg_view;
            MessageItemView actionMsgView = ViewFinder.findChildViewById(id, root);
            if (actionMsgView == null) break missingId;
            id = R.id.feedback_msg_view;
            MessageItemView feedbackMsgView = ViewFinder.findChildViewById(id, root);
            if (feedbackMsgView == null) break missingId;
            id = R.id.loading_view;
            CustomNoDataView loadingView = ViewFinder.findChildViewById(id, root);
            if (loadingView == null) break missingId;
            // The cast assumes the layout's top element is a LinearLayout.
            // MessageTitleLayoutBinding.bind can still throw here if the title bar lacks its
            // message tab, even after every other view was found.
            return new FragmentMessageBinding((LinearLayout) root, MessageTitleLayoutBinding.bind(titleLayout),
                    clNotificationTips, tvOpenNotification, ivCloseNotification, chatMsgView, wechatGuideView,
                    sysMsgView, transportMsgView, actionMsgView, feedbackMsgView, loadingView);
        }
        // For example, if tv_open_notification is absent, id still holds
        // R.id.tv_open_notification, and getResourceName turns it into its full package:type/name
        // string for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the LinearLayout the binding was built on, which is the same view inflate produced.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
