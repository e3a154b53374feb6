/*
 * Wraps a UserBundleInfo as the data payload of a CommonBaseBean; data is null until setData runs.
 */
package com.peldavio.common.bean.setting;

import com.peldavio.base.bean.CommonBaseBean;

public class UserBundleData extends CommonBaseBean {
    private UserBundleInfo data;

    public UserBundleInfo getData() {
        return this.data;
    }

    public void setData(UserBundleInfo data) {
        this.data = data;
    }
}
