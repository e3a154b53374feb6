/*
 * Keeps the raw attachment JSON and lazily reads its productCustomField string on first request,
 * caching the result. A parse error or missing field prints the stack trace and returns whatever
 * is cached, which is null at first. An empty cached value is parsed again on the next call.
 */
package com.peldavio.qiyu.iframe;

import android.text.TextUtils;

import com.qiyukf.unicorn.api.msg.attachment.UnicornAttachmentBase;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomGoodsAttachment extends UnicornAttachmentBase {
    private String customProductString;

    public CustomGoodsAttachment(String data) {
        super(data);
    }

    public String getCustomProductString() {
        if (TextUtils.isEmpty(customProductString)) {
            try {
                JSONObject json = new JSONObject(attach);
                customProductString = json.getString("productCustomField");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return customProductString;
    }

    public void setCustomProductString(String customProductString) {
        this.customProductString = customProductString;
    }
}
