/*
 * Builds the invite-friends screen: it requests invite details and share data for the logged-in
 * uid, then fills the layout with the results. Two static binders in the companion object copy a
 * response into the activity's fields and views. They also start background work that loads the
 * share cover bitmap and decodes the QR code. createShareImage later combines those two bitmaps,
 * the invite text and the user's nickname into one off-screen view and draws it into a bitmap. The
 * fields ruleData, shareBean, shareBitmap, qrcodeBitmap and inviteText carry state from the
 * binders to the click handlers and to createShareImage.
 */
package com.peldavio.user.invitation.activity

import app.net.AppHelper
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.widget.DpSizeHelper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import app.util.toInt

import app.network.ApiClient


import app.click.ViewClickListener

import viewutil.ViewUtils

import app.click2.ToastUtils2

import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.account.login.ui.ActionClickListener
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.share.ShareBean
import com.peldavio.common.bean.user.InvitationRuleBean
import com.peldavio.common.bean.user.InvitationRuleData
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.designer.adapter.SwitchClickListener
import com.peldavio.designer.fragment.DesignerDispatchObserver
import com.peldavio.designer.fragment.SwitchingObserver
import com.peldavio.designer.fragment.TargetObserver
import com.peldavio.user.R
import com.jeremyliao.liveeventbus.LiveEventBus

import app.router.Router

import app.common.image.GlideLoader

import app.util2.ClipboardUtil
import app.util2.setDebounceClickListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

import databinding.ActivityInvitationBinding

import invite.InvitationApi

import invite.adapter.InviteUserAdapter

import zc.InvitationViewModel

class InvitationActivity : CommonActivity<androidx.viewbinding.ViewBinding>() {

    companion object {
        const val DEFAULT_INT = 0

        @JvmStatic
        fun bindInviteDetail(activity: InvitationActivity, inviteRule: InvitationRuleBean?) {
            if (inviteRule != null) {
                activity.ruleData = inviteRule.data
                activity.instructionsUrl = activity.ruleData.instructionsUrl

                val binding = activity.viewBinding as ActivityInvitationBinding
                GlideLoader.loadCroppedWithLauncherBackground(
                    activity,
                    binding.ivCover,
                    activity.ruleData.headerImage
                )
                activity.baseBinding.titleBar.setTitle(activity.ruleData.activityTitle)
                binding.tvCode.text =
                    activity.getString(R.string.my_invite_code) + "：" + activity.ruleData.inviteCode

                // The status picks the label on tvCodeJump: 0 prompts for a code, 1 says a code
                // was entered, and 2 hides the view. Any other value leaves the label untouched.
                // The click handler in initView branches on the same values.
                when (activity.ruleData.bondStatus) {
                    0 -> {
                        binding.tvCodeJump.text =
                            activity.getString(R.string.invite_code_none_input)
                    }

                    1 -> {
                        binding.tvCodeJump.text =
                            activity.getString(R.string.has_input_invite_code)
                    }

                    2 -> {
                        ViewUtils.setVisible(binding.tvCodeJump, false)
                    }
                }

                // Each '#' in the rule text becomes a line break, so "a#b" is shown on two lines.
                binding.tvRules.text = activity.ruleData.rule.replace("#", "\n")

                activity.shareBean = activity.ruleData.shareInfo
                if (!TextUtils.isEmpty(activity.shareBean.preloadImage)) {
                    // The coroutine runs in lifecycleScope, so it is cancelled when the activity
                    // is destroyed. The blocking futureTarget.get() runs on the IO dispatcher to
                    // keep it off the main thread. The bitmap is requested as a square, screen
                    // width by screen width.
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        val preloadImage = activity.shareBean.preloadImage
                        withContext(Dispatchers.IO) {
                            val futureTarget: FutureTarget<Bitmap> =
                                Glide.with(activity)
                                    .asBitmap()
                                    .load(preloadImage)
                                    .submit(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenWidth())
                            try {
                                // shareBitmap is only assigned here, after the download completes,
                                // and createShareImage reads it.
                                activity.shareBitmap = futureTarget.get()
                            } catch (e: Exception) {
                                // The download failed, so shareBitmap stays uninitialized.
                            }
                        }
                    }
                }

                // 列表
                if (activity.ruleData.inviteUsersNew.size > 0) {
                    // The friend list and its heading are shown or hidden together, depending on
                    // whether inviteUsersNew has any entries.
                    ViewUtils.setVisible(binding.rvList, true)
                    ViewUtils.setVisible(binding.tvFriend, true)
                    activity.inviteAdapter.inviteUsers = activity.ruleData.inviteUsersNew
                    // The whole list is replaced, so the adapter is told to redraw all rows rather
                    // than a range.
                    activity.inviteAdapter.notifyDataSetChanged()
                } else {
                    ViewUtils.setVisible(binding.rvList, false)
                    ViewUtils.setVisible(binding.tvFriend, false)
                }

                // 流程、排期
                if (activity.ruleData.timeLimitInterestStatus == 1) {
                    ViewUtils.setVisible(binding.tvFlow, false)
                    ViewUtils.setVisible(binding.scheduleView, false)
                    ViewUtils.setVisible(binding.llActivity, true)
                    activity.ruleData.timeLimitInterestInfo?.apply {
                        flowImgModel?.apply {
                            val layoutParams = binding.ivActivityImg1.layoutParams
                            layoutParams.width = DpSizeHelper.minusDp(40f, ScreenUtils.getScreenWidth())
                            // The height keeps the image's aspect ratio at the reduced width. For
                            // example, if screen width minus toInt(40f) is 960 and the model is
                            // 750x1500, the height is 960/750*1500 = 1920.
                            layoutParams.height =
                                (((ScreenUtils.getScreenWidth() - toInt(40f)) / this.width.toFloat()) * this.height.toFloat()).toInt()

                            binding.ivActivityImg1.layoutParams = layoutParams
                            GlideLoader.loadCroppedWithLauncherBackground(
                                activity,
                                binding.ivActivityImg1,
                                this.url,
                            )

                        }
                    }

                    activity.ruleData.timeLimitInterestInfo?.apply {
                        timeLimitInterestImgModel?.apply {
                            val layoutParams = binding.ivActivityImg2.layoutParams
                            layoutParams.width = DpSizeHelper.minusDp(40f, ScreenUtils.getScreenWidth())
                            // This uses the same aspect-ratio sizing as the first image, applied
                            // to the time-limit model's width and height.
                            layoutParams.height =
                                (((ScreenUtils.getScreenWidth() - toInt(40f)) / this.width.toFloat()) * this.height.toFloat()).toInt()

                            binding.ivActivityImg2.layoutParams = layoutParams
                            GlideLoader.loadCroppedWithLauncherBackground(
                                activity,
                                binding.ivActivityImg2,
                                this.url,
                            )
                        }
                    }

                } else {
                    ViewUtils.setVisible(binding.tvFlow, true)
                    ViewUtils.setVisible(binding.scheduleView, true)
                    ViewUtils.setVisible(binding.llActivity, false)
                }


            }
        }

        /**
         * 邀请分享信息
         */
        @JvmStatic
        fun bindInviteShare(activity: InvitationActivity, inviteRule: InvitationRuleBean?) {
            // A null inviteRule does nothing; otherwise qrcodeUrl and inviteText are stored for
            // createShareImage.
            if (inviteRule != null) {
                val data = inviteRule.data
                activity.qrcodeUrl = data.qrcode
                activity.inviteText = data.text
                if (!TextUtils.isEmpty(activity.qrcodeUrl)) {
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        val qrcode = activity.qrcodeUrl
                        withContext(Dispatchers.IO) {

                            // The QR value is split at commas, and element 1, the text after the
                            // first comma, is Base64-decoded with the DEFAULT flag.
                            val images = qrcode.split(",")
                            val decodedString: ByteArray =
                                Base64.decode(images[1], 0)
                            // qrcodeBitmap stays null until decoding finishes. If BitmapFactory
                            // cannot decode the bytes, it assigns null.
                            activity.qrcodeBitmap = BitmapFactory.decodeByteArray(
                                decodedString,
                                0,
                                decodedString.size
                            )
                        }
                    }

                }

            }
        }
    }

    override fun getActivityNumber(): String {
        return ""
    }

    /**
     * The binding inflates into baseBinding.root and attaches to it (true), so the page content
     * sits inside the base layout that holds the title bar.
     */
    override fun getViewBinding() = ActivityInvitationBinding.inflate(
        layoutInflater,
        baseBinding.root, true
    )

    private val viewModel: InvitationViewModel by viewModels()

    lateinit var inviteAdapter: InviteUserAdapter //分享滚动列表

    /**
     * Defaults to an empty InvitationRuleData, so the click handlers read default values until the
     * detail response is bound.
     */
    var ruleData: InvitationRuleData = InvitationRuleData()
    lateinit var shareBean: ShareBean
    var instructionsUrl: String = ""

    lateinit var shareBitmap: Bitmap
    var qrcodeBitmap: Bitmap? = null
    var qrcodeUrl: String = ""
    var inviteText = ""

    /**
     * Both requests send the current uid as a JSON body. Each result is observed with this
     * activity as lifecycle owner. The safe call skips observing if a call returns null. The two
     * requests are independent, so either one may arrive first.
     */
    override fun initData() {
        viewModel.run {
            ApiClient.getInstance().create(InvitationApi::class.java)
                .getInviteDetail(AppHelper.jsonObjectToBody(JSONObject().put("uid", LoginInfo.getInstance().uid)))
        }?.observe(
            this,
            TargetObserver(this, 16)
        )
        viewModel.run {
            ApiClient.getInstance().create(InvitationApi::class.java)
                .getInviteShare(AppHelper.jsonObjectToBody(JSONObject().put("uid", LoginInfo.getInstance().uid)))
        }?.observe(
            this,
            DesignerDispatchObserver(this, 15)
        )
    }

    fun initEventBus() {
        // Listens on the "notify_invite_friend_refresh" key for the activity's lifetime.
        LiveEventBus.get("notify_invite_friend_refresh", String::class.java)
            .observe(this, SwitchingObserver(this, 13))
    }

    override fun initView() {
        // The right-hand title-bar icon is built in code with a 20dp right margin before it is
        // added to the bar.
        val rightImg = ImageView(this)
        val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.rightMargin = SizeUtils.dp2px(20f)
        rightImg.layoutParams = params
        rightImg.setImageResource(R.drawable.selector_invitation)
        baseBinding.titleBar.setTitleResource(R.string.invite_friend)
        baseBinding.titleBar.addRightView(rightImg)
        baseBinding.titleBar.setLeftBackClickListener(ViewClickListener(this, 24))
        baseBinding.titleBar.setRightViewClickListener(SwitchClickListener(this, 28))

        val binding = viewBinding as ActivityInvitationBinding

        val layoutParams = binding.ivCover.layoutParams
        // The cover is made square by setting its height to the screen width.
        layoutParams.height = ScreenUtils.getScreenWidth()

        binding.ivCover.layoutParams = layoutParams

        val layoutParamsInvite = binding.clInvite.layoutParams
        (layoutParamsInvite as ConstraintLayout.LayoutParams).topMargin =
            DpSizeHelper.minusDp(88f, layoutParams.height)

        binding.rvList.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvList.setHasFixedSize(true)

        inviteAdapter = InviteUserAdapter(this)
        binding.rvList.adapter = inviteAdapter

        binding.tvInvitation.setOnClickListener(ActionClickListener(this, 26))

        binding.tvCode.setDebounceClickListener {
            // This copies whatever inviteCode ruleData holds at click time, which is the default
            // value if details have not arrived yet.
            ClipboardUtil.copyToClipboard(this, ruleData.inviteCode)
            ToastUtils2.show(R.string.copy_content)
        }

        binding.tvCodeJump.setDebounceClickListener {
            // Status 0 opens the code-input screen. Status 1 records the app URL in the tracker
            // data, uploads an event when the collect switch state is 1, then dispatches appUrl as
            // a deep link. Other statuses do nothing.
            when (ruleData.bondStatus) {
                0 -> {
                    Router.route("/user/InviteCodeInputActivity")
                        .navigate(true)
                }
                1 -> {
                    val appUrl = ruleData.appUrl
                    val trackerData = TrackerDataManager.getTrackerData()
                    // An empty appUrl leaves the tracker data's existing appUrl unchanged, but it
                    // is still parsed and dispatched below.
                    if (!TextUtils.isEmpty(appUrl)) {
                        trackerData.appUrl = appUrl
                    }
                    if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
                        val event = RouteUtils.createRouter("170708", "eventId", "170708")
                        event.data = trackerData
                        event.upload(2)
                    }

                    val uri = Uri.parse(ruleData.appUrl)
                    DeepLinkDispatcher.handleUri(this, uri)
                }
            }
        }


        // The event-bus observer is registered only after the views and adapter exist.
        initEventBus()
    }

    override fun onClick(v: View?) {

    }

    override fun onStart() {
        super.onStart()
    }

    override fun tracker() {
        // Reports a page view under the "170700" identifiers.
        android.support.v4.media.TrackHelper.reportPageView("170700", "eventId", "170700")
    }

    /**
     * 生成分享图
     */
    fun createShareImage(): Bitmap {
        // Inflating with a null parent leaves the view detached from the window, so it is measured
        // and laid out by hand below.
        val view = LayoutInflater.from(
            activity
        ).inflate(R.layout.layout_invite_share_circle_view, null, false)

        val ivCover: ImageView = view.findViewById<ImageView>(R.id.iv_cover)!!
        val ivQrcode: ImageView = view.findViewById<ImageView>(R.id.iv_qrcode)!!
        val tvUser: TextView = view.findViewById<TextView>(R.id.tv_user)!!
        val tvInviteContent: TextView = view.findViewById<TextView>(R.id.tv_invite_content)!!

        val layoutParams = ivCover.layoutParams
        layoutParams.width = ScreenUtils.getScreenWidth()
        // The cover fills the screen width and keeps shareBitmap's ratio. For example, width 1080
        // with a 750x1000 bitmap gives 1080 / 0.75 = 1440.
        layoutParams.height =
            (ScreenUtils.getScreenWidth() / (shareBitmap.width.toFloat() / shareBitmap.height))
                .toInt()

        ivCover.layoutParams = layoutParams

        tvInviteContent.text = inviteText
        tvUser.text = LoginInfo.getInstance().nickname

        // 手动测量和布局
        view.measure(
            View.MeasureSpec.makeMeasureSpec(
                ScreenUtils.getScreenWidth(),
                View.MeasureSpec.EXACTLY
            ),
            view.measuredHeight
        )
        // Laying out at the origin with the measured size gives the view the width and height that
        // createBitmap uses next.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        // 设置图片和二维码
        ivCover.setImageBitmap(shareBitmap)
        // qrcodeBitmap may still be null here; setImageBitmap then leaves the QR view empty.
        ivQrcode.setImageBitmap(qrcodeBitmap)

        // 创建位图并绘制
        val b = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val c = Canvas(b)
        // The bitmap is filled with white before drawing, so transparent areas of the layout come
        // out white rather than transparent.
        c.drawColor(Color.WHITE)
        view.draw(c)

        return b
    }
}
