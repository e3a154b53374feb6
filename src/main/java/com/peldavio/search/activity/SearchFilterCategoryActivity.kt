/*
 * Lets the user pick second-level categories, grouped under first-level groups, for a search
 * filter and returns their ids to the caller. initView seeds the isSelect flags and
 * selectedCategories from the ids passed in, then sets up a vertical list of groups and a
 * horizontal strip of chosen entries. Selection changes arrive as LiveEventBus events from the
 * adapters and the reset button. Each handler updates the flags, selectedCategories, both adapters
 * and the confirm label together. Confirm finishes with result code 203 and the chosen ids.
 */
package com.peldavio.search.activity

import android.content.Intent
import android.text.Html
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.points.RecyclerSelectBinding
import com.blankj.utilcode.util.ObjectUtils
import com.peldavio.common.R
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.search.SearchFilterBean
import com.peldavio.common.bean.search.SecondCategoryVo
import com.peldavio.common.bean.search.SpuFilterCategoryVo
import com.peldavio.search.adapter.FilterCategoryAdapter
import com.peldavio.search.adapter.SecondCategoryAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import app.grid.HorizontalSpacingDecoration
import org.json.JSONObject
import viewutil.ViewUtils

class SearchFilterCategoryActivity : CommonActivity<RecyclerSelectBinding>() {

    var categoryAdapter: FilterCategoryAdapter? = null
    var selectedAdapter: SecondCategoryAdapter? = null
    private var filterBean: SearchFilterBean? = null
    lateinit var mSpuFilterCategoryVoList: ArrayList<SpuFilterCategoryVo>
    var categoryIdList = ArrayList<String>()
    /**
     * Ordered list of chosen entries, shown in the bottom strip and turned into the result; adds
     * are not checked for duplicates, so an entry selected twice appears twice.
     */
    val selectedCategories = ArrayList<SecondCategoryVo>()

    override fun getViewBinding() = RecyclerSelectBinding.inflate(layoutInflater, baseBinding.root, true)

    override fun initView() {
        baseBinding.titleBar.setTitle(R.string.category)
        filterBean = intent.getParcelableExtra("filter_data")
        categoryIdList = intent.getStringArrayListExtra("category_id_list") ?: ArrayList()
        mSpuFilterCategoryVoList = filterBean?.spuFilterCategoryVoList ?: arrayListOf()
        if (ObjectUtils.isNotEmpty(categoryIdList)) {
            // Runs once per incoming id, so the per-group pass below repeats for every id. A
            // matching entry is flagged, added to the strip, and its group is expanded.
            categoryIdList.forEach { it: String ->
                mSpuFilterCategoryVoList.forEach { spu: SpuFilterCategoryVo ->
                    spu.secondCategoryVoList.forEach { it2: SecondCategoryVo ->
                        if (TextUtils.equals(it, it2.secondCategoryId)) {
                            it2.isSelect = true
                            selectedCategories.add(it2)
                            spu.isExpand = true //默认展开
                        }
                    }
                    // Example: a group [whole, A, B] with ids for A and B passed in leaves no
                    // unflagged entry past index 0, so whole is flagged too; with only A passed
                    // in, whole stays unflagged.
                    var checkCheckAll = true
                    //代表“全部”
                    spu.secondCategoryVoList.forEachIndexed { index, bean ->
                        if (index != 0 && !bean.isSelect) {
                            checkCheckAll = false
                        }
                    }
                    if (checkCheckAll) {
                        spu.secondCategoryVoList[0].isSelect = true
                    }
                }
            }
        }
        viewBinding.recyclerExpand.layoutManager = LinearLayoutManager(this).apply { orientation = RecyclerView.VERTICAL }
        categoryAdapter = FilterCategoryAdapter(getActivity(), viewBinding.recyclerExpand)
        viewBinding.recyclerExpand.adapter = categoryAdapter
        categoryAdapter?.apply {
            this.categoryList = mSpuFilterCategoryVoList
            notifyDataSetChanged()
        }


        viewBinding.recyclerSelect.layoutManager = LinearLayoutManager(this).apply { orientation = RecyclerView.HORIZONTAL }
        viewBinding.recyclerSelect.addItemDecoration(HorizontalSpacingDecoration(10, 0))
        selectedAdapter = SecondCategoryAdapter(getActivity())
        viewBinding.recyclerSelect.adapter = selectedAdapter
        selectedAdapter?.apply {
            this.secondCategoryList = selectedCategories
            notifyDataSetChanged()
        }
        registEvent()
        updateConfirmText()
        viewBinding.tvConfirm.setOnClickListener {
            // Counts flags across all groups, including index-0 entries. The count only chooses
            // the branch; the ids sent back come from selectedCategories.
            val integer = (mSpuFilterCategoryVoList.sumOf { data -> data.secondCategoryVoList.count { it.isSelect } })
            if (integer != 0) {
                setResult(203, Intent().apply {
                    // The result holds the chosen categories' ids, under the key the filter reads.
                    putStringArrayListExtra("category_data", ArrayList(selectedCategories.map { it.secondCategoryId }))
                })
            } else {
                // With nothing flagged, the result carries an empty list.
                setResult(203, Intent().putStringArrayListExtra("category_data", ArrayList()))
            }
            finish()
        }


        // Clears each flagged entry and posts the delete event for it. The select_delete observer
        // below then removes the entry from selectedCategories and refreshes the strip and the
        // label, so reset does not touch that list itself.
        viewBinding.tvReset.setOnClickListener {
            mSpuFilterCategoryVoList.forEach { spuFilterCategoryVo ->
                spuFilterCategoryVo.secondCategoryVoList.forEach { secondCategoryVo ->
                    if (secondCategoryVo.isSelect) {
                        secondCategoryVo.isSelect = false
                        categoryAdapter?.notifyDataSetChanged()
                        LiveEventBus.get("event_search_filter_category_select_delete", SecondCategoryVo::class.java).post(secondCategoryVo)
                    }
                }
            }
        }
    }

    private fun registEvent() {
        // The payload holds parentPosition and position, which index into
        // mSpuFilterCategoryVoList. Out-of-range indexes throw.
        LiveEventBus.get("event_search_filter_category_select", JSONObject::class.java).observe(this) {
            it?.let { json ->
                json.let { categoryJson ->
                    val fatherIndex = categoryJson.getInt("parentPosition")
                    val childIndex = categoryJson.getInt("position")
                    // The payload's parentPosition and position pick the group and the entry, and
                    // that same object is both flagged and added to the strip.
                    val child = mSpuFilterCategoryVoList[fatherIndex].secondCategoryVoList[childIndex]
                    mSpuFilterCategoryVoList[fatherIndex].secondCategoryVoList[childIndex].isSelect = true //添加选中数据
                    selectedCategories.add(child) //添加到底部
                    // Example: a group [whole, A, B, C] with A and B flagged; selecting C leaves
                    // only whole unflagged, the count is 1, so whole is flagged as well.
                    if (mSpuFilterCategoryVoList[fatherIndex].secondCategoryVoList.count { !it.isSelect } <= 1) {
                        mSpuFilterCategoryVoList[fatherIndex].secondCategoryVoList[0].isSelect = true
                    }
                    categoryAdapter?.notifyDataSetChanged()
                    selectedAdapter?.notifyDataSetChanged()
                    updateConfirmText()
                }
            }
        }

        LiveEventBus.get("event_search_filter_category_unselect", JSONObject::class.java).observe(this) {
            it?.let { json ->
                json.let { categoryJson ->
                    val fatherIndex = categoryJson.getInt("parentPosition")
                    val childIndex = categoryJson.getInt("position")
                    val child = mSpuFilterCategoryVoList[fatherIndex].secondCategoryVoList[childIndex]
                    mSpuFilterCategoryVoList[fatherIndex].secondCategoryVoList[childIndex].isSelect = false
                    if (selectedCategories.contains(child)) {
                        selectedCategories.remove(child)//删除选中的名称
                        selectedAdapter?.notifyDataSetChanged()
                    }
                    // Removing any entry always unflags index 0, because the group is no longer
                    // fully chosen.
                    mSpuFilterCategoryVoList[fatherIndex].secondCategoryVoList[0].isSelect = false
                    categoryAdapter?.notifyDataSetChanged()
                    updateConfirmText()
                }
            }
        }

        // Posted by the reset button. Entries that are not in selectedCategories change nothing
        // here, not even the label.
        LiveEventBus.get("event_search_filter_category_select_delete", SecondCategoryVo::class.java).observe(this) {
            if (selectedCategories.contains(it)) {
                selectedCategories.remove(it)//删除选中的名称
                selectedAdapter?.notifyDataSetChanged()
                updateConfirmText()
            }
        }
    }

    /**
     * Hides the strip when nothing is chosen. Otherwise it places the count in an accent-colored
     * span between two string resources; for example, three chosen entries put 3 in the middle
     * span.
     */
    fun updateConfirmText() {
        ViewUtils.setVisible(viewBinding.recyclerSelect, ObjectUtils.isNotEmpty(selectedCategories))
        if (selectedCategories.isEmpty()) {
            viewBinding.tvConfirm.text = getString(R.string.common_confirm)
        } else {
            viewBinding.tvConfirm.text =
                Html.fromHtml(
                    "<font color=\"#ffffff\">${getString(R.string.common_confirm)}（" +
                            "${getString(R.string.already_select2)} </font><font color=\"#e88c73\">${selectedCategories.size}" +
                            " </font><font color=\"#ffffff\">${getString(R.string.common_xiang)}）</font>"
                )
        }
    }

}
