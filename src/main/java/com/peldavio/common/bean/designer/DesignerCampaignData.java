/*
 * Wraps one DesignerCampaignInfo as the data payload of a CommonBaseBean; data is null until set.
 */
package com.peldavio.common.bean.designer;

import com.peldavio.base.bean.CommonBaseBean;

public class DesignerCampaignData extends CommonBaseBean {
    private DesignerCampaignInfo data;

    public DesignerCampaignInfo getData() {
        return data;
    }

    public void setData(DesignerCampaignInfo data) {
        this.data = data;
    }
}
