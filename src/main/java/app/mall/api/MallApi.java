package app.mall.api;

import androidx.lifecycle.LiveData;

import com.peldavio.common.bean.config.CommonConfigBean;
import com.peldavio.common.bean.designer.FollowDesignerBean;
import com.peldavio.common.bean.mall.ClassifySpuData;
import com.peldavio.common.bean.mall.MallClassifyData;
import com.peldavio.indexablerv.DesignerCooperationBean;

import dj.a_2;
import dj.o_2;

import okhttp3.c0_2;

/**
 * Every call returns LiveData. Calls that take a c0_2 body mark it with a_2, while the
 * category-list and config calls send no body.
 */
public interface MallApi {
    @o_2("cont/index/designer/release_new_products")
    LiveData<FollowDesignerBean> getReleasedProducts(@a_2 c0_2 body);

    @o_2("goods/get_category_list")
    LiveData<MallClassifyData> getCategoryList();

    @o_2("goods/get_spu_list")
    LiveData<ClassifySpuData> getSpuList(@a_2 c0_2 body);

    @o_2("designer/list_cooperation_for_category")
    LiveData<DesignerCooperationBean> getCooperationByCategory(@a_2 c0_2 body);

    @o_2("goods/get_all_spu_by_category_id")
    LiveData<ClassifySpuData> getAllSpuByCategory(@a_2 c0_2 body);

    @o_2("config/info")
    LiveData<CommonConfigBean> getConfigInfo();
}
