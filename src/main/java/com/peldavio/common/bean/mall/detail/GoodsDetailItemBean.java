/*
 * Carries one section of a goods detail view as a flat set of optional payloads: banner, image
 * text, size tables, wash and property lists, try-on reports, recommendations, outfit matches,
 * designer info, refund text and model info. The type and contentType ints sit beside them, but no
 * code here links a given value to the payload that must be filled. Readers should expect any
 * reference field to be null unless it has one of the non-null defaults below.
 */
package com.peldavio.common.bean.mall.detail;

import com.peldavio.common.bean.common.ClothesMaintainElement;
import com.peldavio.common.bean.designer.DesignerInfo;
import com.peldavio.common.bean.designer.DesignerItemInfo;
import com.peldavio.common.bean.mall.GoodsBannerInfo;
import com.peldavio.common.bean.mall.GoodsElementImageText;
import com.peldavio.common.bean.mall.GoodsModelElement;
import com.peldavio.common.bean.mall.GoodsModuleElement;
import com.peldavio.common.bean.mall.GoodsRecommendVo;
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
 * The getters return the stored references directly, with no copy, so changing a list obtained
 * from a getter changes this item's list.
 */
public class GoodsDetailItemBean {
    /**
     * The class does not check this value against any set of constants.
     */
    private int type;
    private int contentType;
    private String title;
    private String enTitle;
    private String primaryEnTitle;
    private ClothesMaintainElement clothesMaintainElement;
    private SizeRecommendElement sizeRecommendElement;
    private String spuPatternPropertyDescription;
    private GoodsElementImageText imageTextInfo;
    private GoodsModuleElement goodsModuleElement;

    private GoodsBannerInfo bannerInfo;
    /**
     * Starts as an empty list, as do washList, spuProps, tryOnReportList and tryOnReportListNew,
     * so these read as empty rather than null on a fresh instance unless a setter later stores
     * null.
     */
    private ArrayList<SizeTileVoList> sizeTileVoList = new ArrayList<>(); //尺码详情
    private List<WashElement> washList = new ArrayList<>();  //洗涤说明
    private List<SpuPropElementList> spuProps = new ArrayList<>();  //属性信息
    private ArrayList<TryOnReportVoList> tryOnReportList = new ArrayList<>(); //试妆报告
    /**
     * Unlike the lists that start empty, this field and goodsRecommendVos, collocationList and
     * refunds start as null.
     */
    private List<DesignerItemInfo> fabsList; //面料

    private ArrayList<RealModelTryOnReportData> tryOnReportListNew = new ArrayList<>(); //新试妆报告

    private ArrayList<GoodsRecommendVo> goodsRecommendVos;  //推荐此商品

    private List<MallSpuInfo> collocationList; //推荐光合造型
    private SpuCollocationListData spuCollocationList; //推荐光合造型全量
    private DesignerInfo designerInfo;

    private ArrayList<GoodsElementImageText> refunds; //退换货描述
    /**
     * Starts as an empty string, as does sizeTileDesc, so a fresh instance returns "" for both
     * rather than null.
     */
    private String sizeTileImg = "";   //尺码详情图片
    private String sizeTileDesc = "";   //尺码详情文本
    private String itemTitle;   //子模块标题
    /**
     * The field is named isDesignerVideo, but its accessors are isDesignerVideo() and
     * setDesignerVideo(), so accessor-based bean tools see the property as designerVideo.
     */
    private boolean isDesignerVideo; //是否视频
    private MallSpuInfo mallSpuInfo;  //推荐光合造型 spu信息
    private GoodsModelElement modelInfo; // 模特信息

    public GoodsBannerInfo getBannerInfo() {
        return bannerInfo;
    }

    /**
     * The getter name differs from the field name clothesMaintainElement, so mapping by accessor
     * sees clothesMaintain, while mapping by field sees clothesMaintainElement.
     */
    public ClothesMaintainElement getClothesMaintain() {
        return clothesMaintainElement;
    }

    public List<MallSpuInfo> getCollocationList() {
        return collocationList;
    }

    public int getContentType() {
        return contentType;
    }

    public DesignerInfo getDesignerInfo() {
        return designerInfo;
    }

    public String getEnTitle() {
        return enTitle;
    }

    public List<DesignerItemInfo> getFabsList() {
        return fabsList;
    }

    public GoodsModuleElement getGoodsModuleElement() {
        return goodsModuleElement;
    }

    public ArrayList<GoodsRecommendVo> getGoodsRecommendVos() {
        return goodsRecommendVos;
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

    public String getPrimaryEnTitle() {
        return primaryEnTitle;
    }

    public ArrayList<GoodsElementImageText> getRefunds() {
        return refunds;
    }

    /**
     * The same name split applies here: the accessors expose sizeRecommendInfo over the field
     * sizeRecommendElement.
     */
    public SizeRecommendElement getSizeRecommendInfo() {
        return sizeRecommendElement;
    }

    public String getSizeTileDesc() {
        return sizeTileDesc;
    }

    public String getSizeTileImg() {
        return sizeTileImg;
    }

    public ArrayList<SizeTileVoList> getSizeTileVoList() {
        return sizeTileVoList;
    }

    public SpuCollocationListData getSpuCollocationList() {
        return spuCollocationList;
    }

    public String getSpuPatternPropertyDescription() {
        return spuPatternPropertyDescription;
    }

    public List<SpuPropElementList> getSpuProps() {
        return spuProps;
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

    public List<WashElement> getWashList() {
        return washList;
    }

    public boolean isDesignerVideo() {
        return isDesignerVideo;
    }

    public void setBannerInfo(GoodsBannerInfo bannerInfo) {
        this.bannerInfo = bannerInfo;
    }

    /**
     * Pairs with getClothesMaintain; renaming only one of the pair breaks the clothesMaintain bean
     * property.
     */
    public void setClothesMaintain(ClothesMaintainElement clothesMaintainElement) {
        this.clothesMaintainElement = clothesMaintainElement;
    }

    public void setCollocationList(List<MallSpuInfo> collocationList) {
        this.collocationList = collocationList;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setDesignerInfo(DesignerInfo designerInfo) {
        this.designerInfo = designerInfo;
    }

    public void setDesignerVideo(boolean designerVideo) {
        isDesignerVideo = designerVideo;
    }

    public void setEnTitle(String enTitle) {
        this.enTitle = enTitle;
    }

    public void setFabsList(List<DesignerItemInfo> fabsList) {
        this.fabsList = fabsList;
    }

    public void setGoodsModuleElement(GoodsModuleElement goodsModuleElement) {
        this.goodsModuleElement = goodsModuleElement;
    }

    public void setGoodsRecommendVos(ArrayList<GoodsRecommendVo> goodsRecommendVos) {
        this.goodsRecommendVos = goodsRecommendVos;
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

    public void setPrimaryEnTitle(String primaryEnTitle) {
        this.primaryEnTitle = primaryEnTitle;
    }

    public void setRefunds(ArrayList<GoodsElementImageText> refunds) {
        this.refunds = refunds;
    }

    /**
     * Pairs with getSizeRecommendInfo on the same sizeRecommendElement field.
     */
    public void setSizeRecommendInfo(SizeRecommendElement sizeRecommendElement) {
        this.sizeRecommendElement = sizeRecommendElement;
    }

    public void setSizeTileDesc(String sizeTileDesc) {
        this.sizeTileDesc = sizeTileDesc;
    }

    public void setSizeTileImg(String sizeTileImg) {
        this.sizeTileImg = sizeTileImg;
    }

    /**
     * Replaces the default empty list with the caller's reference; passing null brings back null
     * reads for this field.
     */
    public void setSizeTileVoList(ArrayList<SizeTileVoList> sizeTileVoList) {
        this.sizeTileVoList = sizeTileVoList;
    }

    public void setSpuCollocationList(SpuCollocationListData spuCollocationList) {
        this.spuCollocationList = spuCollocationList;
    }

    public void setSpuPatternPropertyDescription(String spuPatternPropertyDescription) {
        this.spuPatternPropertyDescription = spuPatternPropertyDescription;
    }

    /**
     * Like the other list setters, it stores the argument as it is, including null.
     */
    public void setSpuProps(List<SpuPropElementList> spuProps) {
        this.spuProps = spuProps;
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

    public void setWashList(List<WashElement> washList) {
        this.washList = washList;
    }
}
