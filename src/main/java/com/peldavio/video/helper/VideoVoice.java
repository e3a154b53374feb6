package com.peldavio.video.helper;

/**
 * 控制播放器声音
 */
public class VideoVoice {
    /**
     * 是否静音
     */
    public static boolean needMute = true;
}
