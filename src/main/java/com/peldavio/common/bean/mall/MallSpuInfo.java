/*
 * Holds one mall product entry as a Serializable data bean. It carries identity, titles, images,
 * price strings, stock and status ints, topic links, an Rci object, video data and a nested list
 * of further MallSpuInfo entries. Its methods are only getters and setters, which store and return
 * values, including references and lists, exactly as given. Most fields start at Java defaults,
 * but a few have explicit starting values, and reads return those until a setter overrides them.
 */
package com.peldavio.common.bean.mall;

import com.peldavio.common.bean.designer.VideoSrcInfo;
import com.peldavio.data.bean.Rci;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 商品信息
 */
public class MallSpuInfo implements Serializable {

    private String appUrl;
    private String brandSuffix;
    private String channelName;
    private String coverImage;
    private String iconSrc;
    /**
     * The is-prefixed and status fields are plain ints, not booleans. They accept any int and read
     * 0 until set, so callers decide which values count as true.
     */
    private int isNewGoods;
    private int isSaleOut;
    private int showStat;
    private int isSubscribe;
    private String mainTitle;
    private String marketingLabelImg;
    /**
     * minSkuPrice and minSkuPriceStr are independent strings; neither is derived from the other
     * and no number parsing happens here.
     */
    private String minSkuPrice;
    private String minSkuPriceStr;
    private String miniCoverImage;
    private String relateColorCountDescription;
    private String skuImage;
    private String spuBrand;
    private String spuId;
    private String spuName;
    private String startTime;
    private String subTitle;
    private String subjectId;
    private String topicId;
    private String topicImage;
    private String topicNewSubjectId;
    /**
     * Kept as the concrete ArrayList type and stored by reference; it is null until set.
     */
    private ArrayList<String> spuSlidingCoverImages;
    private int status;
    private int stockNum;
    private int subscribeStatus;
    private int type;
    private int wishStatus;
    private int willSellOut;
    /**
     * Because the class is Serializable, the Rci and VideoSrcInfo objects held here take part in
     * its serialization like any other non-transient field; both are null until set.
     */
    private Rci rci;
    private VideoSrcInfo videoSrcInfo;
    /**
     * One entry can contain further MallSpuInfo entries, each with its own subRvData, so code that
     * walks them recursively has to stop where a list is null.
     */
    private ArrayList<MallSpuInfo> subRvData;
    /**
     * Starts at 1, so an entry that never receives setIsSpuSize reads 1, not 0.
     */
    private int isSpuSize = 1;
    /**
     * isHasRelateColor returns true and isHasDiscountPrice returns false until their setters run.
     */
    private boolean hasRelateColor = true;
    private boolean hasDiscountPrice = false;
    /**
     * preview starts at 0 and bannerIndex at 1. These are the values getPreview and getBannerIndex
     * return for an entry built without setting them.
     */
    private int preview = 0;
    private int bannerIndex = 1;

    /**
     * uiType has no explicit start, so it reads 0 until setUiType is called.
     */
    private int uiType;
    /**
     * Starts as an empty string rather than null, so getSalePrice returns null only after null is
     * passed to setSalePrice.
     */
    private String salePrice = "";
    /**
     * Starts true. Its accessors are isSearchData and setSearchData, so bean-style tools see a
     * property named searchData while the field itself is named isSearchData.
     */
    private boolean isSearchData = true;

    public String getAppUrl() {
        return appUrl;
    }

    public int getBannerIndex() {
        return bannerIndex;
    }

    public String getBrandSuffix() {
        return brandSuffix;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getIconSrc() {
        return iconSrc;
    }

    public int getIsNewGoods() {
        return isNewGoods;
    }

    public int getIsSaleOut() {
        return isSaleOut;
    }

    public int getIsSpuSize() {
        return isSpuSize;
    }

    public int getIsSubscribe() {
        return isSubscribe;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public String getMarketingLabelImg() {
        return marketingLabelImg;
    }

    public String getMinSkuPrice() {
        return minSkuPrice;
    }

    public String getMinSkuPriceStr() {
        return minSkuPriceStr;
    }

    public String getMiniCoverImage() {
        return miniCoverImage;
    }

    /**
     * Exposes the field topicNewSubjectId under the swapped name newTopicSubjectId. Tools that go
     * by field names and tools that go by accessor names therefore see different property names.
     */
    public String getNewTopicSubjectId() {
        return topicNewSubjectId;
    }

    public int getPreview() {
        return preview;
    }

    public Rci getRci() {
        return rci;
    }

    public String getRelateColorCountDescription() {
        return relateColorCountDescription;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public int getShowStat() {
        return showStat;
    }

    public String getSkuImage() {
        return skuImage;
    }

    public String getSpuBrand() {
        return spuBrand;
    }

    public String getSpuId() {
        return spuId;
    }

    public String getSpuName() {
        return spuName;
    }

    public ArrayList<String> getSpuSlidingCoverImages() {
        return spuSlidingCoverImages;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public int getStockNum() {
        return stockNum;
    }

    /**
     * Returns the stored list itself, so changes made through it affect this entry.
     */
    public ArrayList<MallSpuInfo> getSubRvData() {
        return subRvData;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public int getSubscribeStatus() {
        return subscribeStatus;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getTopicImage() {
        return topicImage;
    }

    public int getType() {
        return type;
    }

    public int getUiType() {
        return uiType;
    }

    public VideoSrcInfo getVideoSrcInfo() {
        return videoSrcInfo;
    }

    public int getWillSellOut() {
        return willSellOut;
    }

    public int getWishStatus() {
        return wishStatus;
    }

    public boolean isHasDiscountPrice() {
        return hasDiscountPrice;
    }

    public boolean isHasRelateColor() {
        return hasRelateColor;
    }

    public boolean isSearchData() {
        return isSearchData;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public void setBannerIndex(int bannerIndex) {
        this.bannerIndex = bannerIndex;
    }

    public void setBrandSuffix(String brandSuffix) {
        this.brandSuffix = brandSuffix;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setHasDiscountPrice(boolean hasDiscountPrice) {
        this.hasDiscountPrice = hasDiscountPrice;
    }

    public void setHasRelateColor(boolean hasRelateColor) {
        this.hasRelateColor = hasRelateColor;
    }

    public void setIconSrc(String iconSrc) {
        this.iconSrc = iconSrc;
    }

    public void setIsNewGoods(int isNewGoods) {
        this.isNewGoods = isNewGoods;
    }

    public void setIsSaleOut(int isSaleOut) {
        this.isSaleOut = isSaleOut;
    }

    public void setIsSpuSize(int isSpuSize) {
        this.isSpuSize = isSpuSize;
    }

    public void setIsSubscribe(int isSubscribe) {
        this.isSubscribe = isSubscribe;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public void setMarketingLabelImg(String marketingLabelImg) {
        this.marketingLabelImg = marketingLabelImg;
    }

    public void setMinSkuPrice(String minSkuPrice) {
        this.minSkuPrice = minSkuPrice;
    }

    public void setMinSkuPriceStr(String minSkuPriceStr) {
        this.minSkuPriceStr = minSkuPriceStr;
    }

    public void setMiniCoverImage(String miniCoverImage) {
        this.miniCoverImage = miniCoverImage;
    }

    /**
     * Writes topicNewSubjectId, the same field that getNewTopicSubjectId reads.
     */
    public void setNewTopicSubjectId(String topicNewSubjectId) {
        this.topicNewSubjectId = topicNewSubjectId;
    }

    public void setPreview(int preview) {
        this.preview = preview;
    }

    public void setRci(Rci rci) {
        this.rci = rci;
    }

    public void setRelateColorCountDescription(String relateColorCountDescription) {
        this.relateColorCountDescription = relateColorCountDescription;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setSearchData(boolean searchData) {
        isSearchData = searchData;
    }

    public void setShowStat(int showStat) {
        this.showStat = showStat;
    }

    public void setSkuImage(String skuImage) {
        this.skuImage = skuImage;
    }

    public void setSpuBrand(String spuBrand) {
        this.spuBrand = spuBrand;
    }

    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    public void setSpuSlidingCoverImages(ArrayList<String> spuSlidingCoverImages) {
        this.spuSlidingCoverImages = spuSlidingCoverImages;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStockNum(int stockNum) {
        this.stockNum = stockNum;
    }

    /**
     * Stores the given list without copying it; later changes to the caller's list show through
     * getSubRvData.
     */
    public void setSubRvData(ArrayList<MallSpuInfo> subRvData) {
        this.subRvData = subRvData;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubscribeStatus(int subscribeStatus) {
        this.subscribeStatus = subscribeStatus;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setTopicImage(String topicImage) {
        this.topicImage = topicImage;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUiType(int uiType) {
        this.uiType = uiType;
    }

    public void setVideoSrcInfo(VideoSrcInfo videoSrcInfo) {
        this.videoSrcInfo = videoSrcInfo;
    }

    public void setWillSellOut(int willSellOut) {
        this.willSellOut = willSellOut;
    }

    public void setWishStatus(int wishStatus) {
        this.wishStatus = wishStatus;
    }
}
