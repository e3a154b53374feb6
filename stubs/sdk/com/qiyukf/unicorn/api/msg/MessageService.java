// Stand-in for the Qiyu customer service SDK (com.qiyukf), which no registry serves: it opens nothing remote.
package com.qiyukf.unicorn.api.msg;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The chat messages kept on this device; nothing is sent anywhere. */
public final class MessageService {

    private static final List<IMMessage> LOCAL = Collections.synchronizedList(new ArrayList<>());

    private MessageService() {
    }

    /** Keeps a message in the local chat; notify and time are kept for the real SDK's form. */
    public static void saveMessageToLocal(IMMessage message, boolean notify, boolean updateTime) {
        if (message != null) {
            LOCAL.add(message);
        }
    }

    /** No message can be sent without a customer service connection. */
    public static boolean sendMessage(IMMessage message) {
        return false;
    }

    public static IMMessage lastMessage() {
        synchronized (LOCAL) {
            return LOCAL.isEmpty() ? null : LOCAL.get(LOCAL.size() - 1);
        }
    }

    public static List<IMMessage> localMessages() {
        synchronized (LOCAL) {
            return new ArrayList<>(LOCAL);
        }
    }
}
