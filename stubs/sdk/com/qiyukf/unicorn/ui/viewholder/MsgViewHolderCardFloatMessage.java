// Stand-in for the Qiyu customer service SDK (com.qiyukf), which no registry serves: it opens nothing remote.
package com.qiyukf.unicorn.ui.viewholder;

import android.view.View;
import com.qiyukf.unicorn.h.a.d.c_2;

/**
 * An internal piece of the SDK, kept under its shipped (renamed) name because the app's merged
 * callbacks call into it. Only the called members are here; they act on nothing outside this
 * object and reach no server.
 */
public class MsgViewHolderCardFloatMessage {

    public static class CardFloatProductItemView {

        public static void a(CardFloatProductItemView item, c_2.b_2 button, View view) {
        }
    }

    public static class CardFloatButtonItemView {

        public static void a(CardFloatButtonItemView item, c_2.b_2 button, View view) {
        }
    }
}
