/*
 * Serializable holder that pairs a uid with an ArrayList of UPParams waiting to be sent. The
 * getters and setters hand the same list object in and out without copying.
 */
package com.peldavio.oss.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 保存oss上传队列
 */
public class PendingUploadPublish implements Serializable {
    /**
     * 即将发送
     */
    private ArrayList<UPParams> pendingList;
    private String uid;

    public ArrayList<UPParams> getPendingList() {
        return pendingList;
    }

    public void setPendingList(ArrayList<UPParams> pendingList) {
        this.pendingList = pendingList;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
