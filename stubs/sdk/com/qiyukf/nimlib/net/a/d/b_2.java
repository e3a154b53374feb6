// Stand-in for the Qiyu customer service SDK (com.qiyukf), which no registry serves: it opens nothing remote.
package com.qiyukf.nimlib.net.a.d;

/**
 * An internal piece of the SDK, kept under its shipped (renamed) name because the app's merged
 * callbacks call into it. Only the called members are here; they act on nothing outside this
 * object and reach no server.
 */
public final class b_2 {

    private b_2() {
    }

    /** Hears the answer to one call. */
    public interface a_2 {
        void onResponse(String invocationId, int resultCode, Throwable failure);
    }
}
