/*
 * Holds one order entry as a Serializable data object: order identity and time, status, money both
 * as raw ints and as preformatted text, point counts, and related collections of designers, goods
 * and order items. Accessors only read and write fields, so nothing here derives one field from
 * another or checks that they agree. Collections are stored and returned by reference, so a list
 * changed through a getter changes this object.
 */
package com.peldavio.common.bean.mall.order;

import com.peldavio.common.bean.designer.DesignerItemInfo;
import com.peldavio.common.bean.mall.MallSpuInfo;
import com.peldavio.common.bean.order.OrderItemInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializing an instance also serializes its lists and orderItem, so when those fields hold
 * elements, DesignerItemInfo, MallSpuInfo and OrderItemInfo must be Serializable too, or writing
 * fails with NotSerializableException.
 */
public class OrdersItemInfo implements Serializable {

    // 获得积分
    private int acquirePoint;
    private String delayedPointDesc;
    // 设计师关联信息
    private ArrayList<DesignerItemInfo> designerItemInfos;
    private int from;
    // 订单关联商品
    private ArrayList<MallSpuInfo> goodsVos;
    // 列表类型
    private int itemType = 0;
    /**
     * jumpType and from are plain ints left at 0 until set; this class gives no meaning to their
     * values.
     */
    private int jumpType;
    private String likeTitle;
    // 物流id
    private String logisticsId;
    // 订单id
    private String orderId;
    // 单个订单
    private OrderItemInfo orderItem;
    // 订单细项
    private List<OrderItemInfo> orderItems;
    // 订单总价 格式化价格
    private String orderRmbPriceStr;
    // 订单状态
    private int orderStatus;
    // 下单时间
    private String orderTime;
    /**
     * partialDelivery is an int, not a boolean, so any value sent is kept unchanged.
     */
    private int partialDelivery;
    // 实付金额
    private int realPayMoney;
    // 实付金额 格式化价格
    private String realPayMoneyStr;
    // 实付积分
    private int realPayPoint;
    //shopName
    private String shopName;
    // 总价 格式化价格
    private String totalRmbPriceStr;
    // 总数量
    private int totalSkuNum;
    // uid
    private String uid;
    /**
     * A count that is never derived from orderItems; it changes only through its setter.
     */
    private int waitingReceiveItemsCount;

    // 是否是无数据填充
    private boolean isNoData = false;


    public int getAcquirePoint() {
        return acquirePoint;
    }

    public String getDelayedPointDesc() {
        return delayedPointDesc;
    }

    public ArrayList<DesignerItemInfo> getDesignerItemInfos() {
        return designerItemInfos;
    }

    public int getFrom() {
        return from;
    }

    /**
     * Returns the stored list, which stays null if setGoodsVos was never called; no empty list is
     * created up front.
     */
    public ArrayList<MallSpuInfo> getGoodsVos() {
        return goodsVos;
    }

    /**
     * Defaults to 0 until setItemType is called.
     */
    public int getItemType() {
        return itemType;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getLikeTitle() {
        return likeTitle;
    }

    public String getLogisticsId() {
        return logisticsId;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * orderItem and orderItems are separate fields; setting one leaves the other untouched, so a
     * caller must fill whichever one its view reads.
     */
    public OrderItemInfo getOrderItem() {
        return orderItem;
    }

    /**
     * May be null for the same reason as goodsVos, so callers iterating it need a null check.
     */
    public List<OrderItemInfo> getOrderItems() {
        return orderItems;
    }

    public String getOrderRmbPriceStr() {
        return orderRmbPriceStr;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public int getPartialDelivery() {
        return partialDelivery;
    }

    /**
     * The int amount and realPayMoneyStr are set independently; updating one does not reformat or
     * recompute the other.
     */
    public int getRealPayMoney() {
        return realPayMoney;
    }

    public String getRealPayMoneyStr() {
        return realPayMoneyStr;
    }

    public int getRealPayPoint() {
        return realPayPoint;
    }

    public String getShopName() {
        return shopName;
    }

    public String getTotalRmbPriceStr() {
        return totalRmbPriceStr;
    }

    public int getTotalSkuNum() {
        return totalSkuNum;
    }

    public String getUid() {
        return uid;
    }

    public int getWaitingReceiveItemsCount() {
        return waitingReceiveItemsCount;
    }

    /**
     * The accessor pair is isNoData and setNoData, so bean-style tools see a property named noData
     * rather than isNoData; the field starts false.
     */
    public boolean isNoData() {
        return isNoData;
    }

    public void setAcquirePoint(int acquirePoint) {
        this.acquirePoint = acquirePoint;
    }

    public void setDelayedPointDesc(String delayedPointDesc) {
        this.delayedPointDesc = delayedPointDesc;
    }

    public void setDesignerItemInfos(ArrayList<DesignerItemInfo> designerItemInfos) {
        this.designerItemInfos = designerItemInfos;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public void setGoodsVos(ArrayList<MallSpuInfo> goodsVos) {
        this.goodsVos = goodsVos;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public void setLikeTitle(String likeTitle) {
        this.likeTitle = likeTitle;
    }

    public void setLogisticsId(String logisticsId) {
        this.logisticsId = logisticsId;
    }

    public void setNoData(boolean isNoData) {
        this.isNoData = isNoData;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderItem(OrderItemInfo orderItem) {
        this.orderItem = orderItem;
    }

    public void setOrderItems(List<OrderItemInfo> orderItems) {
        this.orderItems = orderItems;
    }

    public void setOrderRmbPriceStr(String orderRmbPriceStr) {
        this.orderRmbPriceStr = orderRmbPriceStr;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setPartialDelivery(int partialDelivery) {
        this.partialDelivery = partialDelivery;
    }

    public void setRealPayMoney(int realPayMoney) {
        this.realPayMoney = realPayMoney;
    }

    public void setRealPayMoneyStr(String realPayMoneyStr) {
        this.realPayMoneyStr = realPayMoneyStr;
    }

    public void setRealPayPoint(int realPayPoint) {
        this.realPayPoint = realPayPoint;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setTotalRmbPriceStr(String totalRmbPriceStr) {
        this.totalRmbPriceStr = totalRmbPriceStr;
    }

    public void setTotalSkuNum(int totalSkuNum) {
        this.totalSkuNum = totalSkuNum;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setWaitingReceiveItemsCount(int waitingReceiveItemsCount) {
        this.waitingReceiveItemsCount = waitingReceiveItemsCount;
    }
}
