/*
 * Pairs a list of DesignerItemInfo entries with an int type code; both are plain fields with no
 * checks, and dataList stays null until setDataList is called.
 */
package com.peldavio.common.bean.fabs;

import com.peldavio.common.bean.designer.DesignerItemInfo;

import java.util.List;

public class FabsBean {
    private List<DesignerItemInfo> dataList;
    private int type;

    public List<DesignerItemInfo> getDataList() {
        return dataList;
    }

    public int getType() {
        return type;
    }

    public void setDataList(List<DesignerItemInfo> dataList) {
        this.dataList = dataList;
    }

    public void setType(int type) {
        this.type = type;
    }
}
