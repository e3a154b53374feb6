// Stand-in for the Qiyu customer service SDK (com.qiyukf), which no registry serves: it opens nothing remote.
package com.qiyukf.nimlib.sdk.msg.model;

import com.qiyukf.nimlib.push.packet.b.c_2;

/**
 * An internal piece of the SDK, kept under its shipped (renamed) name because the app's merged
 * callbacks call into it. Only the called members are here; they act on nothing outside this
 * object and reach no server.
 */
public class MsgDeleteSelfOption {

    public MsgDeleteSelfOption() {
    }

    /** Built from a server packet; with no server there is nothing in it to read. */
    public MsgDeleteSelfOption(c_2 property) {
    }
}
