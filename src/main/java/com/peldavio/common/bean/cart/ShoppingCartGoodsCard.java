/*
 * Models one cart entry, with the size and price details shown for it, as a mutable bean filled in
 * field by field. Each accessor reads or writes one field with no validation and no cross-field
 * updates. Values that describe the same item in other forms, such as the several price strings or
 * an id and its label, stay in step only if callers set them together. The group constants give
 * meaning to groupType and groupPosition. Fields given an initial "" read as empty, and the rest
 * read as null, 0 or false until set.
 */
package com.peldavio.common.bean.cart;

import com.peldavio.common.bean.mall.CartGuessLikeData;
import com.peldavio.common.bean.mall.MarketingLabel;
import com.peldavio.common.bean.mall.SkuInfo;
import com.peldavio.data.bean.Rci;

import java.io.Serializable;
import java.util.List;

public class ShoppingCartGoodsCard implements Serializable {
    /**
     * 普通组
     */
    public static final int GROUP_TYPE_NORMAL = 0;
    /**
     * 活动组
     */
    public static final int GROUP_TYPE_ACTIVITY = 1;
    /**
     * 失效活动组
     */
    public static final int GROUP_TYPE_DISABLE = 2;

    /**
     * 普通
     */
    public static final int GROUP_POSITION_NORMAL = -1;
    /**
     * 组头
     */
    public static final int GROUP_POSITION_START = 0;
    /**
     * 组尾
     */
    public static final int GROUP_POSITION_END = 1;

    /**
     * Both isShowRedText and getShowRedText return showRedText, so either name sees what
     * setShowRedText stored; the field starts false.
     */
    public boolean isShowRedText() {
        return showRedText;
    }

    public boolean getShowRedText() {
        return showRedText;
    }

    public void setShowRedText(boolean showRedText) {
        this.showRedText = showRedText;
    }

    public String getSizeChatUrl() {
        return sizeChatUrl;
    }

    public void setSizeChatUrl(String sizeChatUrl) {
        this.sizeChatUrl = sizeChatUrl;
    }

    public ActivityContent getActive() {
        return active;
    }

    public void setActive(ActivityContent active) {
        this.active = active;
    }

    public String getMarketingLabelImg() {
        return marketingLabelImg;
    }

    public void setMarketingLabelImg(String marketingLabelImg) {
        this.marketingLabelImg = marketingLabelImg;
    }

    public Rci getRci() {
        return rci;
    }

    public void setRci(Rci rci) {
        this.rci = rci;
    }

    public String getSpecsName() {
        return specsName;
    }

    public void setSpecsName(String specsName) {
        this.specsName = specsName;
    }

    public String getSpecsValName1() {
        return specsValName1;
    }

    public void setSpecsValName1(String specsValName1) {
        this.specsValName1 = specsValName1;
    }

    /**
     * skuStockNum is a separate field from stockNum, which getStockNum reads; each has its own
     * setter, and setting one leaves the other unchanged.
     */
    public int getSkuStockNum() {
        return skuStockNum;
    }

    public void setSkuStockNum(int skuStockNum) {
        this.skuStockNum = skuStockNum;
    }

    /**
     * itemCount starts at -1, so a card whose count was never set reads -1, which differs from any
     * count of zero or more that a caller stores.
     */
    public int getItemCount() {
        return itemCount;
    }

    /**
     * Unlike most setters here, this returns the card itself so calls chain; for example,
     * card.setItemCount(3).setHeader(true) leaves itemCount 3 and isHeader true.
     */
    public ShoppingCartGoodsCard setItemCount(int itemCount) {
        this.itemCount = itemCount;
        return this;
    }

    public boolean isHeader() {
        return isHeader;
    }

    /**
     * Writes isHeader, which starts false, and returns the same card so it can follow setItemCount
     * in a chain.
     */
    public ShoppingCartGoodsCard setHeader(boolean header) {
        isHeader = header;
        return this;
    }

    /**
     * Most fields here have no initialiser, so their getters return null, 0 or false until set.
     * The ones given "" further down return an empty string instead, a difference to keep in mind
     * when testing for missing text.
     */
    private String skuDesc;
    private String marketingLabelImg;
    private Rci rci;
    private int skuStockNum;
    private boolean isSelected = false;
    /**
     * spuId, spuName and spuBrand describe the product, while skuId below identifies the chosen
     * variant. selectSkuId is a further separate string that starts as "".
     */
    private String spuId;
    private String spuName;
    private String spuBrand;
    private String skuId;
    /**
     * The immediate-deduction text and amount are stored as two separate strings; setting one
     * leaves the other as it was.
     */
    private String immediatelyDeductContent;
    private String immediatelyDeductPrice;
    /**
     * priceRmbStr, priceRmb, totalPriceStr and salePrice are independent strings. Nothing in this
     * class derives one from another or computes a total from num, so each must arrive already
     * formatted.
     */
    private String priceRmbStr;
    private int invalidStatus;;
    private String skuImage;
    /**
     * setNum stores any int as given, including 0 or negative values; no bound against stockNum or
     * skuStockNum is applied here.
     */
    private int num;
    private String cartId;
    private String priceRmb;
    /**
     * failureType and failureDesc are set separately; an unset card reads failureType 0 and
     * failureDesc null.
     */
    private int failureType;
    private String failureDesc;
    private int stockNum;
    private String totalPriceStr;
    private int jumpType;
    /**
     * deliverDesc and deliverDescToast are separate strings with separate setters, both null until
     * set.
     */
    private String deliverDesc;
    private String deliverDescToast;
    private String serviceDesc;
    private CartCollectionVo collocationVo;
    private String activityId;
    /**
     * getSkuInfoVoList returns this stored list itself, not a copy, so adding to or removing from
     * the result changes the card's list; it is null until set.
     */
    private List<SkuInfo> skuInfoVoList;
    private String relateColorCountDescription;
    private int willSellOut;
    /**
     * active holds an ActivityContent, while activityContent below holds a GiftActivityContent;
     * they are unrelated fields, each with its own accessors.
     */
    private ActivityContent active;
    private String brandSuffix;
    /**
     * isSizeSpu and isSaleOut are ints starting at 0, not booleans. Their accessors keep the Is in
     * the name: getIsSizeSpu, setIsSizeSpu, getIsSaleOut and setIsSaleOut.
     */
    private int isSizeSpu = 0;
    private int isSaleOut = 0;
    // 物品类型，普通，活动，失效
    private int groupType;
    // 在活动组里面的 位置，开始组头，中间组内，结束组头
    private int groupPosition;
    /**
     * groupSize is stored on its own; nothing here checks it against groupPosition or against how
     * many cards actually share the group.
     */
    private int groupSize;
    private MarketingLabel saleLabel;
    private SpuMatchData matchData;
    /**
     * saleTime is a long, so values beyond the int range fit; this class neither converts nor
     * validates it.
     */
    private long saleTime;
    /**
     * preAddCart and wishStatus are plain ints starting at 0, stored as given by their setters.
     */
    private int preAddCart;
    private int wishStatus;
    private CartGuessLikeData like;

    /**
     * itemType starts at 0 and, like the group fields, setItemType accepts any int.
     */
    private int itemType = 0;
    private GiftActivityContent activityContent;

    private int skuInventoryType;
    private String specsName;
    /**
     * specsValName1 starts as "" while specsName directly above starts null, so code reading both
     * must handle the two empty cases differently.
     */
    private String specsValName1 = "";
    private String sizeChatUrl;
    private String sizeTips;
    private boolean grayActivity;
    private String subjectId = "";

    public String getMinSkuPriceStr() {
        return minSkuPriceStr;
    }

    public void setMinSkuPriceStr(String minSkuPriceStr) {
        this.minSkuPriceStr = minSkuPriceStr;
    }

    /**
     * Declared after its accessors; starting as "" makes getMinSkuPriceStr return an empty string
     * rather than null on a fresh card.
     */
    private String minSkuPriceStr = "";

    //选中的sku的id
    private String selectSkuId = "";
    //显示的尺码文本
    private String showSizeName = "";
    private boolean showRedText = false;

    public List<SkuInfo> getSkuInfoVoList() {
        return skuInfoVoList;
    }

    public void setSkuInfoVoList(List<SkuInfo> skuInfoVoList) {
        this.skuInfoVoList = skuInfoVoList;
    }

    public String getSelectSkuId() {
        return selectSkuId;
    }

    public void setSelectSkuId(String selectSkuId) {
        this.selectSkuId = selectSkuId;
    }

    public String getShowSizeName() {
        return showSizeName;
    }

    public void setShowSizeName(String showSizeName) {
        this.showSizeName = showSizeName;
    }

    /** The size picked on the combination-buy screen (FullGoodsBuyActivity) and its recommendation. */
    private String showSizeWidth = "";
    /**
     * Like showSizeWidth above, these strings start as "", so their getters return an empty string
     * on a fresh card; the setters still store null if given null.
     */
    private String specsValue = "";
    private String showSizeLength = "";
    private String combinationId = "";
    private String selectSpecValue = "";
    private String levelInfo = "";
    private String operationRecommendedSize = "";
    private String showRecommendedSizeStr = "";
    private String recommendedLength = "";
    private String recommendedWeight = "";
    private String sizeDeltaStr = "";
    private String fitInfoUrl = "";
    /**
     * dataList has no initialiser, so getDataList returns null until setDataList runs, and
     * afterwards it returns that same list object.
     */
    private List<String> dataList;
    /**
     * The setters for the is-named booleans drop the prefix: setShowEnoughAssist,
     * setShowSizeAssist and setMatchSize write isShowEnoughAssist, isShowSizeAssist and
     * isMatchSize.
     */
    private boolean isShowEnoughAssist = false;
    private boolean isShowSizeAssist = false;
    private String conventionalBuyHotText = "";
    private String fitInfo = "";
    /**
     * price and originPrice are separate from priceRmb, salePrice and originalPrice; each pair of
     * accessors touches only its own field.
     */
    private String price = "";
    private String originPrice = "";
    private boolean isMatchSize = false;
    private String bookContent = "";

    public String getShowSizeWidth() {
        return showSizeWidth;
    }

    public void setShowSizeWidth(String showSizeWidth) {
        this.showSizeWidth = showSizeWidth;
    }

    public String getSpecsValue() {
        return specsValue;
    }

    public void setSpecsValue(String specsValue) {
        this.specsValue = specsValue;
    }

    public String getShowSizeLength() {
        return showSizeLength;
    }

    public void setShowSizeLength(String showSizeLength) {
        this.showSizeLength = showSizeLength;
    }

    public String getCombinationId() {
        return combinationId;
    }

    public void setCombinationId(String combinationId) {
        this.combinationId = combinationId;
    }

    public String getSelectSpecValue() {
        return selectSpecValue;
    }

    public void setSelectSpecValue(String selectSpecValue) {
        this.selectSpecValue = selectSpecValue;
    }

    public String getLevelInfo() {
        return levelInfo;
    }

    public void setLevelInfo(String levelInfo) {
        this.levelInfo = levelInfo;
    }

    public String getOperationRecommendedSize() {
        return operationRecommendedSize;
    }

    public void setOperationRecommendedSize(String operationRecommendedSize) {
        this.operationRecommendedSize = operationRecommendedSize;
    }

    public String getShowRecommendedSizeStr() {
        return showRecommendedSizeStr;
    }

    public void setShowRecommendedSizeStr(String showRecommendedSizeStr) {
        this.showRecommendedSizeStr = showRecommendedSizeStr;
    }

    public String getRecommendedLength() {
        return recommendedLength;
    }

    public void setRecommendedLength(String recommendedLength) {
        this.recommendedLength = recommendedLength;
    }

    public String getRecommendedWeight() {
        return recommendedWeight;
    }

    public void setRecommendedWeight(String recommendedWeight) {
        this.recommendedWeight = recommendedWeight;
    }

    public String getSizeDeltaStr() {
        return sizeDeltaStr;
    }

    public void setSizeDeltaStr(String sizeDeltaStr) {
        this.sizeDeltaStr = sizeDeltaStr;
    }

    public String getFitInfoUrl() {
        return fitInfoUrl;
    }

    public void setFitInfoUrl(String fitInfoUrl) {
        this.fitInfoUrl = fitInfoUrl;
    }

    public List<String> getDataList() {
        return dataList;
    }

    public void setDataList(List<String> dataList) {
        this.dataList = dataList;
    }

    public boolean isShowEnoughAssist() {
        return isShowEnoughAssist;
    }

    public void setShowEnoughAssist(boolean isShowEnoughAssist) {
        this.isShowEnoughAssist = isShowEnoughAssist;
    }

    public boolean isShowSizeAssist() {
        return isShowSizeAssist;
    }

    public void setShowSizeAssist(boolean isShowSizeAssist) {
        this.isShowSizeAssist = isShowSizeAssist;
    }

    public String getConventionalBuyHotText() {
        return conventionalBuyHotText;
    }

    public void setConventionalBuyHotText(String conventionalBuyHotText) {
        this.conventionalBuyHotText = conventionalBuyHotText;
    }

    public String getFitInfo() {
        return fitInfo;
    }

    public void setFitInfo(String fitInfo) {
        this.fitInfo = fitInfo;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
    }

    public boolean isMatchSize() {
        return isMatchSize;
    }

    public void setMatchSize(boolean isMatchSize) {
        this.isMatchSize = isMatchSize;
    }

    public String getBookContent() {
        return bookContent;
    }

    public void setBookContent(String bookContent) {
        this.bookContent = bookContent;
    }

    public String getSpuName() {
        return spuName;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    public GiftActivityContent getActivityContent() {
        return activityContent;
    }

    public void setActivityContent(GiftActivityContent activityContent) {
        this.activityContent = activityContent;
    }

    public MarketingLabel getSaleLabel() {
        return saleLabel;
    }

    public void setSaleLabel(MarketingLabel saleLabel) {
        this.saleLabel = saleLabel;
    }

    public String getImmediatelyDeductContent() {
        return immediatelyDeductContent;
    }

    public void setImmediatelyDeductContent(String immediatelyDeductContent) {
        this.immediatelyDeductContent = immediatelyDeductContent;
    }

    public String getImmediatelyDeductPrice() {
        return immediatelyDeductPrice;
    }

    public void setImmediatelyDeductPrice(String immediatelyDeductPrice) {
        this.immediatelyDeductPrice = immediatelyDeductPrice;
    }

    public String getPriceRmbStr() {
        return priceRmbStr;
    }

    public void setPriceRmbStr(String priceRmbStr) {
        this.priceRmbStr = priceRmbStr;
    }

    public String getTotalPriceStr() {
        return totalPriceStr;
    }

    public void setTotalPriceStr(String totalPriceStr) {
        this.totalPriceStr = totalPriceStr;
    }

    public String getBrandSuffix() {
        return brandSuffix;
    }

    public void setBrandSuffix(String brandSuffix) {
        this.brandSuffix = brandSuffix;
    }

    /**
     * Returns the raw int, 0 on a fresh card; no boolean accessor is offered for it.
     */
    public int getIsSaleOut() {
        return isSaleOut;
    }

    public int getWillSellOut() {
        return willSellOut;
    }

    public void setWillSellOut(int willSellOut) {
        this.willSellOut = willSellOut;
    }

    public String getRelateColorCountDescription() {
        return relateColorCountDescription;
    }

    public void setRelateColorCountDescription(String relateColorCountDescription) {
        this.relateColorCountDescription = relateColorCountDescription;
    }

    public void setIsSaleOut(int isSaleOut) {
        this.isSaleOut = isSaleOut;
    }

    public int getIsSizeSpu() {
        return isSizeSpu;
    }

    public void setIsSizeSpu(int isSizeSpu) {
        this.isSizeSpu = isSizeSpu;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public CartCollectionVo getCollocationVo() {
        return collocationVo;
    }

    public void setCollocationVo(CartCollectionVo collocationVo) {
        this.collocationVo = collocationVo;
    }

    public String getServiceDesc() {
        return serviceDesc;
    }

    public void setServiceDesc(String serviceDesc) {
        this.serviceDesc = serviceDesc;
    }

    public String getDeliverDesc() {
        return deliverDesc;
    }

    public void setDeliverDesc(String deliverDesc) {
        this.deliverDesc = deliverDesc;
    }

    public int getFailureType() {
        return failureType;
    }

    public void setFailureType(int failureType) {
        this.failureType = failureType;
    }

    public String getDeliverDescToast() {
        return deliverDescToast;
    }

    public void setDeliverDescToast(String deliverDescToast) {
        this.deliverDescToast = deliverDescToast;
    }

    public String getFailureDesc() {
        return failureDesc;
    }

    public void setFailureDesc(String failureDesc) {
        this.failureDesc = failureDesc;
    }

    public int getStockNum() {
        return stockNum;
    }

    public void setStockNum(int stockNum) {
        this.stockNum = stockNum;
    }

    private int itemCount = -1;
    private boolean isHeader = false;

    /**
     * groupType is expected to hold GROUP_TYPE_NORMAL (0), GROUP_TYPE_ACTIVITY (1) or
     * GROUP_TYPE_DISABLE (2), but setGroupType accepts any int. An unset card reads 0, which is
     * GROUP_TYPE_NORMAL.
     */
    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    /**
     * groupPosition is meant for GROUP_POSITION_NORMAL (-1), GROUP_POSITION_START (0) or
     * GROUP_POSITION_END (1). Because it has no initialiser, a card whose position was never set
     * reads 0, the same value as GROUP_POSITION_START rather than NORMAL.
     */
    public int getGroupPosition() {
        return groupPosition;
    }

    public void setGroupPosition(int groupPosition) {
        this.groupPosition = groupPosition;
    }

    public int getGroupSize() {
        return groupSize;
    }

    public void setGroupSize(int groupSize) {
        this.groupSize = groupSize;
    }

    public int getInvalidStatus() {
        return invalidStatus;
    }

    public void setInvalidStatus(int invalidStatus) {
        this.invalidStatus = invalidStatus;
    }

    private String salePrice;
    /**
     * position starts at -1, so a card never given a position reads -1. By contrast, parentIndex
     * and childIndex start at 0, which is also a valid index.
     */
    private int position = -1;

    private int showStat;
    /**
     * Starts false and is changed only through setShownInvalidTitle in this class.
     */
    private boolean isShownInvalidTitle = false;

    public boolean isShownInvalidTitle() {
        return isShownInvalidTitle;
    }

    public void setShownInvalidTitle(boolean shownInvalidTitle) {
        isShownInvalidTitle = shownInvalidTitle;
    }

    /**
     * originalPrice is a different field from originPrice despite the similar name, so
     * getOriginalPrice and getOriginPrice can return different values.
     */
    private String originalPrice = "";

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    /**
     * parentIndex and childIndex are declared below these accessors, and both start at 0.
     */
    public int getParentIndex() {
        return parentIndex;
    }

    public void setParentIndex(int parentIndex) {
        this.parentIndex = parentIndex;
    }

    public int getChildIndex() {
        return childIndex;
    }

    public void setChildIndex(int childIndex) {
        this.childIndex = childIndex;
    }

    // 购物车父item索引
    private int parentIndex = 0;

    // 购物车子item索引
    private int childIndex = 0;

    public int getShowStat() {
        return showStat;
    }

    public void setShowStat(int showStat) {
        this.showStat = showStat;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getSpuId() {
        return spuId;
    }

    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }

    public String getSpuBrand() {
        return spuBrand;
    }

    public void setSpuBrand(String spuBrand) {
        this.spuBrand = spuBrand;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public int getSkuInventoryType() {
        return skuInventoryType;
    }

    public void setSkuInventoryType(int skuInventoryType) {
        this.skuInventoryType = skuInventoryType;
    }

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public String getPriceRmb() {
        return priceRmb;
    }

    public void setPriceRmb(String priceRmb) {
        this.priceRmb = priceRmb;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getSkuDesc() {
        return skuDesc;
    }

    public void setSkuDesc(String skuDesc) {
        this.skuDesc = skuDesc;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public int getWishStatus() {
        return wishStatus;
    }

    public void setWishStatus(int wishStatus) {
        this.wishStatus = wishStatus;
    }

    public CartGuessLikeData getLike() {
        return like;
    }

    public void setLike(CartGuessLikeData like) {
        this.like = like;
    }

    public long getSaleTime() {
        return saleTime;
    }

    public void setSaleTime(long saleTime) {
        this.saleTime = saleTime;
    }

    public SpuMatchData getMatchData() {
        return matchData;
    }

    public void setMatchData(SpuMatchData matchData) {
        this.matchData = matchData;
    }

    /**
     * The field is recommendSizeStr, but its accessors are getRecommendedSizeStr and
     * setRecommendedSizeStr. It is separate from showRecommendedSizeStr and
     * operationRecommendedSize, and it is null until set.
     */
    private String recommendSizeStr;
    // 推荐尺码类型 1系统推荐，2用户推荐 (from SizeLength.recommendedSize)
    private int recommendedSizeType;

    public int getRecommendedSizeType() {
        return recommendedSizeType;
    }

    public void setRecommendedSizeType(int recommendedSizeType) {
        this.recommendedSizeType = recommendedSizeType;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getRecommendedSizeStr() {
        return recommendSizeStr;
    }

    public void setRecommendedSizeStr(String recommendSizeStr) {
        this.recommendSizeStr = recommendSizeStr;
    }

    /**
     * Selection starts false; setSelected overwrites it without touching any other field.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public String getSkuImage() {
        return skuImage;
    }

    public void setSkuImage(String skuImage) {
        this.skuImage = skuImage;
    }

    public int getPreAddCart() {
        return preAddCart;
    }

    public void setPreAddCart(int preAddCart) {
        this.preAddCart = preAddCart;
    }

    /**
     * sizeTips has no initialiser, unlike the nearby size strings, so getSizeTips returns null on
     * a fresh card.
     */
    public String getSizeTips() {
        return sizeTips;
    }

    public void setSizeTips(String sizeTips) {
        this.sizeTips = sizeTips;
    }

    /**
     * grayActivity starts false and is changed only through setGrayActivity.
     */
    public boolean isGrayActivity() {
        return grayActivity;
    }

    public void setGrayActivity(boolean grayActivity) {
        this.grayActivity = grayActivity;
    }

    /**
     * subjectId starts as "", so a fresh card returns an empty string here rather than null.
     */
    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }
}
