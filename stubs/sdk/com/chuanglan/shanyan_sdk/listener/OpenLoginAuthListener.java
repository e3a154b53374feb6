// Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk), which no registry serves.
package com.chuanglan.shanyan_sdk.listener;

/** Reports whether the carrier sign-in page opened (code 1000) or why it did not. */
public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
