/*
 * Shows one horizontal row of recommended goods on the goods detail page. initView reads the
 * arguments, takes this page's GoodsRecommendVo from the host GoodsDetailActivity's recommendList
 * by index, sizes the list and attaches the adapter. When a scroll settles, a listener walks the
 * visible items and reports an exposure event for each target spu, once per spuId within
 * exposedCounts. The tracker holds the recyclerView, the adapter and a lazily set layout manager,
 * which the listener reads in that order.
 */
package com.peldavio.mall.detail.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.binding.RecyclerBinding
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.peldavio.common.base.CommonFragment
import com.peldavio.common.bean.mall.GoodsRecommendVo
import com.peldavio.common.tracker.CacheRegistry
import com.peldavio.mall.detail.activity.GoodsDetailActivity
import com.peldavio.mall.detail.adapter.FragmentGoodsDetailRecommendItemAdapter
import app.grid.LeftSpacingDecoration
import mall.detail.exposure.RecommendItemState
import track.TrackEventBuilder
import app.util4.StatusBarUtils

class GoodsRecommendFragment : CommonFragment<RecyclerBinding>() {
    /**
     * The default of -1 makes getOrNull return null, so the page falls back to an empty
     * GoodsRecommendVo.
     */
    private var index = -1
    private var position = 0
    private var spuId = ""
    private var exposureTracker: RecommendItemState? = null
    private var listHeightDp = 280 // 列表高度dp值，默认280
    private var maxTextAreaHeightDp = 130 // 最大文字区域高度dp值，默认130
    private var recommendVo = GoodsRecommendVo() // 当前页面的推荐数据

  override fun createViewBinding(): RecyclerBinding {
    return RecyclerBinding.inflate(layoutInflater)
  }

  override fun initView() {
    arguments?.let {
      index = it.getInt("index", -1)
      position = it.getInt("position", 0)
      spuId = it.getString("spuId", "")
      listHeightDp = it.getInt("listHeightDp", 280)
      maxTextAreaHeightDp = it.getInt("maxTextAreaHeightDp", 130)
    }

    // 每个页面独立的推荐数据，直接获取当前页面的数据
    if (recommendVo.spuList.isEmpty()) {
      val activity = attachActivity as? GoodsDetailActivity
      // If the host is not a GoodsDetailActivity or the index is out of range, an empty
      // GoodsRecommendVo is used.
      recommendVo = activity?.let {
        it.recommendList.getOrNull(index)
      } ?: GoodsRecommendVo()
    }
    
    // 通过 viewBinding 设置 RecyclerView 的高度
    val recyclerView = viewBinding.recyclerView
    val layoutParams = recyclerView.layoutParams
    // The height comes from the argument converted to pixels, for example the default 280 dp
    // through dp2px(280f).
    layoutParams.height = SizeUtils.dp2px(listHeightDp.toFloat())
    recyclerView.layoutParams = layoutParams
    
    val layoutManager = LinearLayoutManager(context)
    layoutManager.orientation = LinearLayoutManager.HORIZONTAL
    viewBinding.recyclerView.layoutManager = layoutManager
    val adapter = FragmentGoodsDetailRecommendItemAdapter(attachActivity, spuId, position, maxTextAreaHeightDp)
    // The count check keeps decorations from stacking if initView runs again on the same
    // RecyclerView.
    if (viewBinding.recyclerView.itemDecorationCount == 0) {
      viewBinding.recyclerView.addItemDecoration(LeftSpacingDecoration(5))
    }
    viewBinding.recyclerView.adapter = adapter
    exposureTracker = RecommendItemState(spuId, position).apply {
      this.recyclerView = viewBinding.recyclerView
      this.adapter = adapter
    }
    viewBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          val tracker = exposureTracker ?: return
          // The layout manager is resolved on the first idle state; the cast matches the
          // LinearLayoutManager set above.
          if (tracker.layoutManager == null) {
            tracker.layoutManager = tracker.recyclerView?.layoutManager as LinearLayoutManager
          }
          val firstPosition = tracker.layoutManager?.findFirstVisibleItemPosition() ?: -1
          val lastPosition = tracker.layoutManager?.findLastVisibleItemPosition() ?: -1
          // Both ends are -1 when nothing is laid out, and the pass stops.
          if (firstPosition == -1 || lastPosition == -1 || firstPosition > lastPosition) {
            return
          }
          for (itemPosition in firstPosition..lastPosition) {
            val dataSize = tracker.adapter?.dataList?.size ?: 0
            if (itemPosition != -1 && itemPosition < dataSize) {
              val itemView = tracker.layoutManager?.findViewByPosition(itemPosition) ?: continue
              val width = itemView.width
              val left = itemView.left
              val screenWidth = ScreenUtils.getScreenWidth()
              val top = itemView.top
              val halfHeight = itemView.height / 2
              val screenHeight = ScreenUtils.getScreenHeight()
              val statusBarHeight = StatusBarUtils.getStatusBarHeight(tracker.recyclerView?.context)
              // 条目未完整显示在屏幕内时停止上报
              if (left < 0 && Math.abs(left) > width || left > screenWidth - width ||
                top < 0 && Math.abs(top) > halfHeight || top > screenHeight - halfHeight - statusBarHeight
              ) {
                // An item counts as off-screen only when it lies more than its own width past an
                // edge, e.g. with width 300 and screen 1080 only left < -300 or left > 780, or
                // more than half its height past the top or bottom. The return ends the whole
                // pass, so later items in it are not reported.
                return
              }
              val data = tracker.adapter?.dataList?.get(itemPosition)
              if (data != null) {
                val exposedMap = tracker.exposedCounts
                // exposedCounts holds each reported target spuId with 0, so repeated scrolls
                // report each spuId only once.
                if (!exposedMap.containsKey(data.spuId)) {
                  val event = TrackEventBuilder("150669")
                  event.setSpuId(tracker.spuId)
                  event.setTargetSpuId(data.spuId)
                  event.setIndex(itemPosition)
                  event.setPosition(tracker.index)
                  event.reportExposure()
                  exposedMap[data.spuId] = 0
                }
              }
            } else if (itemPosition != 0 && itemPosition == (tracker.adapter?.itemCount ?: 0) - 1) {
              val eventCache = CacheRegistry.eventCache
              if (eventCache.containsKey("13010106")) {
                return
              }
              eventCache["13010106"] = 0
            }
          }
        }
      }
    })
    val spuList = recommendVo.spuList
    // Data is set after the listener is attached, and notifyDataSetChanged redraws the whole list.
    adapter.dataList = spuList
    val isLoadMore = spuList.any { it.isHasRelateColor }
    adapter.notifyDataSetChanged()
  }
}
