/*
 * Retrofit POST endpoints for the splash ad and the bottom tab icon config; each returns a Call
 * that the caller enqueues.
 */
package com.peldavio.fabrique.splash

import com.peldavio.common.bean.splash.SplashBean
import com.peldavio.common.bean.splash.TabIconBean
import retrofit2.http.POST
import retrofit2.Call

interface SplashApi {
    @POST("cont/open_screen_ad/get")
    fun getSplashAd(): Call<SplashBean>

    @POST("cont/icon_config/get_new_bottom_icon_config")
    fun getTabIconConfig(): Call<TabIconBean>
}
