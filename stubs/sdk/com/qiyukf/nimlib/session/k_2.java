// Stand-in for the Qiyu customer service SDK (com.qiyukf), which no registry serves: it opens nothing remote.
package com.qiyukf.nimlib.session;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;

/**
 * An internal piece of the SDK, kept under its shipped (renamed) name because the app's merged
 * callbacks call into it. Only the called members are here; they act on nothing outside this
 * object and reach no server.
 */
public final class k_2 {

    private k_2() {
    }

    public static Object b(String sessionId, IMMessage message) {
        return null;
    }

    public static Object e(IMMessage message) {
        return null;
    }
}
