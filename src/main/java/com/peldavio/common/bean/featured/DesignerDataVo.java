/*
 * Wraps one DesignerAllData as the data field of a CommonBaseBean and adds no logic; data is null
 * until set.
 */
package com.peldavio.common.bean.featured;

import com.peldavio.base.bean.CommonBaseBean;

public class DesignerDataVo extends CommonBaseBean {

    private DesignerAllData data;

    public DesignerAllData getData() {
        return data;
    }

    public void setData(DesignerAllData data) {
        this.data = data;
    }
}
