/*
 * Carries a product card's fields for a chat message and serializes them as JSON with type 0.
 * CustomProductCardParser.parse reads those same keys back into a new instance of this class.
 */
package com.peldavio.qiyu.customproduct;

import com.qiyukf.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONException;
import org.json.JSONObject;

// 自定义商品属性
public class CustomProductAttachment implements MsgAttachment {

    // 商品信息json:包含id、名字、图片、价格
    private String spuId;
    private String skuImg;
    private String spuName;
    private String rangePriceMoney;
    private boolean isPreview;
    private String subjectId;

    /**
     * The value written as "type" in toJson; parse maps type 0 back to this class.
     */
    public static final int type = 0;

    public String getSpuId() {
        return spuId;
    }

    public String getSkuImg() {
        return skuImg;
    }

    public String getSpuName() {
        return spuName;
    }

    public String getRangePriceMoney() {
        return rangePriceMoney;
    }

    public boolean isPreview() {
        return isPreview;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public CustomProductAttachment() {
        super();
    }

    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }

    public void setSkuImg(String skuImg) {
        this.skuImg = skuImg;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    public void setPreview(boolean preview) {
        isPreview = preview;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setRangePriceMoney(String rangePriceMoney) {
        this.rangePriceMoney = rangePriceMoney;
    }

    @Override
    public String toJson(boolean b) {
        JSONObject data = new JSONObject();
        try {
            data.put("skuImg", getSkuImg());
            data.put("rangePriceMoney", getRangePriceMoney());
            data.put("spuName", getSpuName());
            data.put("spuId", getSpuId());
            data.put("type", type);
            data.put("isPreview", isPreview());
            data.put("subjectId", getSubjectId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data.toString();
    }
}
