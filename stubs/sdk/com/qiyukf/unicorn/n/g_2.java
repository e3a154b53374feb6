// Stand-in for the Qiyu customer service SDK (com.qiyukf), which no registry serves: it opens nothing remote.
package com.qiyukf.unicorn.n;

import android.view.View;

/**
 * An internal piece of the SDK, kept under its shipped (renamed) name because the app's merged
 * callbacks call into it. Only the called members are here; they act on nothing outside this
 * object and reach no server.
 */
public final class g_2 {

    private g_2() {
    }

    public static void b(View anchor, View view) {
    }
}
