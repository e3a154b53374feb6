/*
 * Response wrapper that extends CommonBaseBean and carries an ArrayList of UpOssSignData entries
 * in its data field.
 */
package com.peldavio.oss.bean;

import com.peldavio.base.bean.CommonBaseBean;

import java.util.ArrayList;

public class UpOssSignBean extends CommonBaseBean {
    private ArrayList<UpOssSignData> data;

    public ArrayList<UpOssSignData> getData() {
        return data;
    }

    public void setData(ArrayList<UpOssSignData> data) {
        this.data = data;
    }
}
