/*
 * Player listener that reports playback events through TrackEventBuilder, tagged with the ids
 * stored by the chained setters. Timing lives in startTime: onPrepared and both resume callbacks
 * set it, onClickStop reports the elapsed time and clears it, and the two completion callbacks
 * report elapsed time only while it is non-zero, adding a second event with content ids and url.
 * The full-screen flag comes from the helper's isFull when a helper is set, otherwise from
 * fullScreenType, while entering and quitting full screen report fixed values. Each event that
 * carries a play state also takes its page type from the shared AgreementConfig.pageType at send
 * time.
 */
package com.peldavio.video.callback

import android.text.TextUtils

import track.TrackEventBuilder

import com.peldavio.common.bean.login.LoginInfo
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper

import app.util2.AgreementConfig

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

open class TrackerVideoCallBack: GSYSampleCallBack() {
    /**
     * Start of the current timed stretch in epoch milliseconds; 0 means none is open, which makes
     * both completion callbacks send nothing.
     */
    private var startTime: Long = 0
    private var mSubjectId: String? = null
    private var mEventId: String? = null
    private var mSpuId: String? = null
    private var mDesignerId: String? = null
    private var mContId: String? = null
    /**
     * Fallback full-screen flag, reported as given and used only while helper is null.
     */
    private var fullScreenType = 0
    private var mToUid: String? = null
    /**
     * When set, its live isFull state decides the full-screen flag instead of fullScreenType.
     */
    private var helper: GSYVideoHelper? = null
    /**
     * Each setter stores one value and returns this, so calls chain, e.g.
     * TrackerVideoCallBack().setSpuId(s).setHelper(h); values are read when an event is built, so
     * a later setter call affects later events.
     */
    fun setSubjectId(subjectId: String?): TrackerVideoCallBack {
        mSubjectId = subjectId
        return this
    }

    fun setEventId(eventId: String?): TrackerVideoCallBack {
        mEventId = eventId
        return this
    }

    fun setSpuId(spuId: String?): TrackerVideoCallBack {
        mSpuId = spuId
        return this
    }

    fun setDesignerId(designerId: String?): TrackerVideoCallBack {
        mDesignerId = designerId
        return this
    }

    fun setContId(contId: String?): TrackerVideoCallBack {
        mContId = contId
        return this
    }

    fun setUid(toUid: String?): TrackerVideoCallBack {
        mToUid = toUid
        return this
    }

    fun setFs(fullScreenType: Int): TrackerVideoCallBack {
        this.fullScreenType = fullScreenType
        return this
    }

    fun setHelper(helper: GSYVideoHelper?): TrackerVideoCallBack {
        this.helper = helper
        return this
    }

    /**
     * Playback is ready: starts timing and reports play state 1 without a duration.
     */
    override fun onPrepared(url: String?, vararg objects: Any?) {
        // Example: with a helper whose isFull is false the flag is 0 even if fullScreenType is 1;
        // with no helper, fullScreenType is used as is.
        val isFull: Int = if (helper != null) {
            if (helper!!.isFull) 1 else 0
        } else {
            fullScreenType
        }
        startTime = System.currentTimeMillis()
        val isBuilder = TrackEventBuilder("110602").apply {
            setSpuId(mSpuId)
            setDesignerId(mDesignerId)
            setContId(mContId)
            setToUid(mToUid)
            // The user id is read from LoginInfo each time an event is built, not stored here.
            setUid(LoginInfo.getInstance().uid)
            setFullScreenType(isFull)
            setPlayState(1)
            setUrl(url)
            setPageType(AgreementConfig.pageType)
            // TextUtils.isEmpty is true for null and for an empty string, so an unset or empty
            // subject or event id is left off the event.
            if (!TextUtils.isEmpty(mSubjectId)) {
                setSubjectId(mSubjectId)
            }
            if (!TextUtils.isEmpty(mEventId)) {
                setEventId(mEventId)
            }
        }
        isBuilder.send()
    }

    /**
     * Marks page type 1 before delegating; later events carry it until PlayRunnable sets it again.
     */
    override fun onClickStartIcon(url: String?, vararg objects: Any?) {
        AgreementConfig.pageType = 1
        super.onClickStartIcon(url, *objects)
    }

    override fun onAutoComplete(url: String?, vararg objects: Any?) {
        // No timed stretch is open (not prepared or resumed, or stopped since), so nothing is
        // reported.
        if (startTime == 0L) {
            return
        }
        val isFull: Int = if (helper != null) {
            if (helper!!.isFull) 1 else 0
        } else {
            fullScreenType
        }
        // Example: timing started at 10000 ms and completion at 25000 ms give a duration of 15000
        // ms.
        val duration = System.currentTimeMillis() - startTime
        val isBuilder = TrackEventBuilder("110602").apply {
            setSpuId(mSpuId)
            setDesignerId(mDesignerId)
            setContId(mContId)
            setToUid(mToUid)
            setUid(LoginInfo.getInstance().uid)
            setFullScreenType(isFull)
            setPlayState(1)
            setUrl(url)
            setDuration(duration)
            setPageType(AgreementConfig.pageType)
            if (!TextUtils.isEmpty(mSubjectId)) {
                setSubjectId(mSubjectId)
            }
            if (!TextUtils.isEmpty(mEventId)) {
                setEventId(mEventId)
            }
        }
        isBuilder.send()
        // Second event with only content ids and url: no user id, full-screen flag, play state,
        // duration or page type.
        val isBuilder2 = TrackEventBuilder("110603").apply {
            setSpuId(mSpuId)
            setDesignerId(mDesignerId)
            setContId(mContId)
            setToUid(mToUid)
            setUrl(url)
            if (!TextUtils.isEmpty(mSubjectId)) {
                setSubjectId(mSubjectId)
            }
            if (!TextUtils.isEmpty(mEventId)) {
                setEventId(mEventId)
            }
        }
        isBuilder2.send()
    }

    /**
     * Reports full-screen 1 regardless of the helper and leaves startTime untouched, so timing
     * continues across the switch.
     */
    override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
        val isBuilder = TrackEventBuilder("110602").apply {
            setSpuId(mSpuId)
            setDesignerId(mDesignerId)
            setContId(mContId)
            setToUid(mToUid)
            setUid(LoginInfo.getInstance().uid)
            setFullScreenType(1)
            setPlayState(1)
            setUrl(url)
            setPageType(AgreementConfig.pageType)
            if (!TextUtils.isEmpty(mSubjectId)) {
                setSubjectId(mSubjectId)
            }
            if (!TextUtils.isEmpty(mEventId)) {
                setEventId(mEventId)
            }
        }
        isBuilder.send()
    }

    /**
     * Same reporting as onAutoComplete, skipped while startTime is 0; startTime is not cleared
     * here.
     */
    override fun onComplete(url: String?, vararg objects: Any?) {
        if (startTime == 0L) {
            return
        }
        val isFull: Int = if (helper != null) {
            if (helper!!.isFull) 1 else 0
        } else {
            fullScreenType
        }
        val duration = System.currentTimeMillis() - startTime
        val isBuilder = TrackEventBuilder("110602").apply {
            setSpuId(mSpuId)
            setDesignerId(mDesignerId)
            setContId(mContId)
            setToUid(mToUid)
            setUid(LoginInfo.getInstance().uid)
            setFullScreenType(isFull)
            setPlayState(1)
            setUrl(url)
            setDuration(duration)
            setPageType(AgreementConfig.pageType)
            if (!TextUtils.isEmpty(mSubjectId)) {
                setSubjectId(mSubjectId)
            }
            if (!TextUtils.isEmpty(mEventId)) {
                setEventId(mEventId)
            }
        }
        isBuilder.send()
        val isBuilder2 = TrackEventBuilder("110603").apply {
            setSpuId(mSpuId)
            setDesignerId(mDesignerId)
            setContId(mContId)
            setToUid(mToUid)
            setUrl(url)
            if (!TextUtils.isEmpty(mSubjectId)) {
                setSubjectId(mSubjectId)
            }
            if (!TextUtils.isEmpty(mEventId)) {
                setEventId(mEventId)
            }
        }
        isBuilder2.send()
    }

    /**
     * Mirror of onEnterFullscreen with flag 0; timing is untouched.
     */
    override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
        val isBuilder = TrackEventBuilder("110602").apply {
            setSpuId(mSpuId)
            setDesignerId(mDesignerId)
            setContId(mContId)
            setToUid(mToUid)
            setUid(LoginInfo.getInstance().uid)
            setFullScreenType(0)
            setPlayState(1)
            setUrl(url)
            setPageType(AgreementConfig.pageType)
            if (!TextUtils.isEmpty(mSubjectId)) {
                setSubjectId(mSubjectId)
            }
            if (!TextUtils.isEmpty(mEventId)) {
                setEventId(mEventId)
            }
        }
        isBuilder.send()
    }

    /**
     * User stopped playback: reports play state 0 with the elapsed duration, then closes the timed
     * stretch.
     */
    override fun onClickStop(url: String?, vararg objects: Any?) {
        val isFull: Int = if (helper != null) {
            if (helper!!.isFull) 1 else 0
        } else {
            fullScreenType
        }
        // Must be computed before startTime is zeroed on the next line; swapping the two would
        // measure from 0.
        val duration = System.currentTimeMillis() - startTime
        // With startTime at 0, a later completion sends nothing until a prepare or resume restarts
        // timing.
        startTime = 0
        val isBuilder = TrackEventBuilder("110602").apply {
            setSpuId(mSpuId)
            setDesignerId(mDesignerId)
            setContId(mContId)
            setToUid(mToUid)
            setUid(LoginInfo.getInstance().uid)
            setFullScreenType(isFull)
            setPlayState(0)
            setUrl(url)
            setDuration(duration)
            setPageType(AgreementConfig.pageType)
            if (!TextUtils.isEmpty(mSubjectId)) {
                setSubjectId(mSubjectId)
            }
            if (!TextUtils.isEmpty(mEventId)) {
                setEventId(mEventId)
            }
        }
        isBuilder.send()
    }

    /**
     * Restarts timing, so the next stop or completion reports only the time since this resume.
     */
    override fun onClickResume(url: String?, vararg objects: Any?) {
        val isFull: Int = if (helper != null) {
            if (helper!!.isFull) 1 else 0
        } else {
            fullScreenType
        }
        startTime = System.currentTimeMillis()
        val isBuilder = TrackEventBuilder("110602").apply {
            setSpuId(mSpuId)
            setDesignerId(mDesignerId)
            setContId(mContId)
            setToUid(mToUid)
            setUid(LoginInfo.getInstance().uid)
            setFullScreenType(isFull)
            setPlayState(1)
            setUrl(url)
            setPageType(AgreementConfig.pageType)
            if (!TextUtils.isEmpty(mSubjectId)) {
                setSubjectId(mSubjectId)
            }
            if (!TextUtils.isEmpty(mEventId)) {
                setEventId(mEventId)
            }
        }
        isBuilder.send()
    }

    /**
     * Same as onClickResume, for a resume started from full screen.
     */
    override fun onClickResumeFullscreen(url: String?, vararg objects: Any?) {
        val isFull: Int = if (helper != null) {
            if (helper!!.isFull) 1 else 0
        } else {
            fullScreenType
        }
        startTime = System.currentTimeMillis()
        val isBuilder = TrackEventBuilder("110602").apply {
            setSpuId(mSpuId)
            setDesignerId(mDesignerId)
            setContId(mContId)
            setToUid(mToUid)
            setUid(LoginInfo.getInstance().uid)
            setFullScreenType(isFull)
            setPlayState(1)
            setUrl(url)
            setPageType(AgreementConfig.pageType)
            if (!TextUtils.isEmpty(mSubjectId)) {
                setSubjectId(mSubjectId)
            }
            if (!TextUtils.isEmpty(mEventId)) {
                setEventId(mEventId)
            }
        }
        isBuilder.send()
    }
}
