/*
 * Models a featured feed: a FeaturedBean holds an unread message count and a list of FeaturedInfo
 * subjects. Each subject links a cover image, a designer uid with its DesignerMsgInfo, image
 * entries, goods entries, a spuids string and a VideoInfo. hasBanner is the only member that
 * computes anything; every other one is a field accessor. FeaturedInfo is a static nested class,
 * while the image, goods and designer classes are inner classes tied to an enclosing FeaturedBean.
 */
package com.peldavio.common.bean.featured;

import com.peldavio.common.bean.video.VideoInfo;
import com.peldavio.data.bean.Rci;

import java.io.Serializable;
import java.util.List;

public class FeaturedBean implements Serializable {
    /**
     * Plain int, so it reads 0 both when there are no unread messages and when the field was never
     * set.
     */
    private int unreadMsgCnt;
    private List<FeaturedInfo> subjectVoList;

    public List<FeaturedInfo> getSubjectVoList() {
        return subjectVoList;
    }

    public int getUnreadMsgCnt() {
        return unreadMsgCnt;
    }

    public void setSubjectVoList(List<FeaturedInfo> subjectVoList) {
        this.subjectVoList = subjectVoList;
    }

    public void setUnreadMsgCnt(int unreadMsgCnt) {
        this.unreadMsgCnt = unreadMsgCnt;
    }

    /**
     * Static nested, so it can be built without a FeaturedBean; its designer and list fields,
     * however, hold inner-class instances that each carry their own enclosing FeaturedBean.
     */
    public static class FeaturedInfo implements Serializable {
        private String coverImage;
        private String designerUid;
        private DesignerMsgInfo designerVo;
        private List<FeaturedImageInfo> imagesList;
        private List<FeaturedGoodsInfo> spuList;
        private String subjectId;
        private String spuids;
        private VideoInfo video;
        /**
         * Not transient, so the value set through setScrollX is written out with the rest of the
         * object when serialized; it starts at 0.
         */
        private int scrollX;

        public String getCoverImage() {
            return coverImage;
        }

        public String getDesignerUid() {
            return designerUid;
        }

        public DesignerMsgInfo getDesignerVo() {
            return designerVo;
        }

        public List<FeaturedImageInfo> getImagesList() {
            return imagesList;
        }

        public int getScrollX() {
            return scrollX;
        }

        public List<FeaturedGoodsInfo> getSpuList() {
            return spuList;
        }

        public String getSpuids() {
            return spuids;
        }

        public String getSubjectId() {
            return subjectId;
        }

        public VideoInfo getVideo() {
            return video;
        }

        /**
         * Returns true only for two or more images: null, an empty list or a single image gives
         * false, while three images give true, so one image alone does not count as a banner.
         */
        public boolean hasBanner() {
            if(imagesList != null && imagesList.size() > 1) {
                return true;
            }
            return false;
        }


        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public void setDesignerUid(String designerUid) {
            this.designerUid = designerUid;
        }

        public void setDesignerVo(DesignerMsgInfo designerVo) {
            this.designerVo = designerVo;
        }

        public void setImagesList(List<FeaturedImageInfo> imagesList) {
            this.imagesList = imagesList;
        }

        public void setScrollX(int scrollX) {
            this.scrollX = scrollX;
        }

        public void setSpuList(List<FeaturedGoodsInfo> spuList) {
            this.spuList = spuList;
        }

        public void setSpuids(String spuids) {
            this.spuids = spuids;
        }

        public void setSubjectId(String subjectId) {
            this.subjectId = subjectId;
        }

        public void setVideo(VideoInfo video) {
            this.video = video;
        }
    }

    /**
     * Non-static inner class: each instance holds a hidden reference to a FeaturedBean, must be
     * created as outer.new FeaturedImageInfo(), and serializing it also writes that FeaturedBean
     * and everything it refers to.
     */
    public class FeaturedImageInfo implements Serializable {
        private String param;
        private int type;
        private String url;

        public String getParam() {
            return param;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public void setParam(String param) {
            this.param = param;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

    }

    /**
     * Inner class like FeaturedImageInfo, with the same hidden FeaturedBean reference; isNewGoods,
     * stockNum and willSellOut are plain ints that read 0 when unset.
     */
    public class FeaturedGoodsInfo implements Serializable {
        private int isNewGoods;
        private Rci rci;
        private String spuId;
        private int stockNum;
        private String subjectId;
        private String subjectImage;
        private int willSellOut;

        public int getIsNewGoods() {
            return isNewGoods;
        }

        public Rci getRci() {
            return rci;
        }

        public String getSpuId() {
            return spuId;
        }

        public int getStockNum() {
            return stockNum;
        }

        public String getSubjectId() {
            return subjectId;
        }

        public String getSubjectImage() {
            return subjectImage;
        }

        public int getWillSellOut() {
            return willSellOut;
        }

        public void setIsNewGoods(int isNewGoods) {
            this.isNewGoods = isNewGoods;
        }

        public void setRci(Rci rci) {
            this.rci = rci;
        }

        public void setSpuId(String spuId) {
            this.spuId = spuId;
        }

        public void setStockNum(int stockNum) {
            this.stockNum = stockNum;
        }

        public void setSubjectId(String subjectId) {
            this.subjectId = subjectId;
        }

        public void setSubjectImage(String subjectImage) {
            this.subjectImage = subjectImage;
        }

        public void setWillSellOut(int willSellOut) {
            this.willSellOut = willSellOut;
        }
    }

    /**
     * Also an inner class, holding three strings for the designer shown with a subject; labels is
     * a single String, not a list.
     */
    public class DesignerMsgInfo implements Serializable {
        private String brandName;
        private String labels;
        private String avatar;

        public String getAvatar() {
            return avatar;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getLabels() {
            return labels;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setLabels(String labels) {
            this.labels = labels;
        }
    }
}
