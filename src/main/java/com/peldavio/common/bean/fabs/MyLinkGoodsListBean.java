/*
 * Adds an ArrayList of MyLinkGoods as the data field of a CommonBaseBean; data stays null until
 * setData is called.
 */
package com.peldavio.common.bean.fabs;

import com.peldavio.base.bean.CommonBaseBean;

import java.util.ArrayList;

public class MyLinkGoodsListBean extends CommonBaseBean {
    private ArrayList<MyLinkGoods> data;

    public ArrayList<MyLinkGoods> getData() {
        return data;
    }

    public void setData(ArrayList<MyLinkGoods> data) {
        this.data = data;
    }
}
