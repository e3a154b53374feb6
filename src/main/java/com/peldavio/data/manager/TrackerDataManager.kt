package com.peldavio.data.manager

import com.peldavio.data.bean.FBTrackerBean
import com.peldavio.data.bean.FBTrackerData

/**
 * Builds tracking payloads (FBTrackerData) and events (FBTrackerBean) and holds the tracking
 * state: the current and previous page ids, the id of the last event and the upload url.
 *
 * createTrackerData gives a fresh payload; getTrackerData gives the shared payload that stays
 * between events, so values written there are kept until overwritten.
 */
object TrackerDataManager {

    /** Upload url for tracking events; nothing is uploaded while it is empty. */
    @JvmStatic
    var baseUrl: String? = null

    /** Id of the page now shown. */
    @JvmStatic
    var pageId: String? = null

    /** Id of the page shown before it. */
    @JvmStatic
    var pPage: String? = null

    /** Prefix of the event ids. */
    @JvmStatic
    var prefix: String? = ""

    /** Id of the last event built, the previous event id of the next one. */
    @JvmStatic
    var lastTrackerKey: String? = null

    /** The shared payload. */
    private val trackerData: FBTrackerData = FBTrackerData()

    /** Records a newly shown page: the page shown until now becomes the previous page. */
    @JvmStatic
    fun setPage(id: String?) {
        if (id == pageId) return
        pPage = pageId
        pageId = id
    }

    // ---- fresh payloads

    @JvmStatic fun createTrackerData() = FBTrackerData()

    // ---- the shared payload

    @JvmStatic fun getTrackerData() = trackerData

    // ---- events

    /**
     * One event of the given type (1 page, 2 click, 4 exposure, ...) and id, carrying the
     * payload, stamped with the current and previous page, the previous event id and the time.
     */
    @JvmStatic
    fun createTrackerBean(type: Int, eventId: String?, data: FBTrackerData?): FBTrackerBean {
        val bean = FBTrackerBean()
        bean.e_type = type
        bean.e_id = (prefix ?: "") + (eventId ?: "")
        bean.data = data
        bean.page_id = pageId
        bean.p_pageid = pPage
        bean.p_eid = lastTrackerKey
        bean.e_time = System.currentTimeMillis()
        lastTrackerKey = bean.e_id
        return bean
    }

    /** The events stored and not yet uploaded. */
    @JvmStatic
    fun loadSavedTrackers(): MutableList<FBTrackerBean> = FBTrackerUploadManager.loadSavedTrackers()
}
