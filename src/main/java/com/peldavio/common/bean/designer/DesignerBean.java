/*
 * Wraps a list of DesignerItemInfo entries as the data payload on top of what CommonBaseBean
 * holds; data stays null until set.
 */
package com.peldavio.common.bean.designer;

import com.peldavio.base.bean.CommonBaseBean;

import java.util.ArrayList;

public class DesignerBean extends CommonBaseBean {
    private ArrayList<DesignerItemInfo>  data;

    public ArrayList<DesignerItemInfo> getData() {
        return data;
    }

    public void setData(ArrayList<DesignerItemInfo> data) {
        this.data = data;
    }
}
