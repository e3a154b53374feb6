/*
 * Shows a list of goods the user can link, loaded from cached strings, and marks the ones already
 * chosen. initView must run before lazyLoad. It reads the chosen goods from the arguments into
 * selectList and selectedIds, sets up the RecyclerView and creates the lateinit mAdapter. lazyLoad
 * then decodes the cached JSON, sets each item's status from selectedIds and passes the list to
 * the adapter. When the user changes the selection, LinkGoodsSelectListener writes it back into
 * selectList and selectedIds.
 */
package com.peldavio.fabs.fragment

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.cache.decodeString
import app.util4.GsonUtils
import com.peldavio.common.base.CommonFragment
import com.peldavio.common.bean.fabs.MyLinkGoods
import com.peldavio.fabs.adapter.LinkGoodsAdapter2
import com.peldavio.fabs.model.FabsListViewModel
import fabs.ui.LinkGoodsLayoutBinding

class FabsLinkGoodsFragment : CommonFragment<androidx.viewbinding.ViewBinding>() {
    var selectList = arrayListOf<MyLinkGoods>()
    /**
     * Holds the itemsId of each entry in selectList, so lazyLoad can check membership by id alone.
     */
    val selectedIds = arrayListOf<String>()
    lateinit var mAdapter: LinkGoodsAdapter2

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun createViewBinding(): androidx.viewbinding.ViewBinding {
        return LinkGoodsLayoutBinding.inflate(layoutInflater)
    }

    @SuppressLint("SetTextI18n")
    override fun lazyLoad() {
        // 获取描述文本
        val desc = decodeString("link_goods_list_desc")
        (viewBinding as LinkGoodsLayoutBinding).descText.text = desc

        // 获取商品列表
        val list = decodeString("link_goods_list")
        // An empty cached string skips JSON parsing entirely, and the placeholder branch runs
        // instead.
        val hasData = list.isNotEmpty()

        if (hasData) {
            val goods = GsonUtils.fromJsonList(MyLinkGoods::class.java, list) as ArrayList<MyLinkGoods>
            // Goods whose itemsId is in selectedIds get status 2 and all others get 1. For
            // example, with selectedIds ["a"], items "a" and "b" get 2 and 1.
            goods.forEach { item ->
                if (selectedIds.contains(item.itemsId)) {
                    item.status = 2
                } else {
                    item.status = 1
                }
            }
            // The adapter is given the same list object as selectList before setData runs.
            mAdapter.selectList = selectList
            mAdapter.setData(goods)
        } else {
            // 无数据时只放入一个 itemType 为 2 的占位项
            val emptyGoods = MyLinkGoods().apply {
                itemType = 2
            }
            // The adapter always gets a non-empty list, here holding only the placeholder.
            mAdapter.setData(arrayListOf(emptyGoods))
        }
    }

    override fun initView() {
        // 从Bundle获取已选商品列表
        selectList = arguments?.getSerializable("my_link_goods_list") as ArrayList<MyLinkGoods>
        // Ids come from the passed-in selection before any list loads, so preselected goods are
        // marked on the first lazyLoad.
        selectList.forEach { selectedIds.add(it.itemsId) }

        ViewModelProvider(this).get(FabsListViewModel::class.java)

        // 初始化RecyclerView
        val layoutManager = LinearLayoutManager(activity).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        (viewBinding as LinkGoodsLayoutBinding).recyclerView.apply {
            this.layoutManager = layoutManager
            // A fixed size lets RecyclerView skip measuring itself again when the adapter's
            // contents change.
            setHasFixedSize(true)
            addItemDecoration(FabsSpacingDecoration())
            animation = null
        }

        // 初始化适配器
        mAdapter = LinkGoodsAdapter2(attachActivity, LinkGoodsSelectListener(this))
        (viewBinding as LinkGoodsLayoutBinding).recyclerView.adapter = mAdapter
    }
}
