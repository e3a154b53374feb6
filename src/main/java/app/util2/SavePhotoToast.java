/*
 * Shows the photo-saved toast; posted to the UI thread after an image save.
 */
package app.util2;

import app.click2.ToastUtils2;

import com.peldavio.common.R;

/** @noinspection ALL*/
public final class SavePhotoToast implements Runnable {
   @Override
   public final void run() {
      ToastUtils2.show(R.string.picture_already_save_photos);
   }
}
