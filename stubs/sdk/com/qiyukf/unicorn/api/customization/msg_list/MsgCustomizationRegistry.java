// Stand-in for the Qiyu customer service SDK (com.qiyukf), which no registry serves: it opens nothing remote.
package com.qiyukf.unicorn.api.customization.msg_list;

import com.qiyukf.nimlib.sdk.msg.attachment.MsgAttachment;
import com.qiyukf.unicorn.api.customization.msg_list.baseviewholder.UnicornMessageViewHolder;

import java.util.HashMap;
import java.util.Map;

/** Which view holder shows which custom attachment. */
public final class MsgCustomizationRegistry {

    private static final Map<Class<? extends MsgAttachment>, Class<? extends UnicornMessageViewHolder>> HOLDERS = new HashMap<>();

    private MsgCustomizationRegistry() {
    }

    public static void registerMessageViewHolder(Class<? extends MsgAttachment> attachment, Class<? extends UnicornMessageViewHolder> viewHolder) {
        HOLDERS.put(attachment, viewHolder);
    }

    /** A new holder for an attachment, or null when none is registered. */
    public static UnicornMessageViewHolder holderFor(MsgAttachment attachment) {
        Class<? extends UnicornMessageViewHolder> type = attachment == null ? null : HOLDERS.get(attachment.getClass());
        if (type == null) {
            return null;
        }
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
