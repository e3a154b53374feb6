/*
 * Formats the values of a security trace as one comma-separated line. The fields are the current
 * time, the SDK token, the device token, a fixed SDK label, and three extra values.
 */
package security.trace;

import app.net.AppHelper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class SecurityTraceInfo {
    public final String sdkToken;
    public final String deviceToken;
    public final String firstExtra;
    public final String secondExtra;
    public final String thirdExtra;

    public SecurityTraceInfo(String sdkToken, String deviceToken, String firstExtra, String secondExtra, String thirdExtra) {
        this.sdkToken = sdkToken;
        this.deviceToken = deviceToken;
        this.firstExtra = firstExtra;
        this.secondExtra = secondExtra;
        this.thirdExtra = thirdExtra;
    }

    @Override
    public final String toString() {
        // A new formatter is made on each call, so no SimpleDateFormat instance is shared between
        // threads. The pattern produces 17 digits, from year down to milliseconds.
        DateFormat format = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        StringBuffer buffer = new StringBuffer(format.format(Calendar.getInstance().getTime()))
                .append("," + sdkToken)
                .append("," + deviceToken)
                .append(",APPSecuritySDK-ALIPAYSDK,3.4.0.201910161639");
        // the extra values are cut to at most 20 characters
        String first = firstExtra;
        // The cut applies only from 20 characters up. A 25-character value keeps its first 20, and
        // a 12-character value passes through unchanged.
        if (!AppHelper.isBlank(first) && first.length() >= 20) {
            first = first.substring(0, 20);
        }
        buffer.append("," + first);
        String second = secondExtra;
        if (!AppHelper.isBlank(second) && second.length() >= 20) {
            second = second.substring(0, 20);
        }
        buffer.append("," + second);
        String third = thirdExtra;
        if (!AppHelper.isBlank(third) && third.length() >= 20) {
            third = third.substring(0, 20);
        }
        buffer.append("," + third);
        return buffer.toString();
    }
}
