/*
 * Shows a list of designers for cooperation in a letter-indexed layout and loads it from the
 * cooperation API. initView reads the subject id and type extras and sets up the share icon, the
 * adapter and the scroll listener. It also schedules the first exposure report and subscribes to
 * follow events. initData then calls requestCooperation. That request always sends the logged-in
 * uid, adds subjectId only when one was passed, and hands its result to SwitchObserver kind 3. The
 * type read from the intent is shared by the adapter, the exposure tracker and the page event.
 */
package com.peldavio.designer.activity

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.SizeUtils
import com.peldavio.account.setting.ui.SwitchObserver
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.share.ShareBean
import com.peldavio.designer.R
import com.peldavio.designer.adapter.DesignerCooperationAdapter
import com.peldavio.designer.model.DesignerViewModelFour
import com.jeremyliao.liveeventbus.LiveEventBus

import org.json.JSONException
import org.json.JSONObject

import app.designer2.DesignerApi
import app.binding4.DesignerCooperationBinding
import app.click.ObserverDispatcher
import app.click.SwitchClickListener
import app.click.ViewClickListener
import network.NetworkUtils2
import app.network.ApiClient
import request.RequestBodyUtil
import app.ui.tasks.DispatchRunnable
import app.ui.tasks.ExposureTracker
import app.click2.ToastUtils2

class DesignerCooperationActivity : CommonActivity<DesignerCooperationBinding>() {

    var shareBean: ShareBean? = null

    lateinit var mAdapter: DesignerCooperationAdapter
    var viewModel: DesignerViewModelFour? = null
    var presenter: ExposureTracker? = null

    var type = DEFAULT_TYPE
    var subjectId: String = ""

    override fun getActivityNumber(): String {
        return "1606"
    }

    override fun getViewBinding(): DesignerCooperationBinding {
        return DesignerCooperationBinding.inflate(layoutInflater, baseBinding.root, true)
    }

    override fun initView() {
        // A missing extra becomes an empty string. Any non-empty value is sent as subjectId.
        subjectId = intent.getStringExtra("subject_id") ?: ""
        // A missing "type" extra defaults to 0, the same as DEFAULT_TYPE; it is read here because
        // the adapter and the tracker below are built from it.
        type = intent.getIntExtra("type", 0)

        val showshop = ImageView(this)
        val layoutParams = MarginLayoutParams(MarginLayoutParams.WRAP_CONTENT, MarginLayoutParams.WRAP_CONTENT)
        layoutParams.rightMargin = SizeUtils.dp2px(20f)
        showshop.layoutParams = layoutParams
        showshop.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.selector_black_share))
        baseBinding.titleBar.addRightView(showshop)
        // The title text is set but hidden at once, so only the share icon shows in the bar.
        baseBinding.titleBar.setTitleResource(R.string.designer_cooperation)
        baseBinding.titleBar.setTitleVisibility(View.GONE)
        baseBinding.titleBar.setRightViewClickListener(SwitchClickListener(this, 2))

        // The same layout manager goes to the index layout and to the scroll listener, so both
        // read the same item positions.
        val layoutManager = LinearLayoutManager(this)
        viewBinding.designerLayout.setLayoutManager(layoutManager)
        mAdapter = DesignerCooperationAdapter(this, type)
        viewBinding.designerLayout.setAdapter(mAdapter)

        viewBinding.designerLayout.setOverlayStyle_Center()
        //不显示所有字母
        viewBinding.designerLayout.showAllLetter(false)
        //设置比较模式
        viewBinding.designerLayout.setCompareMode(0)
        viewBinding.designerLayout.getRecyclerView().addOnScrollListener(DesignerCooperationScrollListener(this, layoutManager))

        viewModel = ViewModelProvider(this).get(DesignerViewModelFour::class.java)
        //加载失败重试
        baseBinding.noDataView.setRetryListener(ViewClickListener(this, 3))

        val recyclerView = viewBinding.designerLayout.recyclerView
        val tracker = ExposureTracker(recyclerView, mAdapter, type, subjectId)
        presenter = tracker
        // Empties the set of reported uids before the first report is scheduled, so the exposure
        // count for this screen starts from nothing.
        tracker.reportedUids.clear()
        // The first exposure pass runs once, one second after setup, posted on the RecyclerView's
        // message queue.
        tracker.recyclerView.postDelayed(DispatchRunnable(tracker, 0), 1000L)

        // Bound to this activity's lifecycle, so follow events arrive only while the screen is
        // active and the observer is dropped when it is destroyed.
        LiveEventBus.get("event_follow", DesignerItemInfo::class.java).observe(this, ObserverDispatcher(this, 1))
    }

    override fun initData() {
        requestCooperation()
    }

    fun requestCooperation() {
        // Offline, the loading dialog is hidden in case an earlier call left it showing, and the
        // no-network view replaces the list; the retry listener set in initView can call this
        // again.
        if (!NetworkUtils2.isConnected(this)) {
            ToastUtils2.show(this, getString(R.string.common_network))
            hideDialog()
            baseBinding.noDataView.showNoNetwork()
            return
        }
        showDialog()
        if (viewModel != null) {
            val id = subjectId
            val data = try {
                val jsonObject = JSONObject()
                jsonObject.put("uid", LoginInfo.getInstance().uid)
                // An empty subjectId leaves the key out entirely rather than sending an empty
                // value.
                if (!TextUtils.isEmpty(id)) {
                    jsonObject.put("subjectId", id)
                }
                ApiClient.getRetrofit().create(DesignerApi::class.java)
                    .listCooperation(RequestBodyUtil.toRequestBody(jsonObject))
            } catch (e: JSONException) {
                e.printStackTrace()
                null
            }
            data?.observe(this, SwitchObserver(this, 3))
        }
    }

    override fun tracker() {
        // The page event carries the type from the intent, which is 0 when none was passed.
        val event = android.support.v4.media.TrackHelper.startEvent("130200", "eventId", "130200")
        event.setType(type)
        event.send()
    }

    override fun onClick(v: View) {

    }

    companion object {
        const val DEFAULT_TYPE: Int = 0
    }
}
