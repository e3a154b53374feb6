/*
 * Describes one ordered goods line as flat String and int fields with plain accessors. Every
 * setter stores its argument unchanged and checks nothing, so nulls and any int values pass
 * straight through. Implementing Serializable lets instances go through Java serialization, which
 * works here because every field is a String or an int.
 */
package com.peldavio.common.bean.mall.order;

import java.io.Serializable;

public class OrderGoodsItemnfo implements Serializable {

    private String brandSuffix;

    private String contDesc;

    /**
     * contFlag is a plain int with no link in this class to contDesc or contId; setting one never
     * changes the others.
     */
    private int contFlag;
    /**
     * Unlike the other String fields, which start null, contId starts as an empty string, so
     * getContId returns non-null until setContId is given null.
     */
    private String contId = "";

    /**
     * itemsStatus holds whatever int the setter receives; this class defines no allowed range.
     */
    private int itemsStatus;

    private String designerName;
    /**
     * Stored as an int, not a boolean, so any value given to setIsSizeSpu is kept as is.
     */
    private int isSizeSpu;
    //주문 항목 ID
    private String itemsId;
    //订单ID
    private String orderId;
    //订单时间
    private String orderTime;

    private String skuDesc;

    private String skuId;
    //商品图片
    private String skuImg;

    //价格
    private String skuRmbPriceStr;

    private String skuSpecs;

    private String spuId;
    private String spuName;

    //数量
    private int totalNum;

    public String getBrandSuffix() {
        return brandSuffix;
    }

    public String getContDesc() {
        return contDesc;
    }

    public int getContFlag() {
        return contFlag;
    }

    public String getContId() {
        return contId;
    }

    public String getDesignerName() {
        return designerName;
    }

    public int getIsSizeSpu() {
        return isSizeSpu;
    }

    public String getItemsId() {
        return itemsId;
    }

    public int getItemsStatus() {
        return itemsStatus;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderTime() {
        return orderTime;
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

    /**
     * The price comes back as the stored text, not a number, so any arithmetic needs the caller to
     * parse it.
     */
    public String getSkuRmbPriceStr() {
        return skuRmbPriceStr;
    }

    public String getSkuSpecs() {
        return skuSpecs;
    }

    public String getSpuId() {
        return spuId;
    }

    public String getSpuName() {
        return spuName;
    }

    /**
     * Returns the int quantity as stored, which is 0 if it was never set.
     */
    public int getTotalNum() {
        return totalNum;
    }

    public void setBrandSuffix(String brandSuffix) {
        this.brandSuffix = brandSuffix;
    }

    public void setContDesc(String contDesc) {
        this.contDesc = contDesc;
    }

    public void setContFlag(int contFlag) {
        this.contFlag = contFlag;
    }

    public void setContId(String contId) {
        this.contId = contId;
    }

    public void setDesignerName(String designerName) {
        this.designerName = designerName;
    }

    public void setIsSizeSpu(int isSizeSpu) {
        this.isSizeSpu = isSizeSpu;
    }

    public void setItemsId(String itemsId) {
        this.itemsId = itemsId;
    }

    public void setItemsStatus(int itemsStatus) {
        this.itemsStatus = itemsStatus;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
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

    public void setSkuRmbPriceStr(String skuRmbPriceStr) {
        this.skuRmbPriceStr = skuRmbPriceStr;
    }

    public void setSkuSpecs(String skuSpecs) {
        this.skuSpecs = skuSpecs;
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
