/*
 * Parcelable value for one local video: a path, width, height and a time value, held as plain
 * fields with getters and setters.
 */
package com.peldavio.oss.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LocalVideoMedia implements Parcelable {
    /**
     *本地视频地址
     */
    private String src;
    /**
     * 视频宽度
     */
    private int width;
    /**
     * 视频高度
     */
    private int height;
    /**
     * 视频长度
     */
    private int time;

    public LocalVideoMedia() {
    }

    /**
     * Reads src, width, height and time in the same order writeToParcel writes them. Changing one
     * order without the other mixes up the fields.
     */
    public LocalVideoMedia(Parcel in) {
        src = in.readString();
        width = in.readInt();
        height = in.readInt();
        time = in.readInt();
    }

    /**
     * Android uses this to rebuild instances from a Parcel. newArray returns an array of the given
     * size filled with nulls.
     */
    public static final Creator<LocalVideoMedia> CREATOR = new Creator<LocalVideoMedia>() {
        @Override
        public LocalVideoMedia createFromParcel(Parcel in) {
            return new LocalVideoMedia(in);
        }

        @Override
        public LocalVideoMedia[] newArray(int size) {
            return new LocalVideoMedia[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(src);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(time);
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
