// Stand-in for the Qiyu customer service SDK (com.qiyukf), which no registry serves: it opens nothing remote.
package com.qiyukf.unicorn.api;

import android.content.Context;

/** A link tapped in a chat message. */
public interface OnMessageItemClickListener {
    void onURLClicked(Context context, String url);
}
