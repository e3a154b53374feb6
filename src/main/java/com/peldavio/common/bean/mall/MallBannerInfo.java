/*
 * Holds one mall banner entry as plain fields with no logic; each setter stores its value exactly
 * as given. score and type are ints with no range check, and both read 0 until set, so an absent
 * value looks the same as a real 0.
 */
package com.peldavio.common.bean.mall;

/**
 * bannerInfo
 */
public class MallBannerInfo {

    /**
     * bannerId and id are two separate string fields; setting one leaves the other unchanged.
     */
    private String bannerId;
    private String bannerImg;
    private String id;
    private int score;
    private String spuId;
    private int type;
    private String url;

    public String getBannerId() {
        return bannerId;
    }

    public String getBannerImg() {
        return bannerImg;
    }

    public String getId() {
        return id;
    }

    public int getScore() {
        return score;
    }

    public String getSpuId() {
        return spuId;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public void setBannerImg(String bannerImg) {
        this.bannerImg = bannerImg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
