/*
 * Carries an order card in a chat message: order id, ordered items, numeric status, price text and
 * points text. The setters fill it in, and toJson writes them as one JSON object string tagged
 * with type 1.
 */
package com.peldavio.qiyu.customproduct;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.peldavio.common.bean.order.OrderItemInfo;
import com.qiyukf.nimlib.sdk.msg.attachment.MsgAttachment;

import java.util.List;

public class CustomOrderAttachment implements MsgAttachment {
    /**
     * Written under "type" so order JSON can be told from logistics JSON, which uses 2.
     */
    public final static int type = 1;

    private String orderId;
    private List<OrderItemInfo> orderItems;
    private int orderStatus;
    private String orderRmbPriceStr;
    private String orderPoint;

    public String getOrderId() {
        return orderId;
    }

    public List<OrderItemInfo> getOrderItems() {
        return orderItems;
    }

    public String getOrderPoint() {
        return orderPoint;
    }

    public String getOrderRmbPriceStr() {
        return orderRmbPriceStr;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderItems(List<OrderItemInfo> orderItems) {
        this.orderItems = orderItems;
    }

    public void setOrderPoint(String orderPoint) {
        this.orderPoint = orderPoint;
    }

    public void setOrderRmbPriceStr(String orderRmbPriceStr) {
        this.orderRmbPriceStr = orderRmbPriceStr;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * The boolean is ignored. Items go through a JSON text round trip to become a JSONArray. An
     * exception leaves out every key after the failing put.
     */
    @Override
    public String toJson(boolean b) {
        JSONObject data = new JSONObject();
        try {
            data.put("orderId", getOrderId());
            data.put("orderItems", JSON.parseArray(JSON.toJSONString(getOrderItems())));
            data.put("orderStatus", getOrderStatus());
            data.put("orderRmbPriceStr", getOrderRmbPriceStr());
            data.put("orderPoint", getOrderPoint());
            data.put("type", type);
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }
        return data.toString();
    }

}
