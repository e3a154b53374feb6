/*
 * Holds the binder delivered when the identifier service connects and releases a one-shot latch so
 * a thread blocked in bindService can go on. A disconnect clears both the binder and the cached
 * proxy, so the next bindService builds a fresh proxy.
 */
package app.oaid;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.CountDownLatch;

public final class IdServiceConnection implements ServiceConnection {
   public final String interfaceDescriptor;
   public final CountDownLatch connectedLatch;
   public IBinder binder;
   public IdentifierBinderProxy proxy;

   public IdServiceConnection(String desc, CountDownLatch latch) {
      this.interfaceDescriptor = desc;
      this.connectedLatch = latch;
   }

   @Override
   public final void onServiceConnected(ComponentName name, IBinder iBinder) {
      try {
         this.binder = iBinder;
         // The binder is stored before the countdown, so a thread returning from await is
         // guaranteed to see it.
         this.connectedLatch.countDown();
      } catch (Throwable e) {
         // do nothing
      }
   }

   @Override
   public final void onServiceDisconnected(ComponentName name) {
      this.proxy = null;
      this.binder = null;
   }
}
