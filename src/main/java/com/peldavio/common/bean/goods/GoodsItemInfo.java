/*
 * Describes a single purchasable SKU as a Serializable set of field accessors: identity (skuId,
 * spuId), display text and image, two price strings, quantity, delivery text and marketing label
 * fields. No method derives one field from another, so skuRmbPrice and skuRmbPriceStr, or
 * deliverDesc and deliverDescToast, hold whatever was last set on each and can disagree.
 */
package com.peldavio.common.bean.goods;

import java.io.Serializable;

/**
 * With no declared serialVersionUID, Java derives one from the class shape, so changing the field
 * set makes earlier serialized instances unreadable.
 */
public class GoodsItemInfo implements Serializable {
    /**
     * The explicit 0 equals Java's int default, so removing the initializer would not change
     * behaviour; 0 is what any instance built without setIsSizeSpu reports.
     */
    private int isSizeSpu = 0;//默认不是尺码Spu
    private String skuId;
    private String skuImg;
    private String skuRmbPriceStr;
    private String skuSpecs;
    private String spuId;
    private String spuName;
    private int totalNum;
    private String deliverDesc;//发货时间文案
    private String deliverDescToast;//发货时间文案弹窗
    private String designerName;
    private String brandSuffix;//品牌文案
    /**
     * skuInventoryType and jumpType are raw int codes with no checks in this class; an unset code
     * reads 0, which cannot be told apart from a 0 that was set.
     */
    private int skuInventoryType;//商品库存类型

    private int jumpType;//跳转类型
    /**
     * Both prices are Strings, so nothing here parses, formats or compares them; any arithmetic
     * must convert them first and handle null or non-numeric text.
     */
    private String skuRmbPrice;//价格

    private String skuDesc;
    private String marketingLabelImg;//营销标签图标
    private String immediatelyDeductContent;//营销减免金额文案
    /**
     * Like every reference field here, specsName is null until set, and its getter then returns
     * null rather than an empty string.
     */
    private String specsName;//规格名称
    public String getBrandSuffix() {
        return brandSuffix;
    }

    public String getDeliverDesc() {
        return deliverDesc;
    }

    public String getDeliverDescToast() {
        return deliverDescToast;
    }

    public String getDesignerName() {
        return designerName;
    }

    public String getImmediatelyDeductContent() {
        return immediatelyDeductContent;
    }

    public int getIsSizeSpu() {
        return isSizeSpu;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getMarketingLabelImg() {
        return marketingLabelImg;
    }

    public String getSkuDesc() {
        return skuDesc;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getSkuImg() {
        return skuImg;
    }

    public int getSkuInventoryType() {
        return skuInventoryType;
    }

    public String getSkuRmbPrice() {
        return skuRmbPrice;
    }

    public String getSkuRmbPriceStr() {
        return skuRmbPriceStr;
    }

    public String getSkuSpecs() {
        return skuSpecs;
    }

    public String getSpecsName() {
        return specsName;
    }

    public String getSpuId() {
        return spuId;
    }

    public String getSpuName() {
        return spuName;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setBrandSuffix(String brandSuffix) {
        this.brandSuffix = brandSuffix;
    }

    public void setDeliverDesc(String deliverDesc) {
        this.deliverDesc = deliverDesc;
    }

    public void setDeliverDescToast(String deliverDescToast) {
        this.deliverDescToast = deliverDescToast;
    }

    public void setDesignerName(String designerName) {
        this.designerName = designerName;
    }

    public void setImmediatelyDeductContent(String immediatelyDeductContent) {
        this.immediatelyDeductContent = immediatelyDeductContent;
    }

    public void setIsSizeSpu(int isSizeSpu) {
        this.isSizeSpu = isSizeSpu;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public void setMarketingLabelImg(String marketingLabelImg) {
        this.marketingLabelImg = marketingLabelImg;
    }

    public void setSkuDesc(String skuDesc) {
        this.skuDesc = skuDesc;
    }


    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSkuImg(String skuImg) {
        this.skuImg = skuImg;
    }

    public void setSkuInventoryType(int skuInventoryType) {
        this.skuInventoryType = skuInventoryType;
    }

    public void setSkuRmbPrice(String skuRmbPrice) {
        this.skuRmbPrice = skuRmbPrice;
    }

    public void setSkuRmbPriceStr(String skuRmbPriceStr) {
        this.skuRmbPriceStr = skuRmbPriceStr;
    }

    public void setSkuSpecs(String skuSpecs) {
        this.skuSpecs = skuSpecs;
    }

    public void setSpecsName(String specsName) {
        this.specsName = specsName;
    }

    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }
}
