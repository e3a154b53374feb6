/*
 * Runs an invite-activity screen with a stats grid, incentive summary texts and a two-column list
 * of downloadable posters. initData starts two independent requests through PurchaseApi, and each
 * returns LiveData observed with the fragment as lifecycle owner: invite data goes to
 * bindInviteData, and poster pages go to getIncentivePoster. pageNum is shared between the
 * pull-to-refresh listener and getIncentivePoster, which reads it for the request body and
 * advances it on success. Tapping a poster's download calls generatePoster, which builds a
 * detached layout. SavePosterListener then sizes that layout's poster image, renders the layout
 * into a bitmap and saves it to the gallery.
 */
package com.peldavio.purchase.fragment

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ObjectUtils
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Paint
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import app.purchase.api.PurchaseApi
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.base.CommonFragment
import com.peldavio.common.bean.purchase.IncentivePosterBean
import com.peldavio.common.bean.purchase.IncentivePosterVo
import com.peldavio.common.bean.purchase.NewInviteActivityBean
import com.peldavio.common.bean.purchase.NewInviteActivityData
import com.peldavio.common.bean.share.ShareBean
import com.peldavio.common.share.ShareUtils
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.easyphotos.utils.bitmap.BitmapUtils
import com.peldavio.purchase.R
import com.peldavio.purchase.adapter.EmployeeDataStatAdapter
import com.peldavio.purchase.adapter.IncentivePosterAdapter
import com.peldavio.purchase.databinding.FragmentEmployeeNewLayoutBinding
import app.sizetab.IncentiveDetailDialog
import util.toPx
import app.grid.GridDecoration
import app.grid.SpacingItemDecoration
import app.net.AppHelper.Companion.jsonObjectToBody
import app.common.image.GlideLoader
import app.network.ApiClient
import org.json.JSONException
import org.json.JSONObject
import product.ProductViewModel
import app.click2.ToastUtils2
import app.util2.ImageSaver
import app.util2.setDebounceClickListener

class EmployeeNewFragment :
    CommonFragment<FragmentEmployeeNewLayoutBinding>() {

    /**
     * Deep-link string taken from the invite stats by bindInviteData and parsed when the rule text
     * is tapped; it keeps its initial value until invite data has been bound.
     */
    private var ruleSchema = ""

    private var statAdapter: EmployeeDataStatAdapter? = null

    private var posterAdapter: IncentivePosterAdapter? = null

    /**
     * Set only when the invite response has code 2000, so a failed or pending request leaves it
     * null when the share button passes it to ShareUtils.share.
     */
    private var shareBean: ShareBean? = null

    /**
     * Page to request next: it starts at 1, rises by one after every successful poster response
     * and goes back to 1 on pull-to-refresh.
     */
    private var pageNum = 1

    private val viewModel: ProductViewModel by viewModels()

    override fun createViewBinding(): FragmentEmployeeNewLayoutBinding {
        return FragmentEmployeeNewLayoutBinding.inflate(layoutInflater)
    }

    /**
     * The invite request and the first poster page are requested one after the other without
     * waiting, so their responses may arrive in either order.
     */
    override fun initData() {
        val liveData: LiveData<NewInviteActivityBean>? = viewModel.let {
            try {
                ApiClient.getInstance().create(PurchaseApi::class.java).getNewInvite()
            } catch (e: JSONException) {
                e.printStackTrace()
                null
            }
        }
        // A null response or any code other than 2000 binds a freshly constructed
        // NewInviteActivityData, so the views show that object's default values instead of stale
        // ones.
        liveData?.observe(this) { newInviteActivityBean ->
            if (null != newInviteActivityBean && 2000 == newInviteActivityBean.code) {
                bindInviteData(newInviteActivityBean.data)
                shareBean = newInviteActivityBean.data.shareInfo
            } else {
                bindInviteData(NewInviteActivityData())
            }
        }
        // Requests the poster page held in pageNum, which is 1 on first load.
        getIncentivePoster()
    }

    override fun initView() {
        // Assigning flags replaces every existing paint flag, including anti-aliasing, which is
        // why the next line turns anti-aliasing back on.
        viewBinding.tvRule.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        viewBinding.tvRule.paint.isAntiAlias = true
        viewBinding.let {
            it.tvRule.setDebounceClickListener {
                // click events are only reported while the tracking switch is on
                if (EventCollectSwitch.state == 1) {
                    // Each tracked click follows the same pattern, but only when
                    // EventCollectSwitch.state is 1: create a router with the event id, set or
                    // clear its tracker data, then call upload(2).
                    val router = RouteUtils.createRouter("175308", "eventId", "175308")
                    router.trackerData = null
                    router.upload(2)
                }
                val uri = Uri.parse(ruleSchema)
                DeepLinkDispatcher.handleUri(attachActivity, uri)
            }
            it.btnInviteShare.setDebounceClickListener {
                // Unlike the other two clicks, sharing attaches the shared tracker data with its
                // tab set to 1.
                val trackerData = TrackerDataManager.getTrackerData()
                trackerData.setTab(1)
                if (EventCollectSwitch.state == 1) {
                    val router = RouteUtils.createRouter("175302", "eventId", "175302")
                    router.trackerData = trackerData
                    router.upload(2)
                }
                ShareUtils.share(attachActivity, shareBean)
            }
            it.tvValueDetail.setDebounceClickListener {
                if (EventCollectSwitch.state == 1) {
                    val router = RouteUtils.createRouter("175309", "eventId", "175309")
                    router.trackerData = null
                    router.upload(2)
                }
                IncentiveDetailDialog(attachActivity).show()
            }
        }
        statAdapter = EmployeeDataStatAdapter(attachActivity)
        // Stats are laid out three per row, and the decoration is given the same span count plus
        // spacings of 20 and 17 converted to pixels.
        val statGridLayoutManager = GridLayoutManager(context, 3)
        viewBinding.let {
            it.dataRecyclerView.layoutManager = statGridLayoutManager
            it.dataRecyclerView.adapter = statAdapter
            it.dataRecyclerView.addItemDecoration(GridDecoration(3, 20f.toPx(), 17f.toPx()))
        }
        posterAdapter = IncentivePosterAdapter(attachActivity)
        // Posters use two vertical staggered columns, so items of different heights pack without
        // aligned rows.
        val posterLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        viewBinding.posterRecyclerView.addItemDecoration(SpacingItemDecoration())
        viewBinding.posterRecyclerView.layoutManager = posterLayoutManager
        viewBinding.posterRecyclerView.adapter = posterAdapter
        // The adapter hands back the tapped poster and the QR code URL it was given in
        // getIncentivePoster.
        posterAdapter?.setOnPosterDownClickListener { poster, qrcodeUrl ->
            generatePoster(poster, qrcodeUrl)
        }
        viewBinding.let {
            // Load-more is disabled, so pulling to refresh is the only gesture here that requests
            // posters again.
            it.refreshLayout.setEnableLoadMore(false)
            it.refreshLayout.setOnRefreshListener {
                // The page is reset and the old items are cleared before the request, so the
                // first-page branch of the response replaces an already empty list.
                pageNum = 1
                posterAdapter?.items?.clear()
                posterAdapter?.notifyDataSetChanged()
                getIncentivePoster()
            }
        }
    }

    /**
     * Posts a JSON body of the form {"pageNum": n}, and a JSONException while building it leaves
     * liveData null, so no observer is registered.
     */
    fun getIncentivePoster() {
        val liveData: LiveData<IncentivePosterBean>? = viewModel.let {
            try {
                val json = JSONObject()
                json.put("pageNum", pageNum)
                ApiClient.getInstance().create(PurchaseApi::class.java)
                    .getPosterList(jsonObjectToBody(json))
            } catch (e: JSONException) {
                e.printStackTrace()
                null
            }
        }
        liveData?.observe(this) { response ->
            viewBinding.refreshLayout.finishRefresh()
            if (null != response && 2000 == response.code) {
                // the first page replaces the posters, later pages are appended
                if (pageNum == 1) {
                    GlideLoader.loadFile(attachActivity, response.data.qrcodeUrl)
                    posterAdapter?.items = response.data.posterInfoVoList
                    posterAdapter?.qrcodeUrl = response.data.qrcodeUrl
                    posterAdapter?.notifyDataSetChanged()
                } else {
                    val lastList = response.data.posterInfoVoList
                    // An empty or null page appends nothing, but the adapter is still notified.
                    if (ObjectUtils.isNotEmpty(lastList)) {
                        posterAdapter?.items?.addAll(lastList)
                    }
                    posterAdapter?.notifyDataSetChanged()
                }
                // When the server flags the last page, no-more-data is set on the refresh layout.
                if (response.data.isLast) {
                    viewBinding.refreshLayout.finishLoadMore()
                    viewBinding.refreshLayout.setNoMoreData(true)
                }
                // Only successful responses advance the page; for example, a first-page success
                // moves pageNum from 1 to 2.
                pageNum++
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun generatePoster(data: IncentivePosterVo, qrcodeUrl: String) {
        val targetView =
            LayoutInflater.from(activity)
                .inflate(R.layout.down_employee_new_poster_layout, null, false)
        val posterImage = targetView.findViewById<AppCompatImageView>(R.id.iv_poster)!!
        val qrcodeImage = targetView.findViewById<AppCompatImageView>(R.id.iv_qrcode)!!
        // An empty QR code URL falls back to the bundled down_qrcode image.
        if (!StringUtils.isEmpty(qrcodeUrl)) {
            GlideLoader.loadCroppedWithLauncherBackground(activity, qrcodeImage, qrcodeUrl)
        } else {
            qrcodeImage.setImageDrawable(resources.getDrawable(R.mipmap.down_qrcode))
        }
        // The poster load starts 500 ms later, and the QR load has no completion callback, so the
        // saved image contains whatever the QR view holds when the poster bitmap arrives.
        postDelayed({
            GlideLoader.loadWithListener(activity, data.posterUrl.src, SavePosterListener(this, posterImage, targetView))
        },500)
    }

    /**
     * Holds the fragment, the poster image view and the detached layout so it can size, render and
     * save the poster once Glide delivers the bitmap.
     */
    internal class SavePosterListener(
        fragment: EmployeeNewFragment,
        imageView: AppCompatImageView,
        targetView: View,
    ): RequestListener<Bitmap> {
        private val mImageView: AppCompatImageView = imageView
        private val mTargetView: View = targetView
        private val mFragment: EmployeeNewFragment = fragment
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Bitmap>,
            isFirstResource: Boolean,
        ): Boolean {
            ToastUtils2.show(
                mFragment.activity,
                mFragment.getString(R.string.img_save_failed),
            )
            // Returning false lets Glide carry on with its normal failure handling after the
            // toast.
            return false
        }

        override fun onResourceReady(
            resource: Bitmap,
            model: Any,
            target: Target<Bitmap>,
            dataSource: DataSource,
            isFirstResource: Boolean,
        ): Boolean {
            // The image is scaled to width ScreenUtils.getScreenWidth() with its aspect ratio kept. For a 750×1334
            // bitmap and a width of 1080 the ratio is about 1.779 and the height 1921.
            val ratio = resource.height.toFloat() / resource.width
            // The cast requires iv_poster's parent in the poster layout to be a ConstraintLayout.
            val params = mImageView.layoutParams as ConstraintLayout.LayoutParams
            params.width = ScreenUtils.getScreenWidth()
            params.height = (params.width * ratio).toInt()
            mImageView.layoutParams = params
            mImageView.setImageBitmap(resource)
            // The detached layout is rendered at screen width and the scaled poster height, which
            // gives 1080×1921 in the example above.
            val screenBitmap = BitmapUtils.createBitmap3(
                mTargetView,
                ScreenUtils.getScreenWidth(),
                params.height,
            )
            // The bitmap is saved to the gallery under the fixed name "Fabrique", and the success
            // toast follows without checking the result of the save.
            ImageSaver.saveImageToGallery(mFragment.activity, screenBitmap, "Fabrique")
            ToastUtils2.show(
                mFragment.activity,
                mFragment.getString(R.string.picture_already_save_photos),
            )
            return false
        }
    }

    /**
     * Copies the stats and incentive fields into ruleSchema, the stats adapter and the text views,
     * and the total is shown after the fixed label "总激励".
     */
    private fun bindInviteData(data: NewInviteActivityData) {
        ruleSchema = data.inviteStatsData.ruleSchema
        statAdapter?.items = data.inviteStatsData.statItems
        statAdapter?.notifyDataSetChanged()
        viewBinding.let {
            it.tvTitle.text = data.inviteStatsData.title
            it.tvNewValueSubTitle.text = data.incentiveInfo.subtitle
            it.tvValueDetailNum.text = data.incentiveInfo.remainingIncentive
            it.tvValueSum.text = "总激励 ${data.incentiveInfo.totalIncentive}"
        }
    }
}
