/*
 * Shows the user's message subscription settings and keeps them in step with the system
 * notification permission. initView wires the list and the switch listener, and every onResume
 * reapplies the permission state and reloads the config. The result either fills the titles and
 * adapter, or shows the empty view with a retry that calls loadSubscriptions again through
 * PointClickDispatcher.
 */
package com.peldavio.user.subscription.activity

import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider

import com.peldavio.common.base.CommonActivity
import com.peldavio.user.R
import com.peldavio.user.point.ui.PointClickDispatcher

import databinding.MessageSubscriptionBinding

import api.SubscriptionApi
import views.ViewFinder
import network.NetworkUtils2
import app.network.ApiClient
import com.blankj.utilcode.util.NotificationUtils
import sizeselect.DispatchClickListener
import subscription.SubscriptionAdapter
import viewmodel.SubscriptionViewModel
import viewutil.ViewUtils

class MessageSubscriptionActivity : CommonActivity<MessageSubscriptionBinding>() {

    companion object {
        /**
         * Equals 1, the PointClickDispatcher type that calls loadSubscriptions.
         */
        private const val defaultType = 0x0001
    }

    /**
     * It is only checked for null before requests; the requests themselves go straight through
     * ApiClient.
     */
    var viewModel: SubscriptionViewModel? = null
    var adapter: SubscriptionAdapter? = null

    override fun initView() {
        viewModel = ViewModelProvider(this).get(SubscriptionViewModel::class.java)
        viewBinding.openNotify.setOnClickListener(DispatchClickListener(this, 1))
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        viewBinding.recyclerView.layoutManager = linearLayoutManager
        adapter = SubscriptionAdapter(this)
        viewBinding.recyclerView.adapter = adapter
        // Switch toggles in the list are sent to the server by SubscriptionSwitchListener, which
        // reads viewModel from this activity.
        adapter?.setOnSwitchCheckedChangeListener(SubscriptionSwitchListener(this))
    }

    // Inflates the layout into the base root and binds its required child views
    override fun getViewBinding(): MessageSubscriptionBinding {
        val root = baseBinding.root
        // The layout is inflated without attaching and then added by hand, so the returned view is
        // the layout's own root rather than baseBinding.root.
        val view = layoutInflater.inflate(R.layout.activity_message_subsciption, root, false)
        root.addView(view)
        // id always holds the last ID looked up. When a lookup returns null, the nesting falls
        // through to the throw, which names that ID. For example, if open_notify is missing, id is
        // R.id.open_notify and the message reports it.
        var id = R.id.fl_layout
        val flLayout = ViewFinder.findChildViewById(id, view) as FrameLayout?
        if (flLayout != null) {
            id = R.id.open_notify
            val openNotify = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
            if (openNotify != null) {
                id = R.id.recyclerView
                val recyclerView = ViewFinder.findChildViewById(id, view) as RecyclerView?
                if (recyclerView != null) {
                    id = R.id.rl_notify
                    val rlNotify = ViewFinder.findChildViewById(id, view) as RelativeLayout?
                    if (rlNotify != null) {
                        id = R.id.tv_sub_title
                        val tvSubTitle = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                        if (tvSubTitle != null) {
                            id = R.id.tv_title
                            val tvTitle = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                            if (tvTitle != null) {
                                return MessageSubscriptionBinding(
                                    view as NestedScrollView,
                                    flLayout,
                                    openNotify,
                                    recyclerView,
                                    rlNotify,
                                    tvSubTitle,
                                    tvTitle
                                )
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onClick(v: View?) {

    }

    /**
     * The reload runs on every resume, so returning from the system notification settings
     * refreshes both the banner and the list.
     */
    override fun onResume() {
        super.onResume()
        viewBinding?.apply {
            // With notifications off, the banner shows and flLayout is disabled, while the
            // adapter's switchEnabled is set to true. With notifications on, all three are
            // reversed.
            if (!NotificationUtils.areNotificationsEnabled()) {
                rlNotify.visibility = View.VISIBLE
                ViewUtils.setEnabled(flLayout, false)
                adapter?.switchEnabled = true
            } else {
                rlNotify.visibility = View.GONE
                ViewUtils.setEnabled(flLayout, true)
                adapter?.switchEnabled = false
            }
            loadSubscriptions()
        }
    }

    fun loadSubscriptions() {
        // The dialog shown here is hidden on the offline path or when the config response arrives.
        // If viewModel is null, neither happens.
        showDialog()
        if (!NetworkUtils2.isConnected(this)) {
            hideDialog()
            baseBinding.noDataView.apply {
                // Offline, the empty view's retry uses type defaultType, so pressing it calls this
                // method again.
                setRetryClickListener(PointClickDispatcher(this@MessageSubscriptionActivity, defaultType))
                show()
            }
            return
        }
        if (viewModel != null) {
            // The LiveData is observed with this activity as lifecycle owner, so updates stop once
            // it is destroyed.
            ApiClient.getInstance().create(SubscriptionApi::class.java).getConfig()?.observe(this) {
                hideDialog()
                // Only code 2000 is treated as success: it sets both titles, replaces the whole
                // group list and redraws every row. Any other code, or a null response, shows the
                // retry view instead.
                if (it?.code == 2000) {
                    viewBinding.tvTitle.setText(it.data.title)
                    viewBinding.tvSubTitle.setText(it.data.subTitle)
                    adapter?.dataList = it.data.groupList
                    adapter?.notifyDataSetChanged()
                } else {
                    baseBinding.noDataView.apply {
                        setRetryClickListener(PointClickDispatcher(this@MessageSubscriptionActivity, defaultType))
                        show()
                    }
                }
            }
        }
    }

    override fun tracker() {
        android.support.v4.media.TrackHelper.reportPageView("", "eventId", "")
    }
}
