package android.support.v4.media;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;

import account.login.OneKeyLoginHelper;

/**
 * The app's text helpers, and the one-key login listener of a screen that keeps no state: when the
 * one-key login is not available, the SMS login opens from the activity on top.
 */
public final class OneKeyLoginFallbackListener implements OneKeyLoginHelper.AuthListener {

    @Override
    public void onResult(boolean success) {
        if (!success) {
            Activity activity = ActivityUtils.getTopActivity();
            if (activity != null) {
                OneKeyLoginHelper.Companion.startLogin(activity);
            }
        }
    }

    /**
     * A message: text followed by value, as in "The tag for ... is invalid. Received: " + tag.
     */
    public static String concat(String text, Object value) {
        return text + value;
    }

    /**
     * Appends the two parts to builder and gives its text, as in ".SystemConfig" + separator + key.
     */
    public static String appendBoth(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
