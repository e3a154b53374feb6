/*
 * Retrofit interface for user endpoints. Each method POSTs a RequestBody and returns the response
 * as LiveData, which needs a LiveData call adapter on the Retrofit instance that creates it.
 */
package user.api;

import androidx.lifecycle.LiveData;

import com.peldavio.base.bean.PurchaseConfigBean;
import com.peldavio.common.bean.login.UserData;
import com.peldavio.common.bean.mine.MineUserBean;
import com.peldavio.common.bean.setting.UserBundleData;

import retrofit2.http.Body;
import retrofit2.http.POST;

import okhttp3.RequestBody;

public interface UserApi {
    /**
     * 获取个人信息
     */
    @POST("user/info/get_user_info_v2")
    LiveData<MineUserBean> getUserInfo (@Body RequestBody body);

    /**
     * The caller builds the RequestBody, including its media type, and Retrofit sends it
     * unchanged.
     */
    @POST("user/info/get_bundle_info")
    LiveData<UserBundleData> getBundleInfo (@Body RequestBody body);

    @POST("user/info/setting")
    LiveData<PurchaseConfigBean> getPurchaseConfig(@Body RequestBody body);

    /**
     * 退出
     */
    @POST("user/login/out_login")
    LiveData<UserData> logout(@Body RequestBody body);
}
