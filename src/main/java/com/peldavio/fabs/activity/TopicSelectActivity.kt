/*
 * Shows a list of topics to pick from. initView sets up the view model and a vertical RecyclerView
 * whose TalkTopicAdapter reports taps to a TopicSelectCallback. initData then requests the topics
 * and fills the adapter through a LiveData observer. The activity slides in from below, slides out
 * on finish and hides the base title bar.
 */
package com.peldavio.fabs.activity

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.base.CommonActivity
import com.peldavio.fabs.R
import com.peldavio.fabs.adapter.TalkTopicAdapter
import com.peldavio.fabs.model.FabsTypeViewModel
import com.gyf.immersionbar.ImmersionBar
import databinding.ActivitySelectTopicLayoutBinding
import network.NetworkUtils2
import viewutil.ViewUtils

class TopicSelectActivity : CommonActivity<ActivitySelectTopicLayoutBinding>() {

    var viewModel: FabsTypeViewModel? = null
    var adapter: TalkTopicAdapter? = null

    override fun getActivityNumber(): String {
        return ""
    }

    override fun getViewBinding(): ActivitySelectTopicLayoutBinding {
        // Inflates into the base layout's root with attachToParent set to true, so the view is
        // added to that root.
        val inflate = ActivitySelectTopicLayoutBinding.inflate(LayoutInflater.from(this), baseBinding.root, true)
        return inflate
    }

    override fun isStatusBarEnabled(): Boolean {
        return false
    }

    override fun tracker() {

    }

    override fun initView() {
        // A 0 exit animation leaves the previous activity without a transition while this one
        // slides in.
        overridePendingTransition(R.anim.activity_down_in, 0)

        viewModel = ViewModelProvider(this).get(FabsTypeViewModel::class.java)

        ImmersionBar.with(this).statusBarDarkFont(true).init()

        val manager = LinearLayoutManager(this)
        manager.orientation = RecyclerView.VERTICAL
        viewBinding.recyclerView.setLayoutManager(manager)
        viewBinding.recyclerView.setHasFixedSize(true)
        viewBinding.recyclerView.setAnimation(null)
        viewBinding.recyclerView.addItemDecoration(ActivityTopSpaceDecoration())
        adapter = TalkTopicAdapter(this, TopicSelectCallback(this))
        viewBinding.recyclerView.setAdapter(adapter)

        ViewUtils.setVisible(baseBinding.titleBar, false)
    }

    override fun initData() {
        loadTalkList()
    }

    override fun onResume() {
        super.onResume()

        // The no-data view is shown 500 ms after every resume, whether or not the load has
        // finished.
        postDelayed({ ViewUtils.setVisible(viewBinding.noDataView, true) }, 500L)
    }

    override fun onClick(v: View?) {

    }

    @SuppressLint("NotifyDataSetChanged")
    fun loadTalkList() {
        // Without a network, show the no-data view with a retry action instead of requesting
        if (!NetworkUtils2.isConnected(this)) {
            viewBinding.noDataView.setRetryListener { loadTalkList() }
            viewBinding.noDataView.showNetworkError()
            return
        }

        // This hides the base layout's no-data view, which is a different view from the binding's
        // noDataView used for the network error.
        baseBinding.noDataView.hide()
        viewModel?.let {
            // The request is made through the static requestByOrdinalType with 0; the viewModel
            // instance only gates it by being non-null.
            val talkData = FabsTypeViewModel.requestByOrdinalType(0)
            talkData?.observe(this, Observer { data ->
                if (data != null && data.code == 2000) {
                    if (data.data.size > 0) {
                        viewBinding.tvNoData.visibility = View.GONE
                        adapter?.also {
                            // The whole list is replaced and redrawn, which is why the
                            // NotifyDataSetChanged lint warning is suppressed.
                            it.talkList = data.data
                            it.notifyDataSetChanged()
                        }
                    } else {
                        viewBinding.tvNoData.visibility = View.VISIBLE
                        viewBinding.tvNoData.text = data.msg
                    }
                }
            })
        }
    }

    override fun finish() {
        super.finish()

        // This runs after super.finish, so the slide-out replaces the default close animation.
        overridePendingTransition(0, R.anim.activity_down_out)
    }
}
