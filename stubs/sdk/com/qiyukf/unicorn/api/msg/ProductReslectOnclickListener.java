// Stand-in for the Qiyu customer service SDK (com.qiyukf), which no registry serves: it opens nothing remote.
package com.qiyukf.unicorn.api.msg;

import android.content.Context;

/** The "choose again" button of a product card. */
public interface ProductReslectOnclickListener {
    void onClick(Context context, String tag);
}
