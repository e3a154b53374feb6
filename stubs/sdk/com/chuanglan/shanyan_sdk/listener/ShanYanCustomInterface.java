// Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk), which no registry serves.
package com.chuanglan.shanyan_sdk.listener;

import android.content.Context;
import android.view.View;

/** Click on a custom view added to the carrier sign-in page. */
public interface ShanYanCustomInterface {
    void onClick(Context context, View view);
}
