/*
 * Animates a Movie by painting, on each tick, the frame for the current wall-clock time onto a
 * white-filled canvas and setting the frame bitmap as the view's background. FrameTicker reposts
 * itself on the shared handler every 16 ms, about 60 frames per second, until view becomes null or
 * drawing throws. drawFrame needs movie, canvas and frame to be assigned before it is called.
 */
package app.auth;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Movie;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.View;

import app.net.AppHelper;

import java.io.InputStream;

public final class GifDecoder {

    public View view;
    public InputStream stream;
    public Movie movie;
    public Paint paint;
    public Bitmap frame;
    public Canvas canvas;
    public final Handler handler = new Handler();
    public final FrameTicker frameTicker = new FrameTicker();
    public static final int WHITE_COLOR = Color.parseColor("#FFFFFF");
    public static volatile GifDecoder instance = null;

    // Draws the current movie frame onto a white background and shows it as the view's background
    public static void drawFrame(GifDecoder gifDecoder) {
        gifDecoder.canvas.save();
        gifDecoder.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gifDecoder.paint.setColor(WHITE_COLOR);
        gifDecoder.paint.setStyle(Paint.Style.FILL);
        gifDecoder.paint.setAntiAlias(true);
        gifDecoder.paint.setDither(true);
        // Filling the whole canvas white first covers the previous frame, so transparent pixels do
        // not show old content.
        gifDecoder.canvas.drawPaint(gifDecoder.paint);
        // Wraps the clock into the movie's length. At 10,250 ms with a 1,000 ms duration it shows
        // the frame at 250 ms. A zero duration makes the modulo throw ArithmeticException.
        gifDecoder.movie.setTime((int) (System.currentTimeMillis() % gifDecoder.movie.duration()));
        gifDecoder.movie.draw(gifDecoder.canvas, 0.0F, 0.0F);
        BitmapDrawable bitmapDrawable = new BitmapDrawable(gifDecoder.frame);
        View view = gifDecoder.view;
        if (view != null) {
            view.setBackground(bitmapDrawable);
        }
        gifDecoder.canvas.restore();
    }

    // Redraws about every 16 ms while a view is attached
    private final class FrameTicker implements Runnable {
        @Override
        public void run() {
            try {
                drawFrame(GifDecoder.this);
                // Clearing view stops the loop after the current frame.
                if (view != null) {
                    handler.postDelayed(frameTicker, 16);
                }
            }catch (Exception e){
                e.printStackTrace();
                AppHelper.traceLog("GifDecoder  Exception_e=",e);
            }
        }
    }
}
