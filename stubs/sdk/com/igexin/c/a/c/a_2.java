// Stand-in for the Getui push SDK (com.igexin.sdk), which no registry serves: it registers nothing and delivers nothing by itself.
package com.igexin.c.a.c;

import android.util.Log;

/** The SDK debug log. */
public final class a_2 {
    private a_2() {
    }

    public static void a(String tag, String message) {
        Log.d(tag == null ? "GTSDK" : tag, String.valueOf(message));
    }
}
