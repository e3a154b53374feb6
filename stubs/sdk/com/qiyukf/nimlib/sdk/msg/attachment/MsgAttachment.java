// Stand-in for the Qiyu customer service SDK (com.qiyukf), which no registry serves: it opens nothing remote.
package com.qiyukf.nimlib.sdk.msg.attachment;

/** The content of a custom message, written as JSON. */
public interface MsgAttachment {
    String toJson(boolean send);
}
