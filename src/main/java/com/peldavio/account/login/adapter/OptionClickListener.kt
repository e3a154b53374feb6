/*
 * Handles taps on list rows in one of two ways, chosen by the type passed in. With type 0 it
 * toggles a style option, redraws that row and tells the owning StyleAdapter's listener that the
 * selection changed. With any other type it opens a featured subject, unless the tap came too fast
 * or there is no network.
 */
package com.peldavio.account.login.adapter

import android.view.View
import app.util2.FastClickUtil
import com.peldavio.common.bean.featured.NewFeaturedItemData
import com.peldavio.common.bean.login.StyleBean
import com.peldavio.featured.R
import com.peldavio.featured.holder.FeaturedCarouselHolder
import network.NetworkUtils2
import app.route.FeaturedRouter
import app.click2.ToastUtils2
import track.TrackEventBuilder

// type 0: style option click (data = StyleBean, adapter = StyleAdapter);
// otherwise: featured item click (data = FeaturedCarouselHolder, adapter = NewFeaturedItemData)
class OptionClickListener(
    private val data: Any?,
    private val adapter: Any?,
    private val position: Int,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val bean = data as StyleBean?
                val styleAdapter = adapter as StyleAdapter
                // A null bean does nothing, so the row stays as it is and no change callback
                // fires.
                if (bean != null) {
                    bean.selected = !bean.selected
                    styleAdapter.notifyItemChanged(position)
                    // mOnStyleChangeListener is lateinit, so setOnStyleChangeListener must be
                    // called before the first tap, or this throws.
                    styleAdapter.mOnStyleChangeListener.onStyleChanged()
                }
            }

            else -> {
                val holder = data as FeaturedCarouselHolder
                val item = adapter as NewFeaturedItemData

                val binding = holder.binding
                // The repeated-tap check runs before the network check, so a rapid second tap
                // returns with no toast.
                if (FastClickUtil.isFastClick(view))
                    return
                if (!NetworkUtils2.isConnected(binding.rootGroup.context)) {
                    ToastUtils2.show(
                        binding.rootGroup.context,
                        binding.rootGroup.context.getString(R.string.common_network)
                    )
                    return
                }

                // The tracking event goes out before navigation, and only after both guards have
                // passed.
                val event = TrackEventBuilder("120112")
                event.setType(0)
                event.setSubjectId(item.subjectId)
                event.setPosition(position)
                event.send()
                FeaturedRouter.openFeaturedFabs(0, item.subjectId, item.title, "")
            }
        }
    }
}
