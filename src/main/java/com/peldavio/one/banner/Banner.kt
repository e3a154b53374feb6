/*
 * A FrameLayout that holds a ViewPager and a TextView indicator at the bottom. Callers set the
 * public fields and then call start. start builds a pager adapter over the first count URLs,
 * places and shows the indicator, and schedules loopTask on loopHandler. loopTask moves on one
 * page and schedules itself again. Each page change rewrites the indicator, and detaching from the
 * window removes the pending task.
 */
package com.peldavio.one.banner

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import db.DelayedRunner

/**
 * An image carousel: one BannerItemView page per image URL, an indicator and, with autoPlay, a
 * turn to the next page every delayTime ms (looping back to the first).
 */
class Banner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * When this is null the pages get no image, because instantiateItem calls it with ?.
     */
    var imageLoader: BannerImgLoader? = null
    /** 1: the indicator shows "current/count". */
    var bannerStyle: Int = 1
    /** Gravity of the indicator along the bottom edge (17: centre). */
    var indicatorGravity: Int = Gravity.CENTER
    var imageUrls: List<String> = emptyList()
    /**
     * start shows only the first count URLs (take stops at the end of the list). loopTask wraps
     * pages modulo count, and the indicator uses it as the total.
     */
    var count: Int = 0
    var autoPlay: Boolean = true
    var delayTime: Long = 2000

    val loopHandler: DelayedRunner = DelayedRunner()
    /**
     * With count 3 the pages go 0, 1, 2, 0 and so on. The task posts itself again only while count
     * > 1 and autoPlay hold, so clearing autoPlay stops the loop at its next run.
     */
    val loopTask: Runnable = Runnable {
        if (count > 1 && autoPlay) {
            viewPager.setCurrentItem((viewPager.currentItem + 1) % count, true)
            loopHandler.postDelayed(this.loopTask, delayTime)
        }
    }

    private val viewPager = ViewPager(context)
    private val indicatorText = TextView(context)
    private var indicatorCountVisible = false
    private var designerIndicator = false

    init {
        addView(viewPager, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        indicatorText.setTextColor(Color.WHITE)
        indicatorText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        indicatorText.visibility = View.GONE
        addView(indicatorText)
        // The indicator follows every page change, whether it comes from a swipe or from loopTask.
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                updateIndicator(position)
            }
        })
    }

    /** Whether the indicator shows the page count ("2/5"). */
    fun setIndicatorCountVisible(visible: Boolean) {
        indicatorCountVisible = visible
    }

    /** The designer page's indicator: the count sits higher, above the page's header. */
    fun setIsDesignerIndicator(isDesigner: Boolean) {
        designerIndicator = isDesigner
    }

    /** Shows the pages of imageUrls and starts auto-play. */
    fun start() {
        // The fields are read here, so changes to them take effect on the next call to start.
        val urls = imageUrls.take(count)
        viewPager.adapter = object : PagerAdapter() {
            override fun getCount(): Int = urls.size

            // Each object returned by instantiateItem is its own page view, so identity is the
            // match.
            override fun isViewFromObject(view: View, item: Any): Boolean = view === item

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val page = BannerItemView(container.context)
                page.setPosition(position)
                // Only the image part of each page is left visible.
                page.getDesignerLayout().visibility = View.GONE
                page.getTvView().visibility = View.GONE
                imageLoader?.displayImage(container.context, urls[position], page.getImageView())
                container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                return page
            }

            override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
                container.removeView(item as View)
            }
        }
        val params = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Keeps only the horizontal bits of indicatorGravity and always pins the indicator to the
        // bottom, so CENTER becomes BOTTOM | CENTER_HORIZONTAL.
        params.gravity = Gravity.BOTTOM or (indicatorGravity and Gravity.HORIZONTAL_GRAVITY_MASK)
        // 40 dp for the designer indicator, otherwise 10 dp, turned into px for the display
        // density (10 dp gives 30 px at density 3).
        val margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, if (designerIndicator) 40f else 10f, resources.displayMetrics).toInt()
        params.bottomMargin = margin
        indicatorText.layoutParams = params
        // Shown only when the count was turned on, the style is 1 and there is more than one page.
        indicatorText.visibility = if (indicatorCountVisible && bannerStyle == 1 && urls.size > 1) View.VISIBLE else View.GONE
        updateIndicator(0)
        // Removing any pending task first stops repeated start calls from running two loops at
        // once.
        loopHandler.removeCallbacks(loopTask)
        if (autoPlay && urls.size > 1) {
            loopHandler.postDelayed(loopTask, delayTime)
        }
    }

    private fun updateIndicator(position: Int) {
        indicatorText.text = "${position + 1}/$count"
    }

    override fun onDetachedFromWindow() {
        // Stops the loop, so no more page turns are posted for a detached view.
        loopHandler.removeCallbacks(loopTask)
        super.onDetachedFromWindow()
    }
}
