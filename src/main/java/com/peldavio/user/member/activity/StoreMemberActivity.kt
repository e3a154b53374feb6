/*
 * Shows the in-store membership screen: it asks the member API for the user's membership by uid.
 * It then shows either a join view with benefit images and a join button, or an active member card
 * with QR code, barcode, level icon and a list of coupons and activities. Private view-model
 * extensions build a JSON body holding the uid, call the API and return LiveData, or null if
 * building the call throws. The activity observes each result, and a successful activation reloads
 * with type 1, which also fetches gift coupons into a dialog with a countdown. A clock timer
 * refreshes the time label each second, and onDestroy cancels both timers and dismisses the coupon
 * dialog.
 */
package com.peldavio.user.member.activity

import app.net.AppHelper
import android.net.Uri
import android.os.CountDownTimer
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import api.MemberApi
import barcode.BarcodeUtils
import com.blankj.utilcode.util.ObjectUtils
import com.bumptech.glide.Glide
import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.peldavio.account.dispatch.RouteUtils as TrackerHelper
import com.peldavio.base.bean.CommonBaseBean
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.coupon.StoreMemberGiftCouponBean
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.user.StoreMemberBean
import com.peldavio.common.bean.user.StoreMemberListInfo
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.user.R
import com.peldavio.user.member.adapter.StoreMemberListAdapter
import com.peldavio.user.member.dialog.CouponListAdapter
import com.peldavio.user.member.dialog.StoreMemberGiftCouponDialog
import com.peldavio.user.member.model.MemberCardViewModel
import databinding.ActivityStoreMemberBinding
import app.grid.TopSpacingDecoration
import app.common.image.GlideLoader
import app.network.ApiClient
import org.json.JSONObject
import app.display.DensityUtil
import app.click2.ToastUtils2
import app.util2.DateUtil
import app.util2.setDebounceClickListener
import viewutil.ViewUtils

class StoreMemberActivity : CommonActivity<ActivityStoreMemberBinding>() {


    /**
     * Only the private extension functions below are called on it, and none of them reads view
     * model state.
     */
    private val viewModel by viewModels<MemberCardViewModel>()

    /**
     * Created in initView before the first request is sent; the status-2 branch replaces its
     * storeList and notifies it.
     */
    private var adapter: StoreMemberListAdapter? = null

    /**
     * Rule link from the latest member-info response; tapping the rule icon does nothing while it
     * is null, otherwise it is parsed as a Uri and dispatched as a deep link.
     */
    private var ruleUrl: String? = null

    /**
     * Countdown started when the gift-coupon dialog is shown, kept so onDestroy can cancel it.
     */
    private var couponTimer: CountDownTimer? = null

    /**
     * Most recent gift-coupon dialog; onDestroy dismisses its underlying dialog.
     */
    var couponDialog: StoreMemberGiftCouponDialog? = null

    /**
     * Refreshes tvTime once per second; cancelled in onDestroy.
     */
    private var clockTimer: CountDownTimer? = null

    override fun getViewBinding(): ActivityStoreMemberBinding {

        // Inflated with attachToParent set to true, so the content is attached under
        // baseBinding.root during inflation.
        val inflate = ActivityStoreMemberBinding.inflate(layoutInflater, baseBinding.root, true)
        return inflate
    }

    override fun initView() {

        baseBinding.titleBar.setTitle("")

        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        viewBinding.recyclerview.layoutManager = linearLayoutManager
        // rv 的 item 之间的间距
        viewBinding.recyclerview.addItemDecoration(TopSpacingDecoration(20))
        adapter = StoreMemberListAdapter()
        viewBinding.recyclerview.adapter = adapter

        // The list stays hidden until a status-2 response carrying coupons or activities makes it
        // visible.
        ViewUtils.setVisible(viewBinding.recyclerview, false)
        viewBinding.ivRule.setDebounceClickListener {
            ruleUrl?.also {
                // 打点
                if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
                    // The event is only reported when the collection switch state is 1, and its
                    // extras are cleared first.
                    val event = TrackerHelper.createEvent("", "eventId", "")
                    event.extras = null
                    event.report(2)
                }
                val uri = Uri.parse(it)
                DeepLinkDispatcher.handleUri(activity, uri)
            }
        }

        // Type 0 loads and shows member info with no activation call and no gift-coupon dialog.
        requestStoreMemberInfo(0)

        // Set synchronously so the label is filled before the timer's first tick arrives.
        viewBinding.tvTime.text = DateUtil.getCurrentTime()
        // Runs 24 * 60 * 60 * 1000 = 86,400,000 ms at a 1000 ms interval, so about 86,400 ticks;
        // after that onFinish does nothing and the label stops updating.
        clockTimer = object : CountDownTimer((24 * 60 * 60 * 1000L), 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                viewBinding.tvTime.text = DateUtil.getCurrentTime()
            }

            override fun onFinish() {

            }
        }.start()
    }

    /**
     * 注册会员
     */
    fun activateStoreMember() {
        showDialog()
        val uid = LoginInfo.getInstance().uid
        val activate = viewModel.activate(uid)
        // When building the call threw, activate returns null and no observer is registered.
        activate?.observe(this) {
            hideDialog()
            // Any answer other than code 2000, including a null body, shows a toast (server msg if
            // present) and reloads with type 0; success reloads with type 1 so the gift-coupon
            // dialog can follow.
            if (it == null || it.code != 2000) {
                if (it == null) {
                    ToastUtils2.show("线下会员注册失败，请稍后重试", false)
                } else {
                    ToastUtils2.show(it.msg, false)
                }

                requestStoreMemberInfo(0)
            } else {
                requestStoreMemberInfo(1)
            }
        }
    }

    /**
     * 获取线下会员信息
     * @param type 1：开通成功后展示赠券弹窗；2：先调用开通接口
     */
    fun requestStoreMemberInfo(type: Int) {
        showDialog()
        // A null uid becomes an empty string because getStoreMemberInfo takes a non-null String.
        val uid = LoginInfo.getInstance().uid ?: ""
        val memberInfo = viewModel.getStoreMemberInfo(uid)
        memberInfo?.observe(this) {
            hideDialog()
            // On a null response, a code other than 2000 or empty data nothing is updated, so the
            // screen keeps its previous state.
            it?.also {
                if (it.code == 2000) {
                    if (ObjectUtils.isNotEmpty(it.data)) {
                        val data = it.data
                        // 打点
                        initActivityTrack(data.status)
                        // Background image is loaded into a custom target bound to this activity
                        // rather than straight into a view.
                        Glide.with(activity).load(data.bgImage).into(StoreMemberBackgroundTarget(this))
                        ruleUrl = data.ruleUrl
                        // 根据线下会员的状态 分别去做不同的事情
                        when (data.status ?: DEFAULT_TYPE) {
                            // A null status falls back to DEFAULT_TYPE (0); statuses 0 and 1 show
                            // the join view, 2 shows the member card, and any other value leaves
                            // the views unchanged.
                            0, 1 -> {
                                ViewUtils.setVisible(viewBinding.recyclerview, false)
                                ViewUtils.setVisible(viewBinding.clUnLogin, true)

                                viewBinding.tvTitle.text = data.title
                                ViewUtils.setVisible(viewBinding.btnJoin, true)
                                // Two or more benefits show only the first two images; exactly one
                                // shows ivMoney alone; none hides both. For example, three entries
                                // load indexes 0 and 1 and ignore the third.
                                if (data.interestList.size > 1) {
                                    ViewUtils.setVisible(viewBinding.ivMoney, true)
                                    ViewUtils.setVisible(viewBinding.ivPoint, true)
                                    GlideLoader.loadCroppedWithLauncherBackground(activity, viewBinding.ivMoney, data.interestList[0]?.img)
                                    GlideLoader.loadCroppedWithLauncherBackground(activity, viewBinding.ivPoint, data.interestList[1]?.img)
                                } else if (ObjectUtils.isNotEmpty(data.interestList)) {
                                    ViewUtils.setVisible(viewBinding.ivPoint, false)
                                    ViewUtils.setVisible(viewBinding.ivMoney, true)
                                    GlideLoader.loadCroppedWithLauncherBackground(activity, viewBinding.ivMoney, data.interestList[0]?.img)

                                } else {
                                    ViewUtils.setVisible(viewBinding.ivPoint, false)
                                    ViewUtils.setVisible(viewBinding.ivMoney, false)
                                }

                                viewBinding.btnJoin.text = data.buttonText
                                // The listener is set again on every load, replacing the previous
                                // one.
                                viewBinding.btnJoin.setOnClickListener(StoreMemberClickListener(this))
                                // 在开通的接口加上开通状态的调用接口
                                if (type == 2) {
                                    // Activation then reloads with type 0 or 1, so a type-2 load
                                    // leads to exactly one activation call.
                                    activateStoreMember()
                                }
                                val phone = "1234567890"
                                // QR image is 140 dp square, converted to pixels; the barcode
                                // below is 255 by 100 dp.
                                val bitmap = BarcodeUtils.createQrCode(
                                    DensityUtil.dp2px(140f),
                                    DensityUtil.dp2px(140f),
                                    phone
                                )

                                viewBinding.ivQrcode.setImageBitmap(bitmap)

                                val barcode = BarcodeUtils.createBarcode(
                                    DensityUtil.dp2px(255f),
                                    DensityUtil.dp2px(100f), ""
                                )
                                viewBinding.ivBarcode.setImageBitmap(barcode)

                                // Avatar comes from login info when logged in, otherwise a bundled
                                // placeholder image.
                                if (LoginInfo.getInstance().isLogin) {

                                    GlideLoader.loadAvatar(activity, viewBinding.ivAvatar, LoginInfo.getInstance().avatar)
                                } else {
                                    viewBinding.ivAvatar.setImageResource(R.mipmap.img_store_member_avatar)
                                }
                            }
                            2 -> {
                                // Builds at most two rows in fixed order: a coupon row (type 0)
                                // when couponList is non-empty, then an activity row (type 1) when
                                // activityList is non-empty. Coupons alone give one row of type 0.
                                if (ObjectUtils.isNotEmpty(data.couponList) || ObjectUtils.isNotEmpty(data.activityList)) {
                                    ViewUtils.setVisible(viewBinding.recyclerview, true)

                                    val list = arrayListOf<StoreMemberListInfo>()
                                    if (ObjectUtils.isNotEmpty(data.couponList)) {
                                        val itemData = StoreMemberListInfo()
                                        itemData.couponList = data.couponList
                                        itemData.type = 0
                                        itemData.title = data.couponName
                                        list.add(itemData)
                                    }

                                    if (ObjectUtils.isNotEmpty(data.activityList)) {
                                        val itemData = StoreMemberListInfo()
                                        itemData.activityList = data.activityList
                                        itemData.type = 1
                                        itemData.title = data.activityName
                                        list.add(itemData)
                                    }
                                    adapter?.let { listAdapter ->
                                        listAdapter.storeList = list
                                        // The whole list is rebound because every row is replaced.
                                        listAdapter.notifyDataSetChanged()
                                    }
                                } else {
                                    ViewUtils.setVisible(viewBinding.recyclerview, false)

                                }

                                // In this branch the avatar is always taken from login info, with
                                // no placeholder fallback.
                                GlideLoader.loadAvatar(activity, viewBinding.ivAvatar, LoginInfo.getInstance().avatar)

                                // Hides the join view so only the member card remains.
                                ViewUtils.setVisible(viewBinding.clUnLogin, false)

                                // 这里生成二维码图片和条形码图片
                                val bitmap = BarcodeUtils.createQrCode(
                                    DensityUtil.dp2px(140f),
                                    DensityUtil.dp2px(140f),
                                    data.phone
                                )

                                viewBinding.ivQrcode.setImageBitmap(bitmap)

                                val barcode = BarcodeUtils.createBarcode(
                                    DensityUtil.dp2px(255f),
                                    DensityUtil.dp2px(100f),
                                    data.phone
                                )
                                viewBinding.ivBarcode.setImageBitmap(barcode)
                                // The label shows maskedPhone, while both images above encode the
                                // full data.phone.
                                viewBinding.tvBarcode.text = data.maskedPhone
                                viewBinding.tvCardName.text = data.memberLevelName

                                // Width is the icon's aspect ratio times 16, truncated to Int,
                                // then converted from dp. Height is read as a float so the ratio
                                // is not truncated first: width 100, height 40 gives 2.5 * 16 =
                                // 40, where integer division would give 2 * 16 = 32.
                                viewBinding.ivCard.layoutParams.width = DensityUtil.dp2pxInt((data.memberNameIcon.width / (data.memberNameIcon.height.toFloat()) * 16f).toInt())
                                val src = data.memberNameIcon.src
                                GlideLoader.loadCroppedWithLauncherBackground(activity, viewBinding.ivCard, src)
                                // Only a load that follows a successful activation fetches gift
                                // coupons; the dialog appears only for code 2000 with a non-empty
                                // couponList.
                                if (type == 1) {
                                    val uid = LoginInfo.getInstance().uid
                                    val couponItem = viewModel.getGiftCoupon(uid)
                                    couponItem?.observe(this) {
                                        if (it.code == 2000) {
                                            if (ObjectUtils.isNotEmpty(it.data.couponList)) {
                                                val dialog = StoreMemberGiftCouponDialog(this)
                                                val giftData = it.data
                                                dialog.titleView.text = giftData.title
                                                if (giftData.couponList.isNotEmpty()) {
                                                    // A new CouponListAdapter is stored on the dialog
                                                    // and attached to its recycler view with a vertical
                                                    // LinearLayoutManager.
                                                    val couponAdapter = CouponListAdapter()
                                                    dialog.adapter = couponAdapter
                                                    couponAdapter.couponItems = giftData.couponList
                                                    couponAdapter.notifyDataSetChanged()
                                                    dialog.recyclerView.layoutManager =
                                                        LinearLayoutManager(this)
                                                    dialog.recyclerView.adapter =
                                                        dialog.adapter
                                                }
                                                // Kept in the field so onDestroy can dismiss it; a
                                                // later type-1 load replaces the reference.
                                                couponDialog = dialog

                                                // The countdown starts right after the dialog is
                                                // shown, and its timer is kept in couponTimer for
                                                // onDestroy.
                                                couponDialog?.show()
                                                // 执行倒计时
                                                couponTimer = StoreMemberTimer(this).start()
                                            }
                                        }
                                    }
                                }
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * Tracker data takes the member status as its type, or keeps its default when status is null.
     * It is uploaded only when the collection switch state is 1 and equalsParams returns false for
     * the fixed arguments.
     */
    private fun initActivityTrack(status: Int?) {
        val trackerData = TrackerDataManager.createTrackerData()
        if (status != null) {
            trackerData.type = status
        }
        if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1 &&
            !TrackerHelper.equalsParams("", "eventId", "", "eventId", "", "0")
        ) {
            val trackerBean = TrackerDataManager.createTrackerBean(4, "", trackerData)
            FBTrackerUploadManager.upload(trackerBean)
        }
    }

    /**
     * 以 uid 构建请求体调用开通接口，出错时返回 null
     */
    private fun MemberCardViewModel.activate(uid: String): LiveData<CommonBaseBean>? {
        // The body is a JSON object with the single key uid, for example {"uid":"42"} for uid 42.
        // Only exceptions thrown while this block builds the request are caught; the later
        // response arrives through the returned LiveData.
        return try {
            val json = JSONObject()
            json.put("uid", uid)
            ApiClient.getInstance().create(MemberApi::class.java)
                .activateStoreMember(AppHelper.jsonObjectToBody(json))
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 以 uid 构建请求体获取线下会员信息，出错时返回 null
     */
    private fun MemberCardViewModel.getStoreMemberInfo(uid: String): LiveData<StoreMemberBean>? {
        // Same body shape as activate, {"uid": uid}, sent to the member-info endpoint.
        return try {
            val json = JSONObject()
            json.put("uid", uid)
            ApiClient.getInstance().create(MemberApi::class.java)
                .getStoreMemberInfo(AppHelper.jsonObjectToBody(json))
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 以 uid 构建请求体获取开通赠券，出错时返回 null
     */
    private fun MemberCardViewModel.getGiftCoupon(uid: String): LiveData<StoreMemberGiftCouponBean>? {
        // Same body shape again, sent to the gift-coupon endpoint; requestStoreMemberInfo calls it
        // only for type 1.
        return try {
            val json = JSONObject()
            json.put("uid", uid)
            ApiClient.getInstance().create(MemberApi::class.java)
                .getStoreMemberGiftCoupon(AppHelper.jsonObjectToBody(json))
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun tracker() {
        // Reports the page view through TrackHelper using the event id string.
        android.support.v4.media.TrackHelper.reportPageView("", "eventId", "")
    }

    /**
     * Left empty; this screen's clicks go through the listeners set in initView and
     * requestStoreMemberInfo.
     */
    override fun onClick(v: View) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Both timers are cancelled so their ticks stop writing to views of the destroyed
        // activity; the dialog is dismissed only if getDialog() returns one.
        couponTimer?.cancel()
        couponDialog?.getDialog()?.dismiss()
        clockTimer?.cancel()
    }

    /**
     * DEFAULT_TYPE is the status used when a response has none, which maps it to the join view.
     */
    companion object {
        /**
         * 默认的类型
         */
        const val DEFAULT_TYPE = 0
    }
}
