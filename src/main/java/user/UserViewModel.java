/*
 * Builds user requests through the shared ApiClient's UserApi and hands back its LiveData. The
 * four static loaders put their parameters into a JSONObject and convert it with
 * AppHelper.jsonObjectToBody. The instance method uploadPicture sends a multipart form instead.
 * Every method returns null when anything in its try block throws, so callers must check for null
 * before observing.
 */
package user;

import app.network.ApiClient;

import app.net.AppHelper;

import app.user.UserApi;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.peldavio.common.bean.login.LoginInfo;
import com.peldavio.common.bean.user.FollowListData;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserViewModel extends ViewModel {
    /**
     * Sends only {"uid": targetUid}; a JSONException is printed and yields null.
     */
    public static LiveData loadUserInfo(String targetUid) {
        try {
            JSONObject params = new JSONObject();
            params.put("uid", targetUid);
            return ApiClient.getInstance().create(UserApi.class).getMyHomepageInfo(AppHelper.jsonObjectToBody(params));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static LiveData loadSharePage(int page) {
        try {
            JSONObject object = new JSONObject().put("uid", LoginInfo.getInstance().getUid())
                    .put("pageNum", page);
            return ApiClient.getInstance().create(UserApi.class).getFindUserList(AppHelper.jsonObjectToBody(object));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The caller's uid is always sent, and targetUid is added only when isSelf is false. For
     * example, page 2 for someone else sends uid, targetUid, pageNum 2 and pageSize 20.
     */
    public static LiveData<FollowListData> loadFollowing(int page, String targetUid, boolean isSelf) {
        Map<String, Object> params = new HashMap<>();
        params.put("uid", LoginInfo.getInstance().getUid());
        if (!isSelf) params.put("targetUid", targetUid);
        params.put("pageNum", page);
        params.put("pageSize", 20);
        // Unlike the first two loaders, an exception here returns null without printing anything.
        try {
            return ApiClient.getInstance().create(UserApi.class)
                    .getFollowList(AppHelper.jsonObjectToBody(new JSONObject(params)));
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Sends the same parameters as loadFollowing, but to the fans list endpoint instead of the
     * follow list.
     */
    public static LiveData<FollowListData> loadFollowers(int page, String targetUid, boolean isSelf) {
        Map<String, Object> params = new HashMap<>();
        params.put("uid", LoginInfo.getInstance().getUid());
        if (!isSelf) params.put("targetUid", targetUid);
        params.put("pageNum", page);
        params.put("pageSize", 20);

        try {
            return ApiClient.getInstance().create(UserApi.class)
                    .getFansList(AppHelper.jsonObjectToBody(new JSONObject(params)));
        } catch (Exception e) {
        }

        return null;
    }

    public final LiveData uploadPicture(File file, String targetType) {

        try {
            RequestBody requestType = RequestBody.create(targetType, MediaType.parse("text/plain"));

            RequestBody body = RequestBody.create(file, MediaType.parse("multipart/form-data"));

            // The file goes in a form part named picture, under the file's own name and typed
            // multipart/form-data, beside a text/plain part holding targetType.
            MultipartBody.Part fileMultipart = MultipartBody.Part.createFormData("picture", file.getName(), body);

            return ApiClient.getInstance().create(UserApi.class).updateUserAvatar(requestType, fileMultipart);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
