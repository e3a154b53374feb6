/*
 * Groups three DesignerItemInfo lists in one CommonBaseBean, so a single response can carry the
 * theme designer list, the designers the user follows and the recommended ones. The lists are
 * independent of each other: each is null until its own setter runs, the same entry may sit in
 * more than one list, and the setters keep the caller's list by reference.
 */
package com.peldavio.common.bean.featured;

import com.peldavio.base.bean.CommonBaseBean;
import com.peldavio.common.bean.designer.DesignerItemInfo;

import java.util.List;

public class DesignerAllData extends CommonBaseBean {
    private List<DesignerItemInfo> designerList;           //主题设计师列表
    private List<DesignerItemInfo> followDesignerConts;   //用户关注的设计师列表
    private List<DesignerItemInfo> recommendDesignerConts;//用户推荐的设计师为列表

    public List<DesignerItemInfo> getDesignerList() {
        return designerList;
    }

    public List<DesignerItemInfo> getFollowDesignerConts() {
        return followDesignerConts;
    }

    public List<DesignerItemInfo> getRecommendDesignerConts() {
        return recommendDesignerConts;
    }

    public void setDesignerList(List<DesignerItemInfo> designerList) {
        this.designerList = designerList;
    }

    public void setFollowDesignerConts(List<DesignerItemInfo> followDesignerConts) {
        this.followDesignerConts = followDesignerConts;
    }

    public void setRecommendDesignerConts(List<DesignerItemInfo> recommendDesignerConts) {
        this.recommendDesignerConts = recommendDesignerConts;
    }
}
