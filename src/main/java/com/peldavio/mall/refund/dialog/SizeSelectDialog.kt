/*
 * Builds the size-selection dialog used on the returns screen. The constructor loads the layout
 * and collects the three height title views into titleViews in a fixed order. It wires the confirm
 * button and registers a ViewPager2 callback that cross-fades two neighbouring titles during a
 * swipe and snaps to the selected page. SizeItemBinder reads and writes binding, selectedSize,
 * adapter and tvConfirm on this dialog. A deferred step is posted one second after construction.
 */
package com.peldavio.mall.refund.dialog

import android.view.View
import androidx.activity.DeferredScreenStep
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import android.widget.RelativeLayout
import com.peldavio.common.bean.size.SizeInfo
import com.peldavio.common.bean.size.SizeLength
import com.peldavio.common.view.scrollbar.SmartScrollBar
import com.peldavio.mall.R
import com.peldavio.mall.detail.adapter.SizePromptAdapter
import com.peldavio.mall.refund.activity.ApplyReturnsActivity
import com.google.android.material.tabs.TabLayout
import app.adapter.SizeTileAdapter
import app.click2.CommonDialog.ActionDialog
import com.peldavio.account.login.ui.DispatchClickListener
import config.DialogConfig
import ui.binding.SizeItemBinding2

class SizeSelectDialog(activity: ApplyReturnsActivity?) :
    ActionDialog<SizeSelectDialog?>(activity) {

    var isDirty = false
    /**
     * Reassigned on every page selection to the pager's first child.
     */
    var recyclerView: RecyclerView? = null
    var scrollBar: SmartScrollBar? = null

    var adapter: SizePromptAdapter? = null
    /**
     * Row binding of the currently highlighted size, kept so the next selection can reset that
     * row's styling.
     */
    var binding: SizeItemBinding2? = null

    lateinit var sizeInfo: SizeInfo
    lateinit var sizeFormatter: SizeTileAdapter
    lateinit var sizeHelper: SizeSelectListener
    /**
     * Null until SizeItemBinder first binds a size.
     */
    var selectedSize: SizeLength? = null
    var canScroll = true

    val tabViews: ArrayList<AppCompatTextView> =
        ArrayList()
    /**
     * The swipe fade indexes into this list by pager position, so its order decides which pair of
     * titles fades.
     */
    val titleViews: ArrayList<AppCompatTextView> =
        ArrayList()
    /** 当前Tab是否可选，默认可选  */
    var pageSelectable = true
    lateinit var sizeLayout: RelativeLayout
    lateinit var viewPager: ViewPager2
    lateinit var indicator: TabLayout
    lateinit var title1Height: AppCompatTextView
    lateinit var title2Height: AppCompatTextView
    lateinit var title3Height: AppCompatTextView
    /**
     * SizeItemBinder restyles this button and enables or disables it according to the stock of the
     * chosen size.
     */
    lateinit var tvConfirm: AppCompatTextView

    init {
        setLayout(R.layout.apply_returns_select_size_layout)
        setConfig(DialogConfig.DEFAULT)
        sizeLayout = findViewById(R.id.cl_size_layout)
        viewPager = findViewById(R.id.view_pager)
        indicator = findViewById(R.id.indicator_size)

        title1Height = findViewById(R.id.title1_height)
        title2Height = findViewById(R.id.title2_height)
        title3Height = findViewById(R.id.title3_height)
        // The insertion order title1, title2, title3 gives indexes 0 to 2 for the fade logic
        // below.
        titleViews.add(title1Height)
        titleViews.add(title2Height)
        titleViews.add(title3Height)

        val rtvHeight: AppCompatTextView = findViewById(R.id.rtv_height)
        val rtvWidth: AppCompatTextView = findViewById(R.id.rtv_width)
        val rtvChest: AppCompatTextView = findViewById(R.id.rtv_chest)
        val rtvSleeve: AppCompatTextView = findViewById(R.id.rtv_sleeve)
        val rtvSleeveTitle: AppCompatTextView = findViewById(R.id.rtv_sleeve_title)
        val rtvChestTitle: AppCompatTextView = findViewById(R.id.rtv_chest_title)

        tvConfirm = findViewById(R.id.tv_confirm)
        tvConfirm.setOnClickListener(DispatchClickListener(this, 20))

        //viewPager的子view实际是RecyclerView，去掉其越界滑动效果
        val childAt: View = viewPager.getChildAt(0)
        (childAt as? RecyclerView)?.overScrollMode = View.OVER_SCROLL_NEVER

        // Declared outside the callback so consecutive onPageScrolled calls can compare offsets
        // and tell which way the swipe is going.
        var lastOffset = 0.0f
        viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                //去掉recyclerview的滑动边界渐变效果
                recyclerView = viewPager.getChildAt(0) as RecyclerView
                recyclerView?.overScrollMode = View.OVER_SCROLL_NEVER
                // A mid-swipe scroll clears pageSelectable, so the first selection after a swipe
                // sets it back and jumps to the page without animation, then returns.
                if (!pageSelectable) {
                    pageSelectable = true
                    viewPager.setCurrentItem(position, false)
                    return
                }
                // Without a swipe, the pager moves only when the selected position differs from
                // currentItem.
                if (position != viewPager.currentItem) viewPager.setCurrentItem(position, false)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // An offset of exactly 0 means the pager rests on a page, so no fade runs and
                // lastOffset keeps its last moving value.
                if (positionOffset != 0.0f) {
                    pageSelectable = false
                    // Example: position 0, offset 0.3 and lastOffset 0.1 keep currentPos at 1 with
                    // progress 0.3. Position 0, offset 0.6 and lastOffset 0.8 drop currentPos to 0
                    // with progress 0.4, so title 0 gets alpha 0.6 and title 1 gets alpha 0.4.
                    var currentPos = position + 1
                    var tabTextChangeProgress = positionOffset
                    //向左滑动
                    if (lastOffset > positionOffset) {
                        currentPos--
                        tabTextChangeProgress = 1 - positionOffset
                    }
                    //滑动时在相邻两个tab之间做切换动画
                    if (currentPos >= 0 && currentPos <= titleViews.size - 1 && (currentPos + 1) <= titleViews.size - 1) {
                        val tvStart = titleViews[currentPos]
                        val tvEnd = titleViews[currentPos + 1]
                        //标题随滑动进度渐隐渐现
                        tvStart.alpha = 1 - tabTextChangeProgress
                        tvEnd.alpha = tabTextChangeProgress
                    }
                    lastOffset = positionOffset
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // The step with argument 14 is scheduled 1000 ms after construction instead of running at
        // once.
        postDelayed(DeferredScreenStep(this, 14), 1000L)
    }
}
