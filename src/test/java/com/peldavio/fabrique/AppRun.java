package com.peldavio.fabrique;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Runs the app as a user does: the backend stand-in on this machine, the main looper turned, each screen's texts and picture. */
public final class AppRun {

    private AppRun() {
    }

    /**
     * Starts the backend stand-in on the port that the app's host names, unless it already answers
     * there, and lets the device's media player play any clip (the app's videos are placeholders).
     */
    public static void begin() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8080/health").openConnection();
            c.setConnectTimeout(300);
            if (c.getResponseCode() == 200) return;
        } catch (java.io.IOException notRunning) {
            // starts below
        }
        local.fabrique.backend.Backend.main(new String[0]);
    }

    /**
     * Lets ms milliseconds pass on the main looper's clock as in real time, so that the backend's
     * answers and the app's delayed steps reach the screens.
     */
    public static void idle(long ms) throws InterruptedException {
        for (long passed = 0; passed < ms; passed += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view under root whose text is text; fails when none is shown. */
    public static View withText(View root, String text) {
        View found = find(root, text);
        if (found == null) throw new AssertionError("no view shows " + text);
        return found;
    }

    private static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView t && text.contentEquals(t.getText())) return view;
        if (view instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Starts the activities that the app asked for, in order, as the system does, and returns the topmost. */
    @SuppressWarnings("unchecked")
    public static Activity next() throws Exception {
        List<Intent> started = new ArrayList<>();
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            started.add(0, intent); // Robolectric hands the latest first
        }
        Activity top = null;
        for (Intent intent : started) {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            top = Robolectric.buildActivity(type, intent).setup().windowFocusChanged(true).get();
            System.out.println("started " + type.getSimpleName());
        }
        if (top == null) throw new AssertionError("no activity was started");
        return top;
    }

    /** The texts of the shown TextViews under view, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return;
        if (view instanceof TextView t && t.getText().length() > 0) out.add(t.getText().toString());
        if (view instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    public static List<String> show(Activity activity, String name) throws Exception {
        return show(activity.getWindow().getDecorView(), name);
    }

    /** Prints the screen's texts and writes its picture to target/start/NAME.png. */
    public static List<String> show(View root, String name) throws Exception {
        idle(0);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/start");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = texts(root);
        System.out.println("[" + name + "] " + String.join(" | ", texts).replace("\n", " / "));
        return texts;
    }
}
