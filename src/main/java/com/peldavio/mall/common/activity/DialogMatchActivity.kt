/*
 * Shows a dialog-style activity that lists activity matches for an order or an activity. It slides
 * in from below, reads order and activity ids from the intent, and posts them as a JSON
 * MatchRequestData to the match API. A response with code 2000 fills the title, subtitle, rule
 * link and item list, or shows the empty text. The response also sets refreshState, and finish()
 * reads that state to post LiveEventBus refresh events before sliding out. If no successful
 * response arrived, the state stays 0 and closing posts nothing.
 */
package com.peldavio.mall.common.activity

import android.graphics.Color
import app.net.AppHelper
import app.match.MatchSpuAdapter
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import api.MatchApi
import ui.binding.DialogCommonMatchBinding
import app.click.ViewClickListener
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ObjectUtils
import com.peldavio.comment.activity.DispatchClickListener
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.mall.ActivityMatchBean
import com.peldavio.common.bean.mall.ActivityMatchData
import com.peldavio.common.bean.mall.MatchRequestData
import com.peldavio.designer.holder.MultiActionClickListener2
import com.peldavio.mall.R
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import app.dispatch.DispatchRunnable
import ext.setVisible
import app.network.ApiClient
import user.viewmodel.UserViewModel

class DialogMatchActivity : CommonActivity<DialogCommonMatchBinding>() {

    /**
     * Taken from the "tab" intent extra, 0 when absent.
     */
    var tabIndex = 0

    //扩展类型
    private var activityType = 0

    private lateinit var viewModel : UserViewModel

    /**
     * 1 - 刷新订单
     * 2 - 刷新订单及活动数据
     */
    private var refreshState = DEFAULT_VALUE

    /**
     * Taken from the "type" extra, defaulting to DEFAULT_VALUE (0).
     */
    var type = 0

    /**
     * Empty when the extra is absent; its emptiness decides which ids go into the request.
     */
    var orderId : String = ""

    private var activityId : String = ""

    private var activityIds : ArrayList<String> = arrayListOf()

    private val data = ActivityMatchData()

    /**
     * One adapter instance, attached to the list and filled inside the response callback.
     */
    private val adapter = MatchSpuAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enter animation, paired with the exit animation applied after super.finish().
        overridePendingTransition(R.anim.activity_down_in, 0)
    }

    override fun isStatusBarEnabled(): Boolean {
        // The status bar is styled directly in initView through ImmersionBar with a dark font.
        return false
    }

    override fun initView() {
        viewModel = ViewModelProvider(this)[UserViewModel::class.java]
        orderId = intent.getStringExtra("order_id") ?: ""
        activityId = intent.getStringExtra("activity_id") ?: ""
        activityIds = intent.getStringArrayListExtra("activity_id_list") as ArrayList<String>
        tabIndex = intent.getIntExtra("tab", 0)
        type = intent.getIntExtra("type", DEFAULT_VALUE)
        activityType = intent.getIntExtra("activity_type", DEFAULT_VALUE)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // Hides the base layout's title bar so only the dialog content is shown.
        baseBinding.titleBar.setVisible(false)
        viewBinding.ivClose.setOnClickListener(DispatchClickListener(this, 9))
        viewBinding.clContent.setOnClickListener(ViewClickListener(this, 11))
        viewBinding.tvEmpty.setOnClickListener(DialogMatchClickListener())
        val matchRequestData = MatchRequestData()
        // 都存在，传两个参数
        if (ObjectUtils.isNotEmpty(orderId) && ObjectUtils.isNotEmpty(activityId)) {
            matchRequestData.apply {
                this.activityId = this@DialogMatchActivity.activityId
                this.orderId = this@DialogMatchActivity.orderId
            }
        } else if (ObjectUtils.isNotEmpty(orderId)) {
            matchRequestData.apply {
                this.orderId = this@DialogMatchActivity.orderId
            }
        } else {
            matchRequestData.apply {
                this.activityId = this@DialogMatchActivity.activityId
            }
        }
        // 可用活动id列表
        if ((activityIds.size) > DEFAULT_VALUE) {
            matchRequestData.apply {
                this.activityIds = this@DialogMatchActivity.activityIds
            }
        }
        // 活动扩展类型
        if (activityType > DEFAULT_VALUE) {
            matchRequestData.apply {
                this.activityType = this@DialogMatchActivity.activityType
            }
        }
        val requestBody = GsonUtils.toJson(matchRequestData)
        // The result is observed with this activity as lifecycle owner, so the callback runs while
        // the screen is active.
        ApiClient.getInstance().create(MatchApi::class.java)
            .fetchActivityMatch(AppHelper.stringToJsonBody(requestBody))
            .observe(this, { result: ActivityMatchBean? ->
                if (result != null && result.code == 2000) {
                    // This local value shadows the data field for the rest of the callback.
                    val data = result.data
                    viewBinding.tvTitle.text = data.modelTitle
                    viewBinding.tvSubTitle.text = data.subTitle
                    viewBinding.tvSubTitle.setVisible(ObjectUtils.isNotEmpty(data.subTitle))
                    viewBinding.recyclerView.apply {
                        layoutManager = LinearLayoutManager(getActivity())
                        adapter = this@DialogMatchActivity.adapter
                    }
                    viewBinding.tvGoDetail.apply {
                        text = data.ruleLabel
                        setVisible(ObjectUtils.isNotEmpty(data.ruleLabel))
                        // Assigning the flags replaces every existing paint flag with the
                        // underline bit, which is why anti-aliasing is turned back on next.
                        this.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
                        this.paint.isAntiAlias = true //抗锯齿
                        setOnClickListener(
                            MultiActionClickListener2(
                                1,
                                data,
                                this@DialogMatchActivity
                            )
                        )
                    }
                    when {
                        (data.orderActCollocationItemsVos.size) > DEFAULT_VALUE -> {
                            // Items are appended to whatever the adapter already holds, and the
                            // whole list is then redrawn.
                            adapter.items.addAll(data.orderActCollocationItemsVos)
                            adapter.notifyDataSetChanged()
                            // With refreshType 1, the order refresh is posted now and again on
                            // finish, because state 1 also posts it.
                            if (data.refreshType == 1) {
                                LiveEventBus.get("event_confirm_order_refresh", String::class.java)
                                    .post("")
                                refreshState = 1
                            }
                        }
                        else -> {
                            // With no items, the empty text is shown and state 2 makes finish
                            // refresh both the order and the activity data.
                            viewBinding.tvEmpty.apply {
                                text = data.emptyText
                                setVisible(true)
                            }
                            refreshState = 2
                        }
                    }
                }
            })
        // Posted 400 ms after setup, regardless of whether the request has returned yet.
        postDelayed(DispatchRunnable(this, 1), 400L)
    }

    override fun finish() {
        // The content background is cleared before finishing, so it stays transparent during the
        // exit animation.
        viewBinding.clContent.setBackgroundColor(Color.TRANSPARENT)
        // State 0, the default, posts no events.
        when (refreshState) {
            1 -> {
                LiveEventBus.get("event_confirm_order_refresh", String::class.java).post("")
            }
            2 -> {
                LiveEventBus.get("event_confirm_order_refresh", String::class.java).post("")

                LiveEventBus.get("refresh_sc_activity_data", String::class.java)
                    .post("")
            }
        }
        super.finish()
        // The exit animation is set after super.finish() so that it applies to this closing
        // transition.
        overridePendingTransition(0, R.anim.activity_down_out)
    }

    companion object {
        /**
         * 默认值
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * The binding is inflated straight into the base layout's root, attached to it.
     */
    override fun getViewBinding(): DialogCommonMatchBinding =
        DialogCommonMatchBinding.inflate(layoutInflater, baseBinding.root, true)

    /**
     * Clicks are handled by the listeners set in initView, so this override does nothing.
     */
    override fun onClick(v: View) {}

}
