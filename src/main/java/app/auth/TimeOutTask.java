/*
 * A Runnable that reports a failed token request to the callback when it runs. It passes the
 * values of TIME_OUT_CODE, the request id and the three extra values.
 */
package app.auth;

import com.chuanglan.shanyan_sdk.a.b_2;
import com.chuanglan.shanyan_sdk.listener.LoginAuthCallbacks;

public final class TimeOutTask implements Runnable {
    public final LoginAuthCallbacks callback;

    public final long elapsedMillis;

    public final String requestId;

    public final long extra1;

    public final long extra2;

    public final long extra3;

    public TimeOutTask(long elapsedMillis, long extra1, long extra2, long extra3, LoginAuthCallbacks callback, String id) {
        this.callback = callback;
        this.elapsedMillis = elapsedMillis;
        this.requestId = id;
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.extra3 = extra3;
    }

    @Override
    public void run() {
        callback.getTokenFailed(b_2.TIME_OUT_CODE.a(), b_2.TIME_OUT_CODE.b(),
                b_2.TIME_OUT_CODE.c(),
                b_2.TIME_OUT_CODE.d() + elapsedMillis, requestId
                , extra1, extra2, extra3);
    }
}
