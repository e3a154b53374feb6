package app.account2;

import androidx.lifecycle.LiveData;

import com.peldavio.base.bean.CommonBaseBean;
import com.peldavio.common.bean.writeoff.WriteOffConditionData;

import retrofit2.http.Body;
import retrofit2.http.POST;

import okhttp3.RequestBody;

/**
 * Three calls of the account-closing flow. Each takes a RequestBody body and returns its result as
 * LiveData.
 */
public interface CloseAccountApi {

    @POST("sms/close_user_send_sms")
    LiveData<CommonBaseBean> sendCloseSms(@Body RequestBody aRequest);

    @POST("user/close/check_v1")
    LiveData<WriteOffConditionData> checkCloseCondition(@Body RequestBody aRequest);

    @POST("user/close/apply")
    LiveData<CommonBaseBean> applyCloseAccount(@Body RequestBody aRequest);
}
