/*
 * Lets the user pick colors from a flat list for a search filter and returns their ids with result
 * code 201. initView flags the colors whose ids were passed in and collects them into
 * selectedColors. It then sets up a vertical list of all colors and a horizontal strip of the
 * chosen ones. Adapters and the reset button post LiveEventBus events, and the handlers in
 * initEventBus keep the isSelect flags, selectedColors, strip visibility and confirm label in
 * step.
 */
package com.peldavio.search.activity

import android.content.Intent
import android.text.Html
import android.text.TextUtils
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.points.SearchFilterColorBinding
import com.blankj.utilcode.util.ObjectUtils
import com.peldavio.common.R
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.search.SearchFilterBean
import com.peldavio.common.bean.search.SpuFilterColorVo
import com.peldavio.search.adapter.FilterColorAdapter
import com.peldavio.search.adapter.SelectedColorAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import app.grid.HorizontalSpacingDecoration

class SearchFilterColorActivity : CommonActivity<SearchFilterColorBinding>() {

    lateinit var adapterColor: FilterColorAdapter
    var colorList: ArrayList<SpuFilterColorVo> = arrayListOf()
    val selectedColors = ArrayList<SpuFilterColorVo>()
    lateinit var adapterColorSelect: SelectedColorAdapter
    var colorIdList = ArrayList<String>()

    override fun getViewBinding() = SearchFilterColorBinding.inflate(layoutInflater, baseBinding.root, true)

    override fun initView() {
        colorIdList = intent.getStringArrayListExtra("color_id_list") ?: ArrayList()
        val filterBean: SearchFilterBean? = intent.getParcelableExtra("filter_data")
        colorList = filterBean?.spuFilterColorVoList ?: arrayListOf()
        if (ObjectUtils.isNotEmpty(colorIdList)) {
            // Matching is by colorId, so a color whose id appears twice in the input is added
            // twice.
            colorIdList.forEach { it: String ->
                colorList.forEach { color: SpuFilterColorVo ->
                    if (TextUtils.equals(it, color.colorId)) {
                        color.isSelect = true
                        selectedColors.add(color)
                    }
                }
            }
        }
        baseBinding.titleBar.setTitle(R.string.color)
        adapterColor = FilterColorAdapter().apply {
            this.colorList = this@SearchFilterColorActivity.colorList
            notifyDataSetChanged()
        }
        viewBinding.rvColor.layoutManager = LinearLayoutManager(viewBinding.rvColor.context)
        viewBinding.rvColor.adapter = adapterColor


        adapterColorSelect = SelectedColorAdapter().apply {
            this.colorList = selectedColors
            notifyDataSetChanged()
        }
        // The strip is visible only while something is selected. Every event handler recomputes
        // this after it changes selectedColors.
        viewBinding.rvColorSelect.isVisible = ObjectUtils.isNotEmpty(selectedColors)
        viewBinding.rvColorSelect.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        viewBinding.rvColorSelect.addItemDecoration(HorizontalSpacingDecoration(10, 0))
        viewBinding.rvColorSelect.adapter = adapterColorSelect
        viewBinding.tvConfirm.setOnClickListener {
            // The branch follows selectedColors rather than the flags; an empty list yields an
            // empty id list under the same key.
            if (selectedColors.isNotEmpty()) {
                setResult(201, Intent().apply {
                    // The result holds the chosen colors' ids, under the key the filter reads.
                    putStringArrayListExtra("color_data", ArrayList(selectedColors.map { it.colorId }))
                })
            } else {
                setResult(201, Intent().putStringArrayListExtra("color_data", ArrayList()))
            }
            finish()
        }


        // Unflags each selected color and posts the delete event for it. That observer removes the
        // color from selectedColors and refreshes both lists, so reset does not call the adapters
        // itself.
        viewBinding.tvReset.setOnClickListener {
            colorList.forEach { spuFilterColorVo ->
                if (spuFilterColorVo.isSelect) {
                    spuFilterColorVo.isSelect = false
                    //取消选中状态
                    LiveEventBus.get(
                        "event_search_filter_color_select_delete", SpuFilterColorVo::class.java
                    )
                        .post(spuFilterColorVo)
                }
            }
        }
        // Observers are registered only after both adapters exist, because the handlers notify
        // them. updateConfirmText then shows the initial count.
        initEventBus()
        updateConfirmText()
    }

    /**
     * Shows plain text when nothing is chosen, and otherwise the count in an accent-colored span
     * between two string resources.
     */
    fun updateConfirmText() {
        if (selectedColors.isEmpty()) {
            viewBinding.tvConfirm.text = getString(R.string.common_confirm)
        } else {
            viewBinding.tvConfirm.text =
                Html.fromHtml(
                    "<font color=\"#ffffff\">${getString(R.string.common_confirm)}（" +
                            "${getString(R.string.already_select2)} </font><font color=\"#e88c73\">${selectedColors.size}" +
                            " </font><font color=\"#ffffff\">${getString(R.string.common_xiang)}）</font>"
                )
        }
    }

    private fun initEventBus() {
        // The payload is a position in colorList, and a value outside it throws. The color is
        // added without a duplicate check.
        LiveEventBus.get("event_search_filter_color_select", Int::class.java).observe(this) {
            colorList[it].isSelect = true
            selectedColors.add(colorList[it])
            adapterColorSelect.notifyDataSetChanged()
            viewBinding.rvColorSelect.isVisible = ObjectUtils.isNotEmpty(selectedColors)
            updateConfirmText()
        }


        // Clears the flag at the given position and drops that color from the strip if it is
        // there.
        LiveEventBus.get("event_search_filter_color_unselect", Int::class.java).observe(this) {
            colorList[it].isSelect = false
            if (selectedColors.contains(colorList[it])) {
                selectedColors.remove(colorList[it])
                adapterColorSelect.notifyDataSetChanged()
            }
            viewBinding.rvColorSelect.isVisible = ObjectUtils.isNotEmpty(selectedColors)
            updateConfirmText()
        }

        //点击选中面板取消按钮
        LiveEventBus.get("event_search_filter_color_select_delete", SpuFilterColorVo::class.java).observe(this) {
            // The poster has already cleared the flag, so this handler removes the color from the
            // strip and redraws the full list to show the cleared flag.
            if (selectedColors.contains(it)) {
                selectedColors.remove(it)
                adapterColorSelect.notifyDataSetChanged()
            }
            viewBinding.rvColorSelect.isVisible = ObjectUtils.isNotEmpty(selectedColors)
            adapterColor.notifyDataSetChanged()
            updateConfirmText()
        }
    }
}
