// Stand-in for the Qiyu customer service SDK (com.qiyukf), which no registry serves: it opens nothing remote.
package com.qiyukf.unicorn.ui.viewholder;

import android.view.View;

/**
 * An internal piece of the SDK, kept under its shipped (renamed) name because the app's merged
 * callbacks call into it. Only the called members are here; they act on nothing outside this
 * object and reach no server.
 */
public class MsgViewHolderCardFloatSendMessage {

    public static class CardFloatButtonSendItemView {

        public static void a(CardFloatButtonSendItemView item, View view) {
        }
    }
}
