/*
 * Maps a touch on a scaled background image back to the image's own coordinates. It then picks the
 * first hot-area region that contains that point and opens the region's schema as a deep link from
 * the holder's root layout.
 */
package com.peldavio.featured.holder

import android.net.Uri
import android.view.MotionEvent
import android.view.View
import com.alibaba.fastjson.parser.deserializer.DeepLinkOpener
import com.peldavio.common.bean.HotArea

class HotAreaClickRunnable(val view: View, val hotArea: HotArea, val event: MotionEvent, val holder: FeaturedImageHolder): Runnable{
    override fun run() {
        // 计算缩放比例
        val scaleFactor = view.layoutParams.width / hotArea.bgImage.width.toFloat()
        // 获取图片控件在屏幕上的位置
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val originalX = location[0]
        val originalY = location[1]
        // 计算点击坐标相对于图片控件左上角的位置
        val x = ((event.rawX - originalX) / scaleFactor).toInt()
        val y = ((event.rawY - originalY) / scaleFactor).toInt()
        // 在热区数据中检查点击事件是否在热区范围内
        var schema: String ?= ""
        for (region in hotArea.regions) {
            // Region bounds are inclusive on all sides, and the first matching region wins even if
            // later ones overlap it.
            if (x >= region.x1 && y >= region.y1 && x <= region.x2 && y <= region.y2) {
                schema = region.schema
                break
            }
        }

        // When no region matches, the initial schema value is still parsed and handed to the
        // opener.
        Uri.parse(schema).apply {
            DeepLinkOpener.openFromView(holder.binding.rootLayout, "binding.root.context", this)
        }
    }
}
