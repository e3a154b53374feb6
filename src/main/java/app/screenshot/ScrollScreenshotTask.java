/*
 * Captures the full content of a NestedScrollView as one bitmap, saves it to the gallery and
 * reports the result. onPreExecute draws the view on the UI thread into a white ARGB_8888 bitmap
 * sized to the children's total height. doInBackground hands that bitmap to ImageSaver off the UI
 * thread, and onPostExecute calls the callback's success or failure method. The image field
 * carries the bitmap between the first two steps.
 */
package app.screenshot;

import android.graphics.Color;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import app.util2.ImageSaver;

import com.peldavio.comment.activity.SavePhotoCallback;
import com.peldavio.common.base.CommonActivity;

public final class ScrollScreenshotTask extends AsyncTask<Void, Void, Boolean> {
    public final NestedScrollView scrollView;

    public final Context context;

    public final SaveCallback callback;

    public ScrollScreenshotTask(@NonNull final NestedScrollView scrollView,
            @NonNull final CommonActivity context,
            @Nullable final SavePhotoCallback callback) {
        this.scrollView = scrollView;
        this.context = context;
        this.callback = callback;
    }

    /**
     * Set only when drawing succeeds; it stays null after an exception, and the save step then
     * reports false.
     */
    @Nullable private Bitmap image;

    @Override
    public final void onPreExecute() {
        final NestedScrollView scrollView = this.scrollView;
        try {
            // Width is fixed to the current width and height is left unconstrained, so the content
            // is measured at its full size.
            scrollView.measure(
                    View.MeasureSpec.makeMeasureSpec(scrollView.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            );
            // Full content height, including the part scrolled out of view
            int height = 0;
            int index = 0;
            // Sums the laid-out child heights; for example, children 800 and 1200 pixels high give
            // a 2000-pixel-tall bitmap.
            while (index < scrollView.getChildCount()) {
                height += scrollView.getChildAt(index).getHeight();
                index++;
            }
            // createBitmap throws when width or height is zero, as for a view not yet laid out,
            // and the catch then leaves image null.
            Bitmap image = Bitmap.createBitmap(
                    scrollView.getWidth(),
                    height,
                    Bitmap.Config.ARGB_8888
            );
            Canvas canvas = new Canvas(image);
            // Opaque white, so transparent areas come out white instead of
            // clear.
            canvas.drawColor(Color.WHITE);
            scrollView.draw(canvas);
            this.image = image;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @NonNull public final Boolean doInBackground(@NonNull final Void[] voids) {
        final Context context = this.context;
        final Bitmap image = this.image;
        boolean result = false;
        try {
            if (image != null) {
                result = ImageSaver.saveImageToGallery(context, image, "Demoapp-wechat-share");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any failure, including a missing bitmap, gives false.
        return Boolean.valueOf(result);
    }

    @Override
    public final void onPostExecute(@NonNull final Boolean success) {
        final SaveCallback callback = this.callback;
        // Without a callback, the result is discarded.
        if (callback != null) {
            if (success.booleanValue()) {
                callback.onSaveSuccess();
            } else {
                callback.onSaveFailure();
            }
        }
    }
}
