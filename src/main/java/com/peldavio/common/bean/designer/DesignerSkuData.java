/*
 * Wraps a list of SpuInfo entries as the data payload of a CommonBaseBean; the list is stored and
 * returned as given.
 */
package com.peldavio.common.bean.designer;

import com.peldavio.base.bean.CommonBaseBean;
import com.peldavio.common.bean.mall.SpuInfo;

import java.util.List;

public class DesignerSkuData extends CommonBaseBean {

    private List<SpuInfo>  data;

    public List<SpuInfo> getData() {
        return data;
    }

    public void setData(List<SpuInfo> data) {
        this.data = data;
    }
}
