/*
 * Watches the system volume-change broadcast and passes the current media (music stream) volume to
 * listeners. Listeners are added first. registerReceiver then sets up this instance's single
 * receiver on the application context. Each broadcast for the music stream reads the volume from
 * AudioManager and calls every listener with it. unregisterReceiver removes the receiver and drops
 * all listeners, so they must be added again before a later registration delivers anything.
 */
package com.peldavio.video.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 监听系统媒体音量变化。每个播放器各取一个实例：注册后把媒体音量的每次变化交给它的监听，
 * 播放器离开窗口时注销。
 */
public class VolumeChangeObserver {

    private static final String VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION";

    private static final String EXTRA_VOLUME_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE";

    public interface VolumeChangeListener {
        /**
         * @param volume 当前媒体音量
         */
        void volume(int volume);
    }

    /**
     * Holds no duplicates and no nulls; emptied by unregisterReceiver.
     */
    private final List<VolumeChangeListener> listeners = new ArrayList<>();

    private Context context;

    private AudioManager audioManager;

    private VolumeBroadcastReceiver receiver;

    /**
     * A new observer for each caller: every player registers and unregisters its own receiver.
     */
    public static VolumeChangeObserver getInstance() {
        return new VolumeChangeObserver();
    }

    public void addVolumeChangeListener(VolumeChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Does nothing for a null context or while a receiver is already registered, so repeated calls
     * register at most once.
     */
    public void registerReceiver(Context context) {
        if (context == null || receiver != null) {
            return;
        }
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
        receiver = new VolumeBroadcastReceiver();
        this.context.registerReceiver(receiver, new IntentFilter(VOLUME_CHANGED_ACTION));
    }

    public void unregisterReceiver() {
        if (context != null && receiver != null) {
            try {
                context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException ignored) {
                // 已注销
            }
        }
        receiver = null;
        listeners.clear();
    }

    private class VolumeBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts for other streams, or without a stream extra (read as -1), are ignored.
            if (intent == null || !VOLUME_CHANGED_ACTION.equals(intent.getAction())
                    || intent.getIntExtra(EXTRA_VOLUME_STREAM_TYPE, -1) != AudioManager.STREAM_MUSIC
                    || audioManager == null) {
                return;
            }
            int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            // Iterates over a copy, so a listener that adds another listener during the callback
            // does not break the loop.
            for (VolumeChangeListener listener : new ArrayList<>(listeners)) {
                listener.volume(volume);
            }
        }
    }
}
