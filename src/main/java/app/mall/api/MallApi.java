package app.mall.api;

import androidx.lifecycle.LiveData;

import com.peldavio.common.bean.config.CommonConfigBean;
import com.peldavio.common.bean.designer.FollowDesignerBean;
import com.peldavio.common.bean.mall.ClassifySpuData;
import com.peldavio.common.bean.mall.MallClassifyData;
import com.peldavio.indexablerv.DesignerCooperationBean;

import retrofit2.http.Body;
import retrofit2.http.POST;

import okhttp3.RequestBody;

/**
 * Every call returns LiveData. Calls that take a RequestBody body mark it with a_2, while the
 * category-list and config calls send no body.
 */
public interface MallApi {
    @POST("cont/index/designer/release_new_products")
    LiveData<FollowDesignerBean> getReleasedProducts(@Body RequestBody body);

    @POST("goods/get_category_list")
    LiveData<MallClassifyData> getCategoryList();

    @POST("goods/get_spu_list")
    LiveData<ClassifySpuData> getSpuList(@Body RequestBody body);

    @POST("designer/list_cooperation_for_category")
    LiveData<DesignerCooperationBean> getCooperationByCategory(@Body RequestBody body);

    @POST("goods/get_all_spu_by_category_id")
    LiveData<ClassifySpuData> getAllSpuByCategory(@Body RequestBody body);

    @POST("config/info")
    LiveData<CommonConfigBean> getConfigInfo();
}
