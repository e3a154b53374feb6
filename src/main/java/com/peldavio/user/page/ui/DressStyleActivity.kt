/*
 * Lets the user pick dressing styles from a three-column grid and save them. The view is inflated
 * into the base layout and checked for four required children before the binding is built.
 * initData loads the list of all styles, and initView wires the adapter, the selection listener
 * and the finish button. On finish, the selected styles are joined into a comma-separated name for
 * an optional tracking upload. They are also sent as a uid-plus-list body to the save request,
 * whose result goes to DressStyleSaveObserver.
 */
package com.peldavio.user.page.ui

import com.blankj.utilcode.util.SizeUtils
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.TrackValueHelper
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.user.UserApi
import com.peldavio.account.dispatch.RouteUtils as TrackerSwitch
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.login.StyleBean
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.designer.activity.CaseDispatchObserver
import com.peldavio.user.R
import databinding.ActivityDressStyleBinding
import com.peldavio.base.bean.CommonBaseBean
import app.grid.DelegatingDecoration
import app.net.AppHelper
import network.NetworkUtils2
import app.network.ApiClient
import org.json.JSONObject
import app.feed.adapter.DressStyleAdapter
import app.click2.ToastUtils2
import user.UserViewModel
import app.util2.FastClickUtil
import androidx.viewbinding.ViewBinding
import views.ViewFinder

class DressStyleActivity : CommonActivity<androidx.viewbinding.ViewBinding>() {

    /**
     * This holds the list passed in through the "data" extra, or an empty list when that extra is
     * absent. Here it only decides whether the finish button starts enabled.
     */
    var styles: ArrayList<StyleBean> = ArrayList()
    /**
     * The layout is attached to baseBinding.root before its children are checked. missingId always
     * holds the id currently being checked, so the exception names the first missing view in the
     * order subtitle, title, recycler view, finish button. The title and subtitle are only checked
     * for presence; the binding keeps just the finish button, the root and the recycler view.
     */
    override fun getViewBinding(): ViewBinding {
        val inflater: LayoutInflater = layoutInflater
        val root: ViewGroup = baseBinding.root
        val view = inflater.inflate(R.layout.activity_dress_style, root, false)
        root.addView(view)
        val rootLayout = view as ConstraintLayout
        // 逐个查找必需的子视图，缺失时抛出异常
        var missingId = R.id.page_sub_title
        if (ViewFinder.findChildViewById<AppCompatTextView>(missingId, view) != null) {
            missingId = R.id.page_title
            if (ViewFinder.findChildViewById<AppCompatTextView>(missingId, view) != null) {
                missingId = R.id.recycler_view
                val recyclerView = ViewFinder.findChildViewById<RecyclerView>(missingId, view)
                if (recyclerView != null) {
                    missingId = R.id.tv_finish
                    val tvFinish = ViewFinder.findChildViewById<AppCompatTextView>(missingId, view)
                    if (tvFinish != null) {
                        return ActivityDressStyleBinding(tvFinish, rootLayout, recyclerView)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    lateinit var adapter: DressStyleAdapter
    lateinit var mModel: UserViewModel

    override fun getActivityNumber(): String {
        return "1910"
    }

    override fun tracker() {
        val tracker = android.support.v4.media.TrackHelper.startEvent("", "eventId", "")
        tracker.setType(1)
        tracker.sendTracking()
    }

    override fun initData() {
        styles = intent.getParcelableArrayListExtra("data") ?: arrayListOf()
        val binding = viewBinding as ActivityDressStyleBinding
        // Finish starts enabled only when at least one style came in with the intent.
        binding.tvFinish.isEnabled = styles.size > 0
        // With no connection a toast is shown, and the style list is not requested.
        if (!NetworkUtils2.isConnected()) {
            ToastUtils2.show(this, getString(R.string.common_network))
        } else {
            ApiClient.getInstance().create(UserApi::class.java).allStyles.observe(this, CaseDispatchObserver(this, 15))
        }
    }

    override fun initView() {
        val binding = viewBinding as ActivityDressStyleBinding
        // The decoration receives 18dp and 30dp converted to pixels for the current screen
        // density.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.addItemDecoration(
            DelegatingDecoration(
                SizeUtils.dp2px(18f),
                SizeUtils.dp2px(30f)
            )
        )
        adapter = DressStyleAdapter()
        binding.recyclerView.adapter = adapter
        adapter.setOnStyleChangeListener(DressStyleSelectListener(this))
        mModel = ViewModelProvider(this)[UserViewModel::class.java]
        binding.tvFinish.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Repeated taps within the fast-click window are ignored before any network check
                // or request.
                if (FastClickUtil.isFastClick(v)) {
                    return
                }
                if (!NetworkUtils2.isConnected()) {
                    ToastUtils2.show(this@DressStyleActivity, getString(R.string.common_network))
                } else {
                    // The adapter's items are cast to ArrayList here. Selected entries are then
                    // collected in adapter order.
                    val styles = adapter.items as ArrayList<StyleBean>
                    val news = ArrayList<StyleBean>()
                    for (i in styles.indices) {
                        val b = styles[i]
                        if (b.selected) {
                            news.add(b)
                        }
                    }
                    // Names are joined with commas and no trailing comma. For example, selected
                    // styles "A" and "B" give "A,B". With no selection the name stays empty.
                    var name = ""
                    for (i in news.indices) {
                        name += if (i == news.size - 1) {
                            news[i].styleName
                        } else {
                            news[i].styleName + ","
                        }
                    }
                    val eventType = TrackValueHelper.checkedValue("", "eventId", "", "eventId", 1)
                    val data = TrackerDataManager.createTrackerData()
                    // The event type is set only when the helper returns a non-null value.
                    if (eventType != null) {
                        data.setType(eventType)
                    }
                    // An empty joined name, meaning nothing was selected, leaves the style name
                    // unset in the tracking data.
                    if (!TextUtils.isEmpty(name)) {
                        data.setStyleName(name)
                    }
                    // The tracker bean is queued for upload only when the collect switch state is
                    // 1 and the parameter check returns false. Both conditions must hold.
                    if (EventCollectSwitch.state == 1 && !TrackerSwitch.equalsParams(
                            "",
                            "eventId",
                            "",
                            "eventId",
                            "",
                            "0"
                        )
                    ) {
                        FBTrackerUploadManager.instance.addTracker(
                            TrackerDataManager.createTrackerBean(
                                2,
                                "",
                                data
                            )
                        )
                    }
                    // The request body has the form {"uid": <login uid>, "dressingStyles":
                    // [{"styleId", "styleName"}, ...]}, with one entry per selected style in
                    // selection order.
                    val paramsMap: MutableMap<String, Any?> = HashMap()
                    paramsMap["uid"] = LoginInfo.getInstance().uid
                    val paramsList = ArrayList<HashMap<String, Any?>>()
                    for (i in news.indices) {
                        val item = HashMap<String, Any?>()
                        item["styleId"] = news[i].styleId
                        item["styleName"] = news[i].styleName
                        paramsList.add(item)
                    }
                    paramsMap["dressingStyles"] = paramsList
                    var live : LiveData<CommonBaseBean>? = null
                    // Any exception thrown while building the body or the request is printed to
                    // the stack trace.
                    try {
                        live = ApiClient.getInstance().create(UserApi::class.java)
                            .saveDressingStyle(AppHelper.jsonObjectToBody(JSONObject(paramsMap)))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // The save response is handled by DressStyleSaveObserver. It receives this
                    // activity and the list of selected styles.
                    live!!.observe(this@DressStyleActivity, DressStyleSaveObserver(this@DressStyleActivity, news))
                }
            }
        })
    }

    override fun onClick(view: View) {
    }
}
