/*
 * Runs a two-pane product filter screen: a left list of section headings and a right list of
 * filter sections built from a SearchFilterBean, plus a confirm button that shows a live count of
 * matching products. The filter state either comes in the launching Intent (a bean plus lists of
 * selected ids) or, when no bean is passed, is fetched by loadSearchFilter before the lists are
 * built. Selections arrive as LiveEventBus events; each handler rewrites an id list and calls
 * loadFilterCount, which asks either PurchaseViewModel or the countFilter endpoint, depending on
 * filterScene. Scrolling the right list highlights the matching left heading, and a left-heading
 * click scrolls the right list instead. Confirm returns the lists as result extras and finishes;
 * reset clears them and recounts.
 */
package com.peldavio.search.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Html
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ObjectUtils
import com.peldavio.common.R as CommonR
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.search.ChoiceFilterVo
import com.peldavio.common.bean.search.MaterialFilterVo
import com.peldavio.common.bean.search.PartDesignerFilterVo
import com.peldavio.common.bean.search.SearchFilterBean
import com.peldavio.common.bean.search.SearchFilterItemData
import com.peldavio.common.bean.search.SearchFilterLeftVo
import com.peldavio.common.bean.search.SecondCategoryVo
import com.peldavio.common.bean.search.SizeItemVo
import com.peldavio.common.bean.search.SpuFilterColorVo
import com.peldavio.search.R
import com.peldavio.search.adapter.LeftCategoryAdapter
import com.peldavio.search.adapter.SearchFilterAdapter
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.jeremyliao.liveeventbus.LiveEventBus
import api.search.SearchApi
import databinding.ActivitySearchFilterNewBinding
import app.net.AppHelper
import app.network.ApiClient
import track.TrackEventBuilder
import app.purchase.viewmodel.PurchaseViewModel
import views.ViewFinder

/**
 * The type parameter is the generic ViewBinding, so every use of the concrete views casts
 * viewBinding to ActivitySearchFilterNewBinding, which getViewBinding builds.
 */
class SearchFilterActivityNew : CommonActivity<androidx.viewbinding.ViewBinding>() {

    /**
     * The source of every section in both lists. The event handlers here change the isSelect flags
     * of its nested items in place, and the whole bean is returned under "filter_data" on confirm.
     */
    var filterBean: SearchFilterBean? = null
    /**
     * Read from the Intent, sent in the count request and returned on confirm; nothing in this
     * class changes it after initData.
     */
    var spotStatus = 0
    /**
     * Read from the Intent and passed to SearchFilterAdapter and to tracker.
     */
    var statisticsTab = 0
    /**
     * Derived from statisticsTab in initData. The value 3 sends counting through PurchaseViewModel
     * and picks result code 203 instead of 201 on confirm.
     */
    var filterScene = 0
    var activityType = 0

    /**
     * The adapters and layout manager stay null until initRecyclerView runs, which is why the
     * event handlers reach them through safe calls.
     */
    var leftAdapter: LeftCategoryAdapter? = null
    var rightAdapter: SearchFilterAdapter? = null
    var rightLayoutManager: LinearLayoutManager? = null

    // Stops the left list from following the right list's scroll position
    var skipLeftSync = false

    /**
     * Used only when filterScene is 3.
     */
    val purchasesViewModel by viewModels<PurchaseViewModel>()

    /**
     * categoryId, designerUid and keyword are single values sent in both request bodies;
     * designerUid is also overwritten by the designer event.
     */
    var categoryId = ""
    var designerUid = ""
    var keyword = ""
    /**
     * Holds label strings (ChoiceFilterVo subTitles) and travels under the "cactivity_id_list" key
     * in both directions.
     */
    var activityLabels: ArrayList<String> = ArrayList()
    /**
     * An entry may itself hold several comma-separated ids; loadFilterCount splits them before
     * sending.
     */
    var specsvalIdList: ArrayList<String> = ArrayList()
    var colorIdList: ArrayList<String> = ArrayList()
    var designerUidList: ArrayList<String> = ArrayList()
    var categoryIdList: ArrayList<String> = ArrayList()
    var materialIdList: ArrayList<String> = ArrayList()
    var activityId: String = ""
    var spuId: String = ""
    var brandId: String = ""
    /**
     * -1 means the value is absent; both request builders add showStatFlag only when it is not -1.
     */
    var showStatFlag = -1

    /**
     * leftItems and rightItems are parallel: left heading i names right section i. Scroll sync and
     * left clicks rely on this, because they use the same index for both lists.
     */
    val leftItems = ArrayList<SearchFilterLeftVo>()
    val rightItems = ArrayList<SearchFilterItemData>()

    /**
     * Inflates the layout and checks each required child in turn; the first missing view throws
     * NullPointerException naming its resource. bottom_line and ll_bottom are only checked for
     * presence and are not stored in the binding.
     */
    override fun getViewBinding(): ViewBinding {
        val contentLayout = baseBinding.root
        // attachToRoot is false, so the returned view is the layout root itself; it is added to
        // baseBinding.root by hand and later cast to ConstraintLayout.
        val view = layoutInflater.inflate(R.layout.activity_search_filter_new, contentLayout, false)
        contentLayout.addView(view)
        val bottomLine: View? = ViewFinder.findChildViewById(R.id.bottom_line, view)
        if (bottomLine != null) {
            val llBottom: LinearLayout? = ViewFinder.findChildViewById(R.id.ll_bottom, view) as LinearLayout?
            if (llBottom != null) {
                val rvLeft: RecyclerView? = ViewFinder.findChildViewById(R.id.rv_left, view) as RecyclerView?
                if (rvLeft != null) {
                    val rvRight: RecyclerView? = ViewFinder.findChildViewById(R.id.rv_right, view) as RecyclerView?
                    if (rvRight != null) {
                        val tvConfirm: TextView? = ViewFinder.findChildViewById(R.id.tv_confirm, view) as TextView?
                        if (tvConfirm != null) {
                            val tvReset: TextView? = ViewFinder.findChildViewById(R.id.tv_reset, view) as TextView?
                            if (tvReset != null) {
                                // The binding is built only when all six lookups have succeeded.
                                return ActivitySearchFilterNewBinding(
                                    tvConfirm, tvReset, view as ConstraintLayout,
                                    rvLeft, rvRight
                                )
                            }
                            // Each fall-through below reports the lookup that failed at that
                            // nesting level.
                            val id = R.id.tv_reset
                            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                        }
                        val id = R.id.tv_confirm
                        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                    }
                    val id = R.id.rv_right
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                val id = R.id.rv_left
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
            }
            val id = R.id.ll_bottom
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
        }
        val id = R.id.bottom_line
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
    }

    /**
     * Loads every filter field from the Intent, then either renders the passed bean at once or
     * fetches one from the server.
     */
    @SuppressLint("SetTextI18n")
    override fun initData() {
        statisticsTab = intent.getIntExtra("statistics_tab", 0)
        filterScene = statisticsTab
        // filterScene copies statisticsTab except for tab 7, which is sent as scene 5. For
        // example, tab 3 gives scene 3, and tab 7 gives scene 5.
        if (statisticsTab == 7) {
            filterScene = 5
        }
        filterBean = intent.getParcelableExtra("filter_data")
        // A missing list extra becomes an empty list, so the later clear and add calls never meet
        // null.
        activityLabels = intent.getStringArrayListExtra("cactivity_id_list") ?: ArrayList()
        specsvalIdList = intent.getStringArrayListExtra("specsval_id_list") ?: ArrayList()
        colorIdList = intent.getStringArrayListExtra("color_id_list") ?: ArrayList()
        designerUidList = intent.getStringArrayListExtra("designer_uid_list") ?: ArrayList()
        categoryIdList = intent.getStringArrayListExtra("category_id_list") ?: ArrayList()
        materialIdList = intent.getStringArrayListExtra("fabric_list") ?: ArrayList()
        spotStatus = intent.getIntExtra("spot_status", 0)
        categoryId = intent.getStringExtra("category_id") ?: ""
        designerUid = intent.getStringExtra("designer_uid") ?: ""
        keyword = intent.getStringExtra("keyword") ?: ""
        activityId = intent.getStringExtra("activity_id") ?: ""
        spuId = intent.getStringExtra("spu_id") ?: ""
        brandId = intent.getStringExtra("brand_id") ?: ""
        activityType = intent.getIntExtra("activity_type", 0)
        showStatFlag = intent.getIntExtra("show_stat_flag", -1)
        // With a bean, the button first shows the bean's own count, and loadFilterCount then
        // replaces it with a fresh server count. Without a bean, the lists are built only once
        // loadSearchFilter's response arrives.
        if (filterBean != null) {
            (viewBinding as ActivitySearchFilterNewBinding).tvConfirm.text = Html.fromHtml(
                "<font color=\"#ffffff\">" + getString(CommonR.string.common_confirm)
                        + "（" + getString(CommonR.string.a_total_of)
                        + "</font><font color=\"#e88c73\">" + filterBean?.count + "</font>"
                        + "<font color=\"#ffffff\">" + getString(CommonR.string.piece_single_goods) + "）</font>"
            )
            loadFilterCount()
            initRecyclerView()
        } else {
            loadSearchFilter()
        }
    }

    /**
     * Registers the selection observers, each tied to this activity's lifecycle through
     * observe(this). It is called once, from initView. Each handler updates the matching id list
     * and then recounts.
     */
    fun initEventBus() {
        LiveEventBus.get("event_search_filter_sift_select_new", ChoiceFilterVo::class.java)
            .observe(this) { vo ->
                if (vo == null) {
                    return@observe
                }
                // Selecting the bean's main choice clears activityId, so later count requests
                // leave out the activityId property.
                if (filterBean?.choice != null) {
                    filterBean?.choice?.isSelect = true
                }
                activityId = ""
                loadFilterCount()
                // Position 0 is always the featured section, because initRecyclerView adds it
                // first.
                rightAdapter?.notifyItemChanged(0)
            }
        LiveEventBus.get("event_search_filter_activity_select_new", ChoiceFilterVo::class.java)
            .observe(this) { vo ->
                if (vo == null) {
                    return@observe
                }
                // A non-empty subTitle replaces the whole list with that one label, so at most one
                // label is selected here. An empty subTitle leaves the labels as they were but
                // still deselects the main choice.
                val label = vo.subTitle
                if (!label.isNullOrEmpty()) {
                    activityLabels.clear()
                    activityLabels.add(label)
                }
                if (filterBean?.choice != null) {
                    filterBean?.choice?.isSelect = false
                }
                loadFilterCount()
                rightAdapter?.notifyItemChanged(0)
            }
        LiveEventBus.get("event_search_filter_size_select_new", SizeItemVo::class.java).observe(this) { vo ->
            if (vo == null) return@observe
            // Single-select: the list ends up holding only this specsvalId, which may be a
            // comma-joined group.
            specsvalIdList.clear()
            specsvalIdList.add(vo.specsvalId)
            loadFilterCount()
        }
        LiveEventBus.get("event_search_filter_color_select_new", SpuFilterColorVo::class.java).observe(
            this
        ) {
            // The payload is ignored; the list is rebuilt from the bean's color flags. For
            // example, flags [true, false, true] give the first and third colorIds.
            colorIdList = ArrayList()
            if (filterBean != null && filterBean!!.spuFilterColorVoList != null) {
                for (i in filterBean!!.spuFilterColorVoList.indices) {
                    if (filterBean!!.spuFilterColorVoList[i].isSelect) {
                        colorIdList.add(
                            filterBean!!.spuFilterColorVoList[i].colorId
                        )
                    }
                }
            }
            loadFilterCount()
        }
        LiveEventBus.get("event_search_filter_material_select_new", MaterialFilterVo::class.java).observe(
            this
        ) {
            // Copies the event's flag onto the first bean entry with the same materialId, then
            // rebuilds materialIdList from every entry's flag.
            if (it != null && filterBean != null) {
                val list = filterBean!!.spuFilterMaterialVoList
                if (list.isNullOrEmpty().not()) {
                    for (vo in list) {
                        if (TextUtils.equals(it.materialId, vo.materialId)) {
                            vo.isSelect = it.isSelect
                            break
                        }
                    }
                }
            }
            materialIdList.clear()
            filterBean?.spuFilterMaterialVoList?.forEach { vo ->
                if (vo.isSelect) {
                    materialIdList.add(vo.materialId)
                }
            }
            loadFilterCount()
        }
        LiveEventBus.get("event_search_filter_type_select_new", SecondCategoryVo::class.java).observe(
            this
        ) {
            // Single-select across all first categories: each second-level entry is flagged only
            // if its id equals the event's, and the flagged ids become categoryIdList.
            if (filterBean == null) return@observe
            categoryIdList = ArrayList()
            val list = filterBean!!.spuFilterCategoryVoList
            list?.forEach { category ->
                category.secondCategoryVoList?.forEach { vo ->
                    vo.isSelect = TextUtils.equals(vo.secondCategoryId, it.secondCategoryId)
                    if (vo.isSelect) {
                        categoryIdList.add(vo.secondCategoryId)
                    }
                }
            }
            // The category section is found by type 4 because its index depends on which earlier
            // sections exist. For example, with size and color absent but material present, it
            // sits at index 2.
            val categoryIndex = rightItems.indexOfFirst { item -> item.type == 4 }
            if (categoryIndex >= 0) {
                rightAdapter?.notifyItemChanged(categoryIndex)
            }
            loadFilterCount()
        }
        LiveEventBus.get("event_search_filter_designer_select_new", PartDesignerFilterVo::class.java)
            .observe(this) {
                // The uid goes into both designerUidList and designerUid, so the non-scene-3 count
                // request carries it in both fields.
                if (it != null) {
                    designerUidList.clear()
                    designerUidList.add(it.uid)
                    designerUid = it.uid
                    loadFilterCount()
                }
            }
        // The Int is used directly as a right-list position, which relies on the parallel lists.
        // skipLeftSync is set before scrolling so that the onScrolled callbacks from this jump do
        // not re-highlight; it stays set until the next touch on rvRight.
        LiveEventBus.get("search_filter_left_item_click", Int::class.java).observe(this) {
            skipLeftSync = true
            val layoutManager = (viewBinding as ActivitySearchFilterNewBinding).rvRight.layoutManager
            if (layoutManager is LinearLayoutManager) {
                layoutManager.scrollToPositionWithOffset(it, 0)
            }
        }
    }

    /**
     * Recounts matching products for the current selection and rewrites the confirm text. Scene 3
     * uses PurchaseViewModel with the id lists only; every other scene posts a JSON body to
     * countFilter.
     */
    fun loadFilterCount() {
        if (filterScene == 3) {
            purchasesViewModel.searchFilteredProducts(
                spotStatus,
                specsvalIdList,
                colorIdList,
                designerUidList,
                materialIdList,
                activityLabels,
                categoryIdList
            )?.observe(this@SearchFilterActivityNew) {
                // The text changes only for code 2000 with non-null data; any other response
                // leaves the previous count showing.
                if (it != null && it.code == 2000 && it.data != null) {
                    (viewBinding as ActivitySearchFilterNewBinding).tvConfirm.text = Html.fromHtml(
                        ("<font color=\"#ffffff\">" + getString(CommonR.string.common_confirm)
                                + "（" + getString(CommonR.string.a_total_of)
                                + "</font><font color=\"#e88c73\">" + it.data.total + "</font>"
                                + "<font color=\"#ffffff\">" + getString(CommonR.string.piece_single_goods) + "）</font>")
                    )
                }
            }
        } else {
            // The body is rebuilt from the current fields on every call, so it always reflects the
            // latest selection.
            val jsonObject = JsonObject()
            if (!TextUtils.isEmpty(activityId)) {
                jsonObject.addProperty("activityId", activityId)
            }
            jsonObject.addProperty("categoryId", categoryId)
            jsonObject.addProperty("designerUid", designerUid)
            jsonObject.addProperty("keyword", keyword)
            jsonObject.addProperty("spuId", spuId)
            jsonObject.addProperty("brandId", brandId)
            jsonObject.addProperty("spotStatus", spotStatus)
            jsonObject.addProperty("filterScene", filterScene)
            jsonObject.addProperty("activityType", activityType)
            if (showStatFlag != -1) {
                jsonObject.addProperty("showStatFlag", showStatFlag)
            }
            // Comma-joined entries are flattened, so ["1,2", "3"] is sent as ["1", "2", "3"]; an
            // empty entry adds one empty string.
            val specsvalIdJsonArray = JsonArray()
            for (vId in specsvalIdList) {
                for (v1Id in vId.split(",")) {
                    specsvalIdJsonArray.add(v1Id)
                }
            }
            jsonObject.add("specsvalIdList", specsvalIdJsonArray)
            val colorIdArrays = JsonArray()
            for (color in colorIdList) {
                colorIdArrays.add(color)
            }
            jsonObject.add("colorIdList", colorIdArrays)
            val designerUidJsonArray = JsonArray()
            for (uid in designerUidList) {
                designerUidJsonArray.add(uid)
            }
            jsonObject.add("designerUidList", designerUidJsonArray)
            val categoryIdJsonArray = JsonArray()
            for (categoryId in categoryIdList) {
                categoryIdJsonArray.add(categoryId)
            }
            jsonObject.add("categoryIdList", categoryIdJsonArray)
            val materialIdIdJsonArray = JsonArray()
            for (materialId in materialIdList) {
                materialIdIdJsonArray.add(materialId)
            }
            jsonObject.add("materialIdList", materialIdIdJsonArray)
            val activityJsonArray = JsonArray()
            for (activity in activityLabels) {
                activityJsonArray.add(activity)
            }
            jsonObject.add("activityLabels", activityJsonArray)
            val body = AppHelper.toJsonRequestBody(jsonObject)
            val call = ApiClient.getInstance().create(SearchApi::class.java)
                .countFilter(body)
            // A null call sends nothing, and the button keeps its text.
            if (call != null) {
                call.observe(this) {
                    // On this path data is the count itself, unlike data.total in the scene-3
                    // path.
                    if (it != null && it.code == 2000) {
                        (viewBinding as ActivitySearchFilterNewBinding).tvConfirm.text = Html.fromHtml(
                            ("<font color=\"#ffffff\">" + getString(CommonR.string.common_confirm)
                                    + "（" + getString(CommonR.string.a_total_of)
                                    + "</font><font color=\"#e88c73\">" + it.data + "</font>"
                                    + "<font color=\"#ffffff\">" + getString(CommonR.string.piece_single_goods) + "）</font>")
                        )
                    }
                }
            }
        }
    }

    // Joins the ids with commas
    fun joinIds(list: ArrayList<String>): String {
        // An empty list returns early. Otherwise a comma is added after every id except the last:
        // ["a", "b", "c"] gives "a,b,c".
        if (list.size == 0) {
            return ""
        }
        val ids = StringBuilder()
        list.forEachIndexed { index, id ->
            ids.append(id)
            if (index < list.size - 1) {
                ids.append(",")
            }
        }
        return ids.toString()
    }

    /**
     * Fetches the filter definition when none was passed in. Unlike the count body, this one
     * carries uid (only when logged in) and sends no spotStatus or selected-id lists.
     */
    fun loadSearchFilter() {
        val jsonObject = JsonObject()
        if (!TextUtils.isEmpty(activityId)) {
            jsonObject.addProperty("activityId", activityId)
        }
        jsonObject.addProperty("categoryId", categoryId)
        jsonObject.addProperty("designerUid", designerUid)
        jsonObject.addProperty("keyword", keyword)
        jsonObject.addProperty("spuId", spuId)
        jsonObject.addProperty("brandId", brandId)
        if (LoginInfo.getInstance().isLogin) {
            jsonObject.addProperty("uid", LoginInfo.getInstance().uid)
        }
        jsonObject.addProperty("activityType", activityType)
        jsonObject.addProperty("filterScene", filterScene)
        if (showStatFlag != -1) {
            jsonObject.addProperty("showStatFlag", showStatFlag)
        }
        val body = AppHelper.toJsonRequestBody(jsonObject)
        val call = ApiClient.getInstance().create(SearchApi::class.java)
            .getFilterList(body)
        if (call != null) {
            call.observe(this) {
                // On code 2000 with data, the bean is stored, the lists are built and a first
                // count is requested, in that order.
                if (it != null && it.code == 2000) {
                    if (it.data != null) {
                        filterBean = it.data
                        initRecyclerView()
                        loadFilterCount()
                    }
                }
            }
        }
    }

    /**
     * Called from onScrolled with the first visible right position, which indexes the parallel
     * left list. It clears every flag, sets one and redraws the whole left list. While
     * skipLeftSync is set, nothing changes.
     */
    fun selectLeftItem(position: Int) {
        if (skipLeftSync) {
            return
        }
        leftAdapter?.items?.forEach {
            (it as SearchFilterLeftVo).isSelect = false
        }
        val vo = leftAdapter?.items?.get(position)
        vo?.isSelect = true
        leftAdapter?.notifyDataSetChanged()
    }

    /**
     * Builds the parallel lists: featured always comes first, then size, color, material, category
     * and designer, each only when the bean's list is non-empty. It then attaches both adapters
     * and the scroll listener. A bean with only colors and designers gives left headings
     * [featured, color, designer] and right types [0, 2, 5].
     */
    fun initRecyclerView() {
        if (filterBean == null) {
            return
        }
        leftItems.add(
            SearchFilterLeftVo(
                getString(CommonR.string.main_title_featured),
                true
            )
        )
        val featured = SearchFilterItemData()
        featured.type = 0
        val featuredChoiceFilters = ArrayList<ChoiceFilterVo>()
        // The featured section holds the bean's main choice followed by one ChoiceFilterVo per
        // bean activity label; a label is preselected when the Intent's activityLabels contains
        // it.
        featuredChoiceFilters.add(filterBean!!.choice)
        if (ObjectUtils.isNotEmpty(filterBean!!.activityLabels)) {
            for (label in filterBean!!.activityLabels) {
                val it = ChoiceFilterVo()
                it.subTitle = label
                if (activityLabels.contains(label)) {
                    it.isSelect = true
                }
                featuredChoiceFilters.add(it)
            }
        }
        featured.activityLabels = featuredChoiceFilters
        rightItems.add(featured)
        if (ObjectUtils.isNotEmpty(filterBean!!.spuFilterSizeVoList)) {
            leftItems.add(SearchFilterLeftVo(getString(CommonR.string.size), false))
            val size = SearchFilterItemData()
            size.type = 1
            size.sizeSubTitle = filterBean!!.sizeSubTitle
            val sizeItemVoList = ArrayList<SizeItemVo>()
            // Flattens the nested size groups into one list of SizeItemVo.
            filterBean!!.spuFilterSizeVoList?.forEach { vo ->
                sizeItemVoList.addAll(vo.sizeItemVoList)
            }
            size.spuFilterSizeVoList = sizeItemVoList
            rightItems.add(size)
        }
        if (ObjectUtils.isNotEmpty(filterBean!!.spuFilterColorVoList)) {
            leftItems.add(SearchFilterLeftVo(getString(CommonR.string.color), false))
            val color = SearchFilterItemData()
            color.type = 2
            color.spuFilterColorVoList = filterBean!!.spuFilterColorVoList
            rightItems.add(color)
        }
        if (ObjectUtils.isNotEmpty(filterBean!!.spuFilterMaterialVoList)) {
            leftItems.add(SearchFilterLeftVo(getString(CommonR.string.material), false))
            val material = SearchFilterItemData()
            material.type = 3
            material.spuFilterMaterialVoList = filterBean!!.spuFilterMaterialVoList
            rightItems.add(material)
        }

        if (ObjectUtils.isNotEmpty(filterBean!!.spuFilterCategoryVoList)) {
            leftItems.add(SearchFilterLeftVo(getString(CommonR.string.category), false))
            val categoryFilter = SearchFilterItemData()
            categoryFilter.type = 4
            val categoryList = ArrayList<SecondCategoryVo>()
            // Flattens the second-level entries of every first category, skipping any entry whose
            // id equals its parent's firstCategoryId.
            filterBean!!.spuFilterCategoryVoList.forEach { vo ->
                val firstId = vo.firstCategoryId
                val spuFilterCategoryList: List<SecondCategoryVo>? = vo.secondCategoryVoList
                spuFilterCategoryList?.forEach {
                    if (!TextUtils.equals(firstId, it.secondCategoryId)) {
                        categoryList.add(it)
                    }
                }
            }
            categoryFilter.spuFilterCategoryVoList = categoryList
            rightItems.add(categoryFilter)
        }
        if (ObjectUtils.isNotEmpty(filterBean!!.partDesignerVoList)) {
            leftItems.add(SearchFilterLeftVo(getString(CommonR.string.designer), false))
            val designer = SearchFilterItemData()
            designer.type = 5
            designer.partDesignerVoList = filterBean!!.partDesignerVoList
            // Keeps both the bean's partial designer list and the full designerList from
            // spuFilterDesignerVo.
            designer.allDesignerList = filterBean!!.spuFilterDesignerVo.designerList
            rightItems.add(designer)
        }
        val leftLayoutManager = LinearLayoutManager(this)
        (viewBinding as ActivitySearchFilterNewBinding).rvLeft.layoutManager = leftLayoutManager
        leftAdapter = LeftCategoryAdapter(this)
        (viewBinding as ActivitySearchFilterNewBinding).rvLeft.adapter = leftAdapter
        leftAdapter?.items = leftItems
        leftAdapter?.notifyDataSetChanged()

        rightLayoutManager = LinearLayoutManager(this)
        (viewBinding as ActivitySearchFilterNewBinding).rvRight.layoutManager = rightLayoutManager
        rightAdapter = SearchFilterAdapter(this, statisticsTab)
        (viewBinding as ActivitySearchFilterNewBinding).rvRight.adapter = rightAdapter
        rightAdapter?.items = rightItems
        rightAdapter?.notifyDataSetChanged()

        (viewBinding as ActivitySearchFilterNewBinding).rvRight.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            // This also fires for programmatic scrolls, such as a left-click jump; skipLeftSync is
            // what keeps such jumps from re-highlighting.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val position = rightLayoutManager?.findFirstVisibleItemPosition() ?: 0
                selectLeftItem(position)
            }
        })
    }

    /**
     * Wires the touch, confirm and reset handlers and sets the title, then registers the event
     * observers.
     */
    override fun initView() {
        (viewBinding as ActivitySearchFilterNewBinding).rvRight.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                // Any touch on the right list re-enables scroll sync. Returning false lets the
                // RecyclerView still handle the touch.
                skipLeftSync = false
                return false
            }
        })
        baseBinding.titleBar.setTitle(getString(CommonR.string.filter))
        (viewBinding as ActivitySearchFilterNewBinding).tvConfirm.setOnClickListener {
            // The result keys mirror the input keys for the lists, spotStatus and activityId. The
            // single-value inputs such as keyword and categoryId are not returned.
            val intent = Intent()
            intent.putExtra("filter_data", filterBean)
            intent.putStringArrayListExtra("cactivity_id_list", activityLabels)
            intent.putStringArrayListExtra("specsval_id_list", specsvalIdList)
            intent.putStringArrayListExtra("color_id_list", colorIdList)
            intent.putStringArrayListExtra("designer_uid_list", designerUidList)
            intent.putStringArrayListExtra("category_id_list", categoryIdList)
            intent.putStringArrayListExtra("fabric_list", materialIdList)
            intent.putExtra("spot_status", spotStatus)
            intent.putExtra("activity_id", activityId)
            // 203 in scene 3, otherwise 201.
            setResult(if (filterScene == 3) 203 else 201, intent)
            finish()
        }
        (viewBinding as ActivitySearchFilterNewBinding).tvReset.setOnClickListener {
            // Clears activityId and every id list, but not designerUid, categoryId or spotStatus.
            // It then posts true on the reset event and recounts with the emptied lists.
            activityId = ""
            activityLabels.clear()
            specsvalIdList.clear()
            colorIdList.clear()
            designerUidList.clear()
            categoryIdList.clear()
            materialIdList.clear()
            LiveEventBus
                .get("event_search_filter_reset_new", Boolean::class.java)
                .post(
                    true
                )
            loadFilterCount()
        }
        initEventBus()
    }

    @SuppressLint("SetTextI18n")
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only request 100, and the designer state only for result 202. A recount follows
        // any result for request 100.
        if (requestCode == 100) {
            if (resultCode == 202) {
                // Replaces the selected uids, then re-marks the full designer list: every flag is
                // cleared, then each item whose uid is in the new list is set.
                designerUidList = data?.getStringArrayListExtra("designer_uid_list") as ArrayList<String>
                filterBean?.spuFilterDesignerVo?.designerList?.forEach {
                    it.values.forEach { item ->
                        item.isSelect = false
                    }
                }
                designerUidList.forEach { uid ->
                    filterBean?.spuFilterDesignerVo?.designerList?.forEach {
                        it.values.forEach { item ->
                            if (TextUtils.equals(uid, item.uid)) {
                                item.isSelect = true
                            }
                        }
                    }
                }
                // An empty returned list clears the flags on the bean's partial list and on every
                // right item that has designers. Otherwise that list replaces the partial list in
                // both the bean and those right items, and the changed rows are redrawn.
                val designerList = data?.getSerializableExtra("designer_list") as ArrayList<PartDesignerFilterVo>
                if (designerList.isEmpty()) {
                    filterBean?.partDesignerVoList?.forEach {
                        (it as PartDesignerFilterVo).isSelect = false
                    }
                    rightAdapter?.items?.forEachIndexed { index, any ->
                        val item = any as SearchFilterItemData
                        if (ObjectUtils.isNotEmpty(item.partDesignerVoList)) {
                            item.partDesignerVoList?.forEach {
                                it.isSelect = false
                            }
                            rightAdapter?.notifyItemChanged(index)
                        }
                    }
                } else {
                    filterBean?.partDesignerVoList = designerList
                    rightAdapter?.items?.forEachIndexed { index, any ->
                        val item = any as SearchFilterItemData
                        if (ObjectUtils.isNotEmpty(item.partDesignerVoList)) {
                            item.partDesignerVoList = designerList
                            rightAdapter?.notifyItemChanged(index)
                        }
                    }
                }
            }
            loadFilterCount()
        }
    }

    override fun onClick(v: View) {
    }

    /**
     * Submits the screen's tracking event tagged with statisticsTab.
     */
    override fun tracker() {
        val trackBuilder = TrackEventBuilder("151506")
        trackBuilder.setStatisticsTab(statisticsTab)
        trackBuilder.submit()
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
