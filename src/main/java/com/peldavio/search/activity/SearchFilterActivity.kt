/*
 * Lets the user narrow a product search by spot status, size, colour, designer and category, then
 * hands the choice back to the caller. initData reads the current query and selections from the
 * launching intent. If no filter options came with it, loadSearchFilter fetches them, and
 * updateFilterVisibility and loadFilterCount then run on the result. Each section row opens its
 * own picker with request code 100, and onActivityResult stores the returned ids by result code
 * and recounts. The selection lists, spotStatus and filterBean are shared state read by every
 * request builder. Confirm returns them both as the activity result and on the event bus; reset
 * clears them and recounts.
 */
package com.peldavio.search.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.peldavio.common.R
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.search.SearchFilterBean
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.jeremyliao.liveeventbus.LiveEventBus
import app.net.AppHelper
import app.network.ApiClient
import app.points.SearchFilterBinding
import app.purchase.viewmodel.PurchaseViewModel
import api.search.SearchApi
import track.TrackEventBuilder

/**
 * Screen state sits in public mutable fields, so click handlers, network callbacks and
 * onActivityResult all read and write the same values.
 */
class SearchFilterActivity : CommonActivity<SearchFilterBinding>() {

    companion object {
        /**
         * Default for activity_type when the intent lacks it; loadSearchFilter then leaves
         * activityType out, because it is not above zero.
         */
        const val DEFAULT_ZERO = 0
    }

    /**
     * Raw tab value from the intent. It stays unchanged for analytics and the event-bus payload
     * even when filterScene is remapped.
     */
    var statisticsTab: Int = 0
    /**
     * Scene sent to the server. initData copies it from statisticsTab but turns 7 into 5, so 7 is
     * never sent from here; 3 switches loadFilterCount to the view-model path.
     */
    var filterScene = 0
    /**
     * Stays null until the intent or getFilterList supplies it; while null, updateFilterVisibility
     * hides every section.
     */
    var filterBean: SearchFilterBean? = null

    /**
     * An entry may hold several ids joined by commas, which loadFilterCount splits before sending.
     */
    var specsValIdList = arrayListOf<String>()
    var colorIdList = arrayListOf<String>()
    var designerUidList = arrayListOf<String>()
    var categoryIdList = arrayListOf<String>()
    /**
     * 1 when the checkbox is ticked, otherwise 0; reset and the checkbox listener are the only
     * places that change it after initData.
     */
    var spotStatus = 0
    var categoryId: String = ""
    var designerUid: String = ""
    var keyword: String = ""
    var activityId: String = ""
    var activityType: Int = 0

    var spuId: String = ""
    var brandId: String = ""
    /**
     * -1 means unset, and both request builders then omit showStatFlag.
     */
    var showStatFlag = -1

    /**
     * Used only by loadFilterCount when filterScene is 3.
     */
    val viewModel by viewModels<PurchaseViewModel>()

    /**
     * Asks the server how many goods match the current selection and writes the total into the
     * confirm button. Scene 3 goes through the view model with spot status, sizes, colours and
     * designers plus three empty lists. Every other scene posts a JSON body to countFilter. The
     * label changes only on code 2000, so a failed call leaves the previous total showing.
     */
    fun loadFilterCount() {
        if (filterScene == 3) {
            viewModel.searchFilteredProducts(
                spotStatus,
                specsValIdList,
                colorIdList,
                designerUidList,
                ArrayList(),
                ArrayList(),
                ArrayList()
            )?.observe(this) {
                // The total is read from data.total on this path, so data must be non-null; the
                // other path prints data itself.
                if (it?.code == 2000 && it.data != null) {
                    // Builds the label from three localized strings, with the total in an accent
                    // colour between the confirm text and the piece text.
                    viewBinding.tvConfirm.text = Html.fromHtml(
                        "<font color=\"#ffffff\">${getString(R.string.common_confirm)}（${
                            getString(
                                R.string.a_total_of
                            )
                        }</font>"
                                + "<font color=\"#e88c73\">${it.data.total}</font><font color=\"#ffffff\">${
                            getString(
                                R.string.piece_single_goods
                            )
                        }）</font>"
                    )
                }
            }
        } else {
            val jsonObject = JsonObject().apply {
                // activityId is left out when empty, while the other string ids are sent even as
                // empty strings.
                if (!TextUtils.isEmpty(activityId)) {
                    addProperty("activityId", activityId)
                }
                addProperty("categoryId", categoryId)
                addProperty("designerUid", designerUid)
                addProperty("keyword", keyword)
                addProperty("spuId", spuId)
                addProperty("brandId", brandId)
                addProperty("spotStatus", spotStatus)
                addProperty("filterScene", filterScene)
                // Unlike loadSearchFilter, activityType is sent here even when it is 0.
                addProperty("activityType", activityType)
                if (showStatFlag != -1) {
                    addProperty("showStatFlag", showStatFlag)
                }
                // Inside apply, this is the array; the two-argument add(key, element) resolves to
                // the enclosing JsonObject and attaches the filled array under that key.
                JsonArray().apply {
                    specsValIdList.forEach {
                        // Flattens comma-joined entries, e.g. ["3,7", "9"] becomes the array ["3",
                        // "7", "9"].
                        val specsValArr = it.split(",")
                        for (specs in specsValArr) {
                            add(specs)
                        }
                    }
                    add("specsvalIdList", this)
                }
                JsonArray().apply {
                    colorIdList.forEach {
                        add(it)
                    }
                    add("colorIdList", this)
                }
                JsonArray().apply {
                    designerUidList.forEach {
                        add(it)
                    }
                    add("designerUidList", this)
                }
                JsonArray().apply {
                    categoryIdList.forEach {
                        add(it)
                    }
                    add("categoryIdList", this)
                }
            }

            // If the call returns null, the safe call skips observing, and the label keeps its
            // last value.
            ApiClient.getInstance().create(SearchApi::class.java)
                .countFilter(AppHelper.toJsonRequestBody(jsonObject))?.observe(this) {
                    if (it?.code == 2000) {
                        viewBinding.tvConfirm.text = Html.fromHtml(
                            "<font color=\"#ffffff\">${getString(R.string.common_confirm)}（${
                                getString(
                                    R.string.a_total_of
                                )
                            }</font>"
                                    + "<font color=\"#e88c73\">${it.data}</font><font color=\"#ffffff\">${
                                getString(
                                    R.string.piece_single_goods
                                )
                            }）</font>"
                        )
                    }
                }

        }
    }

    /**
     * Joins ids with commas, e.g. ["a", "b", "c"] gives "a,b,c" and ["a"] gives "a"; an empty list
     * returns an empty string at once.
     */
    fun joinIds(it: ArrayList<String>): String {
        if (it.size == 0) {
            return ""
        }
        val ids = StringBuilder().apply {
            it.forEachIndexed { index, id ->
                append(id)
                // The comma goes only between items, never after the last index.
                if (index < it.size - 1) {
                    append(",")
                }
            }
        }.toString()
        return ids
    }

    /**
     * Fetches the filter options for the current query. On code 2000 with non-null data, it
     * replaces filterBean, updates the sections, then recounts. That order matters, because both
     * later calls read filterBean.
     */
    fun loadSearchFilter() {
        val jsonObject = JsonObject().apply {
            if (!TextUtils.isEmpty(activityId)) {
                addProperty("activityId", activityId)
            }
            addProperty("categoryId", categoryId)
            addProperty("designerUid", designerUid)
            addProperty("keyword", keyword)
            addProperty("spuId", spuId)
            addProperty("brandId", brandId)

            // uid is only sent for a logged-in user.
            if (LoginInfo.getInstance().isLogin) {
                addProperty("uid", LoginInfo.getInstance().uid)
            }
            // activityType is only sent when positive, so the default 0 is omitted.
            if (activityType > 0) {
                addProperty("activityType", activityType)
            }
            addProperty("filterScene", filterScene)
            if (showStatFlag != -1) {
                addProperty("showStatFlag", showStatFlag)
            }
        }
        ApiClient.getInstance().create(SearchApi::class.java)
            .getFilterList(AppHelper.toJsonRequestBody(jsonObject))?.observe(this) {
                if (it?.code == 2000) {
                    if (it.data != null) {
                        filterBean = it.data
                        updateFilterVisibility()
                        loadFilterCount()
                    }
                }
            }
    }

    /**
     * Shows each section row and its divider only when the matching option list in filterBean is
     * non-empty. A null filterBean makes every check true, so all four sections are hidden.
     */
    fun updateFilterVisibility() {
        viewBinding.apply {
            rlSize.visibility = if (filterBean?.spuFilterSizeVoList.isNullOrEmpty()) View.GONE else View.VISIBLE
            divider1.visibility = if (filterBean?.spuFilterSizeVoList.isNullOrEmpty()) View.GONE else View.VISIBLE

            rlColor.visibility = if (filterBean?.spuFilterColorVoList.isNullOrEmpty()) View.GONE else View.VISIBLE
            divider2.visibility = if (filterBean?.spuFilterColorVoList.isNullOrEmpty()) View.GONE else View.VISIBLE

            // Designers are nested one level deeper, under spuFilterDesignerVo.
            rlDesigner.visibility =
                if (filterBean?.spuFilterDesignerVo?.designerList.isNullOrEmpty()) View.GONE else View.VISIBLE
            divider3.visibility =
                if (filterBean?.spuFilterDesignerVo?.designerList.isNullOrEmpty()) View.GONE else View.VISIBLE

            rlCategory.visibility = if (filterBean?.spuFilterCategoryVoList.isNullOrEmpty()) View.GONE else View.VISIBLE
            divider5.visibility = if (filterBean?.spuFilterCategoryVoList.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Inflates the layout into the base layout's root and attaches it at once.
     */
    override fun getViewBinding(): SearchFilterBinding =
        SearchFilterBinding.inflate(layoutInflater, baseBinding.root, true)

    @SuppressLint("SetTextI18n")
    override fun initData() {
        statisticsTab = intent.getIntExtra("statistics_tab", 0)
        // The remap below changes only filterScene, so analytics still see the original tab.
        filterScene = statisticsTab
        if (filterScene == 7) {
            filterScene = 5
        }
        filterBean = intent.getParcelableExtra("filter_data")
        // Each list falls back to a new empty list, so later clear and size calls never meet null.
        specsValIdList = intent.getStringArrayListExtra("specsval_id_list") ?: arrayListOf()
        colorIdList = intent.getStringArrayListExtra("color_id_list") ?: arrayListOf()
        designerUidList = intent.getStringArrayListExtra("designer_uid_list") ?: arrayListOf()
        categoryIdList = intent.getStringArrayListExtra("category_id_list") ?: arrayListOf()
        spotStatus = intent.getIntExtra("spot_status", 0)
        categoryId = intent.getStringExtra("category_id") ?: ""
        designerUid = intent.getStringExtra("designer_uid") ?: ""
        keyword = intent.getStringExtra("keyword") ?: ""
        activityId = intent.getStringExtra("activity_id") ?: ""
        spuId = intent.getStringExtra("spu_id") ?: ""
        brandId = intent.getStringExtra("brand_id") ?: ""
        activityType = intent.getIntExtra("activity_type", DEFAULT_ZERO)
        showStatFlag = intent.getIntExtra("show_stat_flag", -1)
        viewBinding.apply {
            // With options already supplied, the label starts from their stored count and is then
            // refreshed by loadFilterCount. Without options, loadSearchFilter does both steps once
            // its response arrives.
            if (filterBean != null) {
                tvConfirm.text = Html.fromHtml(
                    "<font color=\"#ffffff\">${getString(R.string.common_confirm)}（${
                        getString(
                            R.string.a_total_of
                        )
                    }</font>"
                            + "<font color=\"#e88c73\">${filterBean?.count}</font><font color=\"#ffffff\">${
                        getString(
                            R.string.piece_single_goods
                        )
                    }）</font>"
                )
                // Set here, before initView attaches the checkbox listener, so this assignment
                // does not trigger a count.
                cbSelect.isChecked = spotStatus == 1
                // Each summary line is hidden when its list is empty and otherwise shows how many
                // ids are selected.
                tvSize.visibility = if (specsValIdList.isEmpty()) View.GONE else View.VISIBLE
                tvSize.text =
                    getString(R.string.already_select) + specsValIdList.size + getString(R.string.common_xiang)
                tvColor.visibility = if (colorIdList.isEmpty()) View.GONE else View.VISIBLE
                tvColor.text =
                    getString(R.string.already_select) + colorIdList.size + getString(R.string.common_xiang)
                tvDesigner.visibility = if (designerUidList.isEmpty()) View.GONE else View.VISIBLE
                tvDesigner.text =
                    getString(R.string.already_select) + designerUidList.size + getString(R.string.common_xiang)
                tvCategory.visibility = if (categoryIdList.isEmpty()) View.GONE else View.VISIBLE
                tvCategory.text =
                    getString(R.string.already_select) + categoryIdList.size + getString(R.string.common_xiang)
                updateFilterVisibility()
                loadFilterCount()
            } else {
                loadSearchFilter()
            }
        }
    }

    /**
     * Wires the checkbox, the four section rows, and the confirm and reset buttons.
     */
    override fun initView() {
        baseBinding.titleBar.setTitle(getString(R.string.filter))
        viewBinding.apply {
            // Every toggle updates spotStatus and recounts straight away.
            cbSelect.setOnCheckedChangeListener { _, isChecked ->
                spotStatus = if (isChecked) 1 else 0
                loadFilterCount()
            }
            // All four pickers share request code 100; onActivityResult tells them apart by result
            // code.
            rlSize.setOnClickListener {
                startActivityForResult(
                    Intent(this@SearchFilterActivity, SearchFilterSizeActivity::class.java).apply {
                        putExtra(SearchQuickSelectData::class.java.simpleName, SearchQuickSelectData().apply {
                            specsValIdList = this@SearchFilterActivity.specsValIdList
                            // Copies the option list into a new ArrayList, falling back to an
                            // empty one when filterBean or the list is null.
                            searchFilterSizeVoList = ArrayList(filterBean?.spuFilterSizeVoList ?: emptyList())
                            keyword = this@SearchFilterActivity.keyword
                            brandId = this@SearchFilterActivity.brandId
                            filterScene = this@SearchFilterActivity.filterScene
                        })
                        putExtra("filter_data", filterBean)
                        // The size picker reads the chosen ids under this key.
                        putExtra("specsval_id_list", this@SearchFilterActivity.specsValIdList)
                    }, 100
                )
            }
            rlColor.setOnClickListener {
                startActivityForResult(
                    Intent(this@SearchFilterActivity, SearchFilterColorActivity::class.java).apply {
                        putExtra(SearchQuickSelectData::class.java.simpleName, SearchQuickSelectData().apply {
                            colorIdList = this@SearchFilterActivity.colorIdList
                            searchFilterColorVoList = ArrayList(filterBean?.spuFilterColorVoList ?: emptyList())
                            keyword = this@SearchFilterActivity.keyword
                            brandId = this@SearchFilterActivity.brandId
                            filterScene = this@SearchFilterActivity.filterScene
                        })
                        putExtra("filter_data", filterBean)
                        putExtra("color_id_list", this@SearchFilterActivity.colorIdList)
                    }, 100
                )
            }
            rlDesigner.setOnClickListener {
                startActivityForResult(Intent(this@SearchFilterActivity, SearchFilterDesignerActivity::class.java).apply {
                    putExtra(SearchQuickSelectData::class.java.simpleName, SearchQuickSelectData().apply {
                        designerUidList = this@SearchFilterActivity.designerUidList
                        // Flattens every designer group's values into one list for the
                        // quick-select data.
                        searchFilterDesignerVoList = ArrayList(
                            filterBean?.spuFilterDesignerVo?.designerList?.flatMap { it.values.asIterable() }
                                ?: emptyList()
                        )
                        keyword = this@SearchFilterActivity.keyword
                        brandId = this@SearchFilterActivity.brandId
                        filterScene = this@SearchFilterActivity.filterScene
                    })
                    putExtra("filter_data", filterBean)
                    // The designer picker lists the designer groups given under this key.
                    putParcelableArrayListExtra("filter_designer_list", filterBean?.spuFilterDesignerVo?.designerList)
                }, 100)
            }
            rlCategory.setOnClickListener {
                startActivityForResult(
                    Intent(this@SearchFilterActivity, SearchFilterCategoryActivity::class.java).apply {
                        putExtra(SearchQuickSelectData::class.java.simpleName, SearchQuickSelectData().apply {
                            categoryIdList = this@SearchFilterActivity.categoryIdList
                            searchFilterCategoryVoList = ArrayList(filterBean?.spuFilterCategoryVoList ?: emptyList())
                            keyword = this@SearchFilterActivity.keyword
                            brandId = this@SearchFilterActivity.brandId
                            filterScene = this@SearchFilterActivity.filterScene
                        })
                        putExtra("filter_data", filterBean)
                        putExtra("category_id_list", this@SearchFilterActivity.categoryIdList)
                    }, 100
                )
            }
            // Logs the click, then returns the selections to the caller.
            tvConfirm.setOnClickListener {
                StatisticsManager.logActionClick(
                    SearchConstant.PAGE_FILTER,
                    "",
                    SearchConstant.BTN_CONFIRM,
                    SearchConstant.BTN_CONFIRM,
                    statisticsTab
                )
                // spotStatus travels here as an extra, while the event-bus payload carries it
                // inside filterBean.
                val intent = Intent()
                intent.putExtra("specsval_id_list", specsValIdList)
                intent.putExtra("color_id_list", colorIdList)
                intent.putExtra("designer_uid_list", designerUidList)
                intent.putExtra("category_id_list", categoryIdList)
                intent.putExtra("spot_status", spotStatus)
                // The result code is SearchConstant.FILTER_DATA_RETURN rather than RESULT_OK.
                setResult(SearchConstant.FILTER_DATA_RETURN, intent)
                // The mall listens for the choice on the event bus, as the other filter callers do.
                filterBean?.spotStatus = spotStatus
                LiveEventBus.get("event_search_filter_params", HashMap::class.java).post(hashMapOf("filter_data" to filterBean,
                    "statistics_tab" to statisticsTab, "specsval_id_list" to specsValIdList, "color_id_list" to colorIdList,
                    "designer_uid_list" to designerUidList, "category_id_list" to categoryIdList))
                // Closes the screen after both the result and the event are sent.
                onBackPressedDispatcher.onBackPressed()
            }
            // Logs the click, clears every selection in place, and recounts. filterBean and its
            // designer isSelect flags are left as they are.
            tvReset.setOnClickListener {
                StatisticsManager.logActionClick(
                    SearchConstant.PAGE_FILTER,
                    "",
                    SearchConstant.BTN_RESET,
                    SearchConstant.BTN_RESET,
                    statisticsTab
                )
                spotStatus = 0
                specsValIdList.clear()
                colorIdList.clear()
                designerUidList.clear()
                categoryIdList.clear()
                // If the box was ticked, this also fires the checkbox listener, which issues a
                // count of its own before the one below.
                cbSelect.isChecked = false
                // Only the summary lines are hidden; the section rows keep the visibility set by
                // updateFilterVisibility.
                tvSize.visibility = View.GONE
                tvColor.visibility = View.GONE
                tvDesigner.visibility = View.GONE
                tvCategory.visibility = View.GONE
                loadFilterCount()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result for request code 100 ends in a recount, including result codes that match no
        // branch.
        if (requestCode == 100) {
            viewBinding.apply {
                when (resultCode) {
                    200 -> {
                        // Result 200 replaces the size ids with the list under size_data.
                        specsValIdList = (data?.getSerializableExtra("size_data")) as ArrayList<String>
                        tvSize.visibility = if (specsValIdList.isEmpty()) View.GONE else View.VISIBLE
                        tvSize.text = "已选" + specsValIdList.size + "项"
                    }

                    201 -> {
                        colorIdList = (data?.getStringArrayListExtra("color_data")) as ArrayList<String>
                        tvColor.visibility = if (colorIdList.isEmpty()) View.GONE else View.VISIBLE
                        tvColor.text = "已选" + colorIdList.size + "项"
                    }

                    202 -> {
                        designerUidList =
                            (data?.getStringArrayListExtra("designer_uid_list")) as ArrayList<String>
                        tvDesigner.visibility = if (designerUidList.isEmpty()) View.GONE else View.VISIBLE
                        tvDesigner.text = "已选" + designerUidList.size + "项"

                        // First clears every designer's isSelect flag, then marks each one whose
                        // uid is in the returned list. For example, returned ["u1"] leaves only
                        // uid "u1" selected, and a repeated uid just sets the same flag again.
                        filterBean?.spuFilterDesignerVo?.designerList?.forEach {
                            it.values.forEach { item ->
                                item.isSelect = false
                            }
                        }
                        designerUidList.forEach { designerUid ->
                            filterBean?.spuFilterDesignerVo?.designerList?.forEach {
                                it.values.forEach { item ->
                                    if (TextUtils.equals(designerUid, item.uid)) {
                                        item.isSelect = true
                                    }
                                }
                            }
                        }
                    }

                    203 -> {
                        // Result 203 replaces the category ids and, unlike the other branches,
                        // builds the summary from string resources.
                        categoryIdList = data?.getStringArrayListExtra("category_data") as ArrayList<String>
                        tvCategory.visibility = if (categoryIdList.isEmpty()) View.GONE else View.VISIBLE
                        tvCategory.text = getString(R.string.already_select) + categoryIdList.size + getString(R.string.common_xiang)
                    }
                }
                // Recounts with whatever lists are now set.
                loadFilterCount()
            }
        }
    }

    override fun onClick(v: View?) {
    }

    override fun tracker() {
        // Reports a view event tagged with the raw statisticsTab rather than the remapped
        // filterScene.
        val builder = TrackEventBuilder("150506")
        builder.setTab(statisticsTab)
        builder.report()
    }
}
