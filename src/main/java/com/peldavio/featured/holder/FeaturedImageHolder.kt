/*
 * Binds one featured block: a title, an optional arrow link, and a single image laid out in one of
 * two modes chosen by type. In the full-width mode the image gets a fixed 0.67 height-to-width
 * ratio, and a click logs tracking data and opens schemaUrl. In every other mode the image height
 * follows the aspect ratio of data.bgImage. A touch listener then picks out short, still presses
 * and posts a HotAreaClickRunnable with a copy of the event. The touch state is held in local
 * variables of each bind call and shared only with that call's listener.
 */
package com.peldavio.featured.holder

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import android.annotation.SuppressLint
import android.net.Uri
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import android.view.ViewConfiguration
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.OrderListLikeBinding
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.HotArea
import com.peldavio.data.manager.TrackerDataManager
import app.common.image.GlideLoader
import kotlin.math.abs
import viewutil.ViewUtils
import app.util2.setDebounceClickListener

class FeaturedImageHolder(val binding: OrderListLikeBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        private const val TYPE_FULL_WIDTH = 0
    }

    @SuppressLint("ClickableViewAccessibility")
    fun bind(
        title: String,
        imageUrl: String,
        schemaUrl: String,
        arrowJumpUrl: String,
        type: Int,
        data: HotArea,
        position: Int
    ) {
        val context = binding.root
        ViewUtils.setVisible(binding.tvTitle, title.isNotEmpty())
        binding.tvNoData.text = title
        // The arrow view is shown only when arrowJumpUrl is non-empty, and a click on it opens
        // that URL as a deep link.
        ViewUtils.setVisible(binding.hostView, arrowJumpUrl.isNotEmpty())
        binding.hostView.setDebounceClickListener {
            com.alibaba.fastjson.parser.deserializer.DeepLinkOpener.openFromView(
                binding.root,
                "binding.root.context",
                Uri.parse(arrowJumpUrl)
            )
        }
        // Only type 0 takes the full-width branch, and any other value falls through to the
        // hot-area branch.
        if (type == TYPE_FULL_WIDTH) {
            val realHeightOfPic = 0.67
            // The width is the screen width less 40dp. For example, a 1080px screen at density 3
            // gives 1080 - 120 = 960px, so the height is (960 * 0.67).toInt() = 643, truncated
            // from 643.2.
            val width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40f)
            var lp = (binding.recyclerView as AppCompatImageView).layoutParams as ConstraintLayout.LayoutParams
            lp.width = width
            lp.height = (width * realHeightOfPic).toInt()
            (binding.recyclerView as AppCompatImageView).layoutParams = lp
            (binding.recyclerView as AppCompatImageView).scaleType = ImageView.ScaleType.CENTER_CROP
            GlideLoader.loadCroppedWithLauncherBackground(context.context, (binding.recyclerView as AppCompatImageView), imageUrl)
            (binding.recyclerView as AppCompatImageView).setDebounceClickListener {
                // With an empty schemaUrl the click does nothing at all, with no tracking and no
                // navigation.
                if(schemaUrl.isNotEmpty()){
                    val trackerData = TrackerDataManager.createTrackerData()
                    if (!TextUtils.isEmpty(schemaUrl)) {
                        trackerData.setAppUrl(schemaUrl)
                    }
                    // n carries the adapter position passed into bind, so the tracked item matches
                    // the row that was bound.
                    trackerData.setN(position)
                    // The tracking upload happens only when EventCollectSwitch.state equals 1. Navigation below runs
                    // either way.
                    if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
                        val router = RouteUtils.createRouter("120149", "eventId", "120149")
                        router.payload = trackerData
                        router.upload(2)
                    }
                    com.alibaba.fastjson.parser.deserializer.DeepLinkOpener.openFromView(
                        binding.root,
                        "binding.root.context",
                        Uri.parse(schemaUrl)
                    )
                }
            }
        } else {
            var width: Int
            var height: Int
            var lp = (binding.recyclerView as AppCompatImageView).layoutParams as ConstraintLayout.LayoutParams
            width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40f)
            // The ratio is height over width of bgImage. For example, a 400 x 600 image gives 1.5,
            // so a width of 1000 becomes a height of 1500. A zero image width leaves the height
            // to the loaded image.
            var ratio: Float = data.bgImage.height.toFloat() / data.bgImage.width
            // A negative width also lands on WRAP_CONTENT, since the check is for width > 0.
            height = if (data.bgImage.width > 0) (width * ratio).toInt() else ConstraintLayout.LayoutParams.WRAP_CONTENT
            lp.height = height
            lp.width = width
            (binding.recyclerView as AppCompatImageView).layoutParams = lp
            // These variables are captured by the listener below. Each bind installs a new
            // listener with fresh state, so a recycled holder does not carry over a half-finished
            // gesture.
            var startTime: Long = 0
            var startX = 0.0f
            var startY = 0.0f
            var isMove = false
            val viewConfiguration = ViewConfiguration.get(context.context)
            val scaledTouchSlop = viewConfiguration.scaledTouchSlop
            val tapTimeout = ViewConfiguration.getTapTimeout()
            // A short press without movement counts as a tap on the hot area
            (binding.recyclerView as AppCompatImageView).setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(view: View, e: MotionEvent): Boolean {
                    when (e.action) {
                        MotionEvent.ACTION_DOWN -> {
                            startTime = System.currentTimeMillis()
                            isMove = false
                            startX = e.x
                            startY = e.y
                        }
                        MotionEvent.ACTION_MOVE -> {
                            var offsetX: Float = e.x - startX
                            var offsetY: Float = abs(e.y - startY)
                            // offsetY is already absolute. Moving past the slop on either axis
                            // marks the gesture as a move for the rest of the touch, until the
                            // next ACTION_DOWN.
                            if (offsetY > scaledTouchSlop || abs(offsetX) > scaledTouchSlop) {
                                isMove = true
                            }
                        }
                        MotionEvent.ACTION_UP -> {
                            val endTime = System.currentTimeMillis()
                            // A tap must stay still and end before tapTimeout. For example, with
                            // DOWN at 1000 ms, UP at 1080 ms and a tapTimeout of 100, the gap is
                            // 80 < 100, so it counts as a tap. Otherwise the state resets and
                            // returning false leaves the event to the view's own handling.
                            if (isMove || endTime - startTime >= tapTimeout) {
                                startTime = 0
                                startY = 0f
                                startX = 0f
                                return false
                            }
                            // MotionEvent.obtain makes a copy, because the event passed in is
                            // reused by the framework after dispatch. Posting runs the hit
                            // handling after the current touch dispatch finishes. Returning true
                            // consumes the UP.
                            val runnable = HotAreaClickRunnable(view, data, MotionEvent.obtain(e), this@FeaturedImageHolder)
                            view.post(runnable)
                            return true
                        }
                    }
                    // Returning false for DOWN and MOVE keeps the view's normal touch and click
                    // handling running alongside this tap detection.
                    return false
                }
            })
            (binding.recyclerView as AppCompatImageView).setOnClickListener(FeaturedJumpClickListener(0))
            // The image is loaded only after its layout size has been set, so the loader works
            // with the final width and height.
            GlideLoader.loadCroppedWithColorPlaceholder((binding.recyclerView as AppCompatImageView).context, (binding.recyclerView as AppCompatImageView), data.bgImage.src)
        }
    }
}
