// Stand-in for the Qiyu customer service SDK (com.qiyukf), which no registry serves: it opens nothing remote.
package com.qiyukf.unicorn.api.msg.attachment;

/** Turns a product card's JSON into the app's attachment. */
public interface CustomProductParser {
    UnicornAttachmentBase parseCustomProduct(String json);
}
