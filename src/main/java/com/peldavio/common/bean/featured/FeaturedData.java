/*
 * Wraps one FeaturedBean as the data field of a CommonBaseBean; data is null until setData is
 * called.
 */
package com.peldavio.common.bean.featured;

import com.peldavio.base.bean.CommonBaseBean;

public class FeaturedData extends CommonBaseBean {
    private FeaturedBean data;

    public FeaturedBean getData() {
        return data;
    }

    public void setData(FeaturedBean data) {
        this.data = data;
    }
}
