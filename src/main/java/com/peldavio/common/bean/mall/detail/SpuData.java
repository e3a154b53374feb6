/*
 * Gives the SpuInfo result a typed data field on top of whatever CommonBaseBean provides.
 */
package com.peldavio.common.bean.mall.detail;

import com.peldavio.base.bean.CommonBaseBean;
import com.peldavio.common.bean.mall.SpuInfo;

/**
 * @Description :spu的网络请求结果
 */

public class SpuData extends CommonBaseBean {
    /**
     * Null until setData is called.
     */
    private SpuInfo data;

    public SpuInfo getData() {
        return data;
    }

    public void setData(SpuInfo data) {
        this.data = data;
    }
}
