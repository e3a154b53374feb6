/*
 * Holds the detail of one goods item offered for points: product identity and prices, the points
 * it costs, status text and availability, and the display sections of a product page such as size
 * tiles, wash care, try-on reports, collocations, model and image-text info. It only stores
 * values: several list fields start as empty lists while others start null, and two fields can be
 * reached under two names each. Callers must therefore know which getters may return null, and
 * that an alias setter overwrites the same field as its partner.
 */
package com.peldavio.common.bean.user;

import com.peldavio.common.bean.common.ClothesMaintainElement;
import com.peldavio.common.bean.designer.DesignerItemInfo;
import com.peldavio.common.bean.designer.VideoSrcInfo;
import com.peldavio.common.bean.mall.GoodsElementImageText;
import com.peldavio.common.bean.mall.GoodsModelElement;
import com.peldavio.common.bean.mall.GoodsModuleElement;
import com.peldavio.common.bean.mall.MallSpuInfo;
import com.peldavio.common.bean.mall.SizeRecommendElement;
import com.peldavio.common.bean.mall.SpuCollocationListData;
import com.peldavio.common.bean.mall.SpuPropElementList;
import com.peldavio.common.bean.mall.WashElement;
import com.peldavio.common.bean.size.RealModelTryOnReportData;
import com.peldavio.common.bean.size.SizeTileVoList;
import com.peldavio.common.bean.size.TryOnReportVoList;

import java.util.ArrayList;
import java.util.List;

/**
 * It does not implement Serializable, unlike OrderStatusInfo; no method validates or converts what
 * the setters receive.
 */
public class PointGoodsDetailItemData {
    /**
     * The field is named isDesignerVideo, but its accessors are isDesignerVideo() and
     * setDesignerVideo(boolean); it is false until set.
     */
    private boolean isDesignerVideo;
    /**
     * contentType and type are separate ints, both 0 until set; no code links them.
     */
    private int contentType;
    /**
     * Starts as an empty list, as do washList, spuProps, tryOnReportList and tryOnReportListNew,
     * so their getters return an empty list rather than null until a setter replaces them.
     */
    private ArrayList<SizeTileVoList> sizeTileVoList = new ArrayList<>();
    private List<WashElement> washList = new ArrayList<>();
    /**
     * Unlike the lists above, collocationList has no initial value and getCollocationList returns
     * null until set; spuCollocationList is a separate field of another type.
     */
    private List<MallSpuInfo> collocationList;
    private List<SpuPropElementList> spuProps = new ArrayList<>();
    private ArrayList<TryOnReportVoList> tryOnReportList = new ArrayList<>();
    private ArrayList<RealModelTryOnReportData> tryOnReportListNew = new ArrayList<>();
    private GoodsModuleElement goodsModuleElement;
    private SpuCollocationListData spuCollocationList;

    private MallSpuInfo mallSpuInfo;
    private VideoSrcInfo coverImage;
    /**
     * fabsList is also null until setFabsList is called.
     */
    private List<DesignerItemInfo> fabsList;
    /**
     * This one field backs two getter and setter pairs, getClothesMaintain/setClothesMaintain and
     * getClothesMaintainElement/setClothesMaintainElement; whichever setter runs last decides what
     * both getters return.
     */
    private ClothesMaintainElement clothesMaintainElement;
    private GoodsElementImageText imageTextInfo;
    /**
     * Shared by getSizeRecommendElement/getSizeRecommendInfo and the matching two setters, so
     * writing under either name replaces the value read under both.
     */
    private SizeRecommendElement sizeRecommendElement; //尺码推荐
    private GoodsModelElement modelInfo; //模特信息
    private String title;
    private String itemTitle;
    private int type;
    /**
     * salePrice and websitePrice are Strings, so any numeric comparison needs the caller to parse
     * them first.
     */
    private String salePrice;
    private String websitePrice;
    private String userLabel;
    private String statusRemark;
    /**
     * 物品状态
     */
    private int status;
    private String spuName;
    /**
     * 所需积分
     */
    private int point;
    /**
     * spuId is a String, and status, point and type are ints; the ints read as 0 and the Strings
     * as null when the source never sets them.
     */
    private String spuId;

    /**
     * refunds stays null until setRefunds is called, unlike the list fields that start empty.
     */
    private ArrayList<GoodsElementImageText> refunds;
    private String spuPatternPropertyDescription;
    /**
     * availableTime and availableTimeColor start as empty strings, so their getters return ""
     * rather than null when no value was set.
     */
    private String availableTime="";
    private String availableTimeColor="";

    public String getAvailableTime() {
        return availableTime;
    }

    public String getAvailableTimeColor() {
        return availableTimeColor;
    }

    /**
     * Alias of getClothesMaintainElement; both return the same field.
     */
    public ClothesMaintainElement getClothesMaintain() {
        return clothesMaintainElement;
    }

    public ClothesMaintainElement getClothesMaintainElement() {
        return clothesMaintainElement;
    }

    public List<MallSpuInfo> getCollocationList() {
        return collocationList;
    }

    public int getContentType() {
        return contentType;
    }

    public VideoSrcInfo getCoverImage() {
        return coverImage;
    }

    public List<DesignerItemInfo> getFabsList() {
        return fabsList;
    }

    public GoodsModuleElement getGoodsModuleElement() {
        return goodsModuleElement;
    }

    public GoodsElementImageText getImageTextInfo() {
        return imageTextInfo;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public MallSpuInfo getMallSpuInfo() {
        return mallSpuInfo;
    }

    public GoodsModelElement getModelInfo() {
        return modelInfo;
    }

    public int getPoint() {
        return point;
    }

    public ArrayList<GoodsElementImageText> getRefunds() {
        return refunds;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public SizeRecommendElement getSizeRecommendElement() {
        return sizeRecommendElement;
    }

    /**
     * Alias of getSizeRecommendElement, reading the same field.
     */
    public SizeRecommendElement getSizeRecommendInfo() {
        return sizeRecommendElement;
    }

    /**
     * Returns the stored list itself, so changes made to the result change this object's list.
     */
    public ArrayList<SizeTileVoList> getSizeTileVoList() {
        return sizeTileVoList;
    }

    public SpuCollocationListData getSpuCollocationList() {
        return spuCollocationList;
    }

    public String getSpuId() {
        return spuId;
    }

    public String getSpuName() {
        return spuName;
    }

    public String getSpuPatternPropertyDescription() {
        return spuPatternPropertyDescription;
    }

    public List<SpuPropElementList> getSpuProps() {
        return spuProps;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusRemark() {
        return statusRemark;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<TryOnReportVoList> getTryOnReportList() {
        return tryOnReportList;
    }

    public ArrayList<RealModelTryOnReportData> getTryOnReportListNew() {
        return tryOnReportListNew;
    }

    public int getType() {
        return type;
    }

    public String getUserLabel() {
        return userLabel;
    }

    public List<WashElement> getWashList() {
        return washList;
    }

    public String getWebsitePrice() {
        return websitePrice;
    }

    public boolean isDesignerVideo() {
        return isDesignerVideo;
    }

    public void setAvailableTime(String availableTime) {
        this.availableTime = availableTime;
    }

    public void setAvailableTimeColor(String availableTimeColor) {
        this.availableTimeColor = availableTimeColor;
    }

    /**
     * Alias of setClothesMaintainElement; it writes the same field.
     */
    public void setClothesMaintain(ClothesMaintainElement clothesMaintainElement) {
        this.clothesMaintainElement = clothesMaintainElement;
    }

    public void setClothesMaintainElement(ClothesMaintainElement clothesMaintainElement) {
        this.clothesMaintainElement = clothesMaintainElement;
    }

    public void setCollocationList(List<MallSpuInfo> collocationList) {
        this.collocationList = collocationList;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setCoverImage(VideoSrcInfo coverImage) {
        this.coverImage = coverImage;
    }

    public void setDesignerVideo(boolean designerVideo) {
        isDesignerVideo = designerVideo;
    }

    public void setFabsList(List<DesignerItemInfo> fabsList) {
        this.fabsList = fabsList;
    }

    public void setGoodsModuleElement(GoodsModuleElement goodsModuleElement) {
        this.goodsModuleElement = goodsModuleElement;
    }

    public void setImageTextInfo(GoodsElementImageText imageTextInfo) {
        this.imageTextInfo = imageTextInfo;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public void setMallSpuInfo(MallSpuInfo mallSpuInfo) {
        this.mallSpuInfo = mallSpuInfo;
    }

    public void setModelInfo(GoodsModelElement modelInfo) {
        this.modelInfo = modelInfo;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setRefunds(ArrayList<GoodsElementImageText> refunds) {
        this.refunds = refunds;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setSizeRecommendElement(SizeRecommendElement sizeRecommendElement) {
        this.sizeRecommendElement = sizeRecommendElement;
    }

    /**
     * Alias of setSizeRecommendElement; it writes the same field.
     */
    public void setSizeRecommendInfo(SizeRecommendElement sizeRecommendElement) {
        this.sizeRecommendElement = sizeRecommendElement;
    }

    /**
     * Replaces the list reference, so passing null undoes the empty-list default and
     * getSizeTileVoList then returns null; the same holds for the other list setters.
     */
    public void setSizeTileVoList(ArrayList<SizeTileVoList> sizeTileVoList) {
        this.sizeTileVoList = sizeTileVoList;
    }

    public void setSpuCollocationList(SpuCollocationListData spuCollocationList) {
        this.spuCollocationList = spuCollocationList;
    }

    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    public void setSpuPatternPropertyDescription(String spuPatternPropertyDescription) {
        this.spuPatternPropertyDescription = spuPatternPropertyDescription;
    }

    public void setSpuProps(List<SpuPropElementList> spuProps) {
        this.spuProps = spuProps;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusRemark(String statusRemark) {
        this.statusRemark = statusRemark;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTryOnReportList(ArrayList<TryOnReportVoList> tryOnReportList) {
        this.tryOnReportList = tryOnReportList;
    }

    public void setTryOnReportListNew(ArrayList<RealModelTryOnReportData> tryOnReportListNew) {
        this.tryOnReportListNew = tryOnReportListNew;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserLabel(String userLabel) {
        this.userLabel = userLabel;
    }

    public void setWashList(List<WashElement> washList) {
        this.washList = washList;
    }

    public void setWebsitePrice(String websitePrice) {
        this.websitePrice = websitePrice;
    }
}
