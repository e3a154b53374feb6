/*
 * Shows the current user's feedback entries in a list fetched by a single request, without paging.
 * initView sets up the title, the button with SwitchClickListener, the adapter and the item
 * decoration, and initData performs the first load. onResume reloads the list on every later
 * return to the screen, using hasResumedOnce to avoid repeating the first load. A successful
 * non-empty response replaces the whole list and scrolls to its last item, while other response
 * codes show the server message.
 */
package com.peldavio.message.activity

import message.adapter.FeedBackAdapter
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import data.api.MessageApi2
import binding.FeedbackListBinding
import com.blankj.utilcode.util.SizeUtils
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.msg.FeedBackListData
import com.peldavio.designer.adapter.SwitchClickListener
import com.peldavio.message.R
import com.peldavio.message.model.MessageViewModel
import app.grid.DelegatingDecoration
import app.net.AppHelper
import app.network.ApiClient
import org.json.JSONException
import org.json.JSONObject
import app.click2.ToastUtils2

class FeedbackListActivity : CommonActivity<FeedbackListBinding>() {

    private lateinit var feedBackAdapter: FeedBackAdapter
    private lateinit var messageViewModel: MessageViewModel
    /**
     * False until the first onResume finishes, so the resume right after creation does not repeat
     * the load already started by initData.
     */
    private var hasResumedOnce = false

    override fun getActivityNumber(): String {
        return "2009"
    }

    override fun getViewBinding(): FeedbackListBinding {
        return FeedbackListBinding.inflate(layoutInflater, baseBinding.root, true)
    }

    override fun initData() {
        loadFeedbackList()
    }

    override fun initView() {
        messageViewModel = ViewModelProvider(this).get(
            MessageViewModel::class.java
        )
        baseBinding.titleBar.setTitleVisibility(View.VISIBLE)
        baseBinding.titleBar.setTitleResource(R.string.experience_feedback)

        viewBinding.toMessage.setOnClickListener(
            SwitchClickListener(
                this, 18
            )
        )

        feedBackAdapter = FeedBackAdapter(this)
        val layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.layoutManager = layoutManager
        viewBinding.recyclerView.addItemDecoration(
            DelegatingDecoration(
                0,
                SizeUtils.dp2px(30f)
            )
        )
        viewBinding.recyclerView.adapter = feedBackAdapter
    }

    private fun loadFeedbackList() {
        // messageViewModel is lateinit, so calling this before initView has assigned it throws
        // UninitializedPropertyAccessException.
        messageViewModel.let {
            val api: MessageApi2 = ApiClient.getInstance().create(MessageApi2::class.java)
            var data: LiveData<FeedBackListData>? = null
            try {
                // Only uid is sent, with no page number, so each response is treated as the
                // complete list.
                data = api.feedbackList(
                    AppHelper.jsonObjectToBody(
                        JSONObject().put(
                            "uid",
                            LoginInfo.getInstance().uid
                        )
                    )
                )
            } catch (e: JSONException) {
                // On a JSON failure data stays null, nothing is observed, and the list keeps its
                // current items.
                e.printStackTrace()
            }
            data?.observe(this) { response: FeedBackListData? ->
                if (response != null) {
                    if (response.code == 2000) {
                        val feedbackList = response.data
                        // An empty successful response leaves the previously shown entries in
                        // place instead of clearing them.
                        if (feedbackList.isNotEmpty()) {
                            // The list is cleared before adding, so a reload from onResume does
                            // not duplicate entries.
                            feedBackAdapter.messages.clear()
                            feedBackAdapter.messages.addAll(feedbackList)
                            feedBackAdapter.notifyDataSetChanged()
                            // keep the newest feedback in view
                            viewBinding.recyclerView.scrollToPosition(feedbackList.size - 1)
                        }
                    } else {
                        // Any code other than 2000 shows response.msg as a toast, and a null
                        // response is ignored.
                        ToastUtils2.show(this, response.msg)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The first load comes from initData. On returning, the list is reloaded, including
        // when it is still empty.
        if (hasResumedOnce) {
            loadFeedbackList()
        }
        hasResumedOnce = true
    }

    override fun onClick(v: View?) {

    }

    override fun tracker() {
        android.support.v4.media.TrackHelper.reportPageView("160500", "eventId", "160500")
    }

}
