// Stand-in for the Qiyu customer service SDK (com.qiyukf), which no registry serves: it opens nothing remote.
package com.qiyukf.unicorn.api.msg;

import com.qiyukf.nimlib.sdk.msg.attachment.MsgAttachment;
import com.qiyukf.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;

public final class UnicornMessageBuilder {
    /** Session id of the customer service chat. */
    public static final String SESSION_ID = "ysf_service";

    private UnicornMessageBuilder() {
    }

    /** A custom message carrying the app's attachment. */
    public static IMMessage buildAppCustomMessage(MsgAttachment attachment) {
        return new LocalMessage(SESSION_ID, MsgTypeEnum.custom, null, attachment);
    }

    public static IMMessage buildTextMessage(String text) {
        return new LocalMessage(SESSION_ID, MsgTypeEnum.text, text, null);
    }
}
