/*
 * Sets up the shared fabs list screen for entry from a message. initIntent reads contId into
 * keyword and stores the comment id in pageTitle. getDesignerData posts uid, keyword and
 * pageNumber to fetchFabsListFromMsg. MsgExposureTracker reports items as they are seen. The first
 * item action opens the comment screen once.
 */
package com.peldavio.fabs.activity

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LiveData
import app.api.cont.ContentApiService
import app.net.AppHelper
import app.network.ApiClient
import app.route.CommentRouter
import viewutil.ViewUtils
import com.peldavio.common.bean.designer.DesignerBean
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.common.bean.login.LoginInfo
import org.json.JSONException
import org.json.JSONObject

class MsgFabsListActivity : AbsFabsListActivity() {

    override fun getPageTitle(): String = "Fabs"

    override fun getActivityNumber(): String = "2005"

    override fun getSourceType(): Int = 8

    /**
     * Returns null, so no request is made, when viewModel is unset or building the JSON body
     * throws. Otherwise it returns the API's LiveData unchanged.
     */
    override fun getDesignerData(): LiveData<DesignerBean>? {
        if (viewModel == null) {
            return null
        }
        return try {
            ApiClient.getInstance().create(ContentApiService::class.java)
                .fetchFabsListFromMsg(
                    AppHelper.jsonObjectToBody(
                        JSONObject().put("uid", LoginInfo.getInstance().uid).put("contId", keyword)
                            .put("pageNum", pageNumber)
                    )
                )
        } catch (e: JSONException) {
            e.printStackTrace()
            null
        }
    }

    override fun createHeaderHelper() =
        MsgExposureTracker(viewBinding.recyclerView, adapter)

    /**
     * pageTitle holds the fabs_comment_id extra, not a title. onItemAction reads it as the comment
     * to open.
     */
    override fun initIntent() {
        listType = intent.getIntExtra("source_from", 0)
        keyword = intent.getStringExtra("contId") ?: ""
        pageTitle = intent.getStringExtra("fabs_comment_id") ?: ""
    }

    /**
     * Only the first action after launch opens the comment. Clearing pageTitle makes every later
     * action a no-op.
     */
    override fun onItemAction(data: DesignerItemInfo) {
        if (!TextUtils.isEmpty(pageTitle)) {
            CommentRouter.openComment(data.contId, data.uid, pageTitle, false)
            pageTitle = ""
        }
    }

    override fun onClick(v: View?) {}

    override fun onInitHook() {
        ViewUtils.setVisible(viewBinding.llLayout, true)
        baseBinding.noDataView.setType(0)
    }

    /**
     * Sends the same event id that TalkListActivity.tracker sends, but with source 4 instead of 1
     * and without a talk id.
     */
    override fun tracker() {
        val trackerData = android.support.v4.media.TrackHelper.startEvent("140300", "eventId", "140300")
        trackerData.setSource(4)
        trackerData.send()
    }
}
