/*
 * Holds a designer's profile: identity and brand, follow and browse counts, labels, cover and wiki
 * media, rich content, story items and share data. Each field is set and read as is. Getters
 * return the stored list and object references themselves, so changing a returned list changes
 * this instance.
 */
package com.peldavio.common.bean.designer;

import com.peldavio.common.bean.common.RichBean;
import com.peldavio.common.bean.mall.DetailItemBean;
import com.peldavio.common.bean.share.ShareBean;
import com.peldavio.common.bean.video.VideoInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DesignerInfo implements Serializable {
    private String uid;
    private String brandName;
    /**
     * labels is a single String and spuLabels a list of strings; this class does no splitting or
     * joining between them.
     */
    private String labels;
    /**
     * Kept as a String, so no numeric range is enforced.
     */
    private String firstCooperationYear;
    /**
     * isFollow is an int rather than a boolean and defaults to 0; nothing here limits it to 0 or
     * 1.
     */
    private int isFollow;
    private String avatar;
    /**
     * Declared as ArrayList rather than List, so setContent accepts only an ArrayList while the
     * other list fields accept any List.
     */
    private ArrayList<RichBean> content;
    /**
     * spuCount, browseCount and followCount default to 0 and are not tied to the size of any list
     * here; for example, spuCount is not derived from spuDesc or spuLabels.
     */
    private int spuCount;
    private List<String> coverImages;
    private ShareBean shareInfo;
    private int browseCount;
    private String spuImage;
    /**
     * avatar and originalAvatar are two independent strings; setting one does not touch the other.
     */
    private String originalAvatar;
    private int followCount;
    private List<String> spuLabels;
    private List<DetailItemBean> spuDesc;
    private List<DetailItemBean> storyList;
    /**
     * wikiVideos is a single VideoInfo and wikiImages a list of strings; both stay null until set.
     */
    private VideoInfo wikiVideos;
    private List<String> wikiImages;

    public String getAvatar() {
        return avatar;
    }

    public String getBrandName() {
        return brandName;
    }

    public int getBrowseCount() {
        return browseCount;
    }

    public ArrayList<RichBean> getContent() {
        return content;
    }

    public List<String> getCoverImages() {
        return coverImages;
    }

    public String getFirstCooperationYear() {
        return firstCooperationYear;
    }

    public int getFollowCount() {
        return followCount;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public String getLabels() {
        return labels;
    }

    public String getOriginalAvatar() {
        return originalAvatar;
    }

    public ShareBean getShareInfo() {
        return shareInfo;
    }

    public int getSpuCount() {
        return spuCount;
    }

    public List<DetailItemBean> getSpuDesc() {
        return spuDesc;
    }

    public String getSpuImage() {
        return spuImage;
    }

    public List<String> getSpuLabels() {
        return spuLabels;
    }

    public List<DetailItemBean> getStoryList() {
        return storyList;
    }

    public String getUid() {
        return uid;
    }

    public List<String> getWikiImages() {
        return wikiImages;
    }

    public VideoInfo getWikiVideos() {
        return wikiVideos;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setBrowseCount(int browseCount) {
        this.browseCount = browseCount;
    }

    public void setContent(ArrayList<RichBean> content) {
        this.content = content;
    }

    public void setCoverImages(List<String> coverImages) {
        this.coverImages = coverImages;
    }

    public void setFirstCooperationYear(String firstCooperationYear) {
        this.firstCooperationYear = firstCooperationYear;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public void setOriginalAvatar(String originalAvatar) {
        this.originalAvatar = originalAvatar;
    }

    public void setShareInfo(ShareBean shareInfo) {
        this.shareInfo = shareInfo;
    }

    public void setSpuCount(int spuCount) {
        this.spuCount = spuCount;
    }

    public void setSpuDesc(List<DetailItemBean> spuDesc) {
        this.spuDesc = spuDesc;
    }

    public void setSpuImage(String spuImage) {
        this.spuImage = spuImage;
    }

    public void setSpuLabels(List<String> spuLabels) {
        this.spuLabels = spuLabels;
    }

    public void setStoryList(List<DetailItemBean> storyList) {
        this.storyList = storyList;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setWikiImages(List<String> wikiImages) {
        this.wikiImages = wikiImages;
    }

    public void setWikiVideos(VideoInfo wikiVideos) {
        this.wikiVideos = wikiVideos;
    }
}
