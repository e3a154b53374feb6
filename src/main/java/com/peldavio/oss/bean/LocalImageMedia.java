package com.peldavio.oss.bean;

/**
 * One uploaded image of a publish form: its URL (src) and its width and height.
 */
public class LocalImageMedia {
    /**
     * 图片地址
     */
    private String src;
    /**
     * 图片宽度
     */
    private int width;
    /**
     * 图片高度
     */
    private int height;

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
