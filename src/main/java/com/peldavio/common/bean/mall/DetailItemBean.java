package com.peldavio.common.bean.mall;

import java.io.Serializable;

/**
 * One element of a designer's story or goods description: a video (type 0) with its cover and
 * length, or an image (any other type). Sizes are the media's own width and height.
 */
public class DetailItemBean implements Serializable {

    private int type;
    private String src;
    private String coverImage;
    private int width;
    private int height;
    private int time;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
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
