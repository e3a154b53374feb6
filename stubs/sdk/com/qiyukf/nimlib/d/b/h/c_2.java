// Stand-in for the Qiyu customer service SDK (com.qiyukf), which no registry serves: it opens nothing remote.
package com.qiyukf.nimlib.d.b.h;

import com.qiyukf.nimlib.sdk.msg.model.MsgDeleteSelfOption;

/**
 * An internal piece of the SDK, kept under its shipped (renamed) name because the app's merged
 * callbacks call into it. Only the called members are here; they act on nothing outside this
 * object and reach no server.
 */
public class c_2 {

    public static Object b(c_2 owner, MsgDeleteSelfOption option) {
        return null;
    }
}
