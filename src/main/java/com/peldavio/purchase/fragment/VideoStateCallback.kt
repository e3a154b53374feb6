package com.peldavio.purchase.fragment

import com.peldavio.video.callback.TrackerVideoCallBack

/**
 * The cover video of a banner page: tracked like every video, and when it plays to the end the
 * page shows its cover again.
 */
class VideoStateCallback(private val fragment: PurchaseGoodsBannerImageFragment) : TrackerVideoCallBack() {

    override fun onAutoComplete(url: String?, vararg objects: Any?) {
        super.onAutoComplete(url, *objects)
        fragment.showCover()
    }
}
