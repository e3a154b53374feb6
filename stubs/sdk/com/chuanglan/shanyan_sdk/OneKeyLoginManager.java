// Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk), which no registry serves.
// Carrier sign-in is never available here: every request answers so, and the app falls back to SMS login.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.a.b_2;
import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OnClickPrivacyListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class OneKeyLoginManager {

    private static volatile OneKeyLoginManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean debug;
    private ShanYanUIConfig portraitConfig;
    private ShanYanUIConfig landscapeConfig;
    private OnClickPrivacyListener privacyListener;
    private ActionListener actionListener;
    private boolean checkBoxValue;

    public static OneKeyLoginManager getInstance() {
        if (instance == null) {
            synchronized (OneKeyLoginManager.class) {
                if (instance == null) {
                    instance = new OneKeyLoginManager();
                }
            }
        }
        return instance;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void init(Context context, String appId, InitListener listener) {
        if (listener != null) {
            mainHandler.post(() -> listener.getInitStatus(b_2.NOT_AVAILABLE_CODE.a(), b_2.NOT_AVAILABLE_CODE.d()));
        }
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        if (listener != null) {
            mainHandler.post(() -> listener.getPhoneInfoStatus(b_2.NOT_AVAILABLE_CODE.a(), b_2.NOT_AVAILABLE_CODE.d()));
        }
    }

    /** Carrier name and protocol of this device: none, as a JSON object. */
    public String getOperatorInfo(Context context) {
        return "{}";
    }

    public void setAuthThemeConfig(ShanYanUIConfig config) {
        setAuthThemeConfig(config, null);
    }

    public void setAuthThemeConfig(ShanYanUIConfig portrait, ShanYanUIConfig landscape) {
        this.portraitConfig = portrait;
        this.landscapeConfig = landscape;
    }

    public void setOnClickPrivacyListener(OnClickPrivacyListener listener) {
        this.privacyListener = listener;
    }

    public void setActionListener(ActionListener listener) {
        this.actionListener = listener;
    }

    /** No sign-in page opens: the open listener hears that carrier sign-in is not available. */
    public void openLoginAuth(boolean autoFinish, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        if (openListener != null) {
            mainHandler.post(() -> openListener.getOpenLoginAuthStatus(b_2.NOT_AVAILABLE_CODE.a(), b_2.NOT_AVAILABLE_CODE.d()));
        }
    }

    /** There is no sign-in page to close. */
    public void finishAuthActivity() {
    }

    public void setCheckBoxValue(boolean checked) {
        this.checkBoxValue = checked;
    }

    /** No page is open, so the click does nothing. */
    public void performLoginClick() {
    }
}
