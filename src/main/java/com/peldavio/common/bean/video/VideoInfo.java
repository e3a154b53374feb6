/*
 * Holds the data for one media item, a video or an image: source and image addresses, pixel width
 * and height, cover and original image, a time value, a schema string, an autoplay value, a
 * designer flag and a list of GoodsElementImageText entries. It has no logic of its own: each
 * field is read and written only through its getter and setter, and the whole object is
 * Serializable.
 */
package com.peldavio.common.bean.video;

import com.peldavio.common.bean.mall.GoodsElementImageText;

import java.io.Serializable;
import java.util.ArrayList;

public class VideoInfo implements Serializable {
    /**
     * These constants are the values meant for type, but setType stores any int without checking
     * it against them.
     */
    public static final int TYPE_VIDEO = 0;
    public static final int TYPE_IMAGE = 1;

    private String src;

    private String imageUrl;

    private String large;

    private int width;

    private int height;

    private String coverImage;

    private String originalImage;

    private int type;

    private int time;
    private String schema;
    private int autoPlay;

    /**
     * Starts as an empty list, so getText is non-null until setText is given null; Java
     * serialization also writes each element, so GoodsElementImageText must be Serializable too.
     */
    private ArrayList<GoodsElementImageText> text = new ArrayList<>();

    private boolean isDesignerVideo = false;
    /**
     * autoPlay is an int, not a boolean, and this bean gives no meaning to its values.
     */
    public int getAutoPlay() {
        return autoPlay;
    }

    public void setAutoPlay(int autoPlay) {
        this.autoPlay = autoPlay;
    }
    public boolean isDesignerVideo() {
        return isDesignerVideo;
    }

    public void setDesignerVideo(boolean designerVideo) {
        this.isDesignerVideo = designerVideo;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes show up in this
     * bean.
     */
    public ArrayList<GoodsElementImageText> getText() {
        return text;
    }

    public void setText(ArrayList<GoodsElementImageText> text) {
        this.text = text;
    }

    public String getSchema() {
        return schema;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getOriginalImage() {
        return originalImage;
    }

    public void setOriginalImage(String originalImage) {
        this.originalImage = originalImage;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLarge() {
        return large;
    }

    public void setLarge(String large) {
        this.large = large;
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

}
