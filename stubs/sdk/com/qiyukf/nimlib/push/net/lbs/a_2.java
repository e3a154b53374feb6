// Stand-in for the Qiyu customer service SDK (com.qiyukf), which no registry serves: it opens nothing remote.
package com.qiyukf.nimlib.push.net.lbs;

/**
 * An internal piece of the SDK, kept under its shipped (renamed) name because the app's merged
 * callbacks call into it. Only the called members are here; they act on nothing outside this
 * object and reach no server.
 */
public final class a_2 {

    private a_2() {
    }

    /** Hears the result of a lookup. */
    public interface a_3 {
    }

    public static void b(String name, Boolean[] state, a_3 callback) {
    }
}
