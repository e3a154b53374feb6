/*
 * Six distinct integer request codes, numbered 11 through 16; keeping them distinct lets a result
 * or permission handler tell which request an answer belongs to.
 */
package com.peldavio.easyphotos.constant;

/**
 * 请求码
 */
public class Code {
    public static final int REQUEST_CAMERA             = 11;
    public static final int REQUEST_PERMISSION         = 12;
    public static final int REQUEST_PREVIEW_ACTIVITY   = 13;
    public static final int REQUEST_SETTING_APP_DETAILS= 14;
    public static final int REQUEST_PUZZLE             = 15;
    public static final int REQUEST_PUZZLE_SELECTOR    = 16;
}
