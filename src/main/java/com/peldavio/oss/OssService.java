package com.peldavio.oss;

import com.peldavio.oss.bean.FabsPublishResultData;
import com.peldavio.oss.bean.UPOSSConfigBean;
import com.peldavio.oss.bean.UpOssSignBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import okhttp3.RequestBody;

/**
 * OSS calls. Each returns a Call that the caller executes on its own (background) thread.
 */
public interface OssService {
    /**
     * OSS 配置（临时凭证、bucket）
     */
    @POST("oss/config")
    Call<UPOSSConfigBean> getOSSConfig();

    /**
     * 上传签名，请求体 {"items":[{"fileName","contentType","path"}, ...]}
     */
    @POST("oss/sign")
    Call<UpOssSignBean> getSign(@Body RequestBody body);

    /**
     * 发布动态
     */
    @POST("cont/info/publish_v1")
    Call<FabsPublishResultData> publishFabs(@Body RequestBody body);
}
