/*
 * Shows a paged list of invited friends for one event inside InviteAchieveActivity. initView reads
 * eventId and status from the arguments, builds the adapter and wires up the load-more footer, and
 * lazyLoad then fetches the first page. Each requestListData call observes a fresh LiveData from
 * EventViewModel2.queryEvents for the current pageNum. A good response replaces the list on page 1
 * or appends to it on later pages, then advances pageNum. So pageNum always names the next page to
 * ask for, and only successful non-empty pages move it forward.
 */
package layout

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding5.FragmentInviteFriendListBinding
import app.event.EventViewModel2
import com.peldavio.account.login.ui.IndexedChangeObserver
import com.peldavio.common.base.CommonFragment
import com.peldavio.common.bean.event.MyInviteDetailBean
import com.peldavio.event.detail.activity.InviteAchieveActivity
import com.peldavio.event.detail.adapter.InviteRelationAdapter
import com.peldavio.mall.favorite.activity.WishListLoadMoreListener
import androidx.viewbinding.ViewBinding
import viewutil.ViewUtils

class InviteFriendListFragment : CommonFragment<androidx.viewbinding.ViewBinding>() {

    private var adapter: InviteRelationAdapter? = null
    private val viewModel: EventViewModel2 by viewModels()
    private var eventId = ""
    /**
     * Stays -1 when the arguments carry no status; it is passed both to the adapter and to every
     * query.
     */
    private var status = -1
    /**
     * Next page to request, starting at 1; page 1 replaces the adapter list and any later page
     * appends to it.
     */
    var pageNum = 1
    override fun createViewBinding(): ViewBinding {
        return FragmentInviteFriendListBinding.inflate(layoutInflater, null, false)
    }

    override fun lazyLoad() {
        this.requestListData()
    }

    override fun initView() {
        arguments?.let {
            eventId = it.getString("eventId", "")
            status = it.getInt("status", -1)
        }
        val viewBinding = viewBinding as FragmentInviteFriendListBinding
        // Pull-to-refresh is off, so after the first page new requests come only from the
        // load-more footer.
        viewBinding.refreshLayout.setEnableRefresh(false)
        viewBinding.refreshLayout.setEnableLoadMore(true)
        viewBinding.refreshLayout.setOnLoadMoreListener(OnLoadMoreListener { WishListLoadMoreListener(this, 2).onRefresh(it) })
        // The host activity must be InviteAchieveActivity, otherwise this cast throws; its
        // inviteInfo is handed to the adapter together with status.
        adapter = InviteRelationAdapter(requireContext(), (activity as InviteAchieveActivity).inviteInfo, status)
        viewBinding.rv.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.rv.adapter = adapter
    }

    fun requestListData() {
        // Each call creates and observes a new LiveData tied to this fragment's lifecycle; if
        // queryEvents returns null, nothing is observed and the footer is not finished.
        val mutableLiveData =
            EventViewModel2.queryEvents(this.status, this.pageNum, eventId)
        mutableLiveData?.let {
            mutableLiveData.observe(
                this, IndexedChangeObserver(15
                ) { result: Any? ->
                    val inviteData = result as MyInviteDetailBean?
                    val data = inviteData?.data
                    // A failed or empty response shows the no-data view only on the first page. On
                    // later pages it is ignored and pageNum is not advanced, so the next load asks
                    // for the same page again. Either way the load-more footer is finished.
                    if (inviteData == null || inviteData.code != 2000 || data == null || data.followerList.isEmpty()) {
                        if (pageNum == 1) {
                            val viewBinding = viewBinding as FragmentInviteFriendListBinding
                            ViewUtils.setVisible(viewBinding.refreshLayout, false)
                            ViewUtils.setVisible(viewBinding.tvNodata, true)
                        }
                        (viewBinding as FragmentInviteFriendListBinding).refreshLayout.finishLoadMore()
                        return@IndexedChangeObserver
                    }
                    if (pageNum == 1) {
                        adapter?.apply {
                            // Page 1 takes the response's own list object, so later pages append
                            // into that same list.
                            invitors = data.followerList
                            notifyDataSetChanged()
                        }
                    } else {
                        adapter?.apply {
                            invitors.addAll(data.followerList)
                            notifyDataSetChanged()
                        }
                    }
                    val viewBinding2 = viewBinding as FragmentInviteFriendListBinding
                    viewBinding2.refreshLayout.finishLoadMore()
                    // When the response marks the page as last, the footer switches to its
                    // no-more-data state and stops offering further loads.
                    if (data.isLast) {
                        viewBinding2.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    // Advanced only here, after a non-empty page; for example, once pages 1 and 2
                    // have loaded, pageNum is 3.
                    pageNum++
                })
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
