/*
 * Adds one AreaInfo payload, reached through getData and setData, to the fields inherited from
 * CommonBaseBean; data stays null until set.
 */
package com.peldavio.common.bean.mall.address;

import com.peldavio.base.bean.CommonBaseBean;

public class AreaBean extends CommonBaseBean {

    private AreaInfo data;

    public AreaInfo getData() {
        return data;
    }

    public void setData(AreaInfo data) {
        this.data = data;
    }
}
