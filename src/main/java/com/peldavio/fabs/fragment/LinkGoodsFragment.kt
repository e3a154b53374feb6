/*
 * Shows a list of goods the current user can link, split into up to two groups, and marks the ones
 * already chosen. initView reads the chosen goods from the fragment arguments, collects their ids
 * and sets up the RecyclerView and adapter. initData then sends the user's uid to LinkGoodsApi and
 * observes the result. Each item is stamped with display fields before it reaches the adapter.
 * initView must run before initData, since initData depends on the view model and adapter created
 * there.
 */
package com.peldavio.fabs.fragment

import android.annotation.SuppressLint
import androidx.appcompat.app.v_2
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.base.BaseFragment
import com.peldavio.common.bean.fabs.MyLinkGoods
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.fabs.R
import com.peldavio.fabs.adapter.LinkGoodsAdapter
import com.peldavio.fabs.model.LinkGoodsViewModel
import api.LinkGoodsApi
import fabs.ui.LinkGoodsLayoutBinding as FragmentLinkGoodsBinding
import androidx.viewbinding.ViewBinding
import network.ApiClient
import org.json.JSONException
import org.json.JSONObject

class LinkGoodsFragment : BaseFragment() {

    /**
     * Created in initView, so any earlier access throws.
     */
    private lateinit var mAdapter: LinkGoodsAdapter

    /**
     * Replaced in initView with the list passed in the arguments, then handed to the adapter as
     * its selection.
     */
    private var mSelectList = ArrayList<MyLinkGoods>()

    private var viewModel: LinkGoodsViewModel? = null

    /**
     * Ids of the passed-in goods, used as a fast membership check when marking fetched items.
     */
    private val selectedItemIds = ArrayList<String>()

    /**
     * Looks up each required child view in turn and builds the binding only if all are found.
     */
    override fun inflateBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.fragment_link_goods_layout, null, false)
        var id = R.id.recycler_view
        val recyclerView = view.findViewById<RecyclerView>(id)
        if (recyclerView != null) {
            id = R.id.tv_desc
            val tvDesc = view.findViewById<AppCompatTextView>(id)
            if (tvDesc != null) {
                val binding = FragmentLinkGoodsBinding(
                    tvDesc,
                    view as ConstraintLayout,
                    recyclerView,
                )
                return binding
            }
        }
        // id still holds the view that was last looked up, so the message names the missing one.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // Returns early when initView has not yet created the view model.
        val viewModel = viewModel ?: return

        val uid = LoginInfo.getInstance().uid

        try {
            val params = JSONObject()
            params.put("uid", uid)
            // The request body is built from the uid JSON.
            val data = ApiClient.getInstance().create(LinkGoodsApi::class.java).getLinkGoodsList(v_2.j(params))
            // Observed with this fragment as lifecycle owner, so updates stop once it is
            // destroyed.
            data.observe(this) { bean ->
                if (bean != null) {
                    // Only code 2000 is handled, and any other code leaves the list unchanged.
                    if (bean.code == 2000) {
                        // With two or more groups, only the first two are shown: group 0 replaces
                        // the list and group 1 is appended below it.
                        if (bean.data.itemsGroups.size > 1) {
                            if (bean.data.itemsGroups[0].orderItems.isEmpty()) {
                                // placeholder item shown for an empty list
                                val linkGoods = MyLinkGoods()
                                // itemType 2 makes the adapter show a single empty-state row
                                // instead of goods.
                                linkGoods.itemType = 2
                                mAdapter.setData(arrayListOf(linkGoods))
                            } else {
                                for (data in bean.data.itemsGroups[0].orderItems) {
                                    // Clears showLine and desc so recycled item objects carry no
                                    // header text.
                                    data.itemType = 1
                                    data.showLine = false
                                    data.desc = ""
                                    // 2 marks goods that are already in the selected list
                                    val isSelect = data.itemsId in selectedItemIds
                                    data.status = if (isSelect) 2 else 1
                                }
                                mAdapter.selectList = mSelectList
                                mAdapter.setData(bean.data.itemsGroups[0].orderItems)
                                if (bean.data.itemsGroups[0].desc.isNotEmpty()) {
                                    (binding as FragmentLinkGoodsBinding).descText.text =
                                        bean.data.itemsGroups[0].desc
                                }
                            }

                            // The first item of group 1 acts as a section header. For three items,
                            // item 0 gets the group's desc and showLine true, while items 1 and 2
                            // get an empty desc and no line.
                            bean.data.itemsGroups[1].orderItems.forEachIndexed { index, data ->
                                data.itemType = 1
                                if (index == 0) {
                                    data.desc = bean.data.itemsGroups[1].desc
                                    data.showLine = true
                                } else {
                                    data.showLine = false
                                    data.desc = ""
                                }
                                val isSelect = data.itemsId in selectedItemIds
                                data.status = if (isSelect) 2 else 1
                            }

                            // Appended straight to dataList instead of through setData, so group 0
                            // stays above it.
                            mAdapter.dataList.addAll(bean.data.itemsGroups[1].orderItems)
                            mAdapter.notifyDataSetChanged()
                        } else if (bean.data.itemsGroups.size == 1) {
                            if (bean.data.itemsGroups[0].orderItems.isEmpty()) {
                                val linkGoods = MyLinkGoods()
                                linkGoods.itemType = 2
                                (binding as FragmentLinkGoodsBinding).descText.text =
                                    bean.data.itemsGroups[0].desc
                                mAdapter.setData(arrayListOf(linkGoods))
                            } else {
                                for (data in bean.data.itemsGroups[0].orderItems) {
                                    data.itemType = 1
                                    data.showLine = false
                                    data.desc = ""
                                    val isSelect = data.itemsId in selectedItemIds
                                    data.status = if (isSelect) 2 else 1
                                }
                                if (bean.data.itemsGroups[0].desc.isNotEmpty()) {
                                    (binding as FragmentLinkGoodsBinding).descText.text =
                                        bean.data.itemsGroups[0].desc
                                }
                                mAdapter.selectList = mSelectList
                                mAdapter.setData(bean.data.itemsGroups[0].orderItems)
                            }
                        }
                    }
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun initView() {
        // The "my_link_goods_list" argument must be present, because a null value fails this cast.
        mSelectList = arguments?.getSerializable("my_link_goods_list") as ArrayList<MyLinkGoods>
        for (data in mSelectList) {
            selectedItemIds.add(data.itemsId)
        }
        viewModel = ViewModelProvider(this)[LinkGoodsViewModel::class.java]

        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        (binding as FragmentLinkGoodsBinding).recyclerView.layoutManager = linearLayoutManager
        (binding as FragmentLinkGoodsBinding).recyclerView.setHasFixedSize(true)
        (binding as FragmentLinkGoodsBinding).recyclerView.addItemDecoration(SpaceItemDecoration())
        (binding as FragmentLinkGoodsBinding).recyclerView.animation = null
        // The listener holds this fragment so that row actions can reach it.
        mAdapter = LinkGoodsAdapter(attachActivity, LinkGoodsListener(this))
        (binding as FragmentLinkGoodsBinding).recyclerView.adapter = mAdapter
    }
}
