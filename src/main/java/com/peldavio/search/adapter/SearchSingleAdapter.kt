/*
 * Drives the main search result list, which mixes single goods cards with rows that hold a nested
 * goods list. Each item's uiType picks the holder: 0 builds a CommonGoodsHolder, and any other
 * value inflates the nested layout and wraps it in a SearchNestedHolder. setData replaces and
 * appendData extends the same dataList, and both redraw the whole list. keyword, sourcePage,
 * sourceType and rowBase are read at bind or callback time. Nested rows receive them through their
 * own adapter and exposure helper.
 */
package com.peldavio.search.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.binding6.ItemSearchGuessMoreBinding
import app.goods.GoodsItemBinding
import viewutil.ViewUtils
import views.ViewFinder
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.search.R
import com.peldavio.search.holder.SearchNestedHolder
import com.peldavio.view.goods.CommonGoodsHolder
import app.util2.setDebounceClickListener
import com.peldavio.view.goods.ItemClickLambda
import track.TrackEventBuilder

class SearchSingleAdapter(context: FragmentActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val context: Context = context
    /**
     * One instance for the adapter's lifetime; setData and appendData change it in place rather
     * than replacing it.
     */
    val dataList = arrayListOf<MallSpuInfo>()

    var keyword = ""
    var sourcePage = 0
    var sourceType = 0

    fun setData(list: List<MallSpuInfo>?) {
        if (dataList.size > 0) {
            dataList.clear()
        }
        if (!list.isNullOrEmpty()) {
            dataList.addAll(list)
        }
        notifyDataSetChanged()
    }

    /**
     * Handed to nested rows as their row offset and to their exposure helper as pageSize.
     */
    var rowBase = 0

    /**
     * Null or empty input adds nothing but still triggers a full redraw.
     */
    fun appendData(list: List<MallSpuInfo>?) {
        if (!list.isNullOrEmpty()) {
            dataList.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // uiType doubles as the view type, so the data alone decides between the two branches of
        // onCreateViewHolder.
        return dataList[position].uiType
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                val binding = GoodsItemBinding.inflate(LayoutInflater.from(context), parent, false)
                return CommonGoodsHolder(binding)
            }
            else -> {
                // The nested layout is bound by hand: each required child is looked up by id, and
                // a missing one ends in an exception.
                val view = LayoutInflater.from(context)
                        .inflate(R.layout.item_search_guess_more2, parent, false)
                val rootLayout = view as ConstraintLayout
                // Id of the child view that is looked up; reported if it is missing
                var id = R.id.rv
                val recyclerView = ViewFinder.findChildViewById(id, view) as RecyclerView?
                if (recyclerView != null) {
                    // id is reassigned before each lookup, so the error below names whichever
                    // child was not found.
                    id = R.id.tv_title
                    val titleView = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                    if (titleView != null) {
                        val binding = ItemSearchGuessMoreBinding(rootLayout, rootLayout, recyclerView, titleView, 3)
                        return SearchNestedHolder(context, binding)
                    }
                }
                // Reached only when one of the two lookups returned null.
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = dataList[position]
        when (holder) {
            is CommonGoodsHolder -> {
                CommonGoodsHolder.bind(
                    holder,
                    picUrl = data.miniCoverImage,
                    actId = data.marketingLabelImg,
                    brandCn = data.spuBrand,
                    brandEn = data.brandSuffix ?: "",
                    spuName = data.spuName,
                    showPrice = data.minSkuPriceStr,
                    productIsAboutToSellOut = data.willSellOut,
                    productIsReplenish = if (data.stockNum > 0) {
                        // Stock decides the replenish flag: stockNum 5 gives 0, while 0 or below
                        // gives 1.
                        0
                    } else {
                        1
                    },
                    spuId = data.spuId,
                    category = data.relateColorCountDescription,
                    spuImgList = data.spuSlidingCoverImages ?: arrayListOf(),
                    any = data,
                    fromDesignerPage = 1 == data.type,
                    discountPrice = data.salePrice.orEmpty(),
                    rci = data.rci
                )
                // An item with type 1 is passed as a designer-page item, both to the card binding
                // and as ItemClickLambda's first flag.
                setDebounceClickListener(holder.binding.root as ConstraintLayout, ItemClickLambda(1 == data.type, holder, data, data.spuId, data.rci))

                holder.onViewClick = {
                    TrackEventBuilder.create("180203").apply {
                        setSpuId(data.spuId)
                        setKeyword(keyword)
                        setRci(data.rci)
                        // Items from the search itself report 0; all others report 1 as
                        // recommendations.
                        setIsRecommend(if (data.isSearchData) 0 else 1)
                        // This is the plain adapter position, unlike the row-offset index used
                        // inside nested rows.
                        setPosition(position)
                        setSourcePage(sourcePage)
                    }.report()
                }

                holder.onItemClick = {
                    TrackEventBuilder.create("180212").apply {
                        setPosition(position)
                        setSourcePage(sourcePage)
                        setKeyword(keyword)
                        setImageUrl(data.topicImage)
                        setAppUrl(data.appUrl)
                    }.report()
                }

                if (!data.spuSlidingCoverImages.isNullOrEmpty()) {
                    // The swipe event's type is 4 when sourceType is 0 and 3 otherwise, and it is
                    // installed only for items with sliding images.
                    holder.onPositionChanged = {
                        val type = if (sourceType == 0) {
                            4
                        } else {
                            3
                        }
                        TrackEventBuilder.create("120123").apply {
                            setType(type)
                            setSourcePage(sourcePage)
                            setKeyword(keyword)
                            setPosition(position)
                            setSpuId(data.spuId)
                            setImageUrl(data.spuSlidingCoverImages[it])
                        }.report()
                    }
                }
            }

            is SearchNestedHolder -> {
                val binding = holder.binding
                (binding.titleView as AppCompatTextView).text = data.mainTitle
                // The title is hidden when mainTitle is empty.
                ViewUtils.setVisible(binding.titleView as AppCompatTextView, !TextUtils.isEmpty(data.mainTitle))
                val likeMoreAdapter = holder.likeMoreAdapter
                // When the holder has no likeMoreAdapter, the nested list is left as it was.
                if (likeMoreAdapter != null) {
                    likeMoreAdapter.parentPosition = position
                    likeMoreAdapter.rowBase = rowBase
                    likeMoreAdapter.dataList = data.subRvData
                    likeMoreAdapter.notifyDataSetChanged()
                    // notifyDataSetChanged only schedules a rebind, so keyword and sourcePage set
                    // right after it are already in place when the child binds.
                    likeMoreAdapter.keyword = keyword
                    likeMoreAdapter.sourcePage = sourcePage
                }
                holder.exposureHelper?.let {
                    // The exposure helper gets rowBase as pageSize, the row position as pageNo and
                    // the keyword as pageName.
                    it.pageSize = rowBase
                    it.pageNo = position
                    it.pageName = keyword
                }
            }
        }
    }
}
