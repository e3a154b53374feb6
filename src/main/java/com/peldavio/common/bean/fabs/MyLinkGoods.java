/*
 * Holds one goods entry tied to an order as flat getter and setter pairs. It mixes order fields
 * (orderId, orderTime, status, itemsId) with item fields (skuId, spuId, spuName, skuImg, price
 * text) and a list of RelationSpuList entries. No method reads another field, so nothing keeps
 * totalNum in step with relationSpuList, for example. The class is Serializable, and every setter
 * stores the given reference as is.
 */
package com.peldavio.common.bean.fabs;

import com.peldavio.common.bean.common.RelationSpuList;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Without a declared serialVersionUID, Java derives one from the class shape, so adding, removing
 * or retyping a field makes earlier serialized instances unreadable.
 */
public class MyLinkGoods  implements Serializable {
    private String brandSuffix;//品牌
    private String desc; //展示文案
    private String designerName; //设计师
    /**
     * eval, itemType, status and type are raw int codes; an unset one reads as 0, so 0 cannot be
     * told apart from a missing value.
     */
    private int eval; // 是否评论
    private int itemType; // 信息类型
    private String orderId;
    private String orderTime; // 订单时间
    private int status;//订单状态
    private int totalNum; // 商品数量
    private int type;//类型
    private String contId;
    private String  skuId; // skuid（商品id）
    private String spuId; // 商品id
    private String  spuName; // 商品名字
    private String skuImg; // 商品图片
    private String skuSpecs;
    private String  skuRmbPriceStr; // 商品价格
    private String itemsId;// 订单详情id
    /**
     * Boxed Boolean, so it is null until set; unboxing getShowLine() into a boolean, as in an if
     * test, then throws NullPointerException.
     */
    private Boolean showLine;
    private int isSizeSpu;
    /**
     * Declared as ArrayList rather than List, so the setter accepts only an ArrayList; Java
     * serialization of this object succeeds only if every element is itself serializable.
     */
    private ArrayList<RelationSpuList> relationSpuList; //关联商品

    public String getBrandSuffix() {
        return brandSuffix;
    }

    public String getContId() {
        return contId;
    }

    public String getDesc() {
        return desc;
    }

    public String getDesignerName() {
        return designerName;
    }

    public int getEval() {
        return eval;
    }

    public int getIsSizeSpu() {
        return isSizeSpu;
    }

    public int getItemType() {
        return itemType;
    }

    public String getItemsId() {
        return itemsId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public ArrayList<RelationSpuList> getRelationSpuList() {
        return relationSpuList;
    }

    public Boolean getShowLine() {
        return showLine;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getSkuImg() {
        return skuImg;
    }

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

    public int getStatus() {
        return status;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public int getType() {
        return type;
    }

    public void setBrandSuffix(String brandSuffix) {
        this.brandSuffix = brandSuffix;
    }

    public void setContId(String contId) {
        this.contId = contId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDesignerName(String designerName) {
        this.designerName = designerName;
    }

    public void setEval(int eval) {
        this.eval = eval;
    }

    public void setIsSizeSpu(int isSizeSpu) {
        this.isSizeSpu = isSizeSpu;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setItemsId(String itemsId) {
        this.itemsId = itemsId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to it show up here.
     */
    public void setRelationSpuList(ArrayList<RelationSpuList> relationSpuList) {
        this.relationSpuList = relationSpuList;
    }

    public void setShowLine(Boolean showLine) {
        this.showLine = showLine;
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

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public void setType(int type) {
        this.type = type;
    }
}
