/*
 * Response wrapper that extends CommonBaseBean and carries a single OSSConfig in its data field.
 */
package com.peldavio.oss.bean;

import com.peldavio.base.bean.CommonBaseBean;

public class UPOSSConfigBean extends CommonBaseBean {
    private OSSConfig data;

    public OSSConfig getData() {
        return data;
    }

    public void setData(OSSConfig data) {
        this.data = data;
    }
}
