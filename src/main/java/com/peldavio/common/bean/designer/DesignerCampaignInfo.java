/*
 * Holds one campaign: a title, an ordered list of image or video entries, related SPUs, share data
 * and a video. Values are stored and returned by reference, with no copying or validation, so a
 * list returned by a getter is the same object this instance keeps.
 */
package com.peldavio.common.bean.designer;

import com.peldavio.common.bean.mall.DetailItemBean;
import com.peldavio.common.bean.mall.SpuInfo;
import com.peldavio.common.bean.share.ShareBean;
import com.peldavio.common.bean.video.VideoInfo;

import java.io.Serializable;
import java.util.List;

public class DesignerCampaignInfo implements Serializable {
    private String title;
    private List<CampaignImageInfo> campaignImageList;
    private List<SpuInfo> spuList;
    private ShareBean shareModel;
    private VideoInfo videoModel;

    /**
     * As a non-static inner class, each instance keeps a reference to an enclosing
     * DesignerCampaignInfo and can only be constructed through one. Java serialization of an entry
     * therefore also writes that enclosing object.
     */
    public class CampaignImageInfo implements Serializable {
        public DetailItemBean getVideoSrc() {
            return videoSrc;
        }

        public void setVideoSrc(DetailItemBean videoSrc) {
            this.videoSrc = videoSrc;
        }

        private DetailItemBean videoSrc;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * type and jumpType are plain ints that default to 0 when unset; nothing here checks their
         * range.
         */
        private int type;
        private int jumpType;
        private String param;
        private String spuId;
        private DetailItemBean imageModel;

        public String getSpuId() {
            return spuId;
        }

        public void setSpuId(String spuId) {
            this.spuId = spuId;
        }

        public DetailItemBean getImageModel() {
            return imageModel;
        }

        public void setImageModel(DetailItemBean imageModel) {
            this.imageModel = imageModel;
        }

        public int getJumpType() {
            return jumpType;
        }

        public void setJumpType(int jumpType) {
            this.jumpType = jumpType;
        }

        public String getParam() {
            return param;
        }

        public void setParam(String param) {
            this.param = param;
        }

    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<CampaignImageInfo> getCampaignImageList() {
        return campaignImageList;
    }

    public void setCampaignImageList(List<CampaignImageInfo> campaignImageList) {
        this.campaignImageList = campaignImageList;
    }

    public List<SpuInfo> getSpuList() {
        return spuList;
    }

    public void setSpuList(List<SpuInfo> spuList) {
        this.spuList = spuList;
    }

    /**
     * The accessors are named shareInfo while the field is shareModel, so code that maps by field
     * name and code that maps by getter name see different property names.
     */
    public ShareBean getShareInfo() {
        return shareModel;
    }

    public void setShareInfo(ShareBean shareModel) {
        this.shareModel = shareModel;
    }

    public VideoInfo getVideoModel() {
        return videoModel;
    }

    public void setVideoModel(VideoInfo videoModel) {
        this.videoModel = videoModel;
    }
}
