/*
 * Binds one order-status entry into a row with its name, icon and optional count. A debounced tap
 * queues a tracker entry and opens the entry's schema as a deep link. Its body matches the
 * account-setting holder; the only difference is the bound type, ItemsVo.
 */
package com.peldavio.user.mine.holder

import android.annotation.SuppressLint
import android.net.Uri
import android.text.TextUtils
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.recyclerview.widget.RecyclerView
import app.common.image.GlideLoader
import app.util2.setDebounceClickListener
import ext.visible
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.mine.ItemsVo
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import databinding.OrderItemBinding

class ItemMineOrderHolder(val binding: OrderItemBinding) :
    RecyclerView.ViewHolder(binding.rootLayout) {

    companion object {
        const val viewType = 0
    }

    @SuppressLint("")
    fun bind(data: ItemsVo) {
        binding.waitPayText.text = data.name
        GlideLoader.loadCroppedWithLauncherBackground(binding.rootLayout.context, binding.waitPayIcon, data.icon)
        val textView = binding.waitPayNumText
        // For example, a value of "3" shows the count view with 3, while an empty value hides it
        // so recycled rows show nothing stale.
        if (data.value.isNotEmpty()) {
            textView.text = data.value
            textView.visible(true)
        } else {
            textView.visible(false)
        }
        binding.rootLayout.setDebounceClickListener {
            val url = data.schema
            val T_data = TrackerDataManager.createTrackerData()
            if (!TextUtils.isEmpty(url)) {
                T_data.appUrl = url
            }
            // Queueing needs both a switch state of 1 and a false result from equalsParams; the
            // deep link below is opened whether or not anything was queued.
            if (EventCollectSwitch.state == 1 && !RouteUtils.equalsParams("", "eventId", "", "eventId", "", "0")) {
                FBTrackerUploadManager.instance.addTracker(
                    TrackerDataManager.createTrackerBean(2, "", T_data)
                )
            }
            val appDeepLink = Uri.parse(data.schema)
            com.alibaba.fastjson.parser.deserializer.DeepLinkOpener.openFromView(binding.rootLayout, "binding.root.context", appDeepLink)
        }
    }


}
