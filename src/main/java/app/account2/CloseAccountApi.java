package app.account2;

import androidx.lifecycle.LiveData;

import com.peldavio.base.bean.CommonBaseBean;
import com.peldavio.common.bean.writeoff.WriteOffConditionData;

import dj.a_2;
import dj.o_2;

import okhttp3.c0_2;

/**
 * Three calls of the account-closing flow. Each takes a c0_2 body and returns its result as
 * LiveData.
 */
public interface CloseAccountApi {

    @o_2("sms/close_user_send_sms")
    LiveData<CommonBaseBean> sendCloseSms(@a_2 c0_2 aRequest);

    @o_2("user/close/check_v1")
    LiveData<WriteOffConditionData> checkCloseCondition(@a_2 c0_2 aRequest);

    @o_2("user/close/apply")
    LiveData<CommonBaseBean> applyCloseAccount(@a_2 c0_2 aRequest);
}
