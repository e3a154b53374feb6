/*
 * Builds request signatures. Non-blank parameters are sorted and joined, a common suffix is
 * appended, and the text is hashed to hex. The first 16 hex characters become the AES key used to
 * encrypt the same text, and the hex hash of that ciphertext is the result; any failed step
 * returns an empty string. The class also serves as a Gson object constructor making
 * LinkedHashMaps, a dialog listener that dismisses on confirm, and a Retrofit callback that does
 * nothing.
 */
package app.sign;

import android.text.TextUtils;

import app.click2.CommonDialog;
import log.Logger;
import app.params.CommonParamsInit;

import com.peldavio.common.dialog.MessageDialogListener;
import com.google.gson.internal.ObjectConstructor;

import app.util4.AesEncryptor;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SignHelper implements ObjectConstructor, MessageDialogListener, Callback {
    /**
     * Any exception, such as an unknown algorithm or encoding, prints its stack trace and makes
     * the method return an empty string, which callers treat as failure.
     */
    public static String hashHex(String str) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] digestBytes = digest.digest(str.getBytes("UTF-8"));

            StringBuilder builder = new StringBuilder();
            for (byte b : digestBytes) {
                // Two lowercase hex digits per byte, padded through the 0x100 bit
                StringBuilder hexString = new StringBuilder(Integer.toHexString((b & 0xFF) | 0x100).substring(1, 3));
                builder.append(hexString);
            }
            // Uppercasing is applied to the whole joined string, so byte 0x0A ends up as 0A.
            return builder.toString().toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Empty input returns null, not an empty map. Null, List and JSONObject values are dropped,
     * and the rest become strings through String.valueOf. Keys must be Strings, or the loop throws
     * ClassCastException.
     */
    public static HashMap toStringMap(HashMap map) {
        if (map.size() == 0) {
            return null;
        }

        HashMap hashMap = new HashMap();
        Set<String> keySet = map.keySet();
        for (String key : keySet) {
            Object value = map.get(key);
            if (value == null) {
                continue;
            }
            if (value instanceof List) {
                continue;
            }
            if (value instanceof JSONObject) {
                continue;
            }
            hashMap.put(key, String.valueOf(value));
        }
        return hashMap;
    }

    /**
     * Values are cast to String, so a map from toStringMap fits, and other value types throw
     * ClassCastException.
     */
    public static String buildSignature(HashMap params) {
        Set<String> keySet = params.keySet();
        String[] array = keySet.toArray(new String[keySet.size()]);
        // Sorting makes the text independent of map order. Example: {b=2, a=1} gives "a=1&b=2&"
        // before the suffix.
        Arrays.sort(array);

        // Sorted non-blank parameters as key=value&, followed by the common suffix
        StringBuilder builder = new StringBuilder();
        for (String key : array) {
            if (!TextUtils.isEmpty((CharSequence) params.get(key))) {
                if (((String) params.get(key)).trim().length() > 0) {
                    // These four keys are left out of the signed text even when they have values.
                    if ("commentContent".equals(key) || "pageSize".equals(key) || "payment".equals(key) || "orderActGifts".equals(key)) {
                        continue;
                    }
                    builder.append(key);
                    builder.append("=");
                    builder.append(((String) params.get(key)).trim());
                    builder.append("&");
                }
            }
        }

        if (TextUtils.isEmpty(CommonParamsInit.defaultValue)) {
            CommonParamsInit.defaultValue = "";
        }

        builder.append(CommonParamsInit.defaultValue);

        String message = builder.toString();
        Logger.d("sign", "message = " + message);

        String hashHex = hashHex(message);
        // At least 16 hex characters are needed for the key substring below.
        if (TextUtils.isEmpty(hashHex) || hashHex.length() < 16) {
            return "";
        }

        StringBuilder logBuilder = new StringBuilder();
        String key = hashHex.substring(0, 16);
        logBuilder.append("");
        logBuilder.append(hashHex);
        logBuilder.append("");
        logBuilder.append(key);
        Logger.d("sign", logBuilder.toString());

        String encrypt = null;
        try {
            encrypt = AesEncryptor.encrypt(message, key);
            Logger.d("sign", "encrypt = " + encrypt);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(encrypt)) {
            return "";
        }

        // The result hashes the ciphertext, not the plain message.
        String result = hashHex(encrypt);
        Logger.d("sign", "result = " + result);
        return result;
    }

    @Override
    public Object construct() {
        // A new LinkedHashMap for each call, so the map keeps insertion order.
        return new LinkedHashMap();
    }

    /**
     * Both callbacks are empty, so failures and responses are dropped.
     */
    @Override
    public void onFailure(Call call, Throwable t) {
    }

    @Override
    public void onResponse(Call call, Response response) {
    }

    @Override
    public void onConfirm(CommonDialog dialog) {
        dialog.dismiss();
    }
}
