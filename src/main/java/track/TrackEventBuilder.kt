/*
 * Collects named values for one tracking event in params and turns them into a queued tracker
 * bean. Setters only write to params through put and return the builder for chaining. Every send
 * call ends in upload(type), which builds a fresh map from the set fields of trackerData, lays
 * params over it, attaches it to a bean from TrackerDataManager and passes the bean to
 * FBTrackerUploadManager.addTracker. params survives an upload, so a second send call on the same
 * builder queues the same values again; only initVisit empties it. Several setters share one key,
 * and the last write to a key wins.
 */
package track

import androidx.compose.foundation.layout.EventCollectSwitch
import com.peldavio.data.bean.FBTrackerData
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager

/**
 * Builds one tracking event: the event id, then any number of named values, then one of the
 * send calls, which queues the event for upload (only while event collection is on, EventCollectSwitch.state == 1).
 * Each setter stores its value under its own name (setSpuId under "spuId"); a null value is
 * left out. An empty event id sends nothing.
 *
 * The send calls differ only in the event type: exposure calls send type 4, page calls type 1,
 * the others type 2 (a click); upload(type) takes it.
 */
class TrackEventBuilder(val eventId: String?) {

    /** The values of the event, in the order they were set. */
    val params: LinkedHashMap<String, Any?> = LinkedHashMap()

    /** Stores a value under the given name; null leaves the name out. */
    fun put(key: String, value: Any?): TrackEventBuilder {
        // Removal on null lets a later null clear an earlier value: setSpuId("9").setSpuId(null)
        // leaves no spuId at all. A write to a key already present replaces the value, but the
        // LinkedHashMap keeps the key at its first position.
        if (value == null) params.remove(key) else params[key] = value
        return this
    }

    /**
     * Values a caller hands over as one FBTrackerData; its set fields go out with the event, under
     * their field names, before the values set by name (which win on a clash).
     */
    var trackerData: FBTrackerData? = null

    /** Queues the event with the given type. */
    fun upload(type: Int) {
        // Checked first, so with a null or empty id no bean is made and trackerData is never read.
        if (eventId.isNullOrEmpty()) return
        // When collection is off the call returns quietly; params is left as it was, so a later
        // send call on the same builder can still queue it.
        if (EventCollectSwitch.state != 1) return
        // Runs only after both checks pass; type goes through unchanged, so upload(3) would queue
        // a type 3 event.
        val bean = TrackerDataManager.createTrackerBean(type, eventId, null)
        // A new map for each upload, so later changes to params do not alter the map of an event
        // already queued.
        val values = LinkedHashMap<String, Any?>()
        trackerData?.let { data ->
            for (field in FBTrackerData::class.java.declaredFields) {
                // Static fields, such as constants, belong to the class and not to one event's
                // values.
                if (java.lang.reflect.Modifier.isStatic(field.modifiers)) continue
                // Needed to read private fields; without it field.get throws
                // IllegalAccessException, which upload does not catch.
                field.isAccessible = true
                // Null fields are skipped, but primitive fields come back boxed and never null, so
                // an int field left at 0 or a boolean at false is still sent.
                field.get(data)?.let { values[field.name] = it }
            }
        }
        // Values set by name go in last and replace trackerData fields of the same name. If
        // trackerData has a field spuId of "1" and setSpuId("2") was called, the event sends spuId
        // = "2", at the position the field held.
        values.putAll(params)
        // With neither trackerData nor params holding a value, the bean carries an empty map, not
        // null.
        bean.data = values
        FBTrackerUploadManager.addTracker(bean)
    }

    /**
     * track, send, report, upload(), trackEvent, commit, submit, fbTrackEvent and sendClick all
     * pass type 2 and differ only in name.
     */
    fun track() = upload(2)

    fun send() = upload(2)

    fun report() = upload(2)

    /**
     * This no-argument overload is separate from upload(type) and passes 2; upload() from Kotlin
     * picks this one.
     */
    fun upload() = upload(2)

    fun trackEvent() = upload(2)

    fun commit() = upload(2)

    fun submit() = upload(2)

    fun fbTrackEvent() = upload(2)

    fun sendClick() = upload(2)

    /**
     * Type 4, as trackExposure, reportExposure and sendShowEvent also pass.
     */
    fun sendExposure() = upload(4)

    /**
     * Type 1, as reportPageView, trackPage, trackPageView, reportPage and sendPageEvent also pass.
     */
    fun sendPageView() = upload(1)

    fun reportClick() = upload(2)

    fun reportExposure() = upload(4)

    fun reportPageView() = upload(1)

    /**
     * trackBackground, trackExit and trackProperty pass type 2; the event type depends only on the
     * number given to upload, not on the name.
     */
    fun trackBackground() = upload(2)

    fun trackClick() = upload(2)

    fun trackExit() = upload(2)

    fun trackExposure() = upload(4)

    fun trackPage() = upload(1)

    fun trackPageView() = upload(1)

    fun trackProperty() = upload(2)


    /**
     * Each setter returns put's result, the same builder, so calls chain; each writes one fixed
     * key.
     */
    fun addInteractionV2(value: Any?) = put("interactionV2", value)

    /**
     * The key is itemID with a capital D. Map keys are case-sensitive, so it is an entry apart
     * from the itemId that itemId and setItemId write, and both can go out in one event.
     */
    fun addItemID(value: Any?) = put("itemID", value)

    fun addTopicID(value: Any?) = put("topicID", value)

    /**
     * code and setCode write the same key, so whichever runs last decides the value.
     */
    fun code(value: Any?) = put("code", value)

    /**
     * collectionId and setCollectionId share one key.
     */
    fun collectionId(value: Any?) = put("collectionId", value)

    /**
     * contId and setContId share contId; fabContId and talkContId are separate keys.
     */
    fun contId(value: Any?) = put("contId", value)

    fun eventType(value: Any?) = put("eventType", value)

    fun followTalkId(value: Any?) = put("followTalkId", value)

    fun followType(value: Any?) = put("followType", value)

    fun index(value: Any?) = put("index", value)

    /**
     * Key order follows first insertion: setItemId(3), then itemPosition(1), then setItemId(4)
     * sends itemId = 4 followed by itemPosition = 1.
     */
    fun itemId(value: Any?) = put("itemId", value)

    fun itemPosition(value: Any?) = put("itemPosition", value)

    fun layoutPosition(value: Any?) = put("layoutPosition", value)

    fun listType(value: Any?) = put("listType", value)

    fun message(value: Any?) = put("message", value)

    fun orderId(value: Any?) = put("orderId", value)

    fun page(value: Any?) = put("page", value)

    fun pageTag(value: Any?) = put("pageTag", value)

    fun pageType(value: Any?) = put("pageType", value)

    fun position(value: Any?) = put("position", value)

    /**
     * putSubjectId, setSubjectId and subjectId all write subjectId.
     */
    fun putSubjectId(value: Any?) = put("subjectId", value)

    fun refreshType(value: Any?) = put("refreshType", value)

    fun relationId(value: Any?) = put("relationId", value)

    /**
     * salesAfterType and setSalesAfterType share one key, while setAfterSaleType writes a separate
     * afterSaleType.
     */
    fun salesAfterType(value: Any?) = put("salesAfterType", value)

    fun targetUid(value: Any?) = put("targetUid", value)

    fun trackId(value: Any?) = put("trackId", value)

    fun schema(value: Any?) = put("schema", value)

    /**
     * The key drops the set prefix and lower-cases the next letter, as the other set setters here
     * do.
     */
    fun setActionType(value: Any?) = put("actionType", value)

    fun setActivityId(value: Any?) = put("activityId", value)

    fun setAppParam(value: Any?) = put("appParam", value)

    fun setAppUrl(value: Any?) = put("appUrl", value)

    fun setApplyType(value: Any?) = put("applyType", value)

    fun setBrandFilter(value: Any?) = put("brandFilter", value)

    fun setBuyType(value: Any?) = put("buyType", value)

    fun setCategory(value: Any?) = put("category", value)

    fun setCategoryName(value: Any?) = put("categoryName", value)

    fun setChannel(value: Any?) = put("channel", value)

    fun setChannelId(value: Any?) = put("channelId", value)

    fun setChartId(value: Any?) = put("chartId", value)

    fun setClickType(value: Any?) = put("clickType", value)

    fun setCode(value: Any?) = put("code", value)

    fun setCollectionId(value: Any?) = put("collectionId", value)

    fun setColorFilter(value: Any?) = put("colorFilter", value)

    fun setContId(value: Any?) = put("contId", value)

    fun setContentId(value: Any?) = put("contentId", value)

    fun setCoverImage(value: Any?) = put("coverImage", value)

    fun setCurrentSpuId(value: Any?) = put("currentSpuId", value)

    fun setCustomTalkId(value: Any?) = put("customTalkId", value)

    fun setDesignerId(value: Any?) = put("designerId", value)

    fun setDesignerUid(value: Any?) = put("designerUid", value)

    fun setDuration(value: Any?) = put("duration", value)

    fun setElementName(value: Any?) = put("elementName", value)

    fun setEntryType(value: Any?) = put("entryType", value)

    fun setErrorMessage(value: Any?) = put("errorMessage", value)

    /**
     * Stores a value named eventId among the params. It does not change the builder's own eventId,
     * which alone decides whether upload sends and names the bean.
     */
    fun setEventId(value: Any?) = put("eventId", value)

    fun setEventTag(value: Any?) = put("eventTag", value)

    /**
     * eventType and setEventType share one key.
     */
    fun setEventType(value: Any?) = put("eventType", value)

    fun setExperienceId(value: Any?) = put("experienceId", value)

    fun setExtra(value: Any?) = put("extra", value)

    fun setFabContId(value: Any?) = put("fabContId", value)

    fun setFabSkuId(value: Any?) = put("fabSkuId", value)

    fun setFabTalkId(value: Any?) = put("fabTalkId", value)

    fun setFlag(value: Any?) = put("flag", value)

    fun setFollowState(value: Any?) = put("followState", value)

    fun setFollowStatus(value: Any?) = put("followStatus", value)

    fun setFromPage(value: Any?) = put("fromPage", value)

    fun setFullScreenType(value: Any?) = put("fullScreenType", value)

    fun setGoodsType(value: Any?) = put("goodsType", value)

    fun setGroupId(value: Any?) = put("groupId", value)

    fun setGroupIndex(value: Any?) = put("groupIndex", value)

    fun setHorizontalPosition(value: Any?) = put("horizontalPosition", value)

    fun setId(value: Any?) = put("id", value)

    fun setImage(value: Any?) = put("image", value)

    fun setImageUrl(value: Any?) = put("imageUrl", value)

    fun setIndex(value: Any?) = put("index", value)

    fun setItemId(value: Any?) = put("itemId", value)

    fun setItemIndex(value: Any?) = put("itemIndex", value)

    fun setItemName(value: Any?) = put("itemName", value)

    fun setItemPosition(value: Any?) = put("itemPosition", value)

    fun setItemSkuId(value: Any?) = put("itemSkuId", value)

    fun setItemType(value: Any?) = put("itemType", value)

    fun setItemsId(value: Any?) = put("itemsId", value)

    fun setJumpUrl(value: Any?) = put("jumpUrl", value)

    fun setKeyword(value: Any?) = put("keyword", value)

    fun setLayerId(value: Any?) = put("layerId", value)

    fun setLayerType(value: Any?) = put("layerType", value)

    fun setLayoutIndex(value: Any?) = put("layoutIndex", value)

    fun setLikePosition(value: Any?) = put("likePosition", value)

    fun setZone(value: Any?) = put("zone", value)

    fun setEventValue(value: Any?) = put("eventValue", value)

    fun setPageTag(value: Any?) = put("pageTag", value)

    fun setExtraInfo(value: Any?) = put("extraInfo", value)

    fun setModuleId(value: Any?) = put("moduleId", value)

    fun setSourcePageId(value: Any?) = put("sourcePageId", value)

    fun setPagePos(value: Any?) = put("pagePos", value)

    fun setModulePos(value: Any?) = put("modulePos", value)

    fun setCont(value: Any?) = put("cont", value)

    fun setSessionId(value: Any?) = put("sessionId", value)

    fun setFullScreen(value: Any?) = put("fullScreen", value)

    fun setVideoUrl(value: Any?) = put("videoUrl", value)

    fun setAddressId(value: Any?) = put("addressId", value)

    fun setRemark(value: Any?) = put("remark", value)

    fun setPackType(value: Any?) = put("packType", value)

    /**
     * The snake_case keys item_id, spu_id, module_pos, position_type and item_pos are distinct
     * from itemId, spuId, modulePos and the like, so setting both forms sends both.
     */
    fun item_id(value: Any?) = put("item_id", value)

    fun spu_id(value: Any?) = put("spu_id", value)

    fun push_channel_id(value: Any?) = put("push_channel_id", value)

    fun push_module_id(value: Any?) = put("push_module_id", value)

    fun adsDeepLink(value: Any?) = put("adsDeepLink", value)

    fun module_pos(value: Any?) = put("module_pos", value)

    /**
     * refer writes the same key as setRefer, as image does with setImage.
     */
    fun refer(value: Any?) = put("refer", value)

    fun position_type(value: Any?) = put("position_type", value)

    fun item_pos(value: Any?) = put("item_pos", value)

    fun image(value: Any?) = put("image", value)

    /** Starts the visit afresh: values set before are dropped. */
    fun initVisit(): TrackEventBuilder {
        // Only the values set by name are dropped; trackerData is kept and still goes out with the
        // next event.
        params.clear()
        return this
    }

    /**
     * trackVisit and trackEnter both pass type 2.
     */
    fun trackVisit() = upload(2)

    fun trackEnter() = upload(2)

    fun setRuleConfigInfo(value: Any?) = put("ruleConfigInfo", value)

    fun setPicId(value: Any?) = put("picId", value)

    fun setLayoutPosition(value: Any?) = put("layoutPosition", value)

    fun setLikeStatus(value: Any?) = put("likeStatus", value)

    fun setLink(value: Any?) = put("link", value)

    fun setMessage(value: Any?) = put("message", value)

    fun setModuleType(value: Any?) = put("moduleType", value)

    fun setMsgId(value: Any?) = put("msgId", value)

    fun setMsgParams(value: Any?) = put("msgParams", value)

    fun setNotifyStatus(value: Any?) = put("notifyStatus", value)

    fun setOa(value: Any?) = put("oa", value)

    fun setOperateType(value: Any?) = put("operateType", value)

    fun setOperation(value: Any?) = put("operation", value)

    fun setOrderId(value: Any?) = put("orderId", value)

    fun setOrderStatus(value: Any?) = put("orderStatus", value)

    fun setOte(value: Any?) = put("ote", value)

    fun setPage(value: Any?) = put("page", value)

    fun setPageId(value: Any?) = put("pageId", value)

    fun setPageIndex(value: Any?) = put("pageIndex", value)

    fun setPageLevel(value: Any?) = put("pageLevel", value)

    fun setPageName(value: Any?) = put("pageName", value)

    fun setPagePosition(value: Any?) = put("pagePosition", value)

    fun setPageSource(value: Any?) = put("pageSource", value)

    fun setPageType(value: Any?) = put("pageType", value)

    fun setPageUrl(value: Any?) = put("pageUrl", value)

    fun setParams(value: Any?) = put("params", value)

    fun setParentPosition(value: Any?) = put("parentPosition", value)

    fun setPayPlatform(value: Any?) = put("payPlatform", value)

    fun setPayType(value: Any?) = put("payType", value)

    fun setPlaceholder(value: Any?) = put("placeholder", value)

    fun setPlayPosition(value: Any?) = put("playPosition", value)

    fun setPlayState(value: Any?) = put("playState", value)

    /**
     * setPosition and position share the key position, as setPage and page share page.
     */
    fun setPosition(value: Any?) = put("position", value)

    fun setPraiseFlag(value: Any?) = put("praiseFlag", value)

    fun setProductId(value: Any?) = put("productId", value)

    fun setRci(value: Any?) = put("rci", value)

    fun setRefer(value: Any?) = put("refer", value)

    fun setRefundId(value: Any?) = put("refundId", value)

    fun setRefundType(value: Any?) = put("refundType", value)

    fun setRelationId(value: Any?) = put("relationId", value)

    fun setRelationIds(value: Any?) = put("relationIds", value)

    fun setRemindUrl(value: Any?) = put("remindUrl", value)

    fun setRuleConfig(value: Any?) = put("ruleConfig", value)

    fun setSchema(value: Any?) = put("schema", value)

    fun setSection(value: Any?) = put("section", value)

    fun setSectionIndex(value: Any?) = put("sectionIndex", value)

    fun setSize(value: Any?) = put("size", value)

    /**
     * skuId and this setter write the same key. The two-argument setSkuId overload writes a
     * two-item list there instead; that list is never null, so it is stored even when both items
     * are null.
     */
    fun setSkuId(value: Any?) = put("skuId", value)

    fun setSkuIds(value: Any?) = put("skuIds", value)

    fun setSlideImage(value: Any?) = put("slideImage", value)

    fun setSortCode(value: Any?) = put("sortCode", value)

    fun setSortOrder(value: Any?) = put("sortOrder", value)

    fun setSortType(value: Any?) = put("sortType", value)

    fun setSource(value: Any?) = put("source", value)

    fun setSourceType(value: Any?) = put("sourceType", value)

    fun setSpanType(value: Any?) = put("spanType", value)

    /**
     * setSpuId, spuId and putSpuId all write spuId.
     */
    fun setSpuId(value: Any?) = put("spuId", value)

    fun setSpuIds(value: Any?) = put("spuIds", value)

    fun setSrc(value: Any?) = put("src", value)

    fun setStatType(value: Any?) = put("statType", value)

    fun setStatus(value: Any?) = put("status", value)

    fun setStyle(value: Any?) = put("style", value)

    fun setSubIndex(value: Any?) = put("subIndex", value)

    fun setSubPosition(value: Any?) = put("subPosition", value)

    fun setSubject(value: Any?) = put("subject", value)

    fun setSubjectId(value: Any?) = put("subjectId", value)

    fun setTab(value: Any?) = put("tab", value)

    fun setTabIndex(value: Any?) = put("tabIndex", value)

    fun setTabName(value: Any?) = put("tabName", value)

    fun setTabPosition(value: Any?) = put("tabPosition", value)

    fun setTagPosition(value: Any?) = put("tagPosition", value)

    fun setTalkId(value: Any?) = put("talkId", value)

    fun setTargetId(value: Any?) = put("targetId", value)

    fun setTargetSpuId(value: Any?) = put("targetSpuId", value)

    /**
     * setTargetUid and targetUid share one key, as do setUid and uid.
     */
    fun setTargetUid(value: Any?) = put("targetUid", value)

    fun setTitle(value: Any?) = put("title", value)

    fun setTo(value: Any?) = put("to", value)

    fun setToUid(value: Any?) = put("toUid", value)

    fun setTopicImage(value: Any?) = put("topicImage", value)

    /**
     * setType and type share the key type.
     */
    fun setType(value: Any?) = put("type", value)

    fun setDate(value: Any?) = put("date", value)

    fun setUid(value: Any?) = put("uid", value)

    fun setUrl(value: Any?) = put("url", value)

    fun setUserId(value: Any?) = put("userId", value)

    fun setVerticalPosition(value: Any?) = put("verticalPosition", value)

    fun setVideoSrc(value: Any?) = put("videoSrc", value)

    fun setVideoType(value: Any?) = put("videoType", value)

    fun setWishStatus(value: Any?) = put("wishStatus", value)

    fun skuId(value: Any?) = put("skuId", value)

    fun skuIds(value: Any?) = put("skuIds", value)

    fun sourceType(value: Any?) = put("sourceType", value)

    fun spuId(value: Any?) = put("spuId", value)

    fun status(value: Any?) = put("status", value)

    fun subjectId(value: Any?) = put("subjectId", value)

    fun talkContId(value: Any?) = put("talkContId", value)

    fun talkId(value: Any?) = put("talkId", value)

    fun talkPosition(value: Any?) = put("talkPosition", value)

    fun talkRelationId(value: Any?) = put("talkRelationId", value)

    fun talkUid(value: Any?) = put("talkUid", value)

    fun type(value: Any?) = put("type", value)

    fun uid(value: Any?) = put("uid", value)


    /**
     * Setters with a default argument can be called bare. activityId() passes null, so it removes
     * an activityId set earlier, such as one from setActivityId(5).
     */
    fun activityId(value: Any? = null) = put("activityId", value)


    fun appUrl(value: Any? = null) = put("appUrl", value)

    /**
     * begin, cancel, commonClickImp, markFailure, onEvent, record, reportDot, sendEvent,
     * sendTracking and start all pass type 2.
     */
    fun begin() = upload(2)

    fun brandId(value: Any? = null) = put("brandId", value)

    /**
     * cancel queues an event like any send call; it neither clears params nor withdraws an earlier
     * event.
     */
    fun cancel() = upload(2)

    fun categoryId(value: Any? = null) = put("categoryId", value)

    fun categoryIds(value: Any? = null) = put("categoryIds", value)

    fun channelId(value: Any? = null) = put("channelId", value)

    fun colorIds(value: Any? = null) = put("colorIds", value)

    fun columnIndex(value: Any? = null) = put("columnIndex", value)

    fun commonClickImp() = upload(2)

    fun coverImage(value: Any? = null) = put("coverImage", value)

    fun designerUid(value: Any? = null) = put("designerUid", value)

    fun designerUids(value: Any? = null) = put("designerUids", value)

    /**
     * exposureOf only stores a value; it sends nothing, and an exposure event needs a type 4 call
     * such as sendExposure.
     */
    fun exposureOf(value: Any? = null) = put("exposureOf", value)

    fun keyword(value: Any? = null) = put("keyword", value)

    fun markFailure() = upload(2)

    /**
     * n and setN share the key n.
     */
    fun n(value: Any? = null) = put("n", value)

    fun onEvent() = upload(2)

    fun pageSize(value: Any? = null) = put("pageSize", value)

    fun parentPosition(value: Any? = null) = put("parentPosition", value)

    fun pic(value: Any? = null) = put("pic", value)

    /**
     * putCategoryId, categoryId and setCategoryId all write categoryId.
     */
    fun putCategoryId(value: Any? = null) = put("categoryId", value)

    fun putPageType(value: Any? = null) = put("pageType", value)

    fun putSpuId(value: Any? = null) = put("spuId", value)

    /**
     * putValue and setValue share the key value.
     */
    fun putValue(value: Any? = null) = put("value", value)

    fun rci(value: Any? = null) = put("rci", value)

    fun record() = upload(2)

    fun reportDot() = upload(2)

    fun reportPage() = upload(1)

    fun selectedIndex(value: Any? = null) = put("selectedIndex", value)

    fun sendEvent() = upload(2)

    fun sendPageEvent() = upload(1)

    fun sendShowEvent() = upload(4)

    fun sendTracking() = upload(2)

    fun setAction(value: Any? = null) = put("action", value)

    fun setActivityIdList(value: Any? = null) = put("activityIdList", value)

    fun setAfterSaleType(value: Any? = null) = put("afterSaleType", value)

    /**
     * setBrandId and brandId share brandId.
     */
    fun setBrandId(value: Any? = null) = put("brandId", value)

    fun setCampaignId(value: Any? = null) = put("campaignId", value)

    fun setCategoryId(value: Any? = null) = put("categoryId", value)

    fun setCategoryIdList(value: Any? = null) = put("categoryIdList", value)

    fun setCategoryPosition(value: Any? = null) = put("categoryPosition", value)

    fun setChildIndex(value: Any? = null) = put("childIndex", value)

    fun setCogoPos(value: Any? = null) = put("cogoPos", value)

    fun setColorIdList(value: Any? = null) = put("colorIdList", value)

    fun setCommentId(value: Any? = null) = put("commentId", value)

    fun setDesignerUidList(value: Any? = null) = put("designerUidList", value)

    fun setExtraId(value: Any? = null) = put("extraId", value)

    fun setFlowType(value: Any? = null) = put("flowType", value)

    fun setHeaderCount(value: Any? = null) = put("headerCount", value)

    fun setImageSrc(value: Any? = null) = put("imageSrc", value)

    fun setIsRecommend(value: Any? = null) = put("isRecommend", value)

    fun setLabelName(value: Any? = null) = put("labelName", value)

    fun setLastPosition(value: Any? = null) = put("lastPosition", value)

    fun setMatchContId(value: Any? = null) = put("matchContId", value)

    fun setMaterialIdList(value: Any? = null) = put("materialIdList", value)

    fun setMode(value: Any? = null) = put("mode", value)

    fun setModuleIndex(value: Any? = null) = put("moduleIndex", value)

    fun setN(value: Any? = null) = put("n", value)

    fun setOperationType(value: Any? = null) = put("operationType", value)

    fun setPageOffset(value: Any? = null) = put("pageOffset", value)

    fun setPagerType(value: Any? = null) = put("pagerType", value)

    fun setParentIndex(value: Any? = null) = put("parentIndex", value)

    fun setReason(value: Any? = null) = put("reason", value)

    fun setRelatedSpuId(value: Any? = null) = put("relatedSpuId", value)

    fun setRowBase(value: Any? = null) = put("rowBase", value)

    fun setRowIndex(value: Any? = null) = put("rowIndex", value)

    fun setSaleOut(value: Any? = null) = put("saleOut", value)

    fun setSalesAfterType(value: Any? = null) = put("salesAfterType", value)

    fun setSceneType(value: Any? = null) = put("sceneType", value)

    fun setSelectedPosition(value: Any? = null) = put("selectedPosition", value)

    fun setSkuIdWithLogistics(value: Any? = null) = put("skuIdWithLogistics", value)

    fun setSlidingImage(value: Any? = null) = put("slidingImage", value)

    fun setSourceFrom(value: Any? = null) = put("sourceFrom", value)

    fun setSourceId(value: Any? = null) = put("sourceId", value)

    fun setSourcePage(value: Any? = null) = put("sourcePage", value)

    fun setSourcePosition(value: Any? = null) = put("sourcePosition", value)

    fun setSourceSpuId(value: Any? = null) = put("sourceSpuId", value)

    fun setSpecsvalIdList(value: Any? = null) = put("specsvalIdList", value)

    fun setSpotStatus(value: Any? = null) = put("spotStatus", value)

    /**
     * spuIdPair is its own key and does not touch spuId.
     */
    fun setSpuIdPair(value: Any? = null) = put("spuIdPair", value)

    fun setStatisticsTab(value: Any? = null) = put("statisticsTab", value)

    fun setStatisticsType(value: Any? = null) = put("statisticsType", value)

    fun setTabType(value: Any? = null) = put("tabType", value)

    fun setValue(value: Any? = null) = put("value", value)

    fun setViewMode(value: Any? = null) = put("viewMode", value)

    fun specsValIds(value: Any? = null) = put("specsValIds", value)

    /**
     * spotStatus and setSpotStatus share one key, as do statisticsTab and setStatisticsTab.
     */
    fun spotStatus(value: Any? = null) = put("spotStatus", value)

    fun start() = upload(2)

    fun statisticsTab(value: Any? = null) = put("statisticsTab", value)

    fun switchType(value: Any? = null) = put("switchType", value)

    fun tag(value: Any? = null) = put("tag", value)

    /**
     * url writes the same key as setUrl.
     */
    fun url(value: Any? = null) = put("url", value)

    /** Two values under one name, as a list. */
    fun setSkuId(first: Any?, second: Any?) = put("skuId", listOf(first, second))

    companion object {
        // JvmStatic lets Java callers write TrackEventBuilder.create(id) without the Companion
        // qualifier; the result is the same as calling the constructor.
        @JvmStatic
        fun create(eventId: String?) = TrackEventBuilder(eventId)
    }
}
