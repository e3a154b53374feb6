// Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk), which no registry serves.
package com.chuanglan.shanyan_sdk.listener;

/** Actions on the carrier sign-in page (type 3: the privacy check box). */
public interface ActionListener {
    void ActionListner(int type, int code, String message);
}
