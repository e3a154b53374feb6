// Stand-in for the Qiyu customer service SDK (com.qiyukf), which no registry serves: it opens nothing remote.
package com.qiyukf.nimlib.session;

import com.qiyukf.nimlib.push.packet.b.c_2;

/**
 * An internal piece of the SDK, kept under its shipped (renamed) name because the app's merged
 * callbacks call into it. Only the called members are here; they act on nothing outside this
 * object and reach no server.
 */
public final class w_2 {

    private w_2() {
    }

    public static Object a(c_2 packet) {
        return null;
    }
}
