// Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk), which no registry serves.
package com.chuanglan.shanyan_sdk.listener;

/** Reports the result of a click on the sign-in button of the carrier page. */
public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
