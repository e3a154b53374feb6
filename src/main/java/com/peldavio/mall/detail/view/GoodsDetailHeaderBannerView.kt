/*
 * Shows the top image pager of the goods detail screen, plus a match card that opens the match-buy
 * page. initView inflates the layout and makes the ViewPager as wide as the screen and 1.5 times
 * as tall. It also attaches a BannerPagerAdapter built on the hosting GoodsDetailActivity's
 * fragment manager and sets up the match card click. The adapter takes its page count from titles
 * but its pages from fragments, so whoever fills them has to keep the two lists in step. The match
 * click handler reads spuInfo, which has to be set before the card can be tapped.
 */
package com.peldavio.mall.detail.view

import android.animation.AnimatorSet
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.route.MallRouter
import app.util2.FastClickUtil
import app.util2.NetworkChecker
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.mall.SpuInfo
import com.peldavio.data.bean.FBTrackerData
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.mall.R
import com.peldavio.mall.detail.activity.GoodsDetailActivity
import com.peldavio.video.view.CustomVideoView

open class GoodsDetailHeaderBannerView : RelativeLayout {

    lateinit var viewPager: ViewPager
    var fragments: ArrayList<Fragment>? = null
    lateinit var pagerAdapter: BannerPagerAdapter
    lateinit var imageList: ArrayList<Any>
    lateinit var indicatorContainer: LinearLayout
    lateinit var mContext: Context
    @JvmField
    val selectedIndicatorRes: Int = R.drawable.line_banner_select
    @JvmField
    val unselectedIndicatorRes: Int = R.drawable.line_banner_unselect
    var indicatorSpacing: Int = 0
    @JvmField
    val trackedItems: LinkedHashMap<String, Int> = LinkedHashMap()
    /** Indicator dots shown: the images, without the blank last page. */
    @JvmField
    var indicatorCount = 0
    /** Page whose indicator dot is selected. */
    @JvmField
    var selectedIndex = 0
    /** Match card state: collapsed after its auto expand, expanding, or the chain was cancelled. */
    @JvmField
    var collapsed = false
    @JvmField
    var autoExpanding = false
    @JvmField
    var animationCancelled = false
    /** Width of the match card while expanded. */
    @JvmField
    var expandedWidth = 0
    lateinit var matchCard: CardView
    lateinit var matchText: TextView
    var matchVisible = false
    var matchAnimating = false
    var videoPlaying = false
    var scrollState = 0
    @JvmField
    var leftAnimator: AnimatorSet? = null
    @JvmField
    var rightAnimator: AnimatorSet? = null
    var lastPosition = 0
    var lastOffset = 0
    var videoView: CustomVideoView? = null
    var videoPosition = 0
    @JvmField
    var autoScrollTask: Runnable? = null
    @JvmField
    var currentPosition = 0
    @JvmField
    var spuInfo: SpuInfo? = null
    var autoScroll = false

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    fun initView(context: Context) {
        mContext = context
        LayoutInflater.from(context).inflate(
            R.layout.layout_goods_detail_header_banner_view,
            this,
            true
        )
        imageList = ArrayList()
        indicatorSpacing = SizeUtils.dp2px(2f)
        viewPager = this.findViewById(R.id.pager)!!
        // Because of this cast, the view can only be created with a GoodsDetailActivity context;
        // any other context throws ClassCastException.
        pagerAdapter =
            BannerPagerAdapter((context as GoodsDetailActivity).supportFragmentManager)
        viewPager.adapter = pagerAdapter
        val screenWidth = ScreenUtils.getScreenWidth()
        val layoutParams = viewPager.layoutParams
        // The pager height is 1.5 times the screen width, so a 1080px-wide screen gives a
        // 1620px-tall pager.
        layoutParams.height = (screenWidth * 1.5).toInt()
        layoutParams.width = screenWidth
        viewPager.layoutParams = layoutParams
        indicatorContainer = this.findViewById(R.id.circleIndicator)!!
        matchCard = findViewById(R.id.cv_match)!!
        findViewById<RelativeLayout>(R.id.rl_match)!!.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                // spuInfo!! throws if the card is tapped before spuInfo is set.
                val spuId: String? = spuInfo!!.spuId
                var data: FBTrackerData? = null
                // Tracker data is built only when there is a spuId; otherwise the event carries a
                // null payload.
                if (spuId.isNullOrEmpty()) {
                    data = null
                } else {
                    data = TrackerDataManager.createTrackerData()
                    // 商品ID
                    if (!TextUtils.isEmpty(spuId)) {
                        data!!.spuId = spuId
                    }
                }
                // The tracking event is uploaded before the fast-click check, so a rapid second
                // tap is still tracked even though it does not navigate.
                if (EventCollectSwitch.state == 1) {
                    val router = RouteUtils.createRouter("150666", "eventId", "150666")
                    router.payload = data
                    router.upload(2)
                }
                if (FastClickUtil.isFastClick(v)) {
                    return
                }
                // Navigation happens only when NetworkChecker.checkNetwork returns true.
                if (NetworkChecker.checkNetwork()) {
                    MallRouter.openGoodsDetailMatchBuy(0, spuInfo!!.spuId, "")
                }
            }
        })
        matchText = findViewById(R.id.tv_match)!!
        val matchImage: ImageView = findViewById(R.id.iv_match)!!

    }

    /**
     * Pages come from the outer fragments list, while the count comes from titles. With titles
     * null the pager shows no pages and never reads fragments.
     */
    inner class BannerPagerAdapter(manager: FragmentManager?) :
        FragmentPagerAdapter(manager!!) {

        var titles: List<String>? = null


        override fun getItem(position: Int): Fragment {
            return fragments!![position]
        }

        override fun getCount(): Int {
            var count = 0
            if (titles != null) {
                count = titles!!.size
            }
            return count
        }

        override fun destroyItem(
            container: ViewGroup,
            position: Int,
            `object`: Any
        ) {
            super.destroyItem(container, position, `object`)
        }

        override fun getItemPosition(`object`: Any): Int {
            // Returning POSITION_NONE makes ViewPager drop and recreate every page on each
            // notifyDataSetChanged, instead of keeping the existing ones.
            return PagerAdapter.POSITION_NONE
        }

        override fun getItemId(position: Int): Long {
            // FragmentPagerAdapter names stored fragments by this id. Using the fragment's
            // hashCode means a replaced fragment at the same position is added as a new page
            // instead of the old one being reused.
            return fragments!![position].hashCode().toLong()
        }
    }

}
