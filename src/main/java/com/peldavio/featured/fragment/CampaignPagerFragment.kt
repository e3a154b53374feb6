/*
 * Shows one channel's goods in a two-column grid inside CampaignActivity, first filling the list
 * from the serialized "data" argument in initView and then growing it through loadNextPage, which
 * posts channelId and pageNum and appends each accepted page. Both paths end in appendEndMarker,
 * so whenever isLast is true the list gets a footer, load-more is switched off and this index is
 * posted on the bus. The scroll, paging and tab code reach into the host activity's bindings, so
 * those steps only act when the host is a CampaignActivity.
 */
package com.peldavio.featured.fragment

import com.peldavio.featured.activity.CampaignScrollListener
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.api.ContentApi
import app.binding.DualRecyclerBinding
import com.peldavio.comment.activity.LiveDataDispatchObserver
import com.peldavio.common.base.CommonFragment
import com.peldavio.common.bean.CampaignDetailChannelBean
import com.peldavio.common.bean.CampaignDetailChannelData
import com.peldavio.common.bean.CampaignSpuInfo
import com.peldavio.featured.activity.CampaignActivity
import com.peldavio.featured.model.FeaturedViewModel
import com.peldavio.view.campaign.adapter.CampaignVpFragmentAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import app.grid.GridSpacingDecoration
import app.net.AppHelper
import app.network.ApiClient
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap

class CampaignPagerFragment : CommonFragment<DualRecyclerBinding>() {

    /**
     * Replaced in initView by the "data" argument; its spuList seeds the adapter and its isLast
     * sets the starting end state.
     */
    private var channelData: CampaignDetailChannelData = CampaignDetailChannelData()
    /**
     * Stays -1 when no arguments are set; it is the key in the map posted once the last page is
     * reached.
     */
    var index: Int = -1
    /**
     * Passed to the adapter and used as the tab position to scroll tabShadow to when this page is
     * shown again.
     */
    var parentIndex: Int = -1
    var adapter: CampaignVpFragmentAdapter? = null
    var layoutManager: GridLayoutManager? = null
    private var isLast = false

    private val viewModel: FeaturedViewModel by viewModels()

    /**
     * Starts at 2 and rises only after a reply with code 2000, so a failed page is asked for again
     * on the next call: the first call sends 2 and, if accepted, the next sends 3.
     */
    private var pageNum = 2
    var channelId = ""
    var subjectId = ""
    val positionMap = HashMap<String, Int>()

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun createViewBinding(): DualRecyclerBinding {
        return DualRecyclerBinding.inflate(layoutInflater)
    }

    override fun lazyLoad() {

    }

    override fun initView() {
        arguments?.let {
            index = it.getInt("index")
            parentIndex = it.getInt("parentIndex")
            channelId = it.getString("channelId", "")
            subjectId = it.getString("subjectId", "")
            channelData = it.getSerializable("data") as CampaignDetailChannelData
        }
        // Two spans per row; how many each item takes is left to CampaignSpanSizeLookup.
        layoutManager = GridLayoutManager(hostActivity, 2)
        layoutManager?.spanSizeLookup = CampaignSpanSizeLookup(this@CampaignPagerFragment)
        adapter =
            CampaignVpFragmentAdapter(requireContext(), parentIndex, channelId, subjectId)
        // Checked so the spacing is added only once when the decoration is already on the list.
        if (viewBinding.secondaryList.itemDecorationCount == 0) {
            viewBinding.secondaryList.addItemDecoration(GridSpacingDecoration())
        }
        // When this list comes to rest, the campaign page runs its exposure pass again, which
        // reports the goods of the pager page on screen.
        viewBinding.secondaryList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Any other host makes the listener do nothing.
                val activity = hostActivity as? CampaignActivity ?: return
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    CampaignScrollListener(activity).onScrollStateChanged(activity.viewBinding.recyclerview, newState)
                }
            }
        })
        viewBinding.secondaryList.layoutManager = layoutManager
        // No item animations run when notifyDataSetChanged rebuilds the grid.
        viewBinding.secondaryList.itemAnimator = null
        viewBinding.secondaryList.setHasFixedSize(true)
        viewBinding.secondaryList.adapter = adapter


        adapter?.apply {
            val spuList = channelData.spuList
            // A null or empty seed list leaves the adapter untouched.
            if (spuList != null && spuList.size > 0) {
                this.dataList.addAll(spuList)
                notifyDataSetChanged()
            }
        }
        // Set from the seed data, so when the first page is already the last one, the footer goes
        // on at once.
        isLast = channelData.isLast
        appendEndMarker()
    }



    @Throws(JSONException::class)
    fun loadNextPage() {
        // With a host that is not a CampaignActivity, nothing is requested and the load-more
        // spinner is not finished here.
        context?.let {
            if (it is CampaignActivity) {
                val body = AppHelper.jsonObjectToBody(
                    JSONObject().put("channelId", channelId).put("pageNum", pageNum)
                )
                ApiClient.getInstance().create(ContentApi::class.java).getChannelSpu(body)
                    ?.observe(this, LiveDataDispatchObserver(5) { value: Any? ->
                        val data = value as CampaignDetailChannelBean
                        // Only code 2000 with a data body counts as success; any other reply just
                        // ends the load-more spinner and keeps pageNum.
                        if (data.code == 2000 && data.data != null) {
                            pageNum++
                            isLast = data.data!!.isLast
                            adapter?.let { adapter ->
                                val spuList = data.data!!.spuList
                                // An empty page still advances pageNum and updates isLast but adds
                                // no rows.
                                if (spuList != null && spuList.size > 0) {
                                    adapter.dataList.addAll(spuList)
                                    adapter.notifyDataSetChanged()
                                }
                            }
                            it.viewBinding.refreshLayout.finishLoadMore()
                            appendEndMarker()
                        } else {
                            it.viewBinding.refreshLayout.finishLoadMore()
                        }
                    })
            }
        }
    }

    /**
     * Does nothing until isLast is set. After that, load-more is off while this page is visible, a
     * footer item with viewType 1 goes at the end of the list, and the bus reports this index as
     * finished.
     */
    fun appendEndMarker() {
        if (isLast) {
            context?.let {
                if (it is CampaignActivity) {
                    // The refresh layout belongs to the host activity, so load-more is only turned
                    // off while this page is the visible one.
                    if (isVisible) {
                        it.viewBinding.refreshLayout.setEnableLoadMore(false)
                    }
                }
            }

            adapter?.apply {
                // The footer is a blank CampaignSpuInfo marked by viewType 1, added after all
                // goods rows.
                val spuInfo = CampaignSpuInfo()
                spuInfo.viewType = 1
                dataList.add(spuInfo)
                notifyDataSetChanged()
            }

            // Keyed by this page's index, with true meaning that index has no more pages.
            val map = HashMap<Int, Boolean>()
            map[index] = true
            LiveEventBus.get("campaign_spu_vertical_data_islast", HashMap::class.java).post(
                map
            )
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            context?.let {
                // While tabShadow is visible, scrolls it back to this page's parentIndex when
                // the page is shown again.
                if ((it as CampaignActivity).viewBinding.tabShadow.visibility == View.VISIBLE) {
                    it.viewBinding.tabShadow.setScrollPosition(parentIndex, 0f, true)
                }
            }
        }
    }

}
