/*
 * Lowercase string tags "gif" and "video", kept as shared constants so comparisons use one
 * spelling.
 */
package com.peldavio.easyphotos.constant;

/**
 * 类型
 */
public class Type {
    public static final String GIF   = "gif";
    public static final String VIDEO = "video";
}
