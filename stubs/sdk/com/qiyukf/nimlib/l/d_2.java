// Stand-in for the Qiyu customer service SDK (com.qiyukf), which no registry serves: it opens nothing remote.
package com.qiyukf.nimlib.l;

import com.qiyukf.nimlib.sdk.NotificationFoldStyle;

/**
 * An internal piece of the SDK, kept under its shipped (renamed) name because the app's merged
 * callbacks call into it. Only the called members are here; they act on nothing outside this
 * object and reach no server.
 */
public class d_2 {

    public static void a(d_2 owner, NotificationFoldStyle style) {
    }

    public static void b(d_2 owner) {
    }
}
