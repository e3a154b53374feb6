// Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk), which no registry serves.
package com.chuanglan.shanyan_sdk.a;

/**
 * Result codes: a() the code, b() the inner code, c() the message, d() the inner description.
 */
public enum b_2 {
    LOGIN_SUCCESS_CODE(1000, 1000, "success", "login success"),
    AUTH_TOKEN_SUCCESS_CODE(1022, 1022, "success", "pre-fetch success"),
    AUTH_TOKEN_FAILED_CODE(1023, 1023, "failed", "get token failed: "),
    SDK_EXCEPTION_CODE(1014, 1014, "sdk exception", "sdk exception: "),
    TIME_OUT_CODE(1003, 1003, "time out", "time out: "),
    NOT_AVAILABLE_CODE(1023, 1023, "carrier sign-in is not available", "carrier sign-in is not available on this device");

    private final int code;
    private final int innerCode;
    private final String message;
    private final String innerDesc;

    b_2(int code, int innerCode, String message, String innerDesc) {
        this.code = code;
        this.innerCode = innerCode;
        this.message = message;
        this.innerDesc = innerDesc;
    }

    public int a() {
        return code;
    }

    public int b() {
        return innerCode;
    }

    public String c() {
        return message;
    }

    public String d() {
        return innerDesc;
    }
}
