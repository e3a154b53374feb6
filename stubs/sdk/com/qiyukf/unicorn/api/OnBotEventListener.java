// Stand-in for the Qiyu customer service SDK (com.qiyukf), which no registry serves: it opens nothing remote.
package com.qiyukf.unicorn.api;

import android.content.Context;

/** Events of the robot chat; a true return means the app handled it. */
public abstract class OnBotEventListener {
    public boolean onUrlClick(Context context, String url) {
        return false;
    }
}
