/*
 * Holds one order-status result: reward points, coupon and cipher details, the amount to pay as
 * both an int and a string, the order id and status code, a PaySignVo, an OrderInfo and a list of
 * OrderDetailsBean.Payment price lines. It only stores values and no method computes or checks
 * anything, so related fields stay in step only if the caller sets each of them.
 */
package com.peldavio.common.bean.order;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Implements Serializable, so writing an instance with Java serialization succeeds only if the
 * objects held in paySignVo, orderInfo and each priceDetailList entry are serializable too;
 * otherwise a NotSerializableException is thrown at write time.
 */
public class OrderStatusInfo implements Serializable {
    /**
     * 可获得积分
     */
    private int acquirePoint;
    /**
     * 改变价格提示
     */
    private String changeMsg;
    /**
     * 是否有可用优惠券
     */
    private boolean hasAvailableCoupon;
    /**
     * 优惠券Id
     */
    private long couponId;
    /**
     * 优惠卷名称
     */
    private String cipherName;
    /**
     * 优惠券Msg
     */
    private String cipherMsg;
    /**
     * cipherId is a String while couponId is a long; no code here converts between them.
     */
    private String cipherId;
    private String cipherGift;
    /**
     * cipherPoint is a float, unlike acquirePoint, which is an int; the two are set independently.
     */
    private float cipherPoint;
    /**
     * 返回使用优惠券 Msg
     */
    private String backUsedCipherMsg = "";
    /**
     * 优惠券使用规则
     */
    private String cipherTips;
    /**
     * 当前优惠券状态
     */
    private int enable;
    private String payMoneyStr;
    /**
     * payMoney is kept apart from payMoneyStr; setPayMoney does not update the string, so callers
     * that show the text must set it as well.
     */
    private int payMoney;
    private String orderId;
    private int orderStatus;
    private PaySignVo paySignVo;
    private OrderInfo orderInfo;
    /**
     * Starts as an empty list, so getPriceDetailList returns an empty list rather than null until
     * setPriceDetailList replaces it.
     */
    private ArrayList<OrderDetailsBean.Payment> priceDetailList = new ArrayList<>();

    public int getAcquirePoint() {
        return acquirePoint;
    }

    /**
     * Returns the empty string, not null, when setBackUsedCipherMsg has never been called, because
     * the field is initialised to "".
     */
    public String getBackUsedCipherMsg() {
        return backUsedCipherMsg;
    }

    public String getChangeMsg() {
        return changeMsg;
    }

    public String getCipherGift() {
        return cipherGift;
    }

    public String getCipherId() {
        return cipherId;
    }

    public String getCipherMsg() {
        return cipherMsg;
    }

    public String getCipherName() {
        return cipherName;
    }

    public float getCipherPoint() {
        return cipherPoint;
    }

    public String getCipherTips() {
        return cipherTips;
    }

    public long getCouponId() {
        return couponId;
    }

    public int getEnable() {
        return enable;
    }

    public String getOrderId() {
        return orderId;
    }

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public int getPayMoney() {
        return payMoney;
    }

    public String getPayMoneyStr() {
        return payMoneyStr;
    }

    public PaySignVo getPaySignVo() {
        return paySignVo;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this object's price details.
     */
    public ArrayList<OrderDetailsBean.Payment> getPriceDetailList() {
        return priceDetailList;
    }

    public boolean isHasAvailableCoupon() {
        return hasAvailableCoupon;
    }

    public void setAcquirePoint(int acquirePoint) {
        this.acquirePoint = acquirePoint;
    }

    public void setBackUsedCipherMsg(String backUsedCipherMsg) {
        this.backUsedCipherMsg = backUsedCipherMsg;
    }

    public void setChangeMsg(String changeMsg) {
        this.changeMsg = changeMsg;
    }

    public void setCipherGift(String cipherGift) {
        this.cipherGift = cipherGift;
    }

    public void setCipherId(String cipherId) {
        this.cipherId = cipherId;
    }

    public void setCipherMsg(String cipherMsg) {
        this.cipherMsg = cipherMsg;
    }

    public void setCipherName(String cipherName) {
        this.cipherName = cipherName;
    }

    public void setCipherPoint(float cipherPoint) {
        this.cipherPoint = cipherPoint;
    }

    public void setCipherTips(String cipherTips) {
        this.cipherTips = cipherTips;
    }

    public void setCouponId(long couponId) {
        this.couponId = couponId;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public void setHasAvailableCoupon(boolean hasAvailableCoupon) {
        this.hasAvailableCoupon = hasAvailableCoupon;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPayMoney(int payMoney) {
        this.payMoney = payMoney;
    }

    public void setPayMoneyStr(String payMoneyStr) {
        this.payMoneyStr = payMoneyStr;
    }

    public void setPaySignVo(PaySignVo paySignVo) {
        this.paySignVo = paySignVo;
    }

    /**
     * Replaces the list reference outright; passing null makes getPriceDetailList return null
     * afterwards.
     */
    public void setPriceDetailList(ArrayList<OrderDetailsBean.Payment> priceDetailList) {
        this.priceDetailList = priceDetailList;
    }

}
