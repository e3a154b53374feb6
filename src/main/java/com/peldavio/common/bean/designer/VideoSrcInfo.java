/*
 * Describes one video by its address, cover image, time string and pixel size, through plain
 * getters and setters that check no value.
 */
package com.peldavio.common.bean.designer;

import java.io.Serializable;

public class VideoSrcInfo implements Serializable {
    private String coverImage;
    private String src;
    private String time;
    /**
     * height and width default to 0 when never set.
     */
    private int height;
    private int width;

    public String getCoverImage() {
        return coverImage;
    }

    public int getHeight() {
        return height;
    }

    public String getSrc() {
        return src;
    }

    public String getTime() {
        return time;
    }

    /**
     * getUrl reads src, and setUrl writes it, so the url and src pairs overwrite each other.
     */
    public String getUrl() {
        return src;
    }

    public int getWidth() {
        return width;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUrl(String url) {
        this.src = url;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
