/*
 * Routes a click to one of two paths chosen by the constructor's type. Type 0 treats the target as
 * a BindingListAdapter and passes the position and view to its listener. Any other type treats the
 * target as a PreparedListener: fast repeated clicks are dropped, a network toast is shown when
 * offline, and otherwise the holder's own type picks a destination. Holder types 2, 3 and 4 each
 * upload a TrackHelper event with tab 1, the subject id and the position before routing. Other
 * holder types build tracker data by hand and upload it only when the collection switch allows.
 */
package com.peldavio.common.view

import android.text.TextUtils
import android.view.View
import com.peldavio.account.dispatch.RouteUtils as ParamChecks
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.view.R
import campaignholder.PreparedListener
import network.NetworkUtils2
import app.route.DesignerRouter
import app.route.FeaturedRouter
import app.click2.ToastUtils2
import app.util2.FastClickUtil

class ActionClickListener(private val position: Int, private val type: Int, private val target: Any) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 ->{
                val adapter = target as BindingListAdapter<*>
                // The listener is nullable, so a click on an adapter with no listener does
                // nothing.
                adapter.listener?.onViewClick(position, v)
            }
            else -> {
                val holder = target as PreparedListener
                // The fast-click check runs before the network check, so a rapid second tap
                // produces neither a toast nor navigation.
                if(!FastClickUtil.isFastClick(v)){
                    if(!NetworkUtils2.isConnected(holder.binding.root.context)){
                        ToastUtils2.show(holder.binding.root.context, holder.binding.root.context.getString(
                            R.string.common_network))
                    }else{
                        val routeParam = holder.routeParam
                        when (holder.type) {
                            2 -> {
                                val tracker = android.support.v4.media.TrackHelper.startEvent("", "eventId", "")
                                tracker.setTab(1)
                                tracker.setSubjectId(holder.subjectId)
                                tracker.setPosition(position)
                                tracker.upload()
                                // The third argument is itemCount minus one, so a holder with 5
                                // items passes 4.
                                FeaturedRouter.openFeaturedSingleSpuDefault(holder.subjectId, routeParam, holder.itemCount - 1, 4, 3)
                            }
                            3 -> {
                                val tracker = android.support.v4.media.TrackHelper.startEvent("", "eventId", "")
                                tracker.setTab(1)
                                tracker.setSubjectId(holder.subjectId)
                                tracker.setPosition(position)
                                tracker.upload()
                                DesignerRouter.openDesignerCooperation(holder.subjectId, 0)
                            }
                            4 -> {
                                val tracker = android.support.v4.media.TrackHelper.startEvent("", "eventId", "")
                                tracker.setTab(1)
                                tracker.setSubjectId(holder.subjectId)
                                tracker.setPosition(position)
                                tracker.upload()
                                FeaturedRouter.openFeaturedFabs(0, holder.subjectId, routeParam, "")
                            }
                            else -> {
                                //直接组装埋点数据并上报
                                val tab = androidx.appcompat.widget.TrackValueHelper.checkedValue("", "eventId", "", "eventId", 1)
                                val data = TrackerDataManager.createTrackerData()
                                if (tab != null) {
                                    data.setTab(tab)
                                }
                                val subjectId = holder.subjectId
                                // An empty or null subject id is left off the tracker data, but it
                                // is still passed to the router below.
                                if (!TextUtils.isEmpty(subjectId)) {
                                    data.setSubjectId(subjectId)
                                }
                                // The bean is uploaded only when the switch state is exactly 1 and
                                // the parameter check returns false; the navigation below happens
                                // either way.
                                if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1 &&
                                    !ParamChecks.equalsParams("", "eventId", "", "eventId", "", "0")
                                ) {
                                    val bean = TrackerDataManager.createTrackerBean(2, "", data)
                                    FBTrackerUploadManager.instance.upload(bean)
                                }
                                // Unlike holder type 2, this call passes 0 and the holder's
                                // fromType instead of itemCount minus one and a fixed 4.
                                FeaturedRouter.openFeaturedSingleSpuDefault(holder.subjectId, routeParam, 0, holder.fromType, 3)
                            }
                        }
                    }
                }
            }
        }
    }
}
