/*
 * Builds JSON request bodies for order operations and hands each one to a service interface
 * created from the ApiClient singleton, returning that call's LiveData to the caller. Every method
 * fills a fresh JSONObject, turns it into a request body with AppHelper.jsonObjectToBody and
 * returns the service's LiveData as is. A JSONException while filling the body is printed and
 * becomes a null return, so callers must null-check before observing. Some methods are static, so
 * they can be called without a view model instance.
 */
package app.order;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.cache.CacheStoreKt;
import app.net.AppHelper;
import app.network.ApiClient;
import com.peldavio.common.bean.login.LoginInfo;
import com.peldavio.common.bean.mall.CartGuessLikeBean;
import com.peldavio.common.bean.order.DeductionBean;
import com.peldavio.common.bean.order.OrderDetailsBean;
import com.peldavio.common.bean.order.OrderItemInfo;
import com.peldavio.pay.service.PayService;
import order.OrderApi;
import api.ApiService;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Order-related view model.
 */
public final class OrderViewModel extends ViewModel {

    /**
     * Starts as an empty list rather than null, so an observer gets a non-null value straight
     * away.
     */
    public final MutableLiveData<ArrayList<OrderItemInfo>> orderItems = new MutableLiveData<>(new ArrayList<>());

    public static LiveData removeOrderItems(String orderId, ArrayList<String> itemIds) {
        try {
            JSONObject param = new JSONObject();
            param.put("orderId", orderId);
            JSONArray array = new JSONArray();
            // A null or empty itemIds still sends an empty itemIds array, so that key is present
            // in every body built here.
            if (itemIds != null && itemIds.size() > 0) {
                for (String sizeId : itemIds) {
                    array.put(sizeId);
                }
            }
            param.put("itemIds", array);
            // The raw LiveData type leaves the caller to cast the response to whatever
            // OrderApi.getCompleteOrderItems produces.
            return ApiClient.getInstance().create(OrderApi.class).getCompleteOrderItems(AppHelper.jsonObjectToBody(param));
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public final LiveData<DeductionBean> getDeductionInfo(String orderId) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("orderId", orderId);
            // Only the orderId goes into the body; the DeductionBean result comes straight from
            // ApiService.immediatelyDeductItem.
            return ApiClient.getInstance().create(ApiService.class).immediatelyDeductItem(AppHelper.jsonObjectToBody(jsonObject));
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /*
     * 获取猜你喜欢列表
     */
    public final LiveData<CartGuessLikeBean> getGuessLike(int pageNum) {
        JSONObject param = new JSONObject();
        try {
            param.put("pageNum", pageNum);
            // The page size is fixed at 10, so pageNum alone picks which page comes back.
            param.put("pageSize", 10);
            // need_personal defaults to true when nothing is cached; true sends personalize 0 and
            // false sends 1.
            param.put("personalize", CacheStoreKt.getBoolean("need_personal", true) ? 0 : 1);
            return ApiClient.getInstance().create(PayService.class).getGuessLike(AppHelper.jsonObjectToBody(param));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only when filling the body throws, because the try block returns on success.
        return null;
    }

    /**
     * The body carries the order id, the amount and the uid of the logged-in user read from
     * LoginInfo, plus the two optional ids below.
     */
    public static LiveData submitPayment(int realPayMoney, String orderId, String cipherId,
                                         String couponId) {
        try {
            JSONObject param = new JSONObject();
            param.put("orderId", orderId);
            param.put("realPayMoney", realPayMoney);
            param.put("uid", LoginInfo.getInstance().getUid());
            // A null or empty cipherId or couponId is left out of the body entirely, rather than
            // sent as an empty string.
            if (!TextUtils.isEmpty(cipherId)) {
                param.put("cipherId", cipherId);
            }
            if (!TextUtils.isEmpty(couponId)) {
                param.put("couponId", couponId);
            }
            return ApiClient.getInstance().create(OrderApi.class).getAcquirePointDetail(AppHelper.jsonObjectToBody(param));
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static LiveData checkItemsStock(String itemsId) {
        try {
            JSONObject param = new JSONObject();
            // A single itemsId string is sent, not an array, unlike the itemIds list in
            // removeOrderItems.
            param.put("itemsId", itemsId);
            return ApiClient.getInstance().create(OrderApi.class).getOrderItems(AppHelper
                    .jsonObjectToBody(param));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /*
     * 查询订单详情
     */
    public final LiveData<OrderDetailsBean> getOrderDetails(String uid, String orderId) {
        try {
            JSONObject param = new JSONObject();
            // The uid comes from the caller here, whereas submitPayment reads it from LoginInfo.
            param.put("uid", uid);
            param.put("orderId", orderId);
            return ApiClient.getInstance().create(OrderApi.class).getOrderDetail(AppHelper.jsonObjectToBody(param));
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
