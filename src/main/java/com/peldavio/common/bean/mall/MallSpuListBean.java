/*
 * Adds a MallSpuInfo list to the CommonBaseBean response fields. The list is null until set and is
 * kept by reference.
 */
package com.peldavio.common.bean.mall;

import com.peldavio.base.bean.CommonBaseBean;

import java.util.ArrayList;

/**
 * 商品列表
 */
public class MallSpuListBean extends CommonBaseBean {

    private ArrayList<MallSpuInfo> data;

    public ArrayList<MallSpuInfo> getData() {
        return data;
    }

    public void setData(ArrayList<MallSpuInfo> data) {
        this.data = data;
    }
}
