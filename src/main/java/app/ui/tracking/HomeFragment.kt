/*
 * The home screen: a search bar with an image search entry and its closable tip, a questionnaire
 * entry, and a ViewPager of four tab fragments under a tab strip. initView wires the pager to the
 * tab strip, titles the tabs in the order of fragments and asks the server for config; initData
 * asks whether the questionnaire entry should show. refresh and the show methods act on the tab
 * the pager has selected, read through mode, so the order of fragments fixes which index means
 * which tab.
 */
package app.ui.tracking

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import api.questionnaire.QuestionnaireApi
import app.cache.getBoolean
import app.config.ConfigApi
import app.network.ApiClient
import app.pager.FragmentListAdapter
import com.peldavio.common.base.CommonFragment
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.designer.fragment.DesignerFragment
import com.peldavio.event.home.fragment.EventFragment
import com.peldavio.fabrique.R
import com.peldavio.fabs.fragment.FabsFragment
import com.peldavio.featured.fragment.TigerFeaturedFragment
import databinding.FeaturedListBinding
import org.json.JSONObject
import request.RequestBodyUtil

/**
 * 首页：搜索栏（图搜入口与提示）、问卷入口，推荐、Fabs、活动、设计师几个 tab
 */
class HomeFragment : CommonFragment<FeaturedListBinding>() {
    /**
     * The four tabs are created with this fragment and held here, so refresh can reach each tab's
     * binding and reload methods directly.
     */
    val recommendFragment = TigerFeaturedFragment()
    val specialFragment = FabsFragment()
    val activeFragment = EventFragment()
    val amFragment = DesignerFragment()
    /**
     * This order sets each tab's index; it has to match the titles in initView and the cases in
     * refresh.
     */
    val fragments = arrayListOf<Fragment>(recommendFragment, specialFragment, activeFragment, amFragment)

    /** The selected tab: 0 推荐, 1 Fabs, 2 活动, 3 设计师. */
    val mode: Int
        get() = viewBinding?.viewPager?.currentItem ?: 0

    override fun createViewBinding() = FeaturedListBinding.inflate(layoutInflater)

    override fun initView() {
        viewBinding.viewPager.adapter = FragmentListAdapter(childFragmentManager, fragments)
        // The limit equals the tab count, 4, so the pager keeps every tab's page alive rather than
        // destroying the pages off screen.
        viewBinding.viewPager.offscreenPageLimit = fragments.size
        // setupWithViewPager builds the tabs from the pager's adapter, so the titles below can
        // only be set after this call.
        viewBinding.tab.setupWithViewPager(viewBinding.viewPager)
        // Each tab learns whether it is the one shown; the tabs load their lists on becoming visible.
        viewBinding.viewPager.addOnPageChangeListener(object : androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Selecting page 2 tells fragment 2 true and fragments 0, 1 and 3 false; a
                // fragment that is not a StateListener is skipped.
                for (i in fragments.indices) (fragments[i] as? app.base.callback.StateListener)?.onStateChanged(i == position)
            }
        })
        val titles = arrayOf(
            getString(R.string.common_recommend),
            getString(R.string.common_fabs),
            getString(R.string.home_tab_active),
            getString(R.string.designer)
        )
        // getTabAt gives null for an index with no tab, which the safe call skips.
        for (i in titles.indices) {
            viewBinding.tab.getTabAt(i)?.text = titles[i]
        }
        viewBinding.searchBar.setOnClickListener(ModeClickListener(this))
        viewBinding.imageSearchView.setOnClickListener(TusouTipClickListener(this))
        viewBinding.ivTusouClose.setOnClickListener(ImageSearchCloseListener(this))
        // The tip shows until it is closed or the image search is opened once.
        viewBinding.imageSearchTipView.isVisible = getBoolean("main_tusou_is_show", true)
        // enqueue runs the config request asynchronously and hands the answer to a ConfigCallback
        // built on this fragment.
        ApiClient.getInstance().create(ConfigApi::class.java).fetchConfigInfo()
            .enqueue(app.config.ConfigCallback { ConfigCallback(this).invoke(it) })
    }

    override fun initData() {
        // The same body, holding only the logged-in uid, serves both the questionnaire query and
        // the show record below.
        val body = RequestBodyUtil.toRequestBody(JSONObject().put("uid", LoginInfo.getInstance().uid))
        ApiClient.getInstance().create(QuestionnaireApi::class.java).getShowQuestionnaire(body)
            ?.observe(this) {
                val data = it?.data
                // Only isShow 1 shows the questionnaire entry; showing it is recorded.
                if (it?.code == 2000 && data != null && data.isShow == 1) {
                    viewBinding.questionnaireView.text = data.title
                    viewBinding.questionnaireView.isVisible = true
                    viewBinding.questionnaireView.setOnClickListener(QuestionnaireClickListener(this, data))
                    ApiClient.getInstance().create(QuestionnaireApi::class.java).postShowRecord(body)
                        ?.observe(this, CommonBeanObserver())
                }
            }
    }

    /**
     * Refreshes the selected tab: with [auto] its list plays the pull-down refresh, which reloads
     * it through the tab's own refresh listener; otherwise the tab reloads without it.
     */
    fun refresh(auto: Boolean) {
        // mode picks the selected tab's refresh layout; if that tab has no binding, the method
        // returns without refreshing anything.
        val refreshLayout = when (mode) {
            0 -> recommendFragment.viewBinding?.refreshLayout
            1 -> specialFragment.viewBinding?.refreshLayout
            2 -> activeFragment.viewBinding?.refreshLayout
            else -> amFragment.viewBinding?.refreshLayout
        } ?: return
        if (auto) {
            refreshLayout.autoRefresh()
            return
        }
        // Without auto each tab reloads through its own method: mode 0 reloadData, mode 1
        // resetList, modes 2 and 3 refreshData.
        when (mode) {
            0 -> recommendFragment.reloadData()
            1 -> specialFragment.resetList()
            2 -> activeFragment.refreshData()
            else -> amFragment.refreshData()
        }
    }

    fun showRecommendFragment() = showTab(0)

    fun showSpecialFragment() = showTab(1)

    fun showActiveFragment() = showTab(2)

    fun showAM() = showTab(3)

    private fun showTab(index: Int) {
        // With no binding this does nothing, and mode then reads 0.
        viewBinding?.viewPager?.currentItem = index
    }
}
