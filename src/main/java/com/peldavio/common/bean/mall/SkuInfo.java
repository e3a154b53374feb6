/*
 * Holds one SKU of a product as a Serializable data bean. It carries ids and codes, names and
 * brand, size and spec text, image strings, price strings, stock counts, and several delivery and
 * sell-out message strings. The getters and setters only store and return values; nothing is
 * computed, checked or kept in sync between fields. Ints read 0 and strings read null until set.
 */
package com.peldavio.common.bean.mall;

import java.io.Serializable;

/**
 * sku信息
 */
public class SkuInfo implements Serializable {

    /**
     * brandSuffix, spuBrand, spuId and spuName share names with MallSpuInfo fields but are
     * separate values. Nothing here links a SkuInfo to a MallSpuInfo.
     */
    private String brandSuffix;
    private String combinationRemark;
    private String combinationToast;
    /**
     * deductionRmb, priceRmb and priceRmbStr are stored as strings. No arithmetic or formatting
     * happens here, so each getter returns exactly what its setter received.
     */
    private String deductionRmb;
    /**
     * The four delivery and sell-out texts (deliverDesc, deliverDescIgnoreWillSellOut,
     * deliverDescToast and willSellOutDesc) are independent; setting one leaves the others
     * unchanged.
     */
    private String deliverDesc;
    private String deliverDescIgnoreWillSellOut;

    /**
     * skuImg here and skuImage further down are two distinct fields with their own accessors, so a
     * value set through one cannot be read through the other.
     */
    private String skuImg;
    /**
     * skuNum and stockNum are also separate ints. Each reads 0 until its setter runs, and neither
     * is checked for negative values.
     */
    private int skuNum;
    private String specsValName1;

    private String desc;
    /**
     * gift and isSizeSpu are ints rather than booleans and accept any value. isSizeSpu orders its
     * words differently from isSpuSize in MallSpuInfo, and unlike that field it starts at 0.
     */
    private int gift;
    private int isSizeSpu;
    private String priceRmb;
    private String priceRmbStr;
    private int showStat;
    private String sizeDesc;
    private String skuCode;
    private String skuId;
    private String skuImage;
    /**
     * An unchecked int that reads 0 until set.
     */
    private int skuInventoryType;
    private String spuBrand;
    private String spuId;
    private String spuName;
    private String standardFormatSize;
    private int stockNum;
    private String deliverDescToast;
    private String willSellOutDesc;

    public String getBrandSuffix() {
        return brandSuffix;
    }

    public String getCombinationRemark() {
        return combinationRemark;
    }

    public String getCombinationToast() {
        return combinationToast;
    }

    public String getDeductionRmb() {
        return deductionRmb;
    }

    public String getDeliverDesc() {
        return deliverDesc;
    }

    public String getDeliverDescIgnoreWillSellOut() {
        return deliverDescIgnoreWillSellOut;
    }

    public String getDeliverDescToast() {
        return deliverDescToast;
    }

    public String getDesc() {
        return desc;
    }

    public int getGift() {
        return gift;
    }

    public int getIsSizeSpu() {
        return isSizeSpu;
    }

    public String getPriceRmb() {
        return priceRmb;
    }

    public String getPriceRmbStr() {
        return priceRmbStr;
    }

    public int getShowStat() {
        return showStat;
    }

    public String getSizeDesc() {
        return sizeDesc;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getSkuImage() {
        return skuImage;
    }

    public String getSkuImg() {
        return skuImg;
    }

    public int getSkuInventoryType() {
        return skuInventoryType;
    }

    public int getSkuNum() {
        return skuNum;
    }

    public String getSpecsValName1() {
        return specsValName1;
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

    public String getStandardFormatSize() {
        return standardFormatSize;
    }

    public int getStockNum() {
        return stockNum;
    }

    public String getWillSellOutDesc() {
        return willSellOutDesc;
    }

    public void setBrandSuffix(String brandSuffix) {
        this.brandSuffix = brandSuffix;
    }

    public void setCombinationRemark(String combinationRemark) {
        this.combinationRemark = combinationRemark;
    }

    public void setCombinationToast(String combinationToast) {
        this.combinationToast = combinationToast;
    }

    public void setDeductionRmb(String deductionRmb) {
        this.deductionRmb = deductionRmb;
    }

    public void setDeliverDesc(String deliverDesc) {
        this.deliverDesc = deliverDesc;
    }

    public void setDeliverDescIgnoreWillSellOut(String deliverDescIgnoreWillSellOut) {
        this.deliverDescIgnoreWillSellOut = deliverDescIgnoreWillSellOut;
    }

    public void setDeliverDescToast(String deliverDescToast) {
        this.deliverDescToast = deliverDescToast;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setGift(int gift) {
        this.gift = gift;
    }

    public void setIsSizeSpu(int isSizeSpu) {
        this.isSizeSpu = isSizeSpu;
    }

    public void setPriceRmb(String priceRmb) {
        this.priceRmb = priceRmb;
    }

    public void setPriceRmbStr(String priceRmbStr) {
        this.priceRmbStr = priceRmbStr;
    }

    public void setShowStat(int showStat) {
        this.showStat = showStat;
    }

    public void setSizeDesc(String sizeDesc) {
        this.sizeDesc = sizeDesc;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSkuImage(String skuImage) {
        this.skuImage = skuImage;
    }

    public void setSkuImg(String skuImg) {
        this.skuImg = skuImg;
    }

    public void setSkuInventoryType(int skuInventoryType) {
        this.skuInventoryType = skuInventoryType;
    }

    public void setSkuNum(int skuNum) {
        this.skuNum = skuNum;
    }

    public void setSpecsValName1(String specsValName1) {
        this.specsValName1 = specsValName1;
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

    public void setStandardFormatSize(String standardFormatSize) {
        this.standardFormatSize = standardFormatSize;
    }

    public void setStockNum(int stockNum) {
        this.stockNum = stockNum;
    }

    public void setWillSellOutDesc(String willSellOutDesc) {
        this.willSellOutDesc = willSellOutDesc;
    }
}
