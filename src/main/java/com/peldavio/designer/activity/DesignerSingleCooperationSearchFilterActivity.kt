/*
 * Lets the user pick designers from a list received in the intent, with a name search and a strip
 * of current picks. initView flattens the intent's grouped list into allDesigners and seeds
 * selectedDesigners from each item's isSelect flag. The same SearchFilterDesignerData objects live
 * in allDesigners, searchResults and selectedDesigners, so a row's flag and its membership in
 * selectedDesigners change together. Text changes run filterDesigners, which feeds the index
 * adapter either all designers or the matches. Row taps toggle selection and call
 * refreshSelectedDesigners to redraw the strip and the confirm label.
 */
package com.peldavio.designer.activity

import android.support.v4.media.TrackHelper
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.peldavio.account.login.ui.IndexedClickListener
import com.peldavio.comment.activity.DispatchClickListener
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.search.DesignerListBean
import com.peldavio.common.view.CommonBottomView
import com.peldavio.designer.R
import com.peldavio.designer.adapter.SearchFilterDesignerIndexAdapter
import com.peldavio.designer.adapter.SelectedDesignerAdapter
import com.peldavio.indexablerv.IndexableLayout
import com.peldavio.indexablerv.SearchFilterDesignerData
import app.grid.HorizontalSpacingDecoration
import app.binding4.DesignerSearchFilterBinding
import log.Logger
import views.ViewFinder
import viewutil.ViewUtils
import java.util.Locale

class DesignerSingleCooperationSearchFilterActivity : CommonActivity<androidx.viewbinding.ViewBinding>() {
    /**
     * Every designer from the intent, in group order; row positions index into this list whenever
     * searchResults is empty.
     */
    val allDesigners = ArrayList<SearchFilterDesignerData>()
    /**
     * Matches for the current query, rebuilt by filterDesigners; while it is non-empty, row
     * positions index into it instead of allDesigners.
     */
    val searchResults = ArrayList<SearchFilterDesignerData>()
    val selectedNames = ArrayList<String>()
    lateinit var selectDesignerAdapter: SelectedDesignerAdapter
    /**
     * Picked designers in the order they were picked; refreshSelectedDesigners hands this list
     * itself to the strip adapter.
     */
    val selectedDesigners = ArrayList<SearchFilterDesignerData>()
    private var filterDesignerList: ArrayList<DesignerListBean>? = null
    lateinit var designerAdapter: SearchFilterDesignerIndexAdapter
    override fun initView() {
        // The extra is null when absent, and the isNullOrEmpty check then leaves both lists empty.
        filterDesignerList =
            intent.getParcelableArrayListExtra("filter_designer_list")
        if (!filterDesignerList.isNullOrEmpty()) {
            filterDesignerList?.forEach { designerList ->
                designerList.values.forEach {
                    // One object per value goes into allDesigners and, when pre-selected, into
                    // selectedDesigners, so a later isSelect toggle is seen through both lists.
                    val designer = SearchFilterDesignerData(it.isSelect, it.uid, it.brandName)
                    allDesigners.add(designer)
                    if (it.isSelect)
                        selectedDesigners.add(designer)
                }
            }
        }
        baseBinding.titleBar.setTitle(R.string.designer)
        binding.ivClose.setOnClickListener(IndexedClickListener(this, 2))
        binding.bottomView.setButtons(
            getString(R.string.reset),
            getString(R.string.common_confirm),
            BottomViewActionListener(this))
        // Every edit refilters at once, so the search box works without pressing the search key.
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                filterDesigners(s.toString())
            }
        })
        // The IME search key refilters the current text and hides the keyboard, returning true to
        // consume the action; other actions return false and fall through to default handling.
        binding.etSearch.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchResults.clear()
                filterDesigners(binding.etSearch.text.toString())
                val inputMethodManager =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                var currentFocusView: View? = currentFocus
                // With no focused view, a fresh View is used only so there is a view to read a
                // window token from.
                if (null == currentFocusView) {
                    currentFocusView = View(this)
                }
                inputMethodManager.hideSoftInputFromWindow(
                    currentFocusView.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
                return@setOnEditorActionListener true
            }
            false
        }
        binding.root.setOnClickListener(DispatchClickListener(this, 2))
        binding.indexDesigner.setLayoutManager(LinearLayoutManager(this))
        designerAdapter = SearchFilterDesignerIndexAdapter(this)
        binding.indexDesigner.setAdapter(designerAdapter)
        binding.indexDesigner.setOverlayStyle_Center()
        //隐藏未支持的字母
        binding.indexDesigner.showAllLetter(false) // 是否隐藏未支持的字母列表
        binding.indexDesigner.setCompareMode(0)
        // originalPos indexes searchResults when it has matches and allDesigners otherwise,
        // matching the list filterDesigners last gave designerAdapter. For example, allDesigners
        // [A, B, C] with query "b" matching only B gives searchResults [B], so originalPos 0
        // resolves to B rather than A.
        designerAdapter.setOnItemContentClickListener { _, originalPos, _, _ ->
            val data = if (searchResults.isNotEmpty()) {
                searchResults[originalPos]
            } else {
                allDesigners[originalPos]
            }
            // The flag and the selectedDesigners membership are flipped together to stay in step.
            if (data.isSelect) {
                data.isSelect = false
                selectedDesigners.remove(data)
            } else {
                data.isSelect = true
                selectedDesigners.add(data)
            }
            refreshSelectedDesigners()
        }

        //设置布局管理器
        val manager = LinearLayoutManager(this)
        // Selected designers scroll horizontally in a separate strip.
        manager.orientation = RecyclerView.HORIZONTAL
        binding.recyclerSelect.layoutManager = manager
        binding.recyclerSelect.setHasFixedSize(true)
        selectDesignerAdapter =
            SelectedDesignerAdapter(this, SelectedDesignerRemoveListener(this))
        binding.recyclerSelect.addItemDecoration(HorizontalSpacingDecoration(10, 0))
        binding.recyclerSelect.adapter = selectDesignerAdapter
        // Starts with every designer listed, and with the strip and confirm label showing the
        // pre-selected ones.
        designerAdapter.setDatas(allDesigners)
        refreshSelectedDesigners()
        ViewUtils.setVisible(binding.recyclerSelect, selectedDesigners.isNotEmpty())
    }

    /**
     * Rebuilds searchResults from scratch on each call, using a case-insensitive substring test on
     * brandName lowercased with Locale.ROOT: query "ab" matches "STUDIO AB" but not "A B". An
     * empty query restores the search hint, hides the no-data text and shows allDesigners, leaving
     * searchResults empty.
     */
    fun filterDesigners(query: String) {
        this.searchResults.clear()
        if (query.isEmpty()) {
            // 如果搜索框为空，展示全部数据
            binding.etSearch.hint = getString(R.string.search)
            ViewUtils.setVisible(binding.tvNoSearchData, false)
            designerAdapter.setDatas(allDesigners)
        } else {
            allDesigners.forEach { data ->
                if (data.brandName.lowercase(Locale.ROOT)
                        .contains(query.lowercase(Locale.ROOT))
                ) {
                    this.searchResults.add(data)
                }
            }

            // Both branches show searchResults, empty or not; only the no-data text's visibility
            // differs.
            if (this.searchResults.isNotEmpty()) {
                ViewUtils.setVisible(binding.tvNoSearchData, false)
                designerAdapter.setDatas(this.searchResults)
            } else {
                ViewUtils.setVisible(binding.tvNoSearchData, true)
                designerAdapter.setDatas(this.searchResults)
            }
        }
    }

    /**
     * Shows the strip only when something is picked, passes selectedDesigners to its adapter and
     * redraws all of it, then relabels the confirm button.
     */
    fun refreshSelectedDesigners() {
        ViewUtils.setVisible(binding.recyclerSelect, selectedDesigners.isNotEmpty())
        selectDesignerAdapter.dataList = selectedDesigners
        selectDesignerAdapter.notifyDataSetChanged()

        if (selectedDesigners.isNotEmpty()) {
            // With picks, the label becomes HTML: the confirm text, a full-width bracket,
            // already_select2, the count in a coloured font tag, common_xiang and a closing
            // bracket. With 3 picks, the 3 is rendered in colour, since Html.fromHtml turns the
            // markup into styled text.
            binding.bottomView.binding.rightBtnName.text =
                Html.fromHtml(
                    getString(
                        R.string.common_confirm
                    ) + "（" + getString(com.peldavio.common.R.string.already_select2) + "<font color='#E88C73'> ${selectedDesigners.size} </font>" + getString(
                        com.peldavio.common.R.string.common_xiang
                    ) + "）"
                )
        } else {
            binding.bottomView.binding.rightBtnName.text = getString(R.string.common_confirm)
        }
    }

    override fun onClick(v: View) {
    }

    override fun tracker() {
        TrackHelper.reportPageView("130600", "eventId", "130600")
    }

    /**
     * On each touch-down, if an EditText has focus and the touch lands outside its window bounds,
     * the keyboard is hidden and etSearch loses focus; the event always continues to super. Bounds
     * are strict: with left 40, top 200, width 300 and height 80, only 40 < x < 340 and 200 < y <
     * 280 count as inside, so a touch on the edge hides the keyboard.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val view: View? = currentFocus
            var shouldHideInput = false
            // Hide the keyboard only when the touch lands outside the focused input
            if (view is EditText) {
                val location = intArrayOf(0, 0)
                view.getLocationInWindow(location)
                val left = location[0]
                val top = location[1]
                val bottom = view.height + top
                val right = view.width + left
                shouldHideInput =
                    !(ev.x > left && ev.x < right && ev.y > top && ev.y < bottom)
            }
            if (shouldHideInput) {
                KeyboardUtils.hideSoftInput(binding.etSearch)
                binding.etSearch.clearFocus()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Inflates the layout without attaching it, adds it to baseBinding.root itself, then looks up
     * each required child in turn. id always holds the last id looked up, so if any lookup yields
     * null, the NullPointerException names that view's resource; a missing et_search, for example,
     * reports et_search. cl_search and ll_bottom are only checked for presence and are not kept in
     * the binding.
     */
    override fun getViewBinding(): ViewBinding {
        val inflater: LayoutInflater = layoutInflater
        val rootLayout: ViewGroup = baseBinding.root
        val view = inflater.inflate(
            R.layout.activity_designer_single_coopeartion_search,
            rootLayout,
            false
        )
        rootLayout.addView(view)
        var id = R.id.bottom_view
        val bottomView = ViewFinder.findChildViewById(id, view) as CommonBottomView?
        if (bottomView != null) {
            id = R.id.cl_search
            if ((ViewFinder.findChildViewById(id, view) as ConstraintLayout?) != null) {
                id = R.id.et_search
                val etSearch = ViewFinder.findChildViewById(id, view) as AppCompatEditText?
                if (etSearch != null) {
                    id = R.id.fl_close
                    val flClose = ViewFinder.findChildViewById(id, view) as FrameLayout?
                    if (flClose != null) {
                        id = R.id.index_designer
                        val indexDesigner = ViewFinder.findChildViewById(id, view) as IndexableLayout?
                        if (indexDesigner != null) {
                            id = R.id.iv_close
                            val ivClose = ViewFinder.findChildViewById(id, view) as AppCompatImageView?
                            if (ivClose != null) {
                                id = R.id.ll_bottom
                                if ((ViewFinder.findChildViewById(id, view) as LinearLayout?) != null) {
                                    id = R.id.recycler_select
                                    val recyclerSelect = ViewFinder.findChildViewById(id, view) as RecyclerView?
                                    if (recyclerSelect != null) {
                                        id = R.id.tv_no_search_data
                                        val tvNoSearchData =
                                            ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                                        if (tvNoSearchData != null) {
                                            // The inflated root is cast to ConstraintLayout, so
                                            // the layout's root must be one.
                                            return DesignerSearchFilterBinding(
                                                view as ConstraintLayout,
                                                bottomView,
                                                etSearch,
                                                flClose,
                                                indexDesigner,
                                                ivClose,
                                                recyclerSelect,
                                                tvNoSearchData
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Casts viewBinding on each read and throws ClassCastException if it holds another binding
     * type.
     */
    val binding: DesignerSearchFilterBinding
        get() = viewBinding as DesignerSearchFilterBinding

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Each lifecycle override below calls super and adds only a debug log line.
     */
    override fun onPause() {
        super.onPause()
        Logger.d("cjycjy", "2 onPause")
    }

    override fun onRestart() {
        super.onRestart()
        Logger.d("cjycjy", "2 onRestart")
    }

    override fun onResume() {
        super.onResume()
        Logger.d("cjycjy", "2 onResume")
    }

    override fun onStart() {
        super.onStart()
        Logger.d("cjycjy", "2 onStart")
    }

    override fun onStop() {
        super.onStop()
        Logger.d("cjycjy", "2 onStop")
    }
}
