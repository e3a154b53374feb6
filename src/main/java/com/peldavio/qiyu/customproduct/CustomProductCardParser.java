/*
 * Turns chat message JSON into attachment objects for the chat SDK through one shared instance.
 * parse reads the integer "type" with fastjson and builds a product (0), order (1), logistics (2)
 * or H5 (3) attachment. Otherwise it returns null. parseCustomProduct keeps the raw product JSON
 * in a CustomGoodsAttachment and pulls out its productCustomField string with org.json.
 */
package com.peldavio.qiyu.customproduct;

import log.Logger;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.peldavio.common.bean.logistics.LogisticsSkuInfo;
import com.peldavio.common.bean.order.OrderItemInfo;
import com.peldavio.qiyu.iframe.CustomGoodsAttachment;
import com.qiyukf.nimlib.sdk.msg.attachment.MsgAttachment;
import com.qiyukf.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.qiyukf.unicorn.api.msg.attachment.CustomProductParser;
import com.qiyukf.unicorn.api.msg.attachment.UnicornAttachmentBase;

import org.json.JSONException;

/**
 * 客户端自定义消息的解析
 */
public class CustomProductCardParser implements MsgAttachmentParser, CustomProductParser {

    // 私有构造方法，外部不可创建
    private CustomProductCardParser() {}

    // 单例
    private static CustomProductCardParser instance;

    /**
     * Created on the first call and reused afterwards.
     */
    public static CustomProductCardParser getInstance() {
        if (instance == null) {
            instance = new CustomProductCardParser();
        }
        return instance;
    }

    // 实现 MsgAttachmentParser 的 parse 方法，按 type 解析对应的消息
    @Override public MsgAttachment parse(String json) {
        try {
            JSONObject obj = JSON.parseObject(json);
            // getIntValue yields 0 when "type" is absent, so JSON without a type is parsed as a
            // product card.
            int type = obj.getIntValue("type");
            // 商品session
            if (type == 0) {
                CustomProductAttachment customProductAttachment = new CustomProductAttachment();
                customProductAttachment.setSpuId(obj.getString("spuId"));
                customProductAttachment.setSpuName(obj.getString("spuName"));
                customProductAttachment.setSkuImg(obj.getString("skuImg"));
                customProductAttachment.setRangePriceMoney(obj.getString("rangePriceMoney"));
                // getBooleanValue gives false when the isPreview key is missing.
                customProductAttachment.setPreview(obj.getBooleanValue("isPreview"));
                customProductAttachment.setSubjectId(obj.getString("subjectId"));
                return customProductAttachment;
            } else if (type == 1) {
                // 订单session
                CustomOrderAttachment customOrderAttachment = new CustomOrderAttachment();
                customOrderAttachment.setOrderId(obj.getString("orderId"));
                customOrderAttachment.setOrderStatus(obj.getIntValue("orderStatus"));
                customOrderAttachment.setOrderRmbPriceStr(obj.getString("orderRmbPriceStr"));
                customOrderAttachment.setOrderPoint(obj.getString("orderPoint"));
                // The orderItems array is re-serialized and parsed into a list of OrderItemInfo.
                // If the key is missing, getJSONArray gives null and the resulting exception is
                // caught below, making parse return null.
                customOrderAttachment.setOrderItems(JSON.parseArray(obj.getJSONArray("orderItems").toJSONString(), OrderItemInfo.class));
                return customOrderAttachment;
            } else if (type == 2) {
                // 物流session
                CustomLogisticsAttachment customLogisticsAttachment = new CustomLogisticsAttachment();
                customLogisticsAttachment.setOrderId(obj.getString("orderId"));
                // Same conversion as for orders, but into LogisticsSkuInfo elements.
                customLogisticsAttachment.setOrderItems(JSON.parseArray(obj.getJSONArray("orderItems").toJSONString(), LogisticsSkuInfo.class));
                customLogisticsAttachment.setLogisticNu(obj.getString("logisticNu"));
                customLogisticsAttachment.setLogisticCom(obj.getString("logisticCom"));
                customLogisticsAttachment.setLastStateName(obj.getString("lastStateName"));
                customLogisticsAttachment.setTotalNum(obj.getIntValue("totalNum"));
                return customLogisticsAttachment;
            } else if (type == 3) {
                CustomH5Attachment customH5Attachment = new CustomH5Attachment();
                customH5Attachment.setDesc(obj.getString("desc"));
                customH5Attachment.setPicture(obj.getString("picture"));
                customH5Attachment.setNote(obj.getString("note"));
                customH5Attachment.setAppUrl(obj.getString("appUrl"));
                customH5Attachment.setTitle(obj.getString("title"));
                return customH5Attachment;
            }
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }
        // Reached for any type other than 0 to 3 and after any exception, including malformed
        // JSON.
        return null;
    }

    @Override
    public UnicornAttachmentBase parseCustomProduct(String jsonStr) {
        // jsonStr: 自定义商品json数据
        // 将本 jsonStr 保存于CustomGoodsAttachment类中
        CustomGoodsAttachment goodsAttachment = new CustomGoodsAttachment(jsonStr);
        try {
            org.json.JSONObject jsonObject = new org.json.JSONObject(jsonStr);
            // org.json's getString throws JSONException when productCustomField is missing, which
            // skips both the log and the setter.
            Logger.d("CustomProductCardParser", jsonObject.getString("productCustomField"));
            goodsAttachment.setCustomProductString(jsonObject.getString("productCustomField"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return goodsAttachment;

    }
}
