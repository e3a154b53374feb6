/*
 * Records banner page views. On each page selection it stores the slide image as the holder's
 * currentImage. The first time an image is seen, it adds the image to imageViewCounts with the
 * value 0 and sends tracking event 190103 with the slide's position and data.
 */
package app.module.view

import app.purchase.listener.BannerPageCallback
import com.peldavio.common.bean.event.EventSlideBean
import com.peldavio.common.bean.event.SlideShowData
import track.TrackEventBuilder

class SlideShowPageListener(
    val holder: BannerViewHolder,
    val slideBean: EventSlideBean
) : BannerPageCallback {
    override fun onPageSelected(position: Int) {
        with(holder){
            val index = (slideBean.data[position] as SlideShowData).slideImage
            this.currentImage = index
            // Because the key is the image string, the same image at another position is tracked
            // only once per holder.
            if (!imageViewCounts.containsKey(currentImage)) {
                imageViewCounts[currentImage] = 0

                TrackEventBuilder("190103").apply {
                    setAppParam((slideBean.data[position] as SlideShowData).appParam)
                    setPosition(position)
                    setType(0)
                    setSlideImage((slideBean.data[position] as SlideShowData).slideImage)
                    setImageUrl((slideBean.data[position] as SlideShowData).slideImage)
                    track()
                }
            }
        }

    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onDataChanged() {

    }
}
