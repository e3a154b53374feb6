/*
 * Shows a paged, searchable list of goods that can be linked, marking the ones already chosen.
 * initView reads the preselected goods from the arguments and collects their spuIds, then wires up
 * the RecyclerView, load-more and the search box; lazyLoad fetches the first page. loadGoods posts
 * uid, pageNum and an optional name to the content API and observes the returned LiveData. Each
 * fetched item is flagged from selectedSpuIds before it replaces or extends the adapter data.
 * pageNum and searchKeyword are shared by the search handler, the load-more listener and the
 * observer, so a new search must reset pageNum to 1 before loading.
 */
package com.peldavio.fabs.fragment

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.cont.ContentApiService
import com.peldavio.common.base.CommonFragment
import com.peldavio.common.bean.fabs.DianPlusLinkGoodsListBean
import com.peldavio.common.bean.fabs.MyLinkGoods
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.fabs.R
import com.peldavio.fabs.adapter.LinkGoodsAdapter2
import com.peldavio.fabs.databinding.FragmentDianPlusLinkGoodsLayoutBinding
import com.peldavio.fabs.model.FabsListViewModel
import app.network.ApiClient
import org.json.JSONException
import org.json.JSONObject
import app.click2.ToastUtils2
import app.net.AppHelper

class DianPlusLinkGoodsFragment : CommonFragment<FragmentDianPlusLinkGoodsLayoutBinding>() {
    /**
     * Preselected goods from the arguments; initView hands this list to the adapter as its
     * selectList.
     */
    var selectList = arrayListOf<MyLinkGoods>()
    /**
     * Next page to request: it starts at 1 and grows by one after each non-empty page.
     */
    var pageNum = 1
    /**
     * Kept so that load-more requests the same filter as the last submitted search; empty means no
     * name filter.
     */
    var searchKeyword: String = ""
    private var viewModel: FabsListViewModel? = null
    /**
     * spuIds of the preselected goods, used by loadGoods to give fetched items status 2.
     */
    val selectedSpuIds = arrayListOf<String>()

    private lateinit var mAdapter: LinkGoodsAdapter2

    override fun createViewBinding(): FragmentDianPlusLinkGoodsLayoutBinding {
        val b = FragmentDianPlusLinkGoodsLayoutBinding.inflate(layoutInflater)
        return b
    }


    @SuppressLint("SetTextI18n")
    override fun lazyLoad() {
        showLoadingDialog()
        loadGoods("")
    }

    override fun initView() {
        // Expects the arguments to carry an ArrayList of MyLinkGoods under this key.
        selectList = arguments?.getSerializable("my_link_goods_list") as ArrayList<MyLinkGoods>
        for (linkGoods in selectList) {
            selectedSpuIds.add(linkGoods.spuId)
        }
        viewModel = ViewModelProvider(this)[FabsListViewModel::class.java]
        val manager = LinearLayoutManager(activity)
        manager.orientation = RecyclerView.VERTICAL
        viewBinding.recyclerView.apply {
            layoutManager = manager
            setHasFixedSize(true)
            addItemDecoration(FabsTopSpaceDecoration())
            animation = null
        }
        mAdapter = LinkGoodsAdapter2(attachActivity, GoodsSelectListener(this));
        mAdapter.selectList = selectList
        viewBinding.recyclerView.adapter = mAdapter


        viewBinding.refreshLayout.apply {
            // Only load-more is enabled, so the list is paged forward from pageNum and never
            // pulled to refresh.
            setEnableRefresh(false)
            setOnLoadMoreListener {
                // Uses the stored keyword, not the box text, so typed but unsubmitted text doesn't
                // change the filter of later pages.
                loadGoods(searchKeyword)
            }
        }
        viewBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // When the text reaches exactly 51 characters, it warns and trims it to the first
                // 50 with the cursor at the end; the setText call re-enters this method at length
                // 50, which does nothing.
                if (s != null && s.length == 51) {
                    ToastUtils2.show(
                        activity,
                        getString(R.string.most_input50),
                        2000
                    )
                    viewBinding.etSearch.setText(s.subSequence(0, 50))
                    viewBinding.etSearch.setSelection(50)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        // A null event means the action came from the soft keyboard, with the IME search
        // action. A hardware Enter key arrives with an event and IME_ACTION_UNSPECIFIED.
        viewBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (event == null) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchKeyword =
                        viewBinding.etSearch.text.toString()
                    // Resetting to page 1 makes the response replace the list instead of appending
                    // to the old results.
                    pageNum = 1
                    loadGoods(searchKeyword)
                    return@setOnEditorActionListener true
                }
            } else {
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    searchKeyword =
                        viewBinding.etSearch.text.toString()
                    pageNum = 1
                    loadGoods(searchKeyword)
                    return@setOnEditorActionListener true
                }
            }
            // Any other action is left unconsumed.
            false
        }
    }

    fun loadGoods(spuName: String) {
        // Returns without a request until initView has set viewModel.
        if (viewModel == null) return
        val uid = LoginInfo.getInstance().uid
        // Request body: user, page and an optional name filter
        val data: LiveData<DianPlusLinkGoodsListBean>? = try {
            val jsonObject = JSONObject()
            jsonObject.put("uid", uid)
            jsonObject.put("pageNum", pageNum)
            if (spuName.isNotEmpty()) {
                jsonObject.putOpt("spuName", spuName)
            }
            ApiClient.getInstance().create(ContentApiService::class.java)
                .fetchAllSpuItems(AppHelper.jsonObjectToBody(jsonObject))
        } catch (e: JSONException) {
            e.printStackTrace()
            null
        }
        // Each call observes a new LiveData tied to this fragment's lifecycle.
        data?.observe(
            this,
            Observer {
                hideLoadingDialog()
                viewBinding.refreshLayout.finishLoadMore()
                // Success needs code 2000 and a non-empty orderItems; a null body, any other code
                // or an empty page takes the else branch.
                if (it != null && it.code == 2000 && it.data.orderItems.isNotEmpty()) {
                    for (linkGoods in it.data.orderItems) {
                        // itemType 1 marks a normal goods row. Status 2 marks an item whose spuId
                        // is among the preselected ones, and status 1 any other: with "A" in
                        // selectedSpuIds, an item with spuId "A" gets status 2.
                        linkGoods.itemType = 1
                        linkGoods.desc = ""
                        linkGoods.showLine = false
                        if (selectedSpuIds.contains(linkGoods.spuId)) {
                            linkGoods.status = 2
                        } else {
                            linkGoods.status = 1

                        }
                    }
                    // Page 1 replaces the rows and re-enables load-more after an earlier empty
                    // page turned it off.
                    if (pageNum == 1) {
                        mAdapter.setData(it.data.orderItems)
                        viewBinding.refreshLayout.setNoMoreData(false)
                    } else {
                        mAdapter.goodsList.addAll(it.data.orderItems)
                        mAdapter.notifyDataSetChanged()
                    }
                    // Advances only after a non-empty page; a failed or empty response ends the
                    // list until a new search starts it again at page 1.
                    pageNum++

                } else {
                    // Stops further load-more until a page 1 success re-enables it.
                    viewBinding.refreshLayout.setNoMoreData(true)
                    if (pageNum == 1) {
                        // On page 1 the whole list becomes a single itemType 2 row.
                        val emptyItem = MyLinkGoods().apply { itemType = 2 }
                        mAdapter.setData(arrayListOf(emptyItem))
                    } else {
                        // On a later page one itemType 3 row follows the loaded rows: if page 3
                        // comes back empty, the rows of pages 1 and 2 stay and this row is added
                        // after them.
                        val emptyItem = MyLinkGoods().apply { itemType = 3 }
                        mAdapter.goodsList.addAll(arrayListOf(emptyItem))
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }
        )
    }

    companion object {
        /**
         * Zero, a value apart from the item types 1, 2 and 3 that loadGoods assigns.
         */
        const val DEFAULT_ITEM_TYPE = 0
    }

}
