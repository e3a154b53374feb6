// Stand-in for the Qiyu customer service SDK (com.qiyukf), which no registry serves: it opens nothing remote.
package com.qiyukf.nimlib.d.b.h;

import com.qiyukf.nimlib.push.packet.b.c_2;
import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.SessionAckInfo;
import java.util.List;

/**
 * An internal piece of the SDK, kept under its shipped (renamed) name because the app's merged
 * callbacks call into it. Only the called members are here; they act on nothing outside this
 * object and reach no server.
 */
public final class k_2 {

    private k_2() {
    }

    public static Object b(String sessionId, SessionTypeEnum sessionType, SessionAckInfo ackInfo) {
        return null;
    }

    public static Object c(List<?> list, c_2 packet) {
        return null;
    }
}
