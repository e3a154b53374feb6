/*
 * Builds a recommendation section with one tab and one GoodsRecommendFragment page per
 * GoodsRecommendVo. setupTabs first measures every recommended item's title and optional text rows
 * to find the tallest text area, capped at a maximum. It turns that height into dp values and
 * passes them to each fragment through its arguments. It then wires the ViewPager2 and TabLayout
 * together and styles the tab texts. TabSelectionListener shares fragments, selectedIndex, binding
 * and context with this holder and updates selectedIndex when the user picks a tab.
 */
package com.peldavio.mall.detail.holder

import android.content.Context
import android.os.Bundle
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.peldavio.comment.activity.CallbackDispatcher3
import com.peldavio.common.bean.mall.GoodsRecommendVo
import com.peldavio.mall.detail.adapter.FragmentPageAdapter
import com.peldavio.mall.detail.fragment.GoodsRecommendFragment
import com.peldavio.view.R
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import binding.ItemGoodsDetailRecommendGoodsLayoutBinding

class RecommendViewHolder(
    val context: Context,
    val binding: ItemGoodsDetailRecommendGoodsLayoutBinding
) : RecyclerView.ViewHolder(binding.layout) {

    /**
     * Both values are in dp. listHeightDp is the image height plus the text area plus the bottom
     * padding; maxTextAreaHeightDp is the text area plus the bottom padding.
     */
    data class RecommendHeightConfig(
        val listHeightDp: Int,
        val maxTextAreaHeightDp: Int,
    )

    /**
     * Pages in tab order. TabSelectionListener indexes into this list by tab position, so its size
     * must match the tab count.
     */
    val fragments = ArrayList<Fragment>()
    /**
     * Only the selection listener writes this. setupTabs reads it to pick which tab and page start
     * selected.
     */
    var selectedIndex = DEFAULT_INDEX

    fun setupTabs(
        spuId: String,
        topVos: ArrayList<GoodsRecommendVo>
    ) {
        // Only the first call that produces pages does any work. An empty topVos adds no
        // fragments, so the next call builds the section again.
        if (fragments.size > 0) {
            return
        }
        
        val heightConfig = if (topVos.isNotEmpty()) {
            val horizontalMarginDp = 50
            val columnCount = 3
            val imageRatio = 0.67f
            val titleFontSizeSp = 12f
            val contentPaddingTopDp = 10
            val contentPaddingBottomDp = 8
            val lineSpacingDp = 5f
            val maxLines = 2
            val maxTextAreaHeightDp = 95
            val listPaddingBottomDp = 30

            val screenWidthPx = ScreenUtils.getScreenWidth()
            val horizontalMarginPx = SizeUtils.dp2px(horizontalMarginDp.toFloat())
            // Despite its name, this is a pixel width: (screen px − 50dp in px) / 3. For example,
            // with a 1080 px screen at density 3 it is (1080 − 150) / 3 = 310, and the image
            // height becomes 310 / 0.67 → 462.
            val itemWidthDp = (screenWidthPx - horizontalMarginPx) / columnCount
            val imageHeightDp = (itemWidthDp / imageRatio).toInt()
            
            val lineSpacing = SizeUtils.dp2px(lineSpacingDp).toFloat()
            val tempTitleFontSize = SizeUtils.sp2px(titleFontSizeSp).toFloat()
            val tempPaint = TextPaint().apply {
                isAntiAlias = true
                textSize = tempTitleFontSize
            }
            // Calculate line height based on font metrics
            val fm = tempPaint.fontMetrics
            // Height of one plain text line at the title font. Each optional row below adds this
            // height plus the bottom padding.
            val titleDefaultLineHeight = ceil(fm.descent - fm.ascent).toInt()
            
            val contentPaddingTopPx = SizeUtils.dp2px(contentPaddingTopDp.toFloat())
            val contentPaddingBottomPx = SizeUtils.dp2px(contentPaddingBottomDp.toFloat())
            val maxTextAreaHeightPx = SizeUtils.dp2px(maxTextAreaHeightDp.toFloat())
            val listPaddingBottomPx = SizeUtils.dp2px(listPaddingBottomDp.toFloat())
            
            var maxDynamicTextAreaHeightPx = 0
            
            for (topVo in topVos) {
                for (spuInfo in topVo.spuList) {
                    var currentLayoutHeightPx = 0
                    
                    val layoutTitle = spuInfo.spuName ?: ""
                    var titleHeightPx = 0
                    if (itemWidthDp > 0) {
                        // An empty title is measured as a single space, so it still counts as one
                        // line of height.
                        val staticLayout = StaticLayout(
                            layoutTitle.ifEmpty { " " }, tempPaint, itemWidthDp, 
                            Layout.Alignment.ALIGN_NORMAL, 1.0f, lineSpacing, false
                        )
                        val lineCount = staticLayout.lineCount
                        if (lineCount > 0) {
                            val visibleLines = min(maxLines, lineCount)
                            titleHeightPx = staticLayout.getLineBottom(visibleLines - 1)
                        }
                    }
                    currentLayoutHeightPx += titleHeightPx
                    currentLayoutHeightPx += contentPaddingTopPx
                    
                    // 颜色
                    if (!spuInfo.relateColorCountDescription.isNullOrEmpty()) {
                        currentLayoutHeightPx += contentPaddingBottomPx + titleDefaultLineHeight
                    }
                    // 价格
                    if (!spuInfo.minSkuPriceStr.isNullOrEmpty()) {
                        currentLayoutHeightPx += contentPaddingBottomPx + titleDefaultLineHeight
                    }
                    // 售价
                    if (!spuInfo.salePrice.isNullOrEmpty()) {
                        currentLayoutHeightPx += contentPaddingBottomPx + titleDefaultLineHeight
                    }

                    maxDynamicTextAreaHeightPx = max(maxDynamicTextAreaHeightPx, currentLayoutHeightPx)
                    
                    // Once any item goes over the cap, the height is clamped to the cap and the
                    // rest of this spu list is skipped.
                    if (maxDynamicTextAreaHeightPx > maxTextAreaHeightPx) {
                        maxDynamicTextAreaHeightPx = maxTextAreaHeightPx
                        break
                    }
                }
                // This uses >=, so reaching the cap exactly also stops the outer loop, though only
                // after the current inner list has finished.
                if (maxDynamicTextAreaHeightPx >= maxTextAreaHeightPx) {
                    break
                }
            }
            // At density 3 with a capped text area: 462 + 285 + 90 = 837 px, and 837 / 3 gives 279
            // dp. The text result is (285 + 90) / 3 = 125 dp.
            val listHeightPx = imageHeightDp + maxDynamicTextAreaHeightPx + listPaddingBottomPx
            val maxTextAreaHeightResultPx = maxDynamicTextAreaHeightPx + listPaddingBottomPx

            val listHeightDp = ceil(listHeightPx / context.resources.displayMetrics.density).toInt()
            val maxTextAreaHeightDpResult = ceil(maxTextAreaHeightResultPx / context.resources.displayMetrics.density).toInt()
            
            RecommendHeightConfig(listHeightDp, maxTextAreaHeightDpResult)
        } else {
            // These fallback heights are used only when topVos is empty, and in that case no
            // fragments are created to receive them.
            RecommendHeightConfig(280, 130)
        }
        
        fragments.clear()
        topVos.forEachIndexed { index, _ ->
            val goodsRecommendFragment = GoodsRecommendFragment()
            val bundle = Bundle()
            bundle.putInt("index", index)
            // Each page gets the index selected at build time, not its own index; its own index
            // goes under "index".
            bundle.putInt("position", selectedIndex)
            bundle.putString("spuId", spuId)
            bundle.putInt("listHeightDp", heightConfig.listHeightDp)
            bundle.putInt("maxTextAreaHeightDp", heightConfig.maxTextAreaHeightDp)
            goodsRecommendFragment.arguments = bundle
            fragments.add(goodsRecommendFragment)
        }
        // The context must be an AppCompatActivity, or this cast throws. The pages are tied to
        // that activity's fragment manager and lifecycle.
        val adapter = FragmentPageAdapter(
            (context as AppCompatActivity).supportFragmentManager,
            context.lifecycle, fragments
        )
        binding.viewPager.adapter = adapter
        binding.viewPager.offscreenPageLimit = 1
        // Swiping is turned off, so pages change only through tab selection.
        binding.viewPager.isUserInputEnabled = false
        binding.tabLayout.removeAllTabs()
        val nameList = ArrayList<String?>()
        topVos.forEachIndexed { _, goodsRecommHeadVo ->
            nameList.add(goodsRecommHeadVo.name)
        }
        // Tab titles come from the vo names in the same order as the fragments.
        // CallbackDispatcher3 is the mediator's tab configuration strategy.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            CallbackDispatcher3(nameList, 3)
        ).attach()
        binding.tabLayout.tabRippleColor = null
        // Old listeners are removed before the new one is added, so the tab text style and
        // tracking are not applied twice.
        binding.tabLayout.clearOnTabSelectedListeners()
        binding.tabLayout.addOnTabSelectedListener(TabSelectionListener(this, spuId))

        for (index in 0 until binding.tabLayout.tabCount) {
            val tab = binding.tabLayout.getTabAt(index)
            tab?.let {
                if (it.position == selectedIndex) {
                    // This walks the TabLayout's internal views: child 0 is the tab strip, each
                    // tab view holds its text at child 1. A different tab layout breaks these
                    // casts.
                    val view = (((binding.tabLayout.getChildAt(0) as LinearLayout).getChildAt(
                        it.position
                    ) as LinearLayout).getChildAt(1) as TextView)
                    view.setTextAppearance(context, R.style.font_medium_style)
                    // The listener is already registered at this point, so this selection is
                    // delivered to it as well.
                    binding.tabLayout.selectTab(it, true)
                    binding.viewPager.setCurrentItem(selectedIndex, true)
                } else {
                    val view = (((binding.tabLayout.getChildAt(0) as LinearLayout).getChildAt(
                        it.position
                    ) as LinearLayout).getChildAt(1) as TextView)
                    view.setTextAppearance(context, R.style.font_light_style)
                }
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
