/*
 * Parses one JSON result string from the unicom shield SDK and makes one of three kinds of report:
 * success with an access code, a token failure, or an SDK exception. All state is final and set in
 * the constructor, so each report carries the same timing values and request type.
 */
package auth.cucc;

import com.chuanglan.shanyan_sdk.a.b_2;
import com.unicom.online.account.shield.ResultListener;

import org.json.JSONObject;

import app.account.LoginHelper;
import app.net.AppHelper;

/**
 * Turns one result string from the unicom shield SDK into a report through either
 * CuccAuthHelper.notifyAuthSuccess or authCallback.authFailed, passing the stored timing values
 * along unchanged.
 */
public final class CuccAuthResultListener implements ResultListener{
    public final String appId;
    public final CuccAuthHelper authHelper;
    public final long startTime, endTime,  timeout;
    public final int requestType;
    public final String operator;


    public CuccAuthResultListener(CuccAuthHelper authHelper, String appId, long startTime, long endTime, long timeout, int requestType) {
        // Every report from this listener names "CUCC" as its operator.
        operator = "CUCC";
        this.authHelper = authHelper;
        this.appId = appId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.timeout = timeout;
        this.requestType = requestType;
    }

    @Override
    public final void onResult(String result) {
        long start = startTime;
        long end = endTime;
        long timeoutValue = timeout;
        String operator = this.operator;
        int type = requestType;
        CuccAuthHelper authHelper = this.authHelper;

        try {
            // Text that fails isNotEmptyText is not parsed, and the final failure report uses the
            // failure code's own second value rather than an SDK result code.
            if (LoginHelper.isNotEmptyText(result)) {
                JSONObject json = new JSONObject(result);
                // With org.json, optInt gives 0 for a missing or non-numeric resultCode and
                // optJSONObject gives null, so malformed but parsable JSON ends as a failure
                // rather than an exception.
                int resultCode = json.optInt("resultCode");
                String resultMsg = json.optString("resultMsg");
                JSONObject resultData = json.optJSONObject("resultData");
                JSONObject seq = json.optJSONObject("seq");
                // Code 100 with result data carries the access code
                if (100 == resultCode && resultData != null) {
                    String accessCode = resultData.optString("accessCode");
                    String empty = "";
                    // A code of 100 with a blank accessCode is still a failure.
                    if (LoginHelper.isNotEmptyText(accessCode)) {
                        CuccAuthHelper.notifyAuthSuccess(this.authHelper, this.operator, accessCode, empty, appId, start, end, timeoutValue);
                        return;
                    }
                    // The SDK's resultCode takes the second position here, so the caller sees 100
                    // in this case.
                    authHelper.authCallback.authFailed(b_2.AUTH_TOKEN_FAILED_CODE.a(), resultCode, b_2.AUTH_TOKEN_FAILED_CODE.c(), empty + "resultMsg" + resultMsg + "resultData:" + resultData + "msg:" + resultData + "seq:" + seq, type, operator, start, end, timeoutValue);
                    return;
                }
                // Any other code, such as the 0 from a missing field, is reported the same way.
                authHelper.authCallback.authFailed(b_2.AUTH_TOKEN_FAILED_CODE.a(), resultCode, b_2.AUTH_TOKEN_FAILED_CODE.c(), "resultMsg" + resultMsg + "resultData:" + resultData + "msg:" + resultData + "seq:" + seq, type, operator, start, end, timeoutValue);
                return;
            }
            authHelper.authCallback.authFailed(b_2.AUTH_TOKEN_FAILED_CODE.a(), b_2.AUTH_TOKEN_FAILED_CODE.b(), b_2.AUTH_TOKEN_FAILED_CODE.c(), b_2.AUTH_TOKEN_FAILED_CODE.d() + "s isEmpty", requestType, this.operator, startTime, endTime, timeout);
        } catch (Exception e) {
            e.printStackTrace();
            AppHelper.traceLog("mCUCCAuth Exception", e);
            // Text that is not JSON makes the JSONObject constructor throw and ends here, as does
            // an exception thrown by a report call inside the try.
            authHelper.authCallback.authFailed(b_2.SDK_EXCEPTION_CODE.a(), b_2.SDK_EXCEPTION_CODE.b(), b_2.SDK_EXCEPTION_CODE.c(), b_2.SDK_EXCEPTION_CODE.d() + "mCUCCAuth--Exception_e=" + e, requestType, this.operator, startTime, endTime, timeout);
        }

    }
}
