/*
 * Retrofit interface for designer-related endpoints, each sent as an HTTP POST to a path relative
 * to the client's base URL. Every method returns LiveData, so the Retrofit instance must have a
 * call adapter that produces LiveData. The six methods with a parameter send a RequestBody built
 * by the caller as the request body, and the three without parameters post with no body.
 */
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

import retrofit2.http.Body;
import retrofit2.http.POST;

import okhttp3.RequestBody;

public interface DesignerApi {

    @POST("cont/index/designer_sign_list_v1")
    LiveData<DesignerBean> getDesignerSignList(@Body RequestBody body);

    @POST("designer/get_by_uid")
    LiveData<DesignerData> getDesignerByUid(@Body RequestBody body);

    @POST("designer/list_spu_by_uid")
    LiveData<DesignerSkuData> listSpuByUid(@Body RequestBody body);

    /**
     * Returns the same DesignerBean type as getDesignerSignList, though it posts to a different
     * path.
     */
    @POST("designer/dynamic_list")
    LiveData<DesignerBean> getDynamicList(@Body RequestBody body);

    @POST("designer/list_cooperation_v1")
    LiveData<DesignerCooperationBean> listCooperation(@Body RequestBody body);

    @POST("cont/designer/cooperation")
    LiveData<DesignerSingleCooperationBean> getSingleCooperation(@Body RequestBody body);

    @POST("cont/designer/cooperation_filter")
    LiveData<DesignerSingleCooperationFilterBean> getCooperationFilter();

    @POST("cont/designer/inspiration")
    LiveData<DesignerInspirationBean> getInspiration();

    @POST("cont/designer/conversation")
    LiveData<DesignerConversionBean> getConversation();

}
