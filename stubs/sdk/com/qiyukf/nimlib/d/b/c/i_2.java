// Stand-in for the Qiyu customer service SDK (com.qiyukf), which no registry serves: it opens nothing remote.
package com.qiyukf.nimlib.d.b.c;

import com.qiyukf.nimlib.d.d.a_2;
import com.qiyukf.nimlib.d.d.c.k_2;

/**
 * An internal piece of the SDK, kept under its shipped (renamed) name because the app's merged
 * callbacks call into it. Only the called members are here; they act on nothing outside this
 * object and reach no server.
 */
public final class i_2 {

    private i_2() {
    }

    public static void b(k_2 owner, a_2 argument) {
    }
}
