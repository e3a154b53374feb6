// Stand-in for the result-status enum of the Alipay SDK build the app was made with; the served
// alipaysdk-android keeps it under another obfuscated name. b() is the result status, a() its memo.
package com.alipay.sdk.app;

public enum c_2 {
    SUCCEEDED(9000, "处理成功"),
    FAILED(4000, "系统繁忙，请稍后再试"),
    CANCELED(6001, "用户取消"),
    NETWORK_ERROR(6002, "网络连接异常"),
    ACTIVITY_NOT_START_EXIT(6007, "支付未完成"),
    PARAMS_ERROR(4001, "参数错误"),
    DOUBLE_REQUEST(5000, "重复请求"),
    PAY_WAITTING(8000, "支付结果确认中");

    private final int status;
    private final String memo;

    c_2(int status, String memo) {
        this.status = status;
        this.memo = memo;
    }

    /** The status for a result code; FAILED for an unknown one. */
    public static c_2 b(int status) {
        for (c_2 value : values()) {
            if (value.status == status) {
                return value;
            }
        }
        return FAILED;
    }

    public int b() {
        return status;
    }

    public String a() {
        return memo;
    }
}
