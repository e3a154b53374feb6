/*
 * Chooses a device-specific identifier source from the upper-cased manufacturer name, then fetches
 * the identifier through that source and stores it. The constructor writes a platform code into
 * AuthPlatform.platform and picks the source from that code. fetchAndCacheOaid then calls
 * isSupported, bindService and getOaid in that order. It saves either the returned id or the "-1"
 * marker under the key cl_jm_a1.
 */
package app.oaid;

import android.content.Context;
import android.os.Build;

import app.account.LoginHelper;
import auth.AuthPlatform;
import app.auth.StatsUtil;
import config.ProtocolConfig;
import cucc.ClickListener2;
import app.net.AppHelper;

/** @noinspection ALL*/
public final class IdentifierManager {

   public static IdentifierManager instance;
   public Context context;
   /**
    * Set to the result of bindService. It is only reassigned when the source reports support, so
    * otherwise it keeps its value from an earlier call.
    */
   public boolean initialized;

   /**
    * Null when the platform code matches none of the switch cases.
    */
   public final IdSource idSource;

   public IdentifierManager() {
      ClickListener2.getInstance();
      // The manufacturer is read from Build only once and kept in ClickListener2.manufacturer, so
      // later instances reuse the same upper-cased value.
      if (ClickListener2.manufacturer == null) {
         ClickListener2.manufacturer = Build.MANUFACTURER.toUpperCase();
      }
      // map the manufacturer to a platform code, which selects the id source below
      if (ClickListener2.manufacturer.equals("SAMSUNG")) {
         AuthPlatform.platform = 10;
      }
      if (ClickListener2.manufacturer.equals("XIAOMI")) {
         AuthPlatform.platform = 5;
      }
      if (ClickListener2.manufacturer.equals("BLACKSHARK")) {
         AuthPlatform.platform = 4;
      }
      if (ClickListener2.manufacturer.equals("IQOO")) {
         AuthPlatform.platform = 1;
      }
      if (ClickListener2.manufacturer.equals("OPPO")) {
         AuthPlatform.platform = 0;
      }
      if (ClickListener2.manufacturer.equals("VIVO")) {
         AuthPlatform.platform = 2;
      }
      if (ClickListener2.manufacturer.equals("HONOR")) {
         AuthPlatform.platform = 6;
      }
      if (ClickListener2.manufacturer.equals("MEIZU")) {
         AuthPlatform.platform = 9;
      }
      if (ClickListener2.manufacturer.equals("REDMI")) {
         AuthPlatform.platform = 3;
      }
      // Both spellings get their own codes, 7 and 8, but the switch maps both to the same source
      // as code 6.
      if (ClickListener2.manufacturer.equals("HUA_WEI")) {
         AuthPlatform.platform = 7;
      }
      if (ClickListener2.manufacturer.equals("HUAWEI")) {
         AuthPlatform.platform = 8;
      }
      // If no name matched, the platform code keeps whatever value it already held, and the switch
      // uses that value. A code outside 0 to 10 leaves idSource null. Example: "REDMI" sets code
      // 3, which shares a source with codes 4 and 5.
      switch (AuthPlatform.platform) {
         case 0:
            this.idSource = new OppoIdSource();
            break;
         case 1:
         case 2:
            this.idSource = new VivoIdSource();
            break;
         case 3:
         case 4:
         case 5:
            this.idSource = new thirdparty.ThirdPartyIdSource();
            break;
         case 6:
         case 7:
         case 8:
            this.idSource = new HuaweiIdSource();
            break;
         case 9:
            this.idSource = new MeizuIdSource();
            break;
         case 10:
            this.idSource = new SamsungIdSource();
            break;
         default:
            this.idSource = null;
      }
      this.initialized = false;
   }

   public final void fetchAndCacheOaid(Context context) {
      try {
         String cache = StatsUtil.getString(context, "cl_jm_a1", "-1");
         if (ProtocolConfig.enabled) {
            // The lookup runs only while the stored value is the "-1" marker, so once a real id
            // has been saved no further binding happens.
            if ("-1".equals(cache)) {
               IdSource source = this.idSource;
               if (source != null && context != null) {
                  // this.context is replaced only when both the source and the argument are
                  // non-null. Otherwise an earlier application context, or null, is used below.
                  this.context = context.getApplicationContext();
               }
               boolean supported;
               try {
                  Context ctx = this.context;
                  // A throwing isSupported counts as unsupported, so bindService is skipped.
                  supported = ctx != null && source != null && source.isSupported(ctx);
               } catch (Throwable e) {
                  supported = false;
               }
               if (supported) {
                  this.initialized = source.bindService(this.context);
               }
               String dv = null;
               if (this.initialized) {
                  try {
                     Context ctx = this.context;
                     if (ctx != null && source != null) {
                        dv = source.getOaid(ctx);
                     }
                  } catch (Throwable e) {
                     dv = null;
                  }
               }
               AppHelper.debugLog("init token dv", dv);
               // An empty id or the all-zero placeholder is stored as "-1", so the next call tries
               // again.
               if (!LoginHelper.isEmptyText(dv) && !"00000000-0000-0000-0000-000000000000".equals(dv)) {
                  StatsUtil.putString(context, "cl_jm_a1", dv);
               } else {
                  StatsUtil.putString(context, "cl_jm_a1", "-1");
               }
            }
         }
      } catch (Throwable e) {
         // Every failure is printed and swallowed, so callers never see an exception from this
         // method.
         e.printStackTrace();
      }
   }
}
