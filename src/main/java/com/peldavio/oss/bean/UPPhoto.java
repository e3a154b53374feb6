/*
 * Carries a picked Photo's fields between components as a Parcelable. The Photo constructor leaves
 * url null, and url is filled in later through setUrl. writeToParcel and the Parcel constructor
 * must keep the same field order (path, type, name, url, width, height), because a Parcel is read
 * back by position only.
 */
package com.peldavio.oss.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.peldavio.easyphotos.models.album.entity.Photo;

/**
 * One picked picture on its way to OSS: its local path, mime type and size, the unique file name it
 * is uploaded under, and the url it has once uploaded.
 */
public class UPPhoto implements Parcelable {
    /**
     * 本地图片地址
     */
    private String path;
    /**
     * 图片类型
     */
    private String type;
    /**
     * 上传文件名
     */
    private String name;
    /**
     * 上传后的地址
     */
    private String url;
    /**
     * Copied from the Photo, and 0 for an instance made with the no-argument constructor.
     */
    private int width;
    private int height;

    public UPPhoto() {
    }

    public UPPhoto(Photo photo) {
        this.path = photo.path;
        this.type = photo.type;
        this.name = photo.name;
        this.width = photo.width;
        this.height = photo.height;
    }

    protected UPPhoto(Parcel in) {
        path = in.readString();
        type = in.readString();
        name = in.readString();
        url = in.readString();
        width = in.readInt();
        height = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any of these strings may be null, and Parcel.writeString and readString carry null
        // through unchanged.
        dest.writeString(path);
        dest.writeString(type);
        dest.writeString(name);
        dest.writeString(url);
        dest.writeInt(width);
        dest.writeInt(height);
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable needs this public static CREATOR field to rebuild instances, for example from
     * Intent extras.
     */
    public static final Creator<UPPhoto> CREATOR = new Creator<UPPhoto>() {
        @Override
        public UPPhoto createFromParcel(Parcel in) {
            return new UPPhoto(in);
        }

        @Override
        public UPPhoto[] newArray(int size) {
            // Returns an array of nulls of the given size, as the Creator contract expects.
            return new UPPhoto[size];
        }
    };

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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
}
