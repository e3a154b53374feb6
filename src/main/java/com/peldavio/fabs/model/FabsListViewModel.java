/*
 * Builds the request body for one page of the fabs list and returns the API's LiveData. It returns
 * null if building or sending the request throws.
 */
package com.peldavio.fabs.model;

import app.api.cont.ContentApiService;
import app.net.AppHelper;
import app.network.ApiClient;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.peldavio.common.bean.login.LoginInfo;

import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

import com.peldavio.common.bean.designer.DesignerBean;

public final class FabsListViewModel extends ViewModel {

    /**
     * 获取动态列表
     *
     * @param contId 当前动态的id
     */
    @Nullable
    public static LiveData<DesignerBean> loadFabsList(int pageNum, @Nullable String contId) {
        try {
            JSONObject jsonParam = new JSONObject();
            jsonParam.put("uid", LoginInfo.getInstance().getUid());
            jsonParam.put("pageNum", pageNum);
            // contId is sent only when it is non-null and non-empty.
            if (!TextUtils.isEmpty(contId)) {
                jsonParam.put("contId", contId);
            }
            jsonParam.put("listPlace", 1);
            return ApiClient.getInstance().create(ContentApiService.class).getHomeFabsList(AppHelper.jsonObjectToBody(jsonParam));
        } catch (Exception e) {
            // Any failure, such as a JSONException from put, is printed and leads to a null result
            // that callers must handle.
            e.printStackTrace();
        }
        return null;
    }
}
