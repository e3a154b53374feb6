/*
 * Declares Retrofit POST endpoints for listing and submitting user feedback and for syncing
 * logistics, activity and system messages. Every method sends a caller-built RequestBody as the
 * raw request body and returns LiveData. The Retrofit instance that creates this interface must
 * therefore have a call adapter able to produce LiveData.
 */
package data.api;

import androidx.lifecycle.LiveData;

import com.peldavio.base.bean.CommonBaseBean;
import com.peldavio.common.bean.msg.FeedBackListData;
import com.peldavio.common.bean.msg.MsgDetailData;

import retrofit2.http.Body;
import retrofit2.http.POST;

import okhttp3.RequestBody;

public interface MessageApi2 {

    /**
     * 反馈列表
     */
    @POST("user/feedback/feedback_list")
    LiveData<FeedBackListData> feedbackList(@Body RequestBody body);

    /**
     * 提交反馈
     */
    @POST("user/feedback/add_feedback")
    LiveData<CommonBaseBean> addFeedback(@Body RequestBody body);

    /**
     * 同步物流消息
     */
    @POST("msg/list_transport_v1")
    LiveData<MsgDetailData> listTransport(@Body RequestBody body);

    /**
     * 同步活动消息
     */
    @POST("msg/list_action_v2")
    LiveData<MsgDetailData> listAction(@Body RequestBody body);

    /**
     * 同步系统消息(根据 device id 查询)
     */
    @POST("msg/list_sys_by_device")
    LiveData<MsgDetailData> listSysByDevice(@Body RequestBody body);

    /**
     * 同步系统消息
     */
    @POST("msg/list_sys_v1")
    LiveData<MsgDetailData> listSys(@Body RequestBody body);
}
