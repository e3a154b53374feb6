/*
 * Lets the user pick sizes from the filter groups carried in the intent. All groups show in a
 * vertical list, the picks show in a horizontal strip, and their count shows on the confirm
 * button. initView marks each size whose specsvalId is among the incoming ids and gathers it into
 * selectedSizes, which is also handed to the strip's adapter. It then registers observers on three
 * LiveEventBus keys tied to this activity's lifecycle and sets the button text once.
 * updateConfirmText redraws that text from selectedSizes.
 */
package com.peldavio.search.activity

import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click.ViewClickListener
import app.grid.HorizontalSpacingDecoration
import com.blankj.utilcode.util.ObjectUtils
import com.peldavio.account.setting.ui.SwitchObserver
import com.peldavio.common.R as CommonR
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.search.SearchFilterBean
import com.peldavio.common.bean.search.SizeItemVo
import com.peldavio.common.bean.search.SpuFilterSizeVo
import com.peldavio.designer.adapter.SwitchClickListener
import com.peldavio.designer.fragment.DesignerDispatchObserver
import com.peldavio.designer.fragment.SwitchingObserver
import com.peldavio.search.adapter.SelectedSizeAdapter
import com.peldavio.search.adapter.SizeGroupAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import app.points.SearchFilterSizeBinding
import ext.visible
import org.json.JSONObject

class SearchFilterSizeActivity : CommonActivity<SearchFilterSizeBinding>() {

    // 已选择的规格id
    var specsValIds = ArrayList<String>()
    lateinit var spuFilterSizeVoList: ArrayList<SpuFilterSizeVo>
    val selectedSizes = ArrayList<SizeItemVo>()
    var sizeAdapter: SizeGroupAdapter? = null
    lateinit var adapterSizeSelect: SelectedSizeAdapter
    val sizeItemList = ArrayList<SizeItemVo>()

    override fun getViewBinding(): SearchFilterSizeBinding = SearchFilterSizeBinding.inflate(layoutInflater, baseBinding.root, true)

    fun initEventBus(){
        LiveEventBus.get<Any?>("event_search_filter_size_select").observe(this, SwitchObserver(this, 17))
        LiveEventBus.get("event_search_filter_size_unselect",JSONObject::class.java).observe(this, DesignerDispatchObserver(this, 13))
        LiveEventBus.get("event_search_filter_size_select_delete",SizeItemVo::class.java).observe(this, SwitchingObserver(this, 12))
    }

    override fun initView() {
        // A missing extra becomes an empty list, so nothing starts selected.
        specsValIds = intent.getStringArrayListExtra("specsval_id_list") ?: ArrayList()
        val filterBean = intent.getParcelableExtra<SearchFilterBean>("filter_data")
        // spuFilterSizeVoList is lateinit and is assigned here on every path, with an empty list
        // when the bean or its list is absent.
        spuFilterSizeVoList = filterBean?.spuFilterSizeVoList ?: ArrayList()
        // 初始化已选择的规格id
        if (ObjectUtils.isNotEmpty(specsValIds)){
            // 找到选中的尺码
            for (specsValId in specsValIds) {
                // Every group is scanned for every id. A size id present in two groups marks both
                // items, and a repeated id adds the same item twice.
                for (spuFilterSizeVo in spuFilterSizeVoList) {
                    for (sizeItemVo in spuFilterSizeVo.sizeItemVoList) {
                        if (TextUtils.equals(specsValId,sizeItemVo.specsvalId)) {
                            sizeItemVo.isSelect = true
                            selectedSizes.add(sizeItemVo)
                        }
                    }
                }
            }
        }

        // 设置标题
        baseBinding.titleBar.setTitle(CommonR.string.size)

        // 初始化适配器
        sizeAdapter = SizeGroupAdapter(this, viewBinding.rvSize)
        // The groups are set before the adapter is attached to the list.
        sizeAdapter?.sizeGroups = spuFilterSizeVoList
        sizeAdapter?.notifyDataSetChanged()
        viewBinding.rvSize.adapter = sizeAdapter
        viewBinding.rvSize.layoutManager = LinearLayoutManager(this)

        adapterSizeSelect = SelectedSizeAdapter(this)
        adapterSizeSelect.selectedSizes = selectedSizes
        adapterSizeSelect.notifyDataSetChanged()
        // The strip is hidden when no size came in selected.
        viewBinding.rvSizeSelect.visible(ObjectUtils.isNotEmpty(adapterSizeSelect.selectedSizes))
        viewBinding.rvSizeSelect.layoutManager = LinearLayoutManager(this,RecyclerView.HORIZONTAL,false)
        viewBinding.rvSizeSelect.addItemDecoration(HorizontalSpacingDecoration(10,0))
        viewBinding.rvSizeSelect.adapter = adapterSizeSelect

        // 设置点击监听
        viewBinding.tvConfirm.setOnClickListener(ViewClickListener(this, 22))
        viewBinding.tvReset.setOnClickListener(SwitchClickListener(this, 24))
        initEventBus()
        updateConfirmText()
    }

    override fun onClick(view: View) {
    }

    /**
     * For example, with two sizes selected the text is the confirm label and already_select2 in
     * white, an orange "2", then common_xiang and a closing bracket in white.
     */
    fun updateConfirmText(){
        if (selectedSizes.isEmpty()) {
            viewBinding.tvConfirm.text = getString(CommonR.string.common_confirm)
        } else {
            viewBinding.tvConfirm.text = Html.fromHtml(
                "<font color=\"#ffffff\">" + getString(CommonR.string.common_confirm) + "" +
                        getString(CommonR.string.already_select2) +
                        " </font><font color=\"#e88c73\">${selectedSizes.size}" +
                        " </font><font color=\"#ffffff\">" + getString(CommonR.string.common_xiang) + "）</font>"
            )
        }
    }
}
