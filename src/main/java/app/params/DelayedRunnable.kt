package app.params

import android.os.Build
import android.text.TextUtils
import app.util4.AesEncryptor
import com.blankj.utilcode.util.DeviceUtils
import com.peldavio.net.bean.CommonParams
import org.json.JSONObject

/**
 * Works out the "fbp" common param off the main thread: the device's brand, model, system
 * version and Android id as JSON, AES-encrypted with [key] (the host's header key). With no key,
 * or when encryption fails, fbp stays as it was.
 */
class DelayedRunnable(private val key: String?) : Runnable {
    override fun run() {
        if (TextUtils.isEmpty(key)) return
        try {
            val json = JSONObject()
            json.put("brand", Build.BRAND)
            json.put("model", Build.MODEL)
            json.put("os", Build.VERSION.RELEASE)
            json.put("androidid", DeviceUtils.getAndroidID())
            val fbp = AesEncryptor.encrypt(json.toString(), key)
            if (!TextUtils.isEmpty(fbp)) {
                CommonParams.setFbp(fbp)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
