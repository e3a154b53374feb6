/*
 * Lets the user pick designers from an indexed list passed in through the intent, narrow that list
 * with a search box, and see the picks in a horizontal strip with their count on the confirm
 * button. initView flattens the grouped beans into allDesigners and puts the same objects for
 * pre-selected entries into selectedDesigners, so a flag changed on one is seen through both
 * lists. filterDesigners chooses which list the indexed adapter shows, and updateSelectedView
 * redraws the strip and the button from selectedDesigners. Both adapters are lateinit, so those
 * two methods need initView to have run first.
 */
package com.peldavio.search.activity

import android.text.Html
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.peldavio.account.login.ui.IndexedClickListener
import com.peldavio.comment.activity.ActionListener2
import com.peldavio.comment.activity.DispatchClickListener
import com.peldavio.common.R as CommonR
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.search.DesignerListBean
import com.peldavio.designer.activity.SearchEditorActionListener
import com.peldavio.indexablerv.SearchFilterDesignerData
import com.peldavio.search.R
import com.peldavio.search.adapter.DesignerFilterAdapter
import com.peldavio.search.adapter.DesignerSelectedAdapter
import app.points.SearchFilterDesignerBinding
import ext.visible
import app.grid.HorizontalSpacingDecoration

class SearchFilterDesignerActivity : CommonActivity<SearchFilterDesignerBinding>() {

    lateinit var mDesignerAdapter: DesignerFilterAdapter
    lateinit var mSelectDesignerAdapter: DesignerSelectedAdapter
    var designerList: ArrayList<DesignerListBean>? = null

    // 完整数据
    val allDesigners = ArrayList<SearchFilterDesignerData>()
    // 当前显示的数据（用于搜索过滤）
    val filteredDesigners = ArrayList<SearchFilterDesignerData>()
    val designerNames = ArrayList<String>()
    // 已选择的设计师
    val selectedDesigners = ArrayList<SearchFilterDesignerData>()

    override fun getViewBinding(): SearchFilterDesignerBinding {
        return SearchFilterDesignerBinding.inflate(layoutInflater,baseBinding.root,true)
    }

    override fun initView() {
        // A missing extra leaves this null, and null or empty input leaves every list empty.
        designerList = intent.getParcelableArrayListExtra("filter_designer_list")
        if (!designerList.isNullOrEmpty()){
            designerList?.forEach {
                it.values.forEach {
                    val designer = SearchFilterDesignerData(it.isSelect, it.uid, it.brandName)
                    allDesigners.add(designer)
                    if (it.isSelect){
                        selectedDesigners.add(designer)
                    }
                }
            }
        }
        baseBinding.titleBar.setTitle(R.string.designer)
        viewBinding.ivClose.setOnClickListener(IndexedClickListener(this, 22))

        // 设置底部按钮监听
        viewBinding.bottomView.setButtons(getString(R.string.reset),getString(R.string.common_confirm),SearchFilterDesignerListener(this))

        // 设置搜索框监听
        viewBinding.etSearch.addTextChangedListener(SearchFilterDesignerInputWatcher(this))
        viewBinding.etSearch.setOnEditorActionListener(SearchEditorActionListener(this, 1))

        // 根布局点击监听
        viewBinding.root.setOnClickListener(DispatchClickListener(this, 22))

        // 设置索引列表布局管理器
        viewBinding.indexDesigner.setLayoutManager(LinearLayoutManager(this))

        // 创建适配器
        mDesignerAdapter = DesignerFilterAdapter(this)
        // 设置适配器：
        viewBinding.indexDesigner.setAdapter(mDesignerAdapter)
        // 设置叠加显示方式和字母
        viewBinding.indexDesigner.setOverlayStyle_Center()
        viewBinding.indexDesigner.showAllLetter(false)
        // 设置匹配模式
        viewBinding.indexDesigner.setCompareMode(0)

        // 监听条目点击事件
        mDesignerAdapter.setOnItemContentClickListener(ActionListener2(this, 6))

        // 1. 创建横向LinearLayoutManager
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        // 2. 可选：设置固定大小优化
        viewBinding.recyclerSelect.layoutManager = layoutManager
        viewBinding.recyclerSelect.setHasFixedSize(true)
        // 3. 初始化适配器并设置到RecyclerView
        mSelectDesignerAdapter = DesignerSelectedAdapter(this, SearchFilterDesignerRemoveListener(this))
        viewBinding.recyclerSelect.addItemDecoration(HorizontalSpacingDecoration(10,0))
        viewBinding.recyclerSelect.adapter = mSelectDesignerAdapter

        // 初始化数据
        mDesignerAdapter.setDatas(allDesigners)

        // Draws the strip and the button text for designers that were already selected on entry.
        updateSelectedView()
        viewBinding.recyclerSelect.visible(selectedDesigners.isNotEmpty())
    }

    override fun onClick(view: View) {
    }

    fun filterDesigners(searchText: String) {
        filteredDesigners.clear()

        // An empty query restores the full list and hides the no-result text.
        if (searchText.isEmpty()) {
            // 显示全部
            viewBinding.etSearch.hint = getString(R.string.search)
            viewBinding.tvNoSearchData.visible(false)
            mDesignerAdapter.setDatas(allDesigners)
        } else {
            // 过滤匹配的设计师
            allDesigners.forEach { designer ->
                if (designer.brandName.lowercase().contains(searchText.lowercase())) {
                    // Matching is a case-insensitive substring test on brandName. A query of "ar"
                    // keeps both "Marlow" and "ARDEN".
                    filteredDesigners.add(designer)
                }
            }

            if (filteredDesigners.isNotEmpty()) {
                viewBinding.tvNoSearchData.visible(false)
                // 显示过滤结果
                mDesignerAdapter.setDatas(filteredDesigners)
            }else{
                // The empty result is still handed to the adapter, so the old rows are replaced
                // while the no-result text shows.
                viewBinding.tvNoSearchData.visible(true)
                mDesignerAdapter.setDatas(filteredDesigners)
            }
        }
    }

    fun updateSelectedView(){
        viewBinding.recyclerSelect.visible(selectedDesigners.isNotEmpty())
        mSelectDesignerAdapter.dataList = selectedDesigners
        mSelectDesignerAdapter.notifyDataSetChanged()
        if (selectedDesigners.isNotEmpty()){
            // With three designers selected, the button reads the confirm label, already_select2,
            // a highlighted " 3 " and common_xiang, rendered through Html.fromHtml.
            val select =
                getString(R.string.common_confirm) + "" +
                        getString(CommonR.string.already_select2) + "<font color='#E88C73'> " + selectedDesigners.size + " </font>" +
                        getString(CommonR.string.common_xiang) + ""
            viewBinding.bottomView.binding.rightBtnName.text = Html.fromHtml(select)
        } else {
            // With nothing selected, the button shows the plain confirm label with no count.
            viewBinding.bottomView.binding.rightBtnName.text = getString(R.string.common_confirm)
        }
    }


    // 按下位置在当前输入框以外时处理搜索框并清除其焦点
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only the press that starts a gesture is checked; moves and releases pass straight
        // through.
        if(ev?.action == MotionEvent.ACTION_DOWN){
            val v = currentFocus
            // When focus is not on a text field, there is no keyboard to hide.
            if (v !is EditText){
                return super.dispatchTouchEvent(ev)
            }
            // Takes the bounds of the focused field in window coordinates, to compare with the
            // touch point below.
            val l = IntArray(2)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width

            // The bounds are exclusive. A field at left 40 and top 200, 600 wide and 100 high,
            // keeps focus only for x strictly between 40 and 640 and y strictly between 200 and
            // 300. A touch on the edge counts as outside.
            if (!(ev!!.x > left && ev.x < right && ev.y > top && ev.y < bottom)) {
                KeyboardUtils.hideSoftInput(viewBinding.etSearch)
                viewBinding.etSearch.clearFocus()
            }
        }
        // The touch is always dispatched as usual, so the tapped view still gets its click after
        // the keyboard closes.
        return super.dispatchTouchEvent(ev)
    }
}
