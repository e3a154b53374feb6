/*
 * ViewModel whose methods each build a request body for one goods-detail call, convert it with
 * AppHelper.jsonObjectToBody, and return the LiveData from the GoodsDetailApi service obtained
 * through ApiClient. It keeps no fields, so each call builds its body afresh. Most methods catch
 * body-building errors and return null, so callers must check for null before observing.
 * updatePushSwitch is the exception: it rethrows as a RuntimeException.
 */
package com.peldavio.mall.detail.model;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.api2.GoodsDetailApi;

import com.peldavio.common.bean.login.LoginInfo;
import com.peldavio.base.bean.CommonBaseBean;
import com.peldavio.common.bean.mall.detail.MatchAddCartBean;
import com.peldavio.common.bean.mall.detail.CreateOrderResultBean;
import com.peldavio.common.bean.size.SizeInfoData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.network.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.AppHelper;

public final class GoodsDetailViewModel extends ViewModel {

    /** 获取尺码信息 */
    public final LiveData<SizeInfoData> getSizeInfo(String spuId) {
        // Stays null if building the body fails, and that null is returned.
        LiveData<SizeInfoData> liveData = null;
        JSONObject json = new JSONObject();
        try {
            json.put("spuId", spuId);
            liveData =
                    ApiClient.getInstance().create(GoodsDetailApi.class).getSizeInfo(AppHelper.jsonObjectToBody(json));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return liveData;
    }

    /** 打开推送开关 */
    public final LiveData<CommonBaseBean> updatePushSwitch() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Both fields are fixed at 1; the method takes no parameters.
            jsonObject.put("type", 1);
            jsonObject.put("pushSwitch", 1);
        } catch (JSONException e) {
            // A JSON error here surfaces as an unchecked exception rather than a null result.
            throw new RuntimeException(e);
        }
        return ApiClient.getInstance().create(GoodsDetailApi.class).updatePushSwitch(AppHelper.jsonObjectToBody(jsonObject));
    }

    /**
     * 加车
     */
    public final LiveData<CommonBaseBean> addCartItem(String spuId, String skuId, String subjectId, String recommendedSizeStr) {
        LiveData<CommonBaseBean> liveData = null;
        JSONObject json = new JSONObject();
        try {
            // The uid is read from the current login state at call time, and the quantity is
            // always one.
            json.put("uid", LoginInfo.getInstance().getUid());
            json.put("spuId", spuId);
            json.put("skuId", skuId);
            json.put("skuNum", 1);
            // Optional fields are left out of the body entirely when they are null or empty,
            // rather than sent as empty values.
            if (!TextUtils.isEmpty(subjectId)) {
                json.put("subjectId", subjectId);
            }
            if (!TextUtils.isEmpty(recommendedSizeStr)) {
                json.put("recommendedSizeStr", recommendedSizeStr);
            }
            liveData = ApiClient.getInstance().create(GoodsDetailApi.class).addCart(AppHelper.jsonObjectToBody(json));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return liveData;
    }

    /**
     * Unlike the other calls, this one takes the uid from the caller rather than reading it from
     * the login state.
     */
    public final LiveData<CommonBaseBean> queryCartStatus(String spuId, String skuId, String uid) {
        LiveData<CommonBaseBean> liveData = null;
        JSONObject json = new JSONObject();
        try {
            json.put("spuId", spuId);
            json.put("skuId", skuId);
            json.put("uid", uid);
            liveData = ApiClient.getInstance().create(GoodsDetailApi.class).queryCartStatus(AppHelper.jsonObjectToBody(json));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return liveData;
    }

    public final LiveData<MatchAddCartBean> queryStockBySkuList(String skuIds) {
        LiveData<MatchAddCartBean> liveData = null;
        JSONObject json = new JSONObject();
        try {
            // JSONObject.put returns the same object, so uid and skuList are chained onto json.
            // skuIds goes in as one string, not as an array.
            liveData =
                    ApiClient.getInstance()
                            .create(GoodsDetailApi.class)
                            .queryStock(
                                    AppHelper.jsonObjectToBody(
                                            json.put("uid", LoginInfo.getInstance().getUid())
                                                    .put("skuList", skuIds)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return liveData;
    }

    public final LiveData<CreateOrderResultBean> previewOrder(String spuId, String skuId, String recommendedSizeStr) {
        LiveData<CreateOrderResultBean> liveData = null;
        // Built from nested maps: the top level carries uid, useCard 1 and an orderItems list that
        // holds one item with quantity 1.
        Map<String, Object> map = new HashMap<>();
        map.put("uid", LoginInfo.getInstance().getUid());
        map.put("useCard", 1);
        List orderItemList = new ArrayList<>();
        Map<String, Object> item = new HashMap<>();
        item.put("skuId", skuId);
        item.put("spuId", spuId);
        item.put("num", 1);
        // The recommended size is added only when non-empty, as in addCartItem.
        if (!TextUtils.isEmpty(recommendedSizeStr)) {
            item.put("recommendedSizeStr", recommendedSizeStr);
        }
        orderItemList.add(item);
        map.put("orderItems", orderItemList);
        // Any exception while building the body or the request is caught, which leaves null as the
        // result.
        try {
            liveData =
                    ApiClient.getInstance()
                            .create(GoodsDetailApi.class)
                            .previewOrder(AppHelper.jsonObjectToBody(new JSONObject(map)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return liveData;
    }

}
