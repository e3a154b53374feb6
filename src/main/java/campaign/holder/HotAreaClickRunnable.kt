/*
 * Handles a tap on a hot-area image. It maps the raw touch point into the background image's pixel
 * space and picks the first region containing that point. It sends a 120707 tracking event with
 * the subject id, image, position and link, then opens the region's schema as a deep link.
 */
package campaign.holder

import android.net.Uri
import android.view.MotionEvent
import android.view.View
import com.alibaba.fastjson.parser.deserializer.DeepLinkOpener
import com.peldavio.common.bean.HotArea
import track.TrackEventBuilder

class HotAreaClickRunnable(
    private val view: View,
    private val data: HotArea,
    private val event: MotionEvent,
    private val holder: SubjectHolder,
    private val position: Int
) : Runnable {
    override fun run() {
        // sweepRatio is view pixels per image pixel. A view 1080 wide over an image 720 wide gives
        // 1.5, so a touch 300 px from the view's left edge maps to image x 200.
        val sweepRatio = view.layoutParams.width * 1.0f / data.bgImage.width
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val startX = location[0]
        val startY = location[1]
        val endX = ((event.rawX - startX) / sweepRatio).toInt()
        val endY = ((event.rawY - startY) / sweepRatio).toInt()
        // 找到击中的区域
        var schema = ""
        for (region in data.regions) {
            if (region.x1 <= endX && region.y1 <= endY && region.x2 >= endX && region.y2 >= endY) {
                schema = region.schema
                break
            }
        }
        val builder = TrackEventBuilder("120707")
        builder.setPageId(holder.subjectId)
        builder.setImageUrl(data.bgImage.src)
        builder.setIndex(0)
        builder.setPosition(position)
        builder.setLink(schema)
        builder.send()
        val intent = Uri.parse(schema)
        DeepLinkOpener.openFromView(holder.binding.rootView, "binding.root.context", intent)
    }
}
