package app.designer2;

import androidx.lifecycle.LiveData;

import com.peldavio.common.bean.designer.DesignerBean;
import com.peldavio.common.bean.designer.DesignerConversionBean;
import com.peldavio.common.bean.designer.DesignerData;
import com.peldavio.common.bean.designer.DesignerInspirationBean;
import com.peldavio.common.bean.designer.DesignerSingleCooperationBean;
import com.peldavio.common.bean.designer.DesignerSingleCooperationFilterBean;
import com.peldavio.common.bean.designer.DesignerSkuData;
import com.peldavio.indexablerv.DesignerCooperationBean;

import dj.a_2;
import dj.o_2;

import okhttp3.c0_2;

/**
 * Each method pairs a fixed path with the response type the result is read as. getDesignerSignList
 * and getDynamicList both read DesignerBean.
 */
public interface DesignerApi {

    @o_2("cont/index/designer_sign_list_v1")
    LiveData<DesignerBean> getDesignerSignList(@a_2 c0_2 body);

    @o_2("designer/get_by_uid")
    LiveData<DesignerData> getDesignerByUid(@a_2 c0_2 body);

    @o_2("designer/list_spu_by_uid")
    LiveData<DesignerSkuData> listSpuByUid(@a_2 c0_2 body);

    @o_2("designer/dynamic_list")
    LiveData<DesignerBean> getDynamicList(@a_2 c0_2 body);

    @o_2("designer/list_cooperation_v1")
    LiveData<DesignerCooperationBean> listCooperation(@a_2 c0_2 body);

    @o_2("cont/designer/cooperation")
    LiveData<DesignerSingleCooperationBean> getSingleCooperation(@a_2 c0_2 body);

    /**
     * The three calls below take no arguments, so callers cannot vary what they send.
     */
    @o_2("cont/designer/cooperation_filter")
    LiveData<DesignerSingleCooperationFilterBean> getCooperationFilter();

    @o_2("cont/designer/inspiration")
    LiveData<DesignerInspirationBean> getInspiration();

    @o_2("cont/designer/conversation")
    LiveData<DesignerConversionBean> getConversation();

}
