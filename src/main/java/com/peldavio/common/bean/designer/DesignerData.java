/*
 * Wraps one DesignerInfo as the data payload of a CommonBaseBean, null until set.
 */
package com.peldavio.common.bean.designer;

import com.peldavio.base.bean.CommonBaseBean;

public class DesignerData extends CommonBaseBean {
    private DesignerInfo  data;

    public DesignerInfo getData() {
        return data;
    }

    public void setData(DesignerInfo data) {
        this.data = data;
    }
}
