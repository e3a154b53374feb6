/*
 * Carries one entry of a designer-related feed, with fields for content, designer, SPU, topic,
 * order, media and follow state. Which fields are filled depends on the entry, and type together
 * with the constants below tells how the entry is to be read. Most members are plain getters and
 * setters; isVideo is the only derived value and combines three separate video fields. Several
 * fields start at non-default values (buySize and subjectId empty, contStatus 2, followAddNum and
 * isSizeSpu 1), so a newly constructed instance is not all zeros and nulls.
 */
package com.peldavio.common.bean.designer;

import android.text.TextUtils;

import com.peldavio.common.bean.ImgInfo;
import com.peldavio.common.bean.fabs.TalkData;
import com.peldavio.common.bean.share.ShareBean;
import com.peldavio.common.bean.video.VideoInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DesignerItemInfo implements Serializable {
    /**
     * Some names share a value: DESIGNER_TYPE_NEW and DESIGNER_TYPE_INSPIRATION are both 3,
     * DESIGNER_TYPE_SINGLE and DESIGNER_TYPE_CONTENT are both 4, and DESIGNER_TYPE_CARD and
     * DESIGNER_TYPE_FABS are both 2. A stored value cannot show which name of a pair it was set
     * with, and a Java switch can use only one name of each pair as a case label, because
     * duplicate case constants do not compile.
     */
    public static final int DESIGNER_TYPE_FOLLOW = 0;
    public static final int DESIGNER_TYPE_NEW = 3;
    public static final int DESIGNER_TYPE_CARD = 2;
    public static final int DESIGNER_TYPE_VIDEO = 1;
    public static final int DESIGNER_TYPE_SINGLE = 4;
    public static final int DESIGNER_TYPE_INSPIRATION = 3;
    public static final int DESIGNER_TYPE_CONTENT = 4;
    public static final int DESIGNER_TYPE_FABS = 2;
    /**
     * MAIN_FABS_TYPE_NORMAL is 0, the initial value of fabsType, so an entry whose fabsType is
     * never set compares equal to it.
     */
    public static final int MAIN_FABS_TYPE_NORMAL = 0;
    public static final int MAIN_FABS_TYPE_ALL_TOPIC = 1;

    /**
     * Reads the same field as getSpecsValName1.
     */
    public String getBuySize() {
        return buySize;
    }

    public void setBuySize(String buySize) {
        this.buySize = buySize;
    }
    /**
     * showBadge is an int defaulting to 0; nothing here restricts it to 0 or 1.
     */
    public int getShowBadge() {
        return showBadge;
    }

    public void setShowBadge(int showBadge) {
        this.showBadge = showBadge;
    }
    /**
     * Starts as the empty string rather than null, so reads return "" until a value is set; a
     * setter can still store null.
     */
    private String buySize = "";//购买的尺码信息

    public ArrayList<RelationSpuInfo> getRelationSpuList() {
        return relationSpuList;
    }

    public void setRelationSpuList(ArrayList<RelationSpuInfo> relationSpuList) {
        this.relationSpuList = relationSpuList;
    }

    /**
     * The getter returns the same ArrayList that was set, so a caller that adds to it changes this
     * entry.
     */
    private ArrayList<RelationSpuInfo> relationSpuList;
    private int showBadge;

    private String schemaUrl;
    /**
     * isFollowed, beFollowed and isFollow are three separate int fields; setting one leaves the
     * others unchanged.
     */
    private int isFollowed;

    public String getLoadMoreText() {
        return loadMoreText;
    }

    public void setLoadMoreText(String loadMoreText) {
        this.loadMoreText = loadMoreText;
    }

    private String  loadMoreText;
    private String publishTimeStr;
    private ArrayList<ContItem> contItems;
    /**
     * contStatus starts at 2 instead of 0, so an entry whose status is never set reports 2.
     */
    private int contStatus = 2;

    public String getSchemaUrl() {
        return schemaUrl;
    }

    public void setSchemaUrl(String schemaUrl) {
        this.schemaUrl = schemaUrl;
    }

    public int getIsFollowed() {
        return isFollowed;
    }

    public void setIsFollowed(int isFollowed) {
        this.isFollowed = isFollowed;
    }



    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    private String nickName;

    public int getBeFollowed() {
        return beFollowed;
    }

    public void setBeFollowed(int beFollowed) {
        this.beFollowed = beFollowed;
    }

    private int beFollowed;

    public ArrayList<ContItem> getContItems() {
        return contItems;
    }

    public void setContItems(ArrayList<ContItem> contItems) {
        this.contItems = contItems;
    }

    public TalkData getTalkContVo() {
        return talkContVo;
    }

    public void setTalkContVo(TalkData talkContVo) {
        this.talkContVo = talkContVo;
    }

    private TalkData talkContVo;

    public String getUserLabels() {
        return userLabels;
    }

    public void setUserLabels(String userLabels) {
        this.userLabels = userLabels;
    }

    private String userLabels;

    public int getContUidType() {
        return contUidType;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    private String  targetName;

    public void setContUidType(int contUidType) {
        this.contUidType = contUidType;
    }

    private int contUidType;


    public String getPublishTimeStr() {
        return publishTimeStr;
    }

    public void setPublishTimeStr(String publishTimeStr) {
        this.publishTimeStr = publishTimeStr;
    }

    /**
     * videoInfo is one of the three fields isVideo checks; its setter appears further down.
     */
    public VideoSrcInfo getVideoInfo() {
        return videoInfo;
    }

    public String getMiniImgSrc() {
        return miniImgSrc;
    }

    public void setMiniImgSrc(String miniImgSrc) {
        this.miniImgSrc = miniImgSrc;
    }

    private String miniImgSrc;

    public String getTargetUid() {
        return targetUid;
    }

    public void setTargetUid(String targetUid) {
        this.targetUid = targetUid;
    }

    private String  targetUid;
    public VideoInfo getVideoVo() {
        return videoVo;
    }

    public void setVideoVo(VideoInfo videoVo) {
        this.videoVo = videoVo;
    }

    private VideoInfo videoVo;
    public String getSchemaDesc() {
        return schemaDesc;
    }

    public void setSchemaDesc(String schemaDesc) {
        this.schemaDesc = schemaDesc;
    }

    private String schemaDesc;



    public String getCntLikeStr() {
        return cntLikeStr;
    }

    public void setCntLikeStr(String cntLikeStr) {
        this.cntLikeStr = cntLikeStr;
    }

    /**
     * cntLikeStr is independent of cntLike, so changing the count does not update the string.
     */
    private String cntLikeStr;

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    /**
     * publishTime and publishTimeStr are separate strings; neither is derived from the other here.
     */
    private String publishTime;

    public int getCntLike() {
        return cntLike;
    }

    public void setCntLike(int cntLike) {
        this.cntLike = cntLike;
    }

    private int cntLike;

    public int getCntComment() {
        return cntComment;
    }

    public void setCntComment(int cntComment) {
        this.cntComment = cntComment;
    }



    private int cntComment;

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public ArrayList<String> getTopicSubTitle() {
        return topicSubTitle;
    }

    public void setTopicSubTitle(ArrayList<String> topicSubTitle) {
        this.topicSubTitle = topicSubTitle;
    }

    private ArrayList<String> topicSubTitle;

    public String getTopicTitle() {
        return topicTitle;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    private String topicTitle;

    public String getTopicImg() {
        return topicImg;
    }

    public void setTopicImg(String topicImg) {
        this.topicImg = topicImg;
    }

    private String topicImg;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    private String orderId;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    /**
     * num is an int defaulting to 0, with no bounds check.
     */
    private int num;

    private String relationId;

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    private String goodsImg;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    private String desc;


    public void setVideoInfo(VideoSrcInfo videoInfo) {
        this.videoInfo = videoInfo;
    }

    public String getContId() {
        return contId;
    }

    public void setContId(String contId) {
        this.contId = contId;
    }

    private String contId;
    private String  uid;
    private String contAbstract;
    private String middleImageSrc;
    private String spuId;

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    /**
     * subjectId starts as "" rather than null, so a null check alone does not detect an unset
     * subject.
     */
    private String subjectId = "";

    public String getSpuId() {
        return spuId;
    }

    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }

    private String spuName;

    public String getSpuName() {
        return spuName;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private String title;

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    private int mediaType;



    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * type starts at 0, the value of DESIGNER_TYPE_FOLLOW, so an entry whose type is never set
     * compares equal to the follow type.
     */
    private int type = 0;
    /**
     * isOnExpand, isLoadMore and isFollowData are plain booleans that start false and change only
     * through their setters.
     */
    private boolean isOnExpand = false;
    private boolean isLoadMore = false;

    public boolean isFollowData() {
        return isFollowData;
    }

    public void setFollowData(boolean followData) {
        isFollowData = followData;
    }

    private boolean isFollowData = false;
    private String designerName;
    private String designerUid;
    private String designerSignImageSrc;
    private String bigPreviewImageSrc;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    private String avatar;

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    private String brandName;

    public VideoSrcInfo getVideoModel() {
        return videoModel;
    }

    public void setVideoModel(VideoSrcInfo videoModel) {
        this.videoModel = videoModel;
    }

    /**
     *  视频字段  videoModel videoInfo videoSrc combine in
     */
    private VideoSrcInfo videoModel;
    private VideoSrcInfo videoInfo;
    /**
     * videoSrc is a bare address string, while videoModel and videoInfo wrap an address in
     * VideoSrcInfo.
     */
    private String videoSrc;

    /**
     * 任一视频字段带有地址即视为视频
     */
    public boolean isVideo() {
        // A videoModel with a non-empty src returns true without looking at the other two fields.
        // TextUtils.isEmpty treats null and "" alike but does not trim, so a src made only of
        // spaces still counts as a video.
        VideoSrcInfo videoModel = this.videoModel;
        if (videoModel == null || TextUtils.isEmpty(videoModel.getSrc())) {
            VideoSrcInfo videoInfo = this.videoInfo;
            // Returns false only when videoInfo and videoSrc are also missing. For example,
            // videoModel null, videoInfo with src "" and videoSrc "a.mp4" skips this return and
            // ends in true.
            if ((videoInfo == null || TextUtils.isEmpty(videoInfo.getSrc())) && TextUtils.isEmpty(videoSrc)) {
                return false;
            }
        }
        return true;
    }

    public int getFollowAddNum() {
        return followAddNum;
    }

    public void setFollowAddNum(int followAddNum) {
        this.followAddNum = followAddNum;
    }

    /**
     * Starts at 1, not 0, so an entry that is never given a value reports 1.
     */
    private int followAddNum = 1;

    public String getDesignerSignImageSrc() {
        return designerSignImageSrc;
    }

    public void setDesignerSignImageSrc(String designerSignImageSrc) {
        this.designerSignImageSrc = designerSignImageSrc;
    }

    public String getLabels() {
        return labels;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    private String labels;

    public boolean isOnExpand() {
        return isOnExpand;
    }

    public void setOnExpand(boolean onExpand) {
        isOnExpand = onExpand;
    }

    public boolean isLoadMore() {
        return isLoadMore;
    }

    public void setLoadMore(boolean loadMore) {
        isLoadMore = loadMore;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }



    private int isFollow;
    public String getMiddleImageSrc() {
        return middleImageSrc;
    }

    public void setMiddleImageSrc(String middleImageSrc) {
        this.middleImageSrc = middleImageSrc;
    }

    public String getBigPreviewImageSrc() {
        return bigPreviewImageSrc;
    }

    public void setBigPreviewImageSrc(String bigPreviewImageSrc) {
        this.bigPreviewImageSrc = bigPreviewImageSrc;
    }

    private String smallPreviewImageSrc;

    public String getSmallPreviewImageSrc() {
        return smallPreviewImageSrc;
    }

    public void setSmallPreviewImageSrc(String smallPreviewImageSrc) {
        this.smallPreviewImageSrc = smallPreviewImageSrc;
    }

    private String imageSrc;

    public String getImageSrc() {
        return imageSrc;
    }

    public void setImageSrc(String imageSrc) {
        this.imageSrc = imageSrc;
    }

    public List<ImgInfo> getImageList() {
        return imageList;
    }

    public void setImageList(List<ImgInfo> imageList) {
        this.imageList = imageList;
    }

    /**
     * imageList holds ImgInfo items beside the single-address fields imageSrc, middleImageSrc,
     * smallPreviewImageSrc, bigPreviewImageSrc and miniImgSrc; none of these is filled from
     * another here.
     */
    private List<ImgInfo> imageList;

    public String getDesignerName() {
        return designerName;
    }

    public void setDesignerName(String designerName) {
        this.designerName = designerName;
    }

    public String getDesignerUid() {
        return designerUid;
    }

    public void setDesignerUid(String designerUid) {
        this.designerUid = designerUid;
    }

    public String getContAbstract() {
        return contAbstract;
    }

    public void setContAbstract(String contAbstract) {
        this.contAbstract = contAbstract;
    }

    /**
     * This pair writes and reads buySize, the same field as setBuySize and getBuySize, so each
     * pair sees the value the other stored.
     */
    public void setSpecsValName1(String buySize) {
        this.buySize = buySize;
    }

    public String getSpecsValName1() {
        return buySize;
    }

    public int getContType() {
        return contType;
    }

    /**
     * isLike is an int defaulting to 0 and separate from cntLike; changing it does not adjust the
     * like count.
     */
    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    private int isLike;

    public void setContType(int contType) {
        this.contType = contType;
    }

    /**
     * contType, contUidType, mediaType and type are independent ints, each 0 until set; none is
     * derived from another.
     */
    private int contType;
    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }




    public int getIsSizeSpu() {
        return isSizeSpu;
    }

    public void setIsSizeSpu(int isSizeSpu) {
        this.isSizeSpu = isSizeSpu;
    }

    /**
     * Starts at 1, so an entry that is never given a value reports 1 rather than 0.
     */
    private int isSizeSpu = 1;



    public String  getVideoSrc() {
        return videoSrc;
    }

    public void setVideoSrc(String  videoSrc) {
        this.videoSrc = videoSrc;
    }

    /**
     * Here content is a single String, unlike the ArrayList of RichBean that DesignerInfo keeps
     * under the same name.
     */
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ShareBean getShareModel() {
        return shareModel;
    }

    public void setShareModel(ShareBean shareModel) {
        this.shareModel = shareModel;
    }

    private ShareBean shareModel;

    public DesignerFollowData getDesignerFollowData() {
        return designerFollowData;
    }

    public void setDesignerFollowData(DesignerFollowData designerFollowData) {
        this.designerFollowData = designerFollowData;
    }

    /**
     * designerFollowData, talkContVo, contItems, relationSpuList and shareModel are nested objects
     * kept by reference and null until set.
     */
    private DesignerFollowData designerFollowData;

    public int getContStatus() {
        return contStatus;
    }

    public void setContStatus(int contStatus) {
        this.contStatus = contStatus;
    }

    public int getFabsType() {
        return fabsType;
    }

    public void setFabsType(int fabsType) {
        this.fabsType = fabsType;
    }

    /**
     * fabsType starts at 0, equal to MAIN_FABS_TYPE_NORMAL; MAIN_FABS_TYPE_ALL_TOPIC is 1.
     */
    private int fabsType = 0;
}
