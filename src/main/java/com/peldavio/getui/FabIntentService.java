/*
 * Receives push SDK callbacks as a GTIntentService and forwards selected results to FabPushManager
 * as android.os.Message objects whose obj is a String. The client id goes out with what 1, the
 * online state with 2, message payloads with 0 and the device token with 4. Tag and alias command
 * results have their numeric code mapped to a localized string resource, and that text is sent
 * with what 10. Notification callbacks, feedback results and the service pid produce no message.
 */
package com.peldavio.getui;

import android.content.Context;
import android.os.Message;
import com.peldavio.getui.R;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.BindAliasCmdMessage;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;
import com.igexin.sdk.message.UnBindAliasCmdMessage;

import java.util.Objects;

public class FabIntentService extends GTIntentService {

    private static final String TAG = "push";

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage giMessage) {
        String appid = giMessage.getAppid();
        String taskId = giMessage.getTaskId();
        String messageId = giMessage.getMessageId();
        String pkg = giMessage.getPkgName();
        String cid = giMessage.getClientId();
        String title = giMessage.getTitle();
        String content = giMessage.getContent();
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage message) {
        String appid = message.getAppid();
        String taskId = message.getTaskId();
        String messageId = message.getMessageId();
        String pkg = message.getPkgName();
        String cid = message.getClientId();
        String title = message.getTitle();
        String content = message.getContent();
    }

    @Override
    public void onReceiveClientId(Context context, String clientId) {
        sendMessage(clientId, 1);
    }

    /**
     * Dispatches on the action code, casting the message to the subtype its handler expects; codes
     * other than the four tested ones are dropped without a message.
     */
    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        String ss = Objects.toString(cmdMessage);
        int action = cmdMessage.getAction();
        if (action == 10009) {
            setTagResult((SetTagCmdMessage) cmdMessage);
        } else if ((action == 10010)) {
            bindAliasResult((BindAliasCmdMessage) cmdMessage);
        } else if ((action == 10011)) {
            unbindAliasResult((UnBindAliasCmdMessage) cmdMessage);
        } else if ((action == 10006)) {
            feedbackResult((FeedbackCmdMessage) cmdMessage);
        }
    }

    private void feedbackResult(FeedbackCmdMessage feedbackCmdMsg) {

        String appid = feedbackCmdMsg.getAppid();

        String taskId = feedbackCmdMsg.getTaskId();

        String actionId = feedbackCmdMsg.getActionId();

        String result = feedbackCmdMsg.getResult();

        long timestamp = feedbackCmdMsg.getTimeStamp();

        String cid = feedbackCmdMsg.getClientId();

    }

    /**
     * Starts from the unknown-exception string and replaces it by code. The code must be a decimal
     * integer, since Integer.parseInt throws NumberFormatException on null or other text, which
     * leaves this callback before anything is sent.
     */
    private void setTagResult(SetTagCmdMessage setTagCmdMsg) {
        String sn = setTagCmdMsg.getSn();
        String code = setTagCmdMsg.getCode();
        int text = R.string.add_tag_unknown_exception;
        int parseInt = Integer.parseInt(code);
        if (parseInt == 0) {
            text = R.string.add_tag_success;
        } else {
            // Codes 20001 to 20006 are matched here and 20008 to 20011 in the nested switch under
            // default; 20007 or any other code keeps the unknown-exception text, while "20009"
            // yields add_tag_error_black_list.
            switch (parseInt) {
                case 20001:
                    text = R.string.add_tag_error_count;
                    break;
                case 20002:
                    text = R.string.add_tag_error_frequency;
                    break;
                case 20003:
                    text = R.string.add_tag_error_repeat;
                    break;
                case 20004:
                    text = R.string.add_tag_error_unbind;
                    break;
                case 20005:
                    text = R.string.add_tag_unknown_exception;
                    break;
                case 20006:
                    text = R.string.add_tag_error_null;
                    break;
                default:
                    switch (parseInt) {
                        case 20008:
                            text = R.string.add_tag_error_not_online;
                            break;
                        case 20009:
                            text = R.string.add_tag_error_black_list;
                            break;
                        case 20010:
                            text = R.string.add_tag_error_exceed;
                            break;
                        case 20011:
                            text = R.string.add_tag_error_tagIllegal;
                            break;
                    }
            }
        }
        // Resolved against the service's own resources, so the text follows the device
        // configuration, then sent with what 10.
        String str = this.getResources().getString(text);
        sendMessage(str, 10);
        str = this.getResources().getString(text);
    }

    /**
     * Same scheme as setTagResult over the 300xx codes: 30001 to 30003 and 30005 to 30008 have
     * their own strings, so "30004" ends as bind_alias_unknown_exception; a non-numeric code
     * throws before sending.
     */
    private void bindAliasResult(BindAliasCmdMessage bindAliasCmdMessage) {
        String sn = bindAliasCmdMessage.getSn();
        String code = bindAliasCmdMessage.getCode();

        int text = R.string.bind_alias_unknown_exception;
        int parseInt = Integer.parseInt(code);
        if (parseInt == 0) {
            text = R.string.bind_alias_success;
        } else {
            switch (parseInt) {
                case 30001:
                    text = R.string.bind_alias_error_frequency;
                    break;
                case 30002:
                    text = R.string.bind_alias_error_param_error;
                    break;
                case 30003:
                    text = R.string.bind_alias_error_request_filter;
                    break;
                case 30005:
                    text = R.string.bind_alias_error_cid_lost;
                    break;
                case 30006:
                    text = R.string.bind_alias_error_connect_lost;
                    break;
                case 30007:
                    text = R.string.bind_alias_error_alias_invalid;
                    break;
                case 30008:
                    text = R.string.bind_alias_error_sn_invalid;
                    break;
            }
        }
        String str = this.getResources().getString(text);
        // Tag, bind and unbind results share what 10, so a handler can tell them apart only by the
        // text.
        sendMessage(str, 10);
        str = this.getResources().getString(text);
    }


    /**
     * Mirrors bindAliasResult code for code, choosing the unbind_alias strings instead.
     */
    private void unbindAliasResult(UnBindAliasCmdMessage unbindAliasCmdMessage) {
        String sn = unbindAliasCmdMessage.getSn();
        String code = unbindAliasCmdMessage.getCode();


        int text = R.string.unbind_alias_unknown_exception;

        int parseInt = Integer.parseInt(code);
        if (parseInt == 0) {
            text = R.string.unbind_alias_success;
        } else {
            switch (parseInt) {
                case 30001:
                    text = R.string.unbind_alias_error_frequency;
                    break;
                case 30002:
                    text = R.string.unbind_alias_error_param_error;
                    break;
                case 30003:
                    text = R.string.unbind_alias_error_request_filter;
                    break;
                case 30005:
                    text = R.string.unbind_alias_error_cid_lost;
                    break;
                case 30006:
                    text = R.string.unbind_alias_error_connect_lost;
                    break;
                case 30007:
                    text = R.string.unbind_alias_error_alias_invalid;
                    break;
                case 30008:
                    text = R.string.unbind_alias_error_sn_invalid;
                    break;
            }
        }
        String str = this.getResources().getString(text);
        sendMessage(str, 10);
        str = this.getResources().getString(text);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        // The flag arrives as the string "true" or "false", not as a Boolean.
        sendMessage(String.valueOf(online), 2);
    }

    /**
     * A receipt for this task and message is sent to the SDK with a fixed action id before the
     * payload is examined, so it goes out even when the payload is null.
     */
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage transitionMessage) {
        String appid = transitionMessage.getAppid();
        String taskId = transitionMessage.getTaskId();
        String messageId = transitionMessage.getMessageId();
        byte[] payload = transitionMessage.getPayload();
        String pkg = transitionMessage.getPkgName();
        String cid = transitionMessage.getClientId();

        //添加回执日志
        PushManager.getInstance().sendFeedbackMessage(context, taskId, messageId, 90001);
        String data = null;

        if (payload != null) {
            // Decoded with the default charset, which is UTF-8 on Android; a null payload forwards
            // nothing.
            data = new String(payload);
            sendMessage(data, 0);
        }

    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }

    @Override
    public void onReceiveDeviceToken(Context context, String deviceToken) {
        sendMessage(deviceToken, 4);
    }

    /**
     * Wraps the value in a pooled Message from Message.obtain; FabPushManager drops it when no
     * handler has been set by init.
     */
    private void sendMessage(String object, int what) {
        Message msg = Message.obtain();
        msg.what = what;
        msg.obj = object;
        FabPushManager.sendMessage(msg);
    }
}
