package app.auth;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The one-key login SDK's small store of switches, counters and cached values, kept in one
 * SharedPreferences file under "cl_jm_*" keys.
 */
public final class StatsUtil {
    private static final String NAME = "cl_jm_stats";

    private StatsUtil() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    /** Records the latest value reported under the key. */
    public static void track(Context context, String key, String value) {
        if (context != null) {
            putString(context, key, value);
        }
    }
}
