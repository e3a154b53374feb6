package app.module.view

import android.net.Uri
import android.text.TextUtils
import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.peldavio.common.bean.event.SlideShowData
import track.TrackEventBuilder

/**
 * A tap on a slide of the event banner: reported as a click (type 1) with the same values as the
 * slide's exposure (190103), then the slide's link is opened. A slide without a link opens nothing.
 */
class BannerItemClickListener(val holder: BannerViewHolder) : SlideShowViewHolder.OnBannerClickListener {
    override fun onBannerClick(data: SlideShowData?, position: Int) {
        if (data == null) return
        TrackEventBuilder("190103").apply {
            setAppParam(data.appParam)
            setPosition(position)
            setType(1)
            setSlideImage(data.slideImage)
            setImageUrl(data.slideImage)
            trackClick()
        }
        if (!TextUtils.isEmpty(data.appUrl)) {
            DeepLinkDispatcher.handleUri(holder.context, Uri.parse(data.appUrl))
        }
    }
}
