/*
 * Retrofit service that POSTs the given body to token/ft_refresh_at, relative to the Retrofit base
 * URL, and parses the reply as a TokenBean.
 */
package com.peldavio.net.token;

import retrofit2.http.Body;
import retrofit2.http.POST;

import okhttp3.RequestBody;

import retrofit2.Call;

public interface TokenService {

    @POST("token/ft_refresh_at")
    Call<TokenBean> getToken(@Body RequestBody params);
}
