/*
 * When a hot-search word is tapped and the network check passes, this either runs a search for it
 * or opens its deep link. If the schema is empty, the word's text goes into the search box and a
 * tracker record with the word name and source is queued when event collection is on.
 * SearchActivity.checkAndSearch then runs on that text. Otherwise the schema string is parsed as a
 * URI and handed to DeepLinkDispatcher with the host activity.
 */
package com.peldavio.search.activity

import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.compose.foundation.layout.EventCollectSwitch
import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.search.HotSearchWord
import com.peldavio.data.bean.FBTrackerData
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import app.util2.NetworkChecker

class HotSearchWordClickListener(private val hotSearchWord: HotSearchWord, private val activity: SearchActivity, private val textView: TextView) : View.OnClickListener {

  override fun onClick(v: View) {
    if (NetworkChecker.checkNetwork()) {
      /**解析是否有跳转schema*/
      if (hotSearchWord.schema.isEmpty()) {
        //动态设置haetView中的文本
        activity.viewBinding.etSearch.setText(textView.text)
        // Places the cursor after the last character so that further typing appends to the word.
        activity.viewBinding.etSearch.setSelection(textView.text.length)
        val wordName = hotSearchWord.wordName
        var fbTrackerData: FBTrackerData? = null
        if (!wordName.isNullOrEmpty()) {
          fbTrackerData = TrackerDataManager.createTrackerData()
          fbTrackerData.k_w = wordName
        }
        // 获取热搜词来源
        val integer = hotSearchWord.wordSource

          // Creates a record even when the word name was null or empty, so the source can still be
          // attached.
          if (fbTrackerData == null) {
            fbTrackerData = TrackerDataManager.createTrackerData()
          }

          // 如果来源不为空，设置来源
          if (integer != null) {
            fbTrackerData.wordSource = integer.toString()
          }

        if (EventCollectSwitch.state == 1 && !RouteUtils.isEventFiltered("", "eventId", "", "eventId", "", "0")) {
          val bean = TrackerDataManager.createTrackerBean(2, "", fbTrackerData)
          FBTrackerUploadManager.instance.addTracker(bean)
        }
        //执行搜索
        activity.checkAndSearch(textView.text.toString())
      } else {
        val uri = Uri.parse(hotSearchWord.schema)
        DeepLinkDispatcher.handleUri(activity.activity, uri)
      }
    }
  }
}
