// Stand-in for the Qiyu customer service SDK (com.qiyukf), which no registry serves: it opens nothing remote.
package com.qiyukf.nimlib.r;

/**
 * An internal piece of the SDK, kept under its shipped (renamed) name because the app's merged
 * callbacks call into it. Only the called members are here; they act on nothing outside this
 * object and reach no server.
 */
public final class d_2 {

    private d_2() {
    }

    /** Turns one value into another (a mapping step of the SDK's message pipeline). */
    public interface a_2 {
        Object transform(Object obj);
    }
}
