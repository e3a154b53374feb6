/*
 * Handles LiveData results for three fragments, choosing the branch by kind and casting the target
 * to match. Kind 0 only refreshes the new-arrival fragment. Kind 1 applies a history page: it
 * closes the loading dialog, turns load-more back on, and hands the fragment the item list, or
 * null on failure, while recording its first and last shelves times. Any other kind appends a page
 * of featured goods to the adapter list, handles the last-page state and advances pageNum.
 */
package com.peldavio.featured.fragment

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.binding.NewArrivalHistoryBinding
import app.binding.TigerFeaturedBinding
import com.peldavio.common.base.CommonFragment
import com.peldavio.common.bean.featured.NewArrivalHistoryBean
import com.peldavio.common.bean.featured.NewFeaturedItemBean
import com.peldavio.common.bean.featured.NewFeaturedItemData
import viewutil.ViewUtils

class FragmentDataObserver(
    private val target: CommonFragment<*>,
    private val kind: Int,
) : Observer<Any?> {

    override fun onChanged(o: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as NewArrivalFragment
                fragment.refreshData()
            }
            1 -> {
                val q = target as NewArrivalHistoryFragment
                val result = o as NewArrivalHistoryBean?
                q.hideLoadingDialog()
                val binding = q.viewBinding as NewArrivalHistoryBinding
                binding.refreshLayout.setEnableAutoLoadMore(true)
                binding.refreshLayout.setEnableLoadMore(true)
                val data = result
                // A null body, null data or any code other than 2000 counts as a failure, and the
                // fragment is given null instead of a list.
                if (data?.data == null || data.code != 2000) {
                    q.onHistoryLoaded(null)
                } else {
                    ViewUtils.setVisible(binding.clNoData, false)
                    // An empty list keeps the previous start and end times. For items shelved at
                    // t1 through t5, loadStartTime becomes t1 and loadEndTime becomes t5.
                    if (data.data!!.newTopicItemList.isNotEmpty()) {
                        q.loadStartTime = data.data!!.newTopicItemList[0].shelvesTime
                        q.loadEndTime = data.data!!.newTopicItemList[data.data!!.newTopicItemList.size - 1].shelvesTime
                    }
                    q.onHistoryLoaded(data.data!!.newTopicItemList)
                    // The first exposure pass runs through a post, so it sees the new items laid
                    // out, as a scroll that comes to rest would.
                    binding.recyclerView.post {
                        NewArrivalScrollListener(q).onScrollStateChanged(binding.recyclerView, RecyclerView.SCROLL_STATE_IDLE)
                    }
                }
            }
            else -> {
                val fragment = target as TigerFeaturedFragment
                val result = o as NewFeaturedItemBean?
                fragment.finishRefreshing()
                val data = result
                if (data?.data != null) {
                    val infoData = data.data
                    // A page is appended only when the goods list is non-empty and the code is
                    // 2000. Otherwise the list, the load-more state and pageNum all stay
                    // unchanged.
                    if (infoData?.goodsVos != null && infoData.goodsVos!!.isNotEmpty() && data.code == 2000) {
                        val goodsVos = data.data?.goodsVos ?: ArrayList()
                        val loadData = NewFeaturedItemData(type = 100, goodsVos = goodsVos)
                        val binding = fragment.viewBinding as TigerFeaturedBinding
                        if (data.data != null) {
                            if (data.data!!.isLast) {
                                // On the last page isLoading is set, and further down that adds an
                                // type 99 row after the goods.
                                fragment.adapter.isLoading = true
                                binding.refreshLayout.setEnableLoadMore(false)
                            } else {
                                binding.refreshLayout.setEnableLoadMore(true)
                            }
                        } else {
                            binding.refreshLayout.setEnableLoadMore(true)
                        }
                        val adapter = fragment.adapter
                        val dataList = adapter.dataList
                        // keep rows of two: move the first new item onto an odd-sized last page
                        val adapterLastGoods = dataList[dataList.size - 1].goodsVos
                        if (adapterLastGoods.size % 2 != 0) {
                            adapterLastGoods.add(loadData.goodsVos.removeAt(0))
                        }
                        dataList.add(loadData)
                        // This check runs after the append, so the type 99 row always ends up
                        // below the new goods.
                        if (adapter.isLoading) {
                            dataList.add(NewFeaturedItemData(type = 99))
                        }
                        // The whole list is redrawn because the previous last entry may also have
                        // gained an item.
                        adapter.notifyDataSetChanged()
                        // pageNum advances only after a page has actually been applied, so an
                        // empty or failed response leaves it unchanged.
                        fragment.pageNum++
                    }
                }
            }
        }
    }
}
