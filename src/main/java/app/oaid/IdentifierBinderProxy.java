/*
 * Client-side proxy for the identifier service. requestOpenId writes the interface token and any
 * non-empty arguments, sends transaction code 1, and reads back a single string. Any failure,
 * including an exception raised by the remote side, is caught and returns an empty string instead
 * of throwing.
 */
package app.oaid;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.text.TextUtils;

/** @noinspection ALL*/
public final class IdentifierBinderProxy implements IInterface {

   public final IBinder binder;
   public final String interfaceDescriptor;

   public IdentifierBinderProxy(IBinder iBinder, String descriptor) {
      this.binder = iBinder;
      this.interfaceDescriptor = descriptor;
   }

   @Override
   public IBinder asBinder() {
      return this.binder;
   }

   public final String requestOpenId(String appId, String keyHash) {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      try {
         data.writeInterfaceToken(this.interfaceDescriptor);
         // Empty arguments are left out rather than written as empty strings, so the service
         // receives only the values that are present.
         if (!TextUtils.isEmpty(appId)) {
            data.writeString(appId);
         }
         if (!TextUtils.isEmpty(keyHash)) {
            data.writeString(keyHash);
         }
         if (!TextUtils.isEmpty("OUID")) {
            data.writeString("OUID");
         }
         this.binder.transact(1, data, reply, 0);
         // readException rethrows an exception reported by the service; the catch below turns it
         // into "".
         reply.readException();
         String result = reply.readString();
         data.recycle();
         reply.recycle();
         return result;
      } catch (Throwable e) {
         try {
            data.recycle();
            reply.recycle();
         } catch (Exception e1) {
         }
         return "";
      }
   }
}
