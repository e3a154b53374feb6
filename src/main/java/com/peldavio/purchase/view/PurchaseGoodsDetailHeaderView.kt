/*
 * A product-detail header that inflates its binding and wires the brand-title and subtitle clicks
 * to itself in every constructor. onClick opens the designer or brand product page for the current
 * spuInfo, which callers must set beforehand, and may first report a tracking event. releaseVideo
 * stops the banner's video playback and puts the first banner page back to its cover.
 */
package com.peldavio.purchase.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.recyclerview.widget.LinearLayoutManager
import app.util2.FastClickUtil
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.mall.SpuInfo
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.purchase.R
import com.peldavio.purchase.fragment.PurchaseGoodsBannerImageFragment
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import app.purchase.binding.GoodsDetailHeaderBinding
import app.route.ClassifyRouter
import com.shuyu.gsyvideoplayer.GSYVideoManager
import app.recycler.headerfooter.HeaderFooterAdapter

class PurchaseGoodsDetailHeaderView : RelativeLayout, View.OnClickListener {

    var binding: GoodsDetailHeaderBinding
    var itemWidth = 0
    var margin = 0
    var spuInfo: SpuInfo? = null

    constructor(context: Context) : super(context) {
        binding = GoodsDetailHeaderBinding.inflate(LayoutInflater.from(getContext()), this)
        ArrayList<Any>()
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = GoodsDetailHeaderBinding.inflate(LayoutInflater.from(getContext()), this)
        ArrayList<Any>()
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super( context, attrs, defStyleAttr) {
        binding = GoodsDetailHeaderBinding.inflate(LayoutInflater.from(getContext()), this)
        ArrayList<Any>()
        setupViews()
    }

    fun setupViews() {
        val layoutManager = LinearLayoutManager(getContext())
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.brandTitleText.setOnClickListener(this)
        binding.spuSubTitleText.setOnClickListener(this)
    }

    fun setAdapterWrrapper(headerAndFooterWrapper: HeaderFooterAdapter?) {

    }

    /**
     * This does nothing when the banner has no video view. Otherwise it releases that view and all
     * videos held by GSYVideoManager, asks the first banner fragment to show its cover, and clears
     * the reference so that a second call does nothing.
     */
    fun releaseVideo() {
        val videoView: GSYVideoView? = binding.bannerView.videoView
        if (videoView != null) {
            videoView.release()
            GSYVideoManager.releaseAllVideos()
            val fragments = binding.bannerView.fragments
            if (fragments != null && fragments.isNotEmpty()) {
                val fragment = fragments[0] as PurchaseGoodsBannerImageFragment?
                fragment?.showCover()
            }
            binding.bannerView.videoView = null
        }
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(view: View) {
        // FastClickUtil judges whether a tap is a rapid repeat, and such taps are dropped before
        // any other work.
        if (FastClickUtil.isFastClick(view)) return
        when (view.id) {
            R.id.tv_spu_brand_title, R.id.tv_spu_sub_title -> {
                // This returns only when both the designer uid and the brand id are empty or "0";
                // one usable value is enough to proceed. For example, designerUid "0" with brandId
                // "12" passes, and because "0" is non-empty, the tracker data gets designerId "0"
                // and brandId "12", and openDesignerSpu receives ("0", "12").
                if (TextUtils.isEmpty(spuInfo?.designerUid) || TextUtils.equals(spuInfo?.designerUid, "0")) {
                    if (TextUtils.isEmpty(spuInfo?.goodsBrandVo?.brandId) || TextUtils.equals(spuInfo?.goodsBrandVo?.brandId, "0")) {
                        return
                    }
                }
                val designerId = spuInfo?.designerUid
                // Fields with empty values are not assigned, so the tracker data keeps whatever
                // those fields already held.
                val data = TrackerDataManager.getTrackerData()
                if (!TextUtils.isEmpty(designerId)) {
                    data.designerId = designerId
                }
                val brandId = spuInfo?.goodsBrandVo?.brandId
                if (!TextUtils.isEmpty(brandId)) {
                    data.brandId = brandId
                }
                // The tracking event is sent only when EventCollectSwitch.state is 1. Navigation below happens either
                // way.
                if (EventCollectSwitch.state == 1) {
                    val router = RouteUtils.createRouter("150647", "eventId", "150647")
                    router.payload = data
                    router.upload(2)
                }
                // A null designer uid or brand id is passed as "".
                ClassifyRouter.openDesignerSpu(
                    spuInfo?.designerUid ?: "",
                    spuInfo?.goodsBrandVo?.brandId ?: ""
                )
            }
        }
    }
}
