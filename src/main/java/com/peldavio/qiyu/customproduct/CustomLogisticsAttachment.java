/*
 * Carries a logistics card in a chat message: order and logistics ids, carrier name, tracking
 * number, latest status name, total quantity, one SKU id and the order's items. Setters fill it
 * in, and toJson writes every field plus the constant type 2 into one JSON object string.
 * CustomLogisticsHolder reads the same values through the getters to draw the card.
 */
package com.peldavio.qiyu.customproduct;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.peldavio.common.bean.logistics.LogisticsSkuInfo;
import com.qiyukf.nimlib.sdk.msg.attachment.MsgAttachment;

import java.util.List;

public class CustomLogisticsAttachment implements MsgAttachment {
    /**
     * Written under "type" by toJson. CustomOrderAttachment writes 1, so the value tells the two
     * kinds of JSON apart.
     */
    public final static int type = 2;

    private String orderId;
    private String lastStateName;
    private String logisticCom;
    private String logisticNu;
    /**
     * The card shows this as "x" plus the number, e.g. "x3", when the order has a single item.
     */
    private int totalNum;

    private List<LogisticsSkuInfo> orderItems;
    private String logisticsId;
    private String skuId;

    public String getLastStateName() {
        return lastStateName;
    }

    public String getLogisticCom() {
        return logisticCom;
    }

    public String getLogisticNu() {
        return logisticNu;
    }

    public String getLogisticsId() {
        return logisticsId;
    }

    public String getOrderId() {
        return orderId;
    }

    public List<LogisticsSkuInfo> getOrderItems() {
        return orderItems;
    }

    public String getSkuId() {
        return skuId;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setLastStateName(String lastStateName) {
        this.lastStateName = lastStateName;
    }

    public void setLogisticCom(String logisticCom) {
        this.logisticCom = logisticCom;
    }

    public void setLogisticNu(String logisticNu) {
        this.logisticNu = logisticNu;
    }

    public void setLogisticsId(String logisticsId) {
        this.logisticsId = logisticsId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderItems(List<LogisticsSkuInfo> orderItems) {
        this.orderItems = orderItems;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    /**
     * The boolean argument is ignored. Items are turned into JSON text and parsed back, so the
     * stored value is a fastjson JSONArray of plain JSON objects. An exception stops the remaining
     * puts and is only printed, so the returned string holds the keys written before it.
     */
    @Override
    public String toJson(boolean b) {
        JSONObject data = new JSONObject();
        try {
            data.put("orderId", getOrderId());
            data.put("orderItems", JSON.parseArray(JSON.toJSONString(getOrderItems())));
            data.put("lastStateName", getLastStateName());
            data.put("logisticCom", getLogisticCom());
            data.put("logisticNu", getLogisticNu());
            data.put("totalNum", getTotalNum());
            data.put("type", type);
            data.put("skuId", skuId);
            data.put("logisticsId", logisticsId);
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }
        return data.toString();
    }

}
