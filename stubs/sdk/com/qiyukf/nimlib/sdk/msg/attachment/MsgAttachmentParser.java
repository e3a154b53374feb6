// Stand-in for the Qiyu customer service SDK (com.qiyukf), which no registry serves: it opens nothing remote.
package com.qiyukf.nimlib.sdk.msg.attachment;

/** Reads a custom message's content back from its JSON. */
public interface MsgAttachmentParser {
    MsgAttachment parse(String attach);
}
