// Stand-in for the Qiyu customer service SDK (com.qiyukf), which no registry serves: it opens nothing remote.
package com.qiyukf.nimlib.m;

import com.qiyukf.nimlib.m.c.b_2;

/**
 * An internal piece of the SDK, kept under its shipped (renamed) name because the app's merged
 * callbacks call into it. Only the called members are here; they act on nothing outside this
 * object and reach no server.
 */
public class d_2 {

    public static void a(d_2 owner, b_2 messages) {
    }

    public static void b(d_2 owner, b_2 messages) {
    }
}
