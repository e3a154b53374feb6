// Stand-in for the Qiyu customer service SDK (com.qiyukf), which no registry serves: it opens nothing remote.
package com.qiyukf.nimlib.net.trace;

/**
 * An internal piece of the SDK, kept under its shipped (renamed) name because the app's merged
 * callbacks call into it. Only the called members are here; they act on nothing outside this
 * object and reach no server.
 */
public class TraceRoute {

    /** One trace result. */
    public static class b_2 {
    }

    public static void a(TraceRoute owner, String host) {
    }

    public static void b(TraceRoute owner, b_2 result) {
    }
}
