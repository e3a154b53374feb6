/*
 * Adds a MallBannerInfo list to the CommonBaseBean response fields. The list is null until set and
 * is kept by reference.
 */
package com.peldavio.common.bean.mall;

import com.peldavio.base.bean.CommonBaseBean;

import java.util.List;

/**
 * bannerInfo列表
 */
public class MallBannerListBean extends CommonBaseBean {
    private List<MallBannerInfo> data;

    public List<MallBannerInfo> getData() {
        return data;
    }

    public void setData(List<MallBannerInfo> data) {
        this.data = data;
    }
}
