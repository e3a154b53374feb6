/*
 * Retrofit interface for the mine screen's endpoints. Three methods are suspend functions
 * returning beans directly. The fabs list returns LiveData, which needs a LiveData-capable call
 * adapter registered with Retrofit.
 */
package com.peldavio.user.mine

import androidx.lifecycle.LiveData
import com.peldavio.common.bean.designer.DesignerBean
import com.peldavio.common.bean.mine.MineSlideBean
import com.peldavio.common.bean.mine.MineUserBean
import com.peldavio.common.bean.user.UserBgBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface MineApi {

    @POST("user/info/get_user_info_v2")
    suspend fun getUserInfo(@Body body: RequestBody?): MineUserBean

    @POST("cont/banner/user")
    suspend fun getUserBanner(@Body body: RequestBody?): MineSlideBean

    /**
     * Posts without a request body.
     */
    @POST("back/get_user_back")
    suspend fun getUserBackground(): UserBgBean

    /**
     * Not a suspend function, and its body parameter is non-null, unlike the others.
     */
    @POST("cont/index/fabs_list_v1")
    fun getHomeFabsList(@Body body: RequestBody): LiveData<DesignerBean>
}
