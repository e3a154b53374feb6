package data.api;

import androidx.lifecycle.LiveData;

import com.peldavio.base.bean.CommonBaseBean;
import com.peldavio.common.bean.msg.FeedBackListData;
import com.peldavio.common.bean.msg.MsgDetailData;

import dj.a_2;
import dj.o_2;

import okhttp3.c0_2;

/**
 * Every method takes the same body type and exposes its reply as LiveData. Only the path in the
 * annotation and the reply type differ, and the four msg calls all reply with MsgDetailData.
 */
public interface MessageApi2 {

    /**
     * 反馈列表
     */
    @o_2("user/feedback/feedback_list")
    LiveData<FeedBackListData> feedbackList(@a_2 c0_2 body);

    /**
     * 提交反馈
     */
    @o_2("user/feedback/add_feedback")
    LiveData<CommonBaseBean> addFeedback(@a_2 c0_2 body);

    /**
     * 同步物流消息
     */
    @o_2("msg/list_transport_v1")
    LiveData<MsgDetailData> listTransport(@a_2 c0_2 body);

    /**
     * 同步活动消息
     */
    @o_2("msg/list_action_v2")
    LiveData<MsgDetailData> listAction(@a_2 c0_2 body);

    /**
     * 同步系统消息(根据 device id 查询)
     */
    @o_2("msg/list_sys_by_device")
    LiveData<MsgDetailData> listSysByDevice(@a_2 c0_2 body);

    /**
     * 同步系统消息
     */
    @o_2("msg/list_sys_v1")
    LiveData<MsgDetailData> listSys(@a_2 c0_2 body);
}
