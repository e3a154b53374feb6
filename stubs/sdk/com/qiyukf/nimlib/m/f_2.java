// Stand-in for the Qiyu customer service SDK (com.qiyukf), which no registry serves: it opens nothing remote.
package com.qiyukf.nimlib.m;

/**
 * An internal piece of the SDK, kept under its shipped (renamed) name because the app's merged
 * callbacks call into it. Only the called members are here; they act on nothing outside this
 * object and reach no server.
 */
public class f_2 {

    public static void c(f_2 owner, String first, String second) {
    }

    public static void e(f_2 owner, int position) {
    }
}
