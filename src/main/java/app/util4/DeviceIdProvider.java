/*
 * Builds a device identifier from up to four sources: the telephony device ID, the Android ID, the
 * build serial and a UUID derived from Build fields. Each source is read in its own try block, so
 * one failure only blanks that source. The result is random, and so differs from call to call,
 * when no source is available or hashing yields nothing.
 */
package app.util4;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import log.Logger;

import java.security.MessageDigest;
import java.util.Locale;
import java.util.UUID;

public final class DeviceIdProvider {
    /* Joins the available device identifiers and hashes them with SHA-1; falls back to a random UUID. */
    public static String getDeviceId(Context context) {
        StringBuilder sb = new StringBuilder();
        String deviceId;
        try {
            // The "phone" service is the TelephonyManager; getDeviceId can throw without the phone
            // permission, which leaves the value empty.
            deviceId = ((TelephonyManager) context.getSystemService("phone")).getDeviceId();
        } catch (Exception e) {
            e.printStackTrace();
            deviceId = "";
        }
        String androidId;
        try {
            androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
        } catch (Exception e) {
            e.printStackTrace();
            androidId = "";
        }
        String serial;
        try {
            serial = Build.SERIAL;
        } catch (Exception e) {
            e.printStackTrace();
            serial = "";
        }
        String uuid;
        try {
            String buildSerial = Build.SERIAL;
            // The seed is the constant prefix followed by one digit per Build field, each being
            // that field's length mod 10; a field 7 characters long adds "7".
            String seed = "3883756" + (Build.BOARD.length() % 10)
                    + (Build.BRAND.length() % 10)
                    + (Build.DEVICE.length() % 10)
                    + (Build.HARDWARE.length() % 10)
                    + (Build.ID.length() % 10)
                    + (Build.MODEL.length() % 10)
                    + (Build.PRODUCT.length() % 10)
                    + (buildSerial.length() % 10);
            // The two int hashes are sign-extended to long and become the UUID's high and low
            // halves, so the same Build values always give the same UUID.
            uuid = new UUID((long) seed.hashCode(), (long) buildSerial.hashCode()).toString();
        } catch (Exception e) {
            e.printStackTrace();
            uuid = "";
        }
        String replace = uuid.replace("-", "");
        Logger.d("uuid", replace);
        // Present values are joined with "|". When the UUID part is empty, the string ends with a
        // trailing "|", which still changes the hash.
        if (deviceId != null && deviceId.length() > 0) {
            sb.append(deviceId);
            sb.append("|");
        }
        if (androidId != null && androidId.length() > 0) {
            sb.append(androidId);
            sb.append("|");
        }
        if (serial != null && serial.length() > 0) {
            sb.append(serial);
            sb.append("|");
        }
        if (replace != null && replace.length() > 0) {
            sb.append(replace);
        }
        if (sb.length() > 0) {
            try {
                String joined = sb.toString();
                byte[] digest;
                try {
                    MessageDigest instance = MessageDigest.getInstance("SHA1");
                    instance.reset();
                    instance.update(joined.getBytes("UTF-8"));
                    digest = instance.digest();
                } catch (Exception e) {
                    // An empty digest makes an empty hash, which falls through to the random UUID
                    // below.
                    digest = "".getBytes();
                }
                StringBuilder stringBuilder = new StringBuilder();
                for (byte b : digest) {
                    // b & 255 turns the signed byte into 0..255, and single digits are zero-padded
                    // (0x0a becomes "0a"), so a 20-byte SHA-1 gives 40 hex characters.
                    String hexString = Integer.toHexString(b & 255);
                    if (hexString.length() == 1) {
                        stringBuilder.append("0");
                    }
                    stringBuilder.append(hexString);
                }
                String hash = stringBuilder.toString().toUpperCase(Locale.CHINA);
                if (hash != null && hash.length() > 0) {
                    return hash;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return UUID.randomUUID().toString().replace("-", "");
    }
}
