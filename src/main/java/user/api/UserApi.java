package user.api;

import androidx.lifecycle.LiveData;

import com.peldavio.base.bean.PurchaseConfigBean;
import com.peldavio.common.bean.login.UserData;
import com.peldavio.common.bean.mine.MineUserBean;
import com.peldavio.common.bean.setting.UserBundleData;

import dj.a_2;
import dj.o_2;

import okhttp3.RequestBody;

/**
 * Every method takes the whole request as one RequestBody and returns the result as LiveData
 * instead of through a callback.
 */
public interface UserApi {
    /**
     * 获取个人信息
     */
    @o_2("user/info/get_user_info_v2")
    LiveData<MineUserBean> getUserInfo (@a_2 RequestBody body);

    @o_2("user/info/get_bundle_info")
    LiveData<UserBundleData> getBundleInfo (@a_2 RequestBody body);

    @o_2("user/info/setting")
    LiveData<PurchaseConfigBean> getPurchaseConfig(@a_2 RequestBody body);

    /**
     * 退出
     */
    @o_2("user/login/out_login")
    LiveData<UserData> logout(@a_2 RequestBody body);
}
