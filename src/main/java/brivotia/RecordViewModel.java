/*
 * Builds JSON request bodies for two PointApi record-list calls and returns the LiveData that the
 * created service gives back. Each optional filter is added only when it is non-empty, so the body
 * carries uid plus only those parameters the caller supplied. Both methods are static and keep no
 * ViewModel state. Any exception, including a checked JSONException from put, is rethrown
 * unchanged through sneakyThrow.
 */
package brivotia;

import app.net.AppHelper;
import app.network.ApiClient;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ObjectUtils;

import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

import api.PointApi;

public final class RecordViewModel extends ViewModel {
    @Nullable
    public static LiveData fetchDayRecords(int type, @Nullable String uid, @Nullable String yearMonthDay, @Nullable String id, @Nullable String lastTime) {
        try {
            JSONObject json = new JSONObject();
            json.put("uid", uid);
            if (!(yearMonthDay == null || yearMonthDay.length() == 0)) {
                json.put("yearMonthDay", yearMonthDay);
            }
            if (!(id == null || id.length() == 0)) {
                json.put("id", id);
            }
            if (ObjectUtils.isNotEmpty(lastTime)) {
                json.put("lastTime", lastTime);
            }
            // A type of 0 sends no type key; for example, type 2 with an empty yearMonthDay gives
            // a body with uid and type only.
            if (type != 0) {
                json.put("type", type);
            }
            return ApiClient.getInstance().create(PointApi.class).getRecordList(AppHelper.jsonObjectToBody(json));
        } catch (Throwable throwable) {
            // Because sneakyThrow throws itself, the throw keyword here only satisfies the
            // compiler's flow check and never runs.
            throw sneakyThrow(throwable);
        }
    }

    @Nullable
    public static LiveData fetchSerialRecords(@Nullable String uid, @Nullable String yearMonthDay, @Nullable String id, @Nullable String lastTime, @Nullable String serialNumber) {
        try {
            JSONObject json = new JSONObject();
            json.put("uid", uid);
            if (!(yearMonthDay == null || yearMonthDay.length() == 0)) {
                json.put("yearMonthDay", yearMonthDay);
            }
            if (!(id == null || id.length() == 0)) {
                json.put("id", id);
            }
            if (ObjectUtils.isNotEmpty(lastTime)) {
                json.put("lastTime", lastTime);
            }
            // The serialNumber field follows the same rule as lastTime, so null or empty leaves it
            // out of the request.
            if (ObjectUtils.isNotEmpty(serialNumber)) {
                json.put("serialNumber", serialNumber);
            }
            return ApiClient.getInstance().create(PointApi.class).getSerialRecordList(AppHelper.jsonObjectToBody(json));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (e.g. JSONException) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable propagates
        // without being wrapped.
        throw (T) thrown;
    }
}
