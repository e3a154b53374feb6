/*
 * Gets the identifier from a service reached by binding. bindService builds an Intent from the
 * package, the optional class name and the optional action, blocks until the connection delivers a
 * binder, and wraps it in an IdentifierBinderProxy. getOaid then sends the package name obtained
 * from DeviceInfo and the SHA-1 hex of its first signature through the proxy, and unbinds once a
 * non-empty id comes back. The id and the support result are static fields, shared by every
 * instance.
 */
package app.oaid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.text.TextUtils;

import auth.cucc.DeviceInfo;

import java.security.MessageDigest;
import java.util.concurrent.CountDownLatch;

/** @noinspection ALL*/
public class ServiceIdSource implements IdSource {

   public static String cachedOaid;
   public static boolean serviceSupported;
   public static boolean supportChecked;

   public final String interfaceToken;
   public final String packageName;
   public final String serviceAction;
   public final String serviceClassName;

   /**
    * Created once for each instance and reused across binds. Its non-null proxy marks an existing
    * connection.
    */
   public IdServiceConnection serviceConnection;
   public String appId;
   public String signatureHash;

   public ServiceIdSource(String packageName, String serviceClassName, String serviceAction, String token) {
      this.packageName = packageName;
      this.serviceClassName = serviceClassName;
      this.serviceAction = serviceAction;
      this.interfaceToken = token;
   }

   @Override
   public boolean bindService(Context context) {
      if (context != null) {
         String pkg = this.packageName;
         if (!TextUtils.isEmpty(pkg)) {
            if (this.serviceConnection == null) {
               this.serviceConnection = new IdServiceConnection(this.interfaceToken, new CountDownLatch(1));
            }
            Intent intent = new Intent();
            String clsName = this.serviceClassName;
            // Without a class name, the Intent is limited to the package and the service is
            // resolved from the action.
            if (TextUtils.isEmpty(clsName)) {
               intent.setPackage(pkg);
            } else {
               intent.setComponent(new ComponentName(pkg, clsName));
            }
            String action = this.serviceAction;
            if (!TextUtils.isEmpty(action)) {
               intent.setAction(action);
            }
            IdServiceConnection connection = this.serviceConnection;
            // A proxy left by an earlier successful bind means the service is still connected, so
            // no new bind is made.
            if (connection.proxy != null) {
               return true;
            }
            try {
               // Flag 1 is BIND_AUTO_CREATE. await has no timeout: the caller blocks until
               // onServiceConnected counts the latch down, and that callback arrives on the main
               // thread, so this call must come from another thread.
               boolean bound = context.bindService(intent, connection, 1);
               if (bound) {
                  connection.connectedLatch.await();
               }
               IBinder binder = connection.binder;
               String descriptor = connection.interfaceDescriptor;
               IdentifierBinderProxy proxy;
               if (binder == null) {
                  proxy = null;
               } else {
                  // reuse a local implementation when the binder lives in this process
                  IInterface local = binder.queryLocalInterface(descriptor);
                  // queryLocalInterface returns null for a binder in another process, so a new
                  // proxy is built in that case.
                  proxy = local instanceof IdentifierBinderProxy ? (IdentifierBinderProxy) local : new IdentifierBinderProxy(binder, descriptor);
               }
               connection.proxy = proxy;
               // Returns the bind result even when no binder arrived. True can therefore come with
               // a null proxy, and getOaid then falls back to the cached id.
               return bound;
            } catch (Throwable e) {
               // ignore
            }
         }
      }
      return false;
   }

   public final String getSignatureHash(Context context) {
      if (TextUtils.isEmpty(this.signatureHash)) {
         try {
            if (TextUtils.isEmpty(this.appId)) {
               this.appId = DeviceInfo.getInstance().getPackageName(context);
            }
            PackageManager pm = context.getPackageManager();
            // Flag 64 is GET_SIGNATURES, which fills info.signatures.
            PackageInfo info = pm.getPackageInfo(this.appId, 64);
            Signature[] signatures = info.signatures;
            if (signatures != null && signatures.length > 0) {
               MessageDigest digest = MessageDigest.getInstance("SHA1");
               byte[] raw = digest.digest(signatures[0].toByteArray());
               StringBuilder sb = new StringBuilder();
               for (byte b : raw) {
                  // Turns each byte into two lowercase hex digits. OR-ing with 0x100 forces three
                  // digits and the first one is dropped: 0x0a gives "10a", and "0a" is appended.
                  sb.append(Integer.toHexString((b & 0xFF) | 0x100), 1, 3);
               }
               // The hash is cached only when a signature exists. Otherwise null is returned, and
               // requestOpenId leaves the empty argument out.
               this.signatureHash = sb.toString();
            }
         } catch (Throwable e) {
            // ignored
         }
      }
      return this.signatureHash;
   }

   @Override
   public final String getOaid(Context context) {
      String oaid;
      if (!TextUtils.isEmpty(cachedOaid)) {
         oaid = cachedOaid;
      } else {
         IdServiceConnection connection = this.serviceConnection;
         if (connection != null && connection.proxy != null) {
            try {
               if (TextUtils.isEmpty(this.appId)) {
                  this.appId = DeviceInfo.getInstance().getPackageName(context);
               }
               oaid = connection.proxy.requestOpenId(this.appId, getSignatureHash(context));
               // An empty result is cached too, but the emptiness check at the top treats it as
               // missing, so the next call asks the service again.
               cachedOaid = oaid;
               if (!TextUtils.isEmpty(oaid)) {
                  // The service is unbound only after a non-empty id, so the connection stays open
                  // for another attempt.
                  context.unbindService(this.serviceConnection);
               }
            } catch (Throwable e) {
               oaid = cachedOaid;
            }
         } else {
            oaid = cachedOaid;
         }
      }
      return oaid;
   }

   @Override
   public boolean isSupported(Context context) {
      if (supportChecked) {
         return serviceSupported;
      }
      if (context != null && !TextUtils.isEmpty(this.packageName)) {
         try {
            PackageInfo info = context.getPackageManager().getPackageInfo(this.packageName, 0);
            // On P and later the result is returned directly, without setting serviceSupported or
            // supportChecked, so each such call asks the package manager again.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
               return info != null && info.getLongVersionCode() >= 1L;
            }
            serviceSupported = info != null && info.versionCode >= 1;
         } catch (Throwable e) {
            return false;
         }
      } else {
         serviceSupported = false;
      }
      supportChecked = true;
      return serviceSupported;
   }
}
