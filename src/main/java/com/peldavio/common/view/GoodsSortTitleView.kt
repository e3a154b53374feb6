/*
 * A sort bar holding a horizontal list of SortModule entries and a filter icon. The init block
 * inflates the layout and builds the binding. It connects a GoodsSortTitleAdapter whose
 * SortListener is a GoodsSortTitleListener pointing back to this view. A sort click goes through
 * that listener, which checks connectivity, tells the external SortItemClickListener and then
 * moves the adapter's selection. updateFilterParams stores the current filter state in public
 * fields and switches the filter icon between its plain and selected images.
 */
package com.peldavio.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding6.ReadMediaPermissionCallback
import views.ViewFinder.findChildViewById
import app.cache.getParcelable
import app.click2.ToastUtils2.show
import ext.setVisible
import network.NetworkUtils2.isConnected
import com.peldavio.common.R
import com.peldavio.common.adapter.GoodsSortTitleAdapter
import com.peldavio.common.bean.config.ConfigInfo
import com.peldavio.common.bean.config.SortModule
import com.peldavio.common.bean.search.SearchFilterBean
import com.peldavio.common.holder.SortHolder

class GoodsSortTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: ReadMediaPermissionCallback
    val listener: SortHolder.SortListener
    val mAdapter: GoodsSortTitleAdapter
    /**
     * Stays null until setOnSortViewItemClick is called. Sort clicks still update the adapter's
     * selection while it is null.
     */
    private var sortItemClickListener: SortItemClickListener? = null

    companion object {
        /**
         * Default sortIndex for updateFilterParams.
         */
        const val DEFAULT_INDEX = 0
    }

    init {
        // Inflating without attaching and then calling addView makes the layout's root a single
        // child of this view.
        val view = LayoutInflater.from(context).inflate(R.layout.view_goods_sort_title, this, false)
        addView(view)

        // 缺少必需的子View时抛出异常
        val ivFilter = findChildViewById(R.id.iv_filter, view) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iv_filter))
        val recyclerView = findChildViewById(R.id.recyclerView, view) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.recyclerView))
        // The cast requires the inflated root to be a ConstraintLayout, otherwise construction
        // throws.
        binding = ReadMediaPermissionCallback(view as ConstraintLayout, ivFilter, recyclerView)
        listener = GoodsSortTitleListener(context, this)
        mAdapter = GoodsSortTitleAdapter(context, listener)
        recyclerView.layoutManager = LinearLayoutManager(context).also {
            it.orientation = LinearLayoutManager.HORIZONTAL
        }
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = mAdapter

        // Fields are read when the click happens, so the latest updateFilterParams values are
        // sent to the filter screen.
        ivFilter.setOnClickListener(TrackingClickListener(0, this, null))
    }

    var statisticsType = 0

    /**
     * The fields below hold the filter state last given to updateFilterParams. The lists are the
     * caller's own instances, not copies.
     */
    var sortIndex: Int = 0
    var searchFilter: SearchFilterBean? = null
    var filterMode = 0
    var activityIdList: ArrayList<String> = arrayListOf()
    var specsValIdList: ArrayList<String> = arrayListOf()
    var colorIdList: ArrayList<String> = arrayListOf()
    var designerUidList: ArrayList<String> = arrayListOf()
    var categoryIdList: ArrayList<String> = arrayListOf()
    var categoryId = ""
    var designerUid = ""
    var keyword = ""
    var activityId = ""
    var spuId = ""
    var sourceId = ""

    var fabricList: ArrayList<String> = arrayListOf()


    /**
     * true shows the view, the list and the filter icon. false keeps the view and list shown but
     * hides the filter icon.
     */
    fun setContentVisible(visiableStatus: Boolean) {
        when (visiableStatus) {
            true -> {
                this.setVisible(true)
                binding.recyclerView.setVisible(true)
                binding.ivFilter.setVisible(true)
            }
            false -> {
                this.setVisible(true)
                binding.recyclerView.setVisible(true)
                binding.ivFilter.setVisible(false)
            }
            else -> {
                this.setVisible(false)
                binding.recyclerView.setVisible(false)
                binding.ivFilter.setVisible(false)
            }
        }
    }

    /**
     * A null list is ignored and leaves the current items. Otherwise the adapter takes this list
     * instance and redraws every row.
     */
    fun setData(dataList: ArrayList<SortModule>?) {
        if (dataList == null) {
            return
        }
        mAdapter.dataList = dataList
        mAdapter.notifyDataSetChanged()
    }


    class GoodsSortTitleListener(
        private val context: Context,
        private val goodsSortTitleView: GoodsSortTitleView
    ) : SortHolder.SortListener {
        /**
         * When offline, a toast is shown and the method returns before the external listener is
         * called or the selection moves. The external listener receives position, while the
         * adapter's selection is set from index, after that listener runs.
         */
        override fun onSortChanged(index: Int, position: Int, data: SortModule) {
            if (!isConnected(context)) {
                show(context, context.getString(R.string.common_network))
                return
            }
            goodsSortTitleView.sortItemClickListener?.onItemClick(position, data)
            goodsSortTitleView.mAdapter.setSelectedPosition(index)
        }
    }


    fun setOnSortViewItemClick(onSortViewItemClick: SortItemClickListener) {
        this.sortItemClickListener = onSortViewItemClick
    }

    interface SortItemClickListener {
        fun onItemClick(position: Int, sortModule: SortModule)
    }

    fun updateFilterParams(
        searchFilter: SearchFilterBean?,
        specsvalIdList: ArrayList<String>,
        colorIdList: ArrayList<String>,
        designerUidList: ArrayList<String>,
        filterMode: Int,
        categoryId: String,
        designerUid: String,
        keyword: String,
        activityId: String = "",
        spuId: String = "",
        sourceId: String? = "",
        categoryIdList: ArrayList<String>,
        sortIndex: Int = DEFAULT_INDEX,
        fabricList: ArrayList<String>,
        activityIdList: ArrayList<String>,
    ) {

        this.searchFilter = searchFilter
        this.activityIdList = activityIdList
        this.specsValIdList = specsvalIdList
        this.colorIdList = colorIdList
        this.designerUidList = designerUidList
        this.filterMode = filterMode
        this.categoryId = categoryId
        this.designerUid = designerUid
        this.keyword = keyword
        this.activityId = activityId
        this.spuId = spuId
        // A null sourceId is stored as an empty string, so the field is never null.
        this.sourceId = sourceId ?: ""
        this.categoryIdList = categoryIdList
        this.sortIndex = sortIndex
        this.fabricList = fabricList
        // The plain icon appears only when all six lists are empty and filterMode is not 1. For
        // example, empty lists with filterMode 1 still show the selected icon.
        binding.ivFilter.setBackgroundResource(
            if (specsvalIdList.isEmpty()
                && colorIdList.isEmpty()
                && designerUidList.isEmpty()
                && categoryIdList.isEmpty()
                && fabricList.isEmpty()
                && activityIdList.isEmpty()
                && filterMode != 1
            ) {
                R.mipmap.icon_search_filter
            } else {
                R.mipmap.icon_search_filter_select
            }
        )

        // The filter icon is made visible when a ConfigInfo cached under "config_info" is found.
        // Otherwise its visibility is left unchanged.
        if (getParcelable(ConfigInfo::class.java, "config_info") != null) {
            binding.ivFilter.setVisible(true)
        }
    }
}
