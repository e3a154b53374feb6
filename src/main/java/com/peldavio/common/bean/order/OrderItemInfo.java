/*
 * Carries the data of one item in an order as a serializable bean: product and sku identity,
 * prices as text, quantities, refund and after-sales status, delivery notes, points and display
 * flags. Every method is a plain getter or setter with no checks or conversions, so values read
 * back exactly as last stored. Three strings, contDesc, realPayMoneyStr and invoiceH5Url, start as
 * an empty string, and the other object fields start null. The five AFTER_SALES_* constants are
 * the only static members.
 */
package com.peldavio.common.bean.order;

import com.peldavio.common.bean.mall.MarketingLabel;

import java.io.Serializable;

/**
 * Like OrderInfo, this class declares no serialVersionUID, so the stream id follows the field list
 * and changing the fields breaks reading of earlier serialized items. saleLabel, a MarketingLabel,
 * must be serializable too.
 */
public class OrderItemInfo implements Serializable {

    private String brandName;
    private String brandSuffix;
    /**
     * It starts as an empty string, so getContDesc returns "" rather than null on a new object,
     * but setContDesc(null) can still store null.
     */
    private String contDesc = "";
    private String contId;
    private String deliverDesc;
    private String deliverDescToast;
    private String designerName;
    private int eval;
    /**
     * The explicit 0 matches the int default, so removing the initializer would not change
     * behaviour. The field is an int flag, not a boolean.
     */
    private int isSizeSpu = 0;
    private String orderId;
    private String orderTime;
    private MarketingLabel saleLabel;
    /**
     * Here salePrice is a String, whereas OrderInfo's salePrice is a list of MarketingLabel. This
     * item's MarketingLabel is held in saleLabel instead.
     */
    private String salePrice;
    private String shopName;
    private String skuId;
    private String itemsId;
    private int itemsStatus;
    /**
     * The class does not fix a unit for this long. It defaults to 0, which cannot be told apart
     * from an explicit zero.
     */
    private long refundTime;
    private int refundFlag;
    private int refundMarker;
    private String refundId;
    private String skuImg;
    private int skuInventoryType;
    /**
     * skuNum and totalNum are separate counters, and nothing here derives one from the other or
     * compares them.
     */
    private int skuNum;
    /**
     * Prices are held as text in skuRmbPrice, skuRmbPriceStr, salePrice and realPayMoneyStr. Any
     * arithmetic needs parsing by the caller, and the usual number parsers throw on null or
     * non-numeric text.
     */
    private String skuRmbPrice;
    private String skuRmbPriceStr;
    private String skuSpecs;
    /** The name of the spec that skuSpecs gives the value of, such as a colour or size label. */
    private String specsName;
    private int totalNum;
    private int contFlag;
    private String refundTypeStr;
    private int refundType;
    private String spuId;
    private String spuName;
    private String topDesc;

    /**
     * The bean does not count down by itself. It keeps the value last set until setResidueTime is
     * called again.
     */
    private long residueTime;//倒计时剩余的时间

    private String marketingLabelImg;

    /**
     * It is a plain int with no check against the AFTER_SALES_* constants, so any value, including
     * one outside 0 to 4, can be stored.
     */
    private int salesAfterType;
    private String salesAfterTitle;//售后状态
    private String refundDetailStatusStr;// 退款详情的状态"退款中"、"退款失败"、"已退款"

    private String spuDetailUrl;//跳转url

    /**
     * isSelect and isSelected are two independent flags, reached through isSelect()/setSelect and
     * isSelected()/setSelected. Setting one never changes the other, so reads must use the same
     * pair that was written.
     */
    private boolean isSelect;

    private boolean isSelected = false;

    private String skuDesc;

    // (字段)  用户积分计算所得到的金额
    private String pointsPriceDesc;

    /**
     * Like contDesc and invoiceH5Url, it starts as an empty string instead of null on a new
     * object.
     */
    private String realPayMoneyStr = "";

    private int acquirePoint;//获取积分数

    // 发票相关
    private String invoiceH5Url = "";

    private String immediatelyDeductContent;

    private String tooOldMsg;//商品过旧弹出框内容
    /**
     * It is an int flag rather than a boolean, and the class attaches no meaning to its values.
     */
    private int isTooOld;//是否过旧

    private int deliveryDelay;//推迟码

    private String availablePointDesc;//获得积分说明

    private int jumpType;

    // 售后类型
    public static final int AFTER_SALES_REFUND = 0;

    /**
     * The after-sales constants run from 0 to 4 in steps of one: REFUND 0, REFUNDING 1, REFUNDED
     * 2, RETURN 3, RETURNING 4. As public static final ints they are compile-time constants copied
     * into calling classes, so changing a value requires those callers to be recompiled.
     */
    public static final int AFTER_SALES_REFUNDING = 1;

    public static final int AFTER_SALES_REFUNDED = 2;

    public static final int AFTER_SALES_RETURN = 3;

    public static final int AFTER_SALES_RETURNING = 4;

    public int getAcquirePoint() {
        return acquirePoint;
    }

    public void setAcquirePoint(int acquirePoint) {
        this.acquirePoint = acquirePoint;
    }

    public String getRealPayMoneyStr() {
        return realPayMoneyStr;
    }

    public void setRealPayMoneyStr(String realPayMoneyStr) {
        this.realPayMoneyStr = realPayMoneyStr;
    }

    public String getPointsPriceDesc() {
        return pointsPriceDesc;
    }

    public void setPointsPriceDesc(String pointsPriceDesc) {
        this.pointsPriceDesc = pointsPriceDesc;
    }

    public String getSkuDesc() {
        return skuDesc;
    }

    public void setSkuDesc(String skuDesc) {
        this.skuDesc = skuDesc;
    }

    /**
     * Bean introspection sees this pair as a property named selected, and isSelect/setSelect as a
     * separate property named select.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getSpuDetailUrl() {
        return spuDetailUrl;
    }

    public void setSpuDetailUrl(String spuDetailUrl) {
        this.spuDetailUrl = spuDetailUrl;
    }

    public String getMarketingLabelImg() {
        return marketingLabelImg;
    }

    public void setMarketingLabelImg(String marketingLabelImg) {
        this.marketingLabelImg = marketingLabelImg;
    }

    public long getResidueTime() {
        return residueTime;
    }

    public void setResidueTime(long residueTime) {
        this.residueTime = residueTime;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandSuffix() {
        return brandSuffix;
    }

    public void setBrandSuffix(String brandSuffix) {
        this.brandSuffix = brandSuffix;
    }

    public String getContDesc() {
        return contDesc;
    }

    public void setContDesc(String contDesc) {
        this.contDesc = contDesc;
    }

    public String getContId() {
        return contId;
    }

    public void setContId(String contId) {
        this.contId = contId;
    }

    public String getDeliverDesc() {
        return deliverDesc;
    }

    public void setDeliverDesc(String deliverDesc) {
        this.deliverDesc = deliverDesc;
    }

    public String getDeliverDescToast() {
        return deliverDescToast;
    }

    public void setDeliverDescToast(String deliverDescToast) {
        this.deliverDescToast = deliverDescToast;
    }

    public String getDesignerName() {
        return designerName;
    }

    public void setDesignerName(String designerName) {
        this.designerName = designerName;
    }

    public int getEval() {
        return eval;
    }

    public void setEval(int eval) {
        this.eval = eval;
    }

    public int getIsSizeSpu() {
        return isSizeSpu;
    }

    public void setIsSizeSpu(int isSizeSpu) {
        this.isSizeSpu = isSizeSpu;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public MarketingLabel getSaleLabel() {
        return saleLabel;
    }

    public void setSaleLabel(MarketingLabel saleLabel) {
        this.saleLabel = saleLabel;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getItemsId() {
        return itemsId;
    }

    public void setItemsId(String itemsId) {
        this.itemsId = itemsId;
    }

    public String getSkuImg() {
        return skuImg;
    }

    public void setSkuImg(String skuImg) {
        this.skuImg = skuImg;
    }

    public int getSkuNum() {
        return skuNum;
    }

    public void setSkuNum(int skuNum) {
        this.skuNum = skuNum;
    }

    public String getSkuRmbPrice() {
        return skuRmbPrice;
    }

    public void setSkuRmbPrice(String skuRmbPrice) {
        this.skuRmbPrice = skuRmbPrice;
    }

    public String getSkuRmbPriceStr() {
        return skuRmbPriceStr;
    }

    public void setSkuRmbPriceStr(String skuRmbPriceStr) {
        this.skuRmbPriceStr = skuRmbPriceStr;
    }

    public String getSkuSpecs() {
        return skuSpecs;
    }

    public void setSkuSpecs(String skuSpecs) {
        this.skuSpecs = skuSpecs;
    }

    public String getSpecsName() {
        return specsName;
    }

    public void setSpecsName(String specsName) {
        this.specsName = specsName;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getContFlag() {
        return contFlag;
    }

    public void setContFlag(int contFlag) {
        this.contFlag = contFlag;
    }

    public int getRefundFlag() {
        return refundFlag;
    }

    public void setRefundFlag(int refundFlag) {
        this.refundFlag = refundFlag;
    }

    public int getRefundMarker() {
        return refundMarker;
    }

    public void setRefundMarker(int refundMarker) {
        this.refundMarker = refundMarker;
    }

    public String getRefundId() {
        return refundId;
    }

    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }

    public long getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(long refundTime) {
        this.refundTime = refundTime;
    }

    public int getSkuInventoryType() {
        return skuInventoryType;
    }

    public void setSkuInventoryType(int skuInventoryType) {
        this.skuInventoryType = skuInventoryType;
    }

    public int getRefundType() {
        return refundType;
    }

    public void setRefundType(int refundType) {
        this.refundType = refundType;
    }

    public String getRefundTypeStr() {
        return refundTypeStr;
    }

    public void setRefundTypeStr(String refundTypeStr) {
        this.refundTypeStr = refundTypeStr;
    }

    public String getSpuId() {
        return spuId;
    }

    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }

    public String getSpuName() {
        return spuName;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    public String getTopDesc() {
        return topDesc;
    }

    public void setTopDesc(String topDesc) {
        this.topDesc = topDesc;
    }

    public int getSalesAfterType() {
        return salesAfterType;
    }

    public void setSalesAfterType(int salesAfterType) {
        this.salesAfterType = salesAfterType;
    }

    public String getSalesAfterTitle() {
        return salesAfterTitle;
    }

    public void setSalesAfterTitle(String salesAfterTitle) {
        this.salesAfterTitle = salesAfterTitle;
    }

    public String getRefundDetailStatusStr() {
        return refundDetailStatusStr;
    }

    public void setRefundDetailStatusStr(String refundDetailStatusStr) {
        this.refundDetailStatusStr = refundDetailStatusStr;
    }

    public int getItemsStatus() {
        return itemsStatus;
    }

    public void setItemsStatus(int itemsStatus) {
        this.itemsStatus = itemsStatus;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getImmediatelyDeductContent() {
        return immediatelyDeductContent;
    }

    public void setImmediatelyDeductContent(String immediatelyDeductContent) {
        this.immediatelyDeductContent = immediatelyDeductContent;
    }

    public String getTooOldMsg() {
        return tooOldMsg;
    }

    public void setTooOldMsg(String tooOldMsg) {
        this.tooOldMsg = tooOldMsg;
    }

    public int getIsTooOld() {
        return isTooOld;
    }

    public void setIsTooOld(int isTooOld) {
        this.isTooOld = isTooOld;
    }

    public int getDeliveryDelay() {
        return deliveryDelay;
    }

    public void setDeliveryDelay(int deliveryDelay) {
        this.deliveryDelay = deliveryDelay;
    }

    public String getAvailablePointDesc() {
        return availablePointDesc;
    }

    public void setAvailablePointDesc(String availablePointDesc) {
        this.availablePointDesc = availablePointDesc;
    }

    /**
     * Returns "" on a new object because of the field's initializer, not null.
     */
    public String getInvoiceH5Url() {
        return invoiceH5Url;
    }

    /**
     * Stores the argument as given, so passing null replaces the empty-string default with null.
     */
    public void setInvoiceH5Url(String invoiceH5Url) {
        this.invoiceH5Url = invoiceH5Url;
    }
}
