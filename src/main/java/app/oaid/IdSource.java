package app.oaid;

import android.content.Context;

/**
 * One way of reading the OAID. Callers check isSupported, then bindService, then getOaid.
 */
public interface IdSource {
   /**
    * 与拉起该设备的指定服务。
    * @param context 上下文
    * @return true 如果该服务拉起，false 反之
    */
   boolean bindService(Context context);

   /**
    * 获取设备的 OAID 。
    * @param context 上下文
    * @return 设备的 OAID
    */
   String getOaid(Context context);

   /**
    * 判断是否支持获取该设备的OAID。
    * @param context 上下文
    * @return true 如果支持，否则 false
    */
   boolean isSupported(Context context);
}
