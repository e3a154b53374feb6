/*
 * Holds the data of one order as a serializable bean: delivery address, totals, card balance,
 * points, coupon, gift groups, sold-out ids and payment choices, all in private fields behind
 * plain getters and setters. No method computes, checks or converts anything, so each value reads
 * back exactly as last set. Unset fields keep Java defaults: 0 for the int and long fields, and
 * null for cardBalance, the strings and the lists. The one shared state is the coupon id, because
 * getCouponId/setCouponId and getReceiveId/setReceiveId all read and write the same receiveId
 * field, and no call order is required.
 */
package com.peldavio.common.bean.order;

import com.peldavio.common.bean.goods.GoodsItemInfo;
import com.peldavio.common.bean.mall.MarketingLabel;
import com.peldavio.common.bean.mall.order.ItemAndCouponMoneyData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The class implements Serializable without declaring a serialVersionUID, so Java derives the id
 * from the class structure. Adding, removing or retyping a field changes that id, and streams
 * written before the change will no longer read back. Every non-transient field type, including
 * PackVo and the element types of the lists, must also be serializable for writeObject to succeed.
 */
public class OrderInfo implements Serializable {

    /**
     * This is a boxed Float, unlike the int balance fields beside it, so it can be null. Unboxing
     * the result of getCardBalance into a float throws NullPointerException when nothing was set.
     */
    private Float cardBalance;//合理范围内可以使用的余额
    /**
     * It is set independently of cardBalance, and nothing in the class keeps the text and the
     * number in step, so the two can disagree if only one of them is written.
     */
    private String cardBalanceStr;
    /**
     * It is an int, so it holds whole units only, while cardBalance is a Float. No code here
     * relates this value to cardBalance or to cardBalanceUnavailable.
     */
    private int cardBalanceAvailable;//合理范围内可以使用的余额
    private String cardBalanceAvailableStr;
    private int cardBalanceUnavailable;//限额可以使用的余额
    private String cardUnavailableToast;//限额可为null
    private String cardBalanceUnavailableStr;
    private String availablePointDesc;
    private int cipherPoint;//密钥积分(限制))
    private String consigneeName;
    private String consigneePhone;
    private String county;
    private int availablePoint;
    private String addressId;
    private String shippingAddress;
    private String countryCode;
    private String detailAddress;
    /**
     * This is the only long among the amount fields, while realPayMoney, couponValue and the point
     * fields are int. Copying a value above Integer.MAX_VALUE (2147483647) from here into one of
     * them overflows to a negative number.
     */
    private long totalPriceRmb;
    /**
     * totalPriceRmbStr and totalRmbPriceStr on the next line are two distinct fields with their
     * own accessors. Setting one leaves the other unchanged, so check which name a caller reads.
     */
    private String totalPriceRmbStr;
    private String totalRmbPriceStr;
    private String city;
    private String orderId;
    private String uid;
    private String province;
    private int point;//代表积分
    /**
     * This list and orderActGiftItemsGroup hold the same element type but are separate references.
     * Gift groups do not appear here unless a caller puts them in this list as well.
     */
    private ArrayList<OrderItemsGroup> orderItemsGroup;
    private ArrayList<OrderItemsGroup> orderActGiftItemsGroup;//赠品
    /**
     * It is declared as List rather than ArrayList like the other collections, so any List
     * implementation, including an unmodifiable one, can be stored and is returned unchanged by
     * getOrderItems.
     */
    private List<GoodsItemInfo> orderItems;
    private PackVo packVo;
    /**
     * Sold-out ids are kept in two separate lists, this one for spu ids and the next for sku ids.
     * Both start null, so callers need a null check before iterating.
     */
    private ArrayList<String> saleOutSpuIds;
    private ArrayList<String> saleOutSkuIds;
    private String couponTitle;
    /**
     * This field is also reached through getCouponId and setCouponId, so the two accessor pairs
     * are aliases. For example, setCouponId("a") followed by getReceiveId() returns "a".
     */
    private String receiveId;// 代表优惠券id
    /**
     * Like the other int fields, it reads 0 both when the value is zero and when it was never set.
     * The bean cannot tell these two cases apart.
     */
    private int couponValue;
    private int couponCnt;
    private ArrayList<OrderActGift> orderActGifts;//活动赠品
    /**
     * This is an int flag rather than a boolean. The class gives its values no meaning and stores
     * whatever int is set.
     */
    private int showCoupon;
    private ArrayList<MarketingLabel> salePrice;
    private int personalPoint;
    private int realPayMoney;
    private int realPayPoint;
    private int timeoutDuration;
    private ArrayList<OrderDetailsBean.Payment> payment;
    private int acquirePoint;//获取积分
    private String acquirePointDesc;
    private int payStatus;
    private String serviceDesc;
    private int pointModeStatus;
    private String pointModeTitle;
    private String pointModeLabel;
    private String pointModelColor;
    private String activityNewUserDesc;
    private String activityNewUserToast;   // 新人专区不能使用 弹框toast
    private ArrayList<ItemAndCouponMoneyData> itemAndCouponMoneyList;   // 子项金额展示 and 使用优惠券过后金额展示

    public int getAcquirePoint() {
        return acquirePoint;
    }

    public void setAcquirePoint(int acquirePoint) {
        this.acquirePoint = acquirePoint;
    }

    public String getServiceDesc() {
        return serviceDesc;
    }

    public void setServiceDesc(String serviceDesc) {
        this.serviceDesc = serviceDesc;
    }

    public String getActivityNewUserDesc() {
        return activityNewUserDesc;
    }

    public void setActivityNewUserDesc(String activityNewUserDesc) {
        this.activityNewUserDesc = activityNewUserDesc;
    }

    public String getActivityNewUserToast() {
        return activityNewUserToast;
    }

    public void setActivityNewUserToast(String activityNewUserToast) {
        this.activityNewUserToast = activityNewUserToast;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this bean.
     */
    public ArrayList<ItemAndCouponMoneyData> getItemAndCouponMoneyList() {
        return itemAndCouponMoneyList;
    }

    /**
     * Stores the caller's list reference as given, so later changes the caller makes to that list
     * show up here too.
     */
    public void setItemAndCouponMoneyList(ArrayList<ItemAndCouponMoneyData> itemAndCouponMoneyList) {
        this.itemAndCouponMoneyList = itemAndCouponMoneyList;
    }

    public String getAcquirePointDesc() {
        return acquirePointDesc;
    }

    public void setAcquirePointDesc(String acquirePointDesc) {
        this.acquirePointDesc = acquirePointDesc;
    }

    public ArrayList<OrderDetailsBean.Payment> getPayment() {
        return payment;
    }

    public void setPayment(ArrayList<OrderDetailsBean.Payment> payment) {
        this.payment = payment;
    }

    public String getPointModeTitle() {
        return pointModeTitle;
    }

    public void setPointModeTitle(String pointModeTitle) {
        this.pointModeTitle = pointModeTitle;
    }

    public String getPointModelColor() {
        return pointModelColor;
    }

    public void setPointModelColor(String pointModelColor) {
        this.pointModelColor = pointModelColor;
    }

    public String getPointModeLabel() {
        return pointModeLabel;
    }

    public void setPointModeLabel(String pointModeLabel) {
        this.pointModeLabel = pointModeLabel;
    }

    public int getPointModeStatus() {
        return pointModeStatus;
    }

    public void setPointModeStatus(int pointModeStatus) {
        this.pointModeStatus = pointModeStatus;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public int getTimeoutDuration() {
        return timeoutDuration;
    }

    public void setTimeoutDuration(int timeoutDuration) {
        this.timeoutDuration = timeoutDuration;
    }

    public int getRealPayPoint() {
        return realPayPoint;
    }

    public void setRealPayPoint(int realPayPoint) {
        this.realPayPoint = realPayPoint;
    }

    public int getRealPayMoney() {
        return realPayMoney;
    }

    public void setRealPayMoney(int realPayMoney) {
        this.realPayMoney = realPayMoney;
    }

    public int getPersonalPoint() {
        return personalPoint;
    }

    public void setPersonalPoint(int personalPoint) {
        this.personalPoint = personalPoint;
    }

    public int getShowCoupon() {
        return showCoupon;
    }

    public void setShowCoupon(int showCoupon) {
        this.showCoupon = showCoupon;
    }

    public ArrayList<OrderActGift> getOrderActGifts() {
        return orderActGifts;
    }

    public void setOrderActGifts(ArrayList<OrderActGift> orderActGifts) {
        this.orderActGifts = orderActGifts;
    }

    public int getCouponCnt() {
        return couponCnt;
    }

    public void setCouponCnt(int couponCnt) {
        this.couponCnt = couponCnt;
    }

    public int getCouponValue() {
        return couponValue;
    }

    public void setCouponValue(int couponValue) {
        this.couponValue = couponValue;
    }

    public String getCouponTitle() {
        return couponTitle;
    }

    public void setCouponTitle(String couponTitle) {
        this.couponTitle = couponTitle;
    }

    /**
     * This is an alias of getReceiveId: it returns the same receiveId field, so both getters give
     * the same value.
     */
    public String getCouponId() {
        return receiveId;
    }

    /**
     * Writes receiveId, the same field that setReceiveId writes, so whichever of the two is called
     * last wins.
     */
    public void setCouponId(String couponId) {
        this.receiveId = couponId;
    }

    public String getReceiveId() {
        return receiveId;
    }

    public void setReceiveId(String receiveId) {
        this.receiveId = receiveId;
    }

    public ArrayList<String> getSaleOutSpuIds() {
        return saleOutSpuIds;
    }

    public void setSaleOutSpuIds(ArrayList<String> saleOutSpuIds) {
        this.saleOutSpuIds = saleOutSpuIds;
    }

    public ArrayList<String> getSaleOutSkuIds() {
        return saleOutSkuIds;
    }

    public void setSaleOutSkuIds(ArrayList<String> saleOutSkuIds) {
        this.saleOutSkuIds = saleOutSkuIds;
    }

    public PackVo getPackVo() {
        return packVo;
    }

    public void setPackVo(PackVo packVo) {
        this.packVo = packVo;
    }

    public Float getCardBalance() {
        return cardBalance;
    }

    public void setCardBalance(Float cardBalance) {
        this.cardBalance = cardBalance;
    }

    public String getCardBalanceStr() {
        return cardBalanceStr;
    }

    public void setCardBalanceStr(String cardBalanceStr) {
        this.cardBalanceStr = cardBalanceStr;
    }

    public int getCardBalanceAvailable() {
        return cardBalanceAvailable;
    }

    public void setCardBalanceAvailable(int cardBalanceAvailable) {
        this.cardBalanceAvailable = cardBalanceAvailable;
    }

    public String getCardBalanceAvailableStr() {
        return cardBalanceAvailableStr;
    }

    public void setCardBalanceAvailableStr(String cardBalanceAvailableStr) {
        this.cardBalanceAvailableStr = cardBalanceAvailableStr;
    }

    public int getCardBalanceUnavailable() {
        return cardBalanceUnavailable;
    }

    public void setCardBalanceUnavailable(int cardBalanceUnavailable) {
        this.cardBalanceUnavailable = cardBalanceUnavailable;
    }

    public String getCardBalanceUnavailableStr() {
        return cardBalanceUnavailableStr;
    }

    public void setCardBalanceUnavailableStr(String cardBalanceUnavailableStr) {
        this.cardBalanceUnavailableStr = cardBalanceUnavailableStr;
    }

    public String getCardUnavailableToast() {
        return cardUnavailableToast;
    }

    public void setCardUnavailableToast(String cardUnavailableToast) {
        this.cardUnavailableToast = cardUnavailableToast;
    }

    public String getAvailablePointDesc() {
        return availablePointDesc;
    }

    public void setAvailablePointDesc(String availablePointDesc) {
        this.availablePointDesc = availablePointDesc;
    }

    public int getCipherPoint() {
        return cipherPoint;
    }

    public void setCipherPoint(int cipherPoint) {
        this.cipherPoint = cipherPoint;
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public void setConsigneeName(String consigneeName) {
        this.consigneeName = consigneeName;
    }

    public String getConsigneePhone() {
        return consigneePhone;
    }

    public void setConsigneePhone(String consigneePhone) {
        this.consigneePhone = consigneePhone;
    }

    public int getAvailablePoint() {
        return availablePoint;
    }

    public void setAvailablePoint(int availablePoint) {
        this.availablePoint = availablePoint;
    }

    public String getShippingAddress() {
        return shippingAddress;
    }

    public void setShippingAddress(String shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public String getTotalRmbPriceStr() {
        return totalRmbPriceStr;
    }

    public void setTotalRmbPriceStr(String totalRmbPriceStr) {
        this.totalRmbPriceStr = totalRmbPriceStr;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public String getTotalPriceRmbStr() {
        return totalPriceRmbStr;
    }

    public void setTotalPriceRmbStr(String totalPriceRmbStr) {
        this.totalPriceRmbStr = totalPriceRmbStr;
    }

    public long getTotalPriceRmb() {
        return totalPriceRmb;
    }

    public void setTotalPriceRmb(long totalPriceRmb) {
        this.totalPriceRmb = totalPriceRmb;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public ArrayList<OrderItemsGroup> getOrderItemsGroup() {
        return orderItemsGroup;
    }

    public void setOrderItemsGroup(ArrayList<OrderItemsGroup> orderItemsGroup) {
        this.orderItemsGroup = orderItemsGroup;
    }

    public List<GoodsItemInfo> getOrderItems() {
        return orderItems;
    }

    public void setOrderItems(List<GoodsItemInfo> orderItems) {
        this.orderItems = orderItems;
    }

    public int getPoint() {
        return point;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Returns null until setOrderActGiftItemsGroup is called, because the field has no
     * initializer.
     */
    public ArrayList<OrderItemsGroup> getOrderActGiftItemsGroup() {
        return orderActGiftItemsGroup;
    }

    public void setOrderActGiftItemsGroup(ArrayList<OrderItemsGroup> orderActGiftItemsGroup) {
        this.orderActGiftItemsGroup = orderActGiftItemsGroup;
    }
}
