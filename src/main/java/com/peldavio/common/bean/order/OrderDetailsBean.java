/*
 * Holds one order-detail response. The outer bean extends CommonBaseBean and carries a single
 * OrderDetailInfo under data, which holds the order's address, status, items, logistics, points
 * and price fields, with amount breakdowns as lists of Payment rows. OrderDetailInfo and Payment
 * are both non-static inner classes, so each instance is tied to an enclosing OrderDetailsBean.
 * There is no logic beyond field storage: getters return fields directly, including the live list
 * objects, and setters overwrite them. Money amounts, their display strings and the counters are
 * never derived from one another here, and a Payment row is read through its type code, matched
 * against the TYPE_* constants.
 */
package com.peldavio.common.bean.order;

import com.peldavio.base.bean.CommonBaseBean;
import com.peldavio.common.bean.ImgInfo;
import com.peldavio.common.bean.mall.order.PurchaseOrderItemChildData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Wraps the payload in data, which stays null until setData is called, while the base-class
 * members come from CommonBaseBean.
 */
public class OrderDetailsBean extends CommonBaseBean {
    private OrderDetailInfo data;

    /**
     * Returns null when the response carried no payload or setData was never called, so callers
     * check before reading order fields.
     */
    public OrderDetailInfo getData() {
        return data;
    }

    public void setData(OrderDetailInfo data) {
        this.data = data;
    }

    /**
     * As a non-static inner class, each instance keeps a hidden reference to the OrderDetailsBean
     * it was created through and can only be made via one, as in outer.new OrderDetailInfo(). Java
     * serialization of an instance also writes that enclosing object.
     */
    public class OrderDetailInfo implements Serializable {
        private String addressId;// 地址id
        private String consigneeName;// 收货人
        private String consigneePhone;// 收货人手机号
        private String detailAddress;// 详细地址
        private String serviceDesc;// 服务说明（退换货、保修）
        private String orderId;// 订单ID
        /**
         * A whole number of fen, so 12345 stands for 123.45 yuan. orderRmbPriceStr is a separate
         * field, and nothing here formats one from the other.
         */
        private long orderRmbPrice;// 订单实付人民币，单位是分
        private String orderRmbPriceStr;// 订单实付人民币
        private int orderStatus;// 订单状态(0:未审核;1:已审核;2:待配货;3:待发货;4:部分发货;5:待收货;6:交易成功;7:订单取消)
        private ArrayList<OrderActGift> orderActGifts; //赠品
        private String orderTime;// 订单时间
        private String packName;
        private String packPointMoney;
        /**
         * This list and the other list fields below start null unless noted, so readers must check
         * before iterating.
         */
        private ArrayList<PurchaseOrderItemChildData> spuWithSkuVos;
        private String cancelTips;  //新审批统一文案
        private String delayedPointDesc;    //延迟积分描述
        private String logisticCom;// 物流公司
        private String logisticNu;// 物流订单号
        private String logisticsId;// 物流ID
        /**
         * payment and priceDetailList both hold Payment rows whose meaning comes from each row's
         * type, compared against the Payment.TYPE_* constants.
         */
        private ArrayList<Payment> payment;// 支付金额信息、包含优惠券等
        private String personalPoint;// 个性化积分加赠
        private int point;// 获得原钻数
        /**
         * Each points number is an int stored apart from its description string, so setting one
         * leaves the other unchanged.
         */
        private int acquirePoint;   //"获得原钻数 "
        private String acquirePointDesc;    //"获得原钻描述 "
        private int availablePoint;   //"会员积分抵扣金额 "
        private String availablePointDesc;    //"会员积分抵扣描述"
        /**
         * Kept independently of residueTime. For example, 900 remaining seconds would read
         * "00:15:00" in this form, but neither field is computed from the other here.
         */
        private String timeoutDuration;// 超时时长00:00:00
        private String title;  //标题
        private int payChannel;// 支付渠道
        private int residueTime;// 剩余支付时间秒
        private String totalRmbPriceStr;  //金额
        /**
         * Starts as an empty list, so getReasonList returns a non-null list until setReasonList
         * replaces it, possibly with null.
         */
        private ArrayList<String> reasonList = new ArrayList<>(); //售后reason列表
        private int partialDelivery;// 是否部分发货 0-否 1-是
        private String shippingAddress;// 完整地址
        private List<OrderItemInfo> orderItems;// item列表
        /**
         * Stays 0 until set, since the field is given 0L explicitly and no setter runs on
         * construction.
         */
        private long createTime = 0L;// 创建时间，毫秒单位
        private int waitingReceiveItemsCount;// 待收货的商品数量
        /**
         * priceRmbStr, experienceId and tips start as empty strings rather than null, so their
         * getters return "" until a setter stores something else, null included.
         */
        private String priceRmbStr = "";// 实付人民币金额
        private String experienceId = "";
        private String tips = "";
        private ArrayList<Payment> priceDetailList; //饰品金额详情
        private String couponTitle;
        /**
         * An unset couponValue stays 0, which by this field's own encoding falls in the has-coupon
         * range, so the no-coupon value -1 has to be set explicitly.
         */
        private int couponValue;    //-1-无优惠券；0/大于0-有优惠券
        /**
         * Defaults to 0, the hidden state, unless set to 1. It is stored apart from couponValue,
         * so the two fields can disagree.
         */
        private int showCoupon;     //0-不显示优惠券，1-显示优惠券
        /**
         * Null unless the response carried it.
         */
        private OrderPayCancelTipsEquityData orderPayCancelTipsEquity;  //支付取消提示

        /**
         * The region ids are ints that read 0 when unset, while the matching name fields may stay
         * null. Ids and names are not kept in step here.
         */
        private int provinceId;// 省id
        private String countryCode;// 国家代码，可能为null
        private int cityId;// 城市id
        private String city;// 城市，可能为null
        private String county;// 区，可能为null
        private int countyId;// 区id
        private String province;// 省，可能为null
        private String uid;
        private String userRemark;
        /**
         * Starts as an empty string, unlike userRemark above, which starts null.
         */
        private String experienceRemark="";
        private String cipherName;    //指令码名称
        private String cipherPoint; //拥有原钻
        private String pageFrom;    //从哪个页面过来  用于区分图片显示

        /**
         * An unset type stays 0, which by the encoding above reads as a virtual order.
         */
        private int type;  //0虚拟订单  1实体订单
        /**
         * Held as ints, unlike the long orderRmbPrice, and filled independently of it and of
         * realPayMoneyStr.
         */
        private int realPayPoint;  //积分实际支付数
        private int realPayMoney;  //实际支付金额
        private String realPayMoneyStr;//实际支付金额
        /**
         * The default 0, like any value other than 1, falls into the no-jump case.
         */
        private int jumpType; //1跳转体验页面，其他不跳转
        /**
         * Reads false when never set.
         */
        private boolean noNeedToShip;//无需发货标记
        /**
         * Null until set, like orderItems, which is a separate list.
         */
        private ArrayList<OrderItemsGroup> orderItemsGroup;



        public String getLogisticsId() {
            return logisticsId;
        }

        public void setLogisticsId(String logisticsId) {
            this.logisticsId = logisticsId;
        }

        public int getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(int provinceId) {
            this.provinceId = provinceId;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public int getCityId() {
            return cityId;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCounty() {
            return county;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public int getCountyId() {
            return countyId;
        }

        public void setCountyId(int countyId) {
            this.countyId = countyId;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        /**
         * Stores the given list itself, so later changes made through the caller's reference show
         * up here. Passing null makes getReasonList return null.
         */
        public void setReasonList(ArrayList<String> reasonList) {
            this.reasonList = reasonList;
        }

        /**
         * Returns the same list object the bean holds, so adding to the result changes this bean.
         */
        public ArrayList<String> getReasonList() {
            return reasonList;
        }

        public void setCouponTitle(String couponTitle) {
            this.couponTitle = couponTitle;
        }

        public String getCouponTitle() {
            return couponTitle;
        }

        public void setCouponValue(int couponValue) {
            this.couponValue = couponValue;
        }

        public int getCouponValue() {
            return couponValue;
        }

        public void setShowCoupon(int showCoupon) {
            this.showCoupon = showCoupon;
        }

        public int getShowCoupon() {
            return showCoupon;
        }

        public ArrayList<Payment> getPriceDetailList() {
            return priceDetailList;
        }

        public void setPriceDetailList(ArrayList<Payment> priceDetailList) {
            this.priceDetailList = priceDetailList;
        }

        public String getAddressId() {
            return addressId;
        }

        public void setAddressId(String addressId) {
            this.addressId = addressId;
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

        public String getDetailAddress() {
            return detailAddress;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public String getServiceDesc() {
            return serviceDesc;
        }

        public void setServiceDesc(String serviceDesc) {
            this.serviceDesc = serviceDesc;
        }

        public int getResidueTime() {
            return residueTime;
        }

        public void setResidueTime(int residueTime) {
            this.residueTime = residueTime;
        }

        public ArrayList<OrderActGift> getOrderActGifts() {
            return orderActGifts;
        }

        public void setOrderActGifts(ArrayList<OrderActGift> orderActGifts) {
            this.orderActGifts = orderActGifts;
        }

        public String getTotalRmbPriceStr() {
            return totalRmbPriceStr;
        }

        public void setTotalRmbPriceStr(String totalRmbPriceStr) {
            this.totalRmbPriceStr = totalRmbPriceStr;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public long getOrderRmbPrice() {
            return orderRmbPrice;
        }

        public String getOrderRmbPriceStr() {
            return orderRmbPriceStr;
        }

        public void setOrderRmbPriceStr(String orderRmbPriceStr) {
            this.orderRmbPriceStr = orderRmbPriceStr;
        }

        /**
         * Two overloads write this field. An int argument such as setOrderRmbPrice(1999) binds to
         * the int version below and is widened to 1999L (19.99 yuan), while a long argument binds
         * here. Neither version checks the range or sign.
         */
        public void setOrderRmbPrice(long orderRmbPrice) {
            this.orderRmbPrice = orderRmbPrice;
        }

        /**
         * Widens the int to long, so every int value, negative ones included, is stored unchanged.
         */
        public void setOrderRmbPrice(int orderRmbPrice) {
            this.orderRmbPrice = orderRmbPrice;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public String getPackName() {
            return packName;
        }

        public void setPackName(String packName) {
            this.packName = packName;
        }

        public void setPackPointMoney(String packPointMoney) {
            this.packPointMoney = packPointMoney;
        }

        public String getPackPointMoney() {
            return packPointMoney;
        }

        public String getDelayedPointDesc() {
            return delayedPointDesc;
        }

        public void setDelayedPointDesc(String delayedPointDesc) {
            this.delayedPointDesc = delayedPointDesc;
        }

        public ArrayList<PurchaseOrderItemChildData> getSpuWithSkuVos() {
            return spuWithSkuVos;
        }

        public void setSpuWithSkuVos(ArrayList<PurchaseOrderItemChildData> spuWithSkuVos) {
            this.spuWithSkuVos = spuWithSkuVos;
        }

        public String getLogisticCom() {
            return logisticCom;
        }

        public void setLogisticCom(String logisticCom) {
            this.logisticCom = logisticCom;
        }

        public String getLogisticNu() {
            return logisticNu;
        }

        public void setLogisticNu(String logisticNu) {
            this.logisticNu = logisticNu;
        }

        /**
         * Returns the stored list itself, or null if it was never set.
         */
        public ArrayList<Payment> getPayment() {
            return payment;
        }

        public int getPoint() {
            return point;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        public int getAcquirePoint() {
            return acquirePoint;
        }

        public void setAcquirePoint(int acquirePoint) {
            this.acquirePoint = acquirePoint;
        }

        public String getAcquirePointDesc() {
            return acquirePointDesc;
        }

        public void setAcquirePointDesc(String acquirePointDesc) {
            this.acquirePointDesc = acquirePointDesc;
        }

        public int getAvailablePoint() {
            return availablePoint;
        }

        public void setAvailablePoint(int availablePoint) {
            this.availablePoint = availablePoint;
        }

        public String getAvailablePointDesc() {
            return availablePointDesc;
        }

        public void setAvailablePointDesc(String availablePointDesc) {
            this.availablePointDesc = availablePointDesc;
        }

        /**
         * Keeps the caller's list reference rather than a copy of its rows.
         */
        public void setPayment(ArrayList<Payment> payment) {
            this.payment = payment;
        }

        public String getPersonalPoint() {
            return personalPoint;
        }

        public void setPersonalPoint(String personalPoint) {
            this.personalPoint = personalPoint;
        }

        public String getTimeoutDuration() {
            return timeoutDuration;
        }

        public void setTimeoutDuration(String timeoutDuration) {
            this.timeoutDuration = timeoutDuration;
        }

        public int getPartialDelivery() {
            return partialDelivery;
        }

        public void setPartialDelivery(int partialDelivery) {
            this.partialDelivery = partialDelivery;
        }

        public String getShippingAddress() {
            return shippingAddress;
        }

        public void setShippingAddress(String shippingAddress) {
            this.shippingAddress = shippingAddress;
        }

        /**
         * Declared as List rather than ArrayList, so the setter accepts any List implementation
         * and the getter returns it as stored.
         */
        public List<OrderItemInfo> getOrderItems() {
            return orderItems;
        }

        public void setOrderItems(List<OrderItemInfo> orderItems) {
            this.orderItems = orderItems;
        }

        /**
         * Milliseconds as stored. It returns 0 when the field was never set.
         */
        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getWaitingReceiveItemsCount() {
            return waitingReceiveItemsCount;
        }

        public void setWaitingReceiveItemsCount(int waitingReceiveItemsCount) {
            this.waitingReceiveItemsCount = waitingReceiveItemsCount;
        }

        public String getPriceRmbStr() {
            return priceRmbStr;
        }

        public void setPriceRmbStr(String priceRmbStr) {
            this.priceRmbStr = priceRmbStr;
        }

        public String getExperienceId() {
            return experienceId;
        }

        public void setExperienceId(String experienceId) {
            this.experienceId = experienceId;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getUserRemark() {
            return userRemark;
        }

        public void setUserRemark(String userRemark) {
            this.userRemark = userRemark;
        }

        public String getExperienceRemark() {
            return experienceRemark;
        }

        public void setExperienceRemark(String experienceRemark) {
            this.experienceRemark = experienceRemark;
        }

        public String getCipherName() {
            return cipherName;
        }

        public void setCipherName(String cipherName) {
            this.cipherName = cipherName;
        }

        public String getCipherPoint() {
            return cipherPoint;
        }

        public void setCipherPoint(String cipherPoint) {
            this.cipherPoint = cipherPoint;
        }

        public String getPageFrom() {
            return pageFrom;
        }

        public void setPageFrom(String pageFrom) {
            this.pageFrom = pageFrom;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getPayChannel() {
            return payChannel;
        }

        public void setPayChannel(int payChannel) {
            this.payChannel = payChannel;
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

        public int getJumpType() {
            return jumpType;
        }

        public void setJumpType(int jumpType) {
            this.jumpType = jumpType;
        }

        public String getRealPayMoneyStr() {
            return realPayMoneyStr;
        }

        public void setRealPayMoneyStr(String realPayMoneyStr) {
            this.realPayMoneyStr = realPayMoneyStr;
        }

        /**
         * Reads false unless the response or a caller set the flag.
         */
        public boolean isNoNeedToShip() {
            return noNeedToShip;
        }

        public void setNoNeedToShip(boolean noNeedToShip) {
            this.noNeedToShip = noNeedToShip;
        }

        /**
         * Returns the stored list itself, null until set.
         */
        public ArrayList<OrderItemsGroup> getOrderItemsGroup() {
            return orderItemsGroup;
        }

        public void setOrderItemsGroup(ArrayList<OrderItemsGroup> orderItemsGroup) {
            this.orderItemsGroup = orderItemsGroup;
        }

        public String getCancelTips() {
            return cancelTips;
        }

        public void setCancelTips(String cancelTips) {
            this.cancelTips = cancelTips;
        }

        public OrderPayCancelTipsEquityData getOrderPayCancelTipsEquity() {
            return orderPayCancelTipsEquity;
        }

        public void setOrderPayCancelTipsEquity(OrderPayCancelTipsEquityData orderPayCancelTipsEquity) {
            this.orderPayCancelTipsEquity = orderPayCancelTipsEquity;
        }
    }

    /**
     * Also a non-static inner class, but of OrderDetailsBean rather than OrderDetailInfo. A
     * Payment therefore needs an OrderDetailsBean instance to be created, even when it sits in an
     * OrderDetailInfo list.
     */
    public class Payment implements Serializable {
        /**
         * The codes run from 1 to 9 with no constant for 5, so a type of 5, or any other value
         * outside these, matches none of them.
         */
        public static final int TYPE_TOTAL = 1;   //原价
        public static final int TYPE_CIPHER = 2;  //指令码
        public static final int TYPE_POINT = 3;   //原钻
        public static final int TYPE_DEDUCATION = 4;   //手工抵扣
        public static final int TYPE_GIFT_CARD = 6;   //礼品卡抵用
        public static final int TYPE_MATCH_BUY = 7;   //满减
        public static final int TYPE_PACKING = 8;     //会员定制
        public static final int TYPE_COUPON = 9;     //优惠券抵扣
        private String couponId;//优惠券编号
        private ImgInfo memberNameIcon;    //会员包装名称图标
        /**
         * price is an int and value a string, stored independently, and nothing here keeps one in
         * line with the other.
         */
        private int price;
        private String title;
        private String titleToast;//金额类型的tip提示
        /**
         * An unset type reads 0, which matches no TYPE_* constant.
         */
        private int type;//金额类型，见TYPE_*常量
        private String value;

        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public ImgInfo getMemberNameIcon() {
            return memberNameIcon;
        }

        public void setMemberNameIcon(ImgInfo memberNameIcon) {
            this.memberNameIcon = memberNameIcon;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitleToast() {
            return titleToast;
        }

        public void setTitleToast(String titleToast) {
            this.titleToast = titleToast;
        }

        /**
         * Returns the raw code with no check against the TYPE_* constants, so callers compare it
         * themselves.
         */
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

}
