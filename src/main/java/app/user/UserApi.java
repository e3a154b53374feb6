/*
 * Declares user-related HTTP endpoints as a Retrofit interface: Retrofit generates the
 * implementation, turning each call into a POST to the annotated path and delivering the parsed
 * response as LiveData. Most endpoints take a prebuilt RequestBody, so callers must serialize
 * their parameters themselves.
 */
package app.user;

import androidx.lifecycle.LiveData;

import com.peldavio.base.bean.CommonBaseBean;
import com.peldavio.base.bean.CommonStringBean;
import com.peldavio.common.bean.designer.DesignerBean;
import com.peldavio.common.bean.login.FollowUserBean;
import com.peldavio.common.bean.login.UserData;
import com.peldavio.common.bean.mine.AvatarBean;
import com.peldavio.common.bean.mine.StyleListData;
import com.peldavio.common.bean.user.FollowListData;
import com.peldavio.common.bean.user.ReportReasonListData;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface UserApi {
    /**
     * Paths are relative and resolved against the Retrofit base URL; returning LiveData requires a
     * matching call adapter registered on the Retrofit instance.
     */
    @POST("user/info/get_my_homepage_info")
    LiveData<UserData> getMyHomepageInfo(@Body RequestBody body);

    @POST("user/info/get_target_homepage_info")
    LiveData<UserData> getTargetHomepageInfo(@Body RequestBody body);

    @POST("user/info/update_user_info")
    LiveData<UserData> updateUserInfo(@Body RequestBody body);

    @POST("user/follow/follow_list")
    LiveData<FollowListData> getFollowList(@Body RequestBody body);

    @POST("user/follow/fans_list")
    LiveData<FollowListData> getFansList(@Body RequestBody body);

    @POST("user/complain/user_complain_submit")
    LiveData<CommonBaseBean> submitUserComplaint(@Body RequestBody body);

    @POST("user/info/get_find_user_list")
    LiveData<FollowUserBean> getFindUserList(@Body RequestBody body);

    @POST("user/info/update_find_switch")
    LiveData<CommonStringBean> updateFindSwitch(@Body RequestBody body);

    @POST("cont/index/target_fabs")
    LiveData<DesignerBean> getTargetFabs(@Body RequestBody body);

    @POST("cont/index/my_fabs")
    LiveData<DesignerBean> getMyFabs(@Body RequestBody body);

    @POST("cont/index/my_favorite")
    LiveData<DesignerBean> getMyFavorite(@Body RequestBody body);

    @POST("dict/get_by_pid")
    LiveData<ReportReasonListData> getReportReasons(@Body RequestBody body);

    /**
     * The only endpoint with no request body; it is still sent as a POST.
     */
    @POST("dressing/style/all_styles")
    LiveData<StyleListData> getAllStyles();

    @POST("user/info/save_dressing_style")
    LiveData<CommonBaseBean> saveDressingStyle(@Body RequestBody body);

    @POST("user/info/update_user_birthday")
    LiveData<CommonBaseBean> updateUserBirthday(@Body RequestBody body);

    @POST("user/info/check_user_nick_name")
    LiveData<CommonBaseBean> checkUserNickName(@Body RequestBody body);

    @Multipart
    @POST("user/info/update_user_avatar")
    LiveData<AvatarBean> updateUserAvatar(@Part("uid") RequestBody uid, @Part MultipartBody.Part imgFile);
}
