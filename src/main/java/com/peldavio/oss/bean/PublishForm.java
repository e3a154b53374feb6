/*
 * Mutable form for one post: talkId, text content, related SPU entries, local image and video
 * lists, uid and an appTime number. It has only getters and setters, no validation, and it is
 * neither Parcelable nor Serializable.
 */
package com.peldavio.oss.bean;

import com.peldavio.common.bean.common.RelationSpuList;

import java.util.ArrayList;
import java.util.List;

public class PublishForm {
    private String talkId;
    private String content;
    /**
     * Its setter needs an ArrayList, while the media lists below accept any List.
     */
    private ArrayList<RelationSpuList> relationSpuList;
    private List<LocalImageMedia> imageSrc;
    private List<LocalVideoMedia> videoSrc;
    private String uid;
    /**
     * Stored as a long as given. The unit is not fixed here.
     */
    private long appTime;

    public String getTalkId() {
        return talkId;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ArrayList<RelationSpuList> getRelationSpuList() {
        return relationSpuList;
    }

    public void setRelationSpuList(ArrayList<RelationSpuList> relationSpuList) {
        this.relationSpuList = relationSpuList;
    }

    public List<LocalImageMedia> getImageSrc() {
        return imageSrc;
    }

    public void setImageSrc(List<LocalImageMedia> imageSrc) {
        this.imageSrc = imageSrc;
    }

    public List<LocalVideoMedia> getVideoSrc() {
        return videoSrc;
    }

    public void setVideoSrc(List<LocalVideoMedia> videoSrc) {
        this.videoSrc = videoSrc;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public long getAppTime() {
        return appTime;
    }

    public void setAppTime(long appTime) {
        this.appTime = appTime;
    }
}
