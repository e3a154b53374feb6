// Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk), which no registry serves.
package com.chuanglan.shanyan_sdk.listener;

/** Token request callbacks between the SDK and its carrier requests. */
public interface LoginAuthCallbacks {
    void getTokenFailed(int code, int innerCode, String message, String innerDesc, String operator,
            long startTime, long beginTime, long upTime);
}
