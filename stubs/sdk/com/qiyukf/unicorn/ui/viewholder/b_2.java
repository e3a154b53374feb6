// Stand-in for the Qiyu customer service SDK (com.qiyukf), which no registry serves: it opens nothing remote.
package com.qiyukf.unicorn.ui.viewholder;

import android.view.View;
import com.qiyukf.unicorn.h.a.d.c_2;
import com.qiyukf.unicorn.widget.flowlayout.FlowLayout;

/**
 * An internal piece of the SDK, kept under its shipped (renamed) name because the app's merged
 * callbacks call into it. Only the called members are here; they act on nothing outside this
 * object and reach no server.
 */
public class b_2 {

    public static void a(b_2 holder, c_2.a_2 item, View view) {
    }

    public static void b(b_2 holder, c_2.b_2 button, View view) {
    }

    public static void c(b_2 holder, c_2.a_2 item, View view) {
    }

    /** A tap on a tag; nothing here takes it, so it is not consumed. */
    public static boolean e(b_2 holder, c_2.a_2 item, View tagView, int position, FlowLayout parent) {
        return false;
    }

    public static void g(b_2 holder, c_2.a_2 item, View view) {
    }
}
