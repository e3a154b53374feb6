/*
 * Static helper that sends an optional chart id as a JSON body to FeaturedApi.getRanking and
 * returns its LiveData; any exception is printed and yields null.
 */
package com.peldavio.featured.model;

import app.api.FeaturedApi;
import app.net.AppHelper;
import app.network.ApiClient;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public final class ChartViewModel extends ViewModel {

    @Nullable
    public static LiveData fetchChart(@Nullable String chartId) {
        try {
            JSONObject jsonObject = new JSONObject();
            // A null or empty id leaves the object empty, so the body carries no chartId key at
            // all.
            if (chartId != null && chartId.length() != 0) {
                jsonObject.put("chartId", chartId);
            }
            FeaturedApi featuredApi = ApiClient.getInstance().create(FeaturedApi.class);
            return featuredApi.getRanking(AppHelper.jsonObjectToBody(jsonObject));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
