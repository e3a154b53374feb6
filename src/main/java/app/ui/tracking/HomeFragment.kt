package app.ui.tracking

import androidx.fragment.app.Fragment
import app.pager.FragmentListAdapter
import com.peldavio.common.base.CommonFragment
import com.peldavio.designer.fragment.DesignerFragment
import com.peldavio.event.home.fragment.EventFragment
import com.peldavio.fabrique.R
import com.peldavio.fabs.fragment.FabsFragment
import com.peldavio.featured.fragment.TigerFeaturedFragment
import databinding.HomeTabsFragmentBinding

/**
 * 首页：推荐、Fabs、活动、设计师几个 tab
 */
class HomeFragment : CommonFragment<HomeTabsFragmentBinding>() {
    val recommendFragment = TigerFeaturedFragment()
    val specialFragment = FabsFragment()
    val activeFragment = EventFragment()
    val amFragment = DesignerFragment()
    val fragments = arrayListOf<Fragment>(recommendFragment, specialFragment, activeFragment, amFragment)

    override fun createViewBinding() = HomeTabsFragmentBinding.inflate(layoutInflater)

    override fun initView() {
        viewBinding.viewPager.adapter = FragmentListAdapter(childFragmentManager, fragments)
        viewBinding.viewPager.offscreenPageLimit = fragments.size
        viewBinding.tab.setupWithViewPager(viewBinding.viewPager)
        val titles = arrayOf(
            getString(R.string.common_recommend),
            getString(R.string.common_fabs),
            getString(R.string.home_tab_active),
            getString(R.string.designer)
        )
        for (i in titles.indices) {
            viewBinding.tab.getTabAt(i)?.text = titles[i]
        }
    }

    fun showRecommendFragment() = showTab(0)

    fun showSpecialFragment() = showTab(1)

    fun showActiveFragment() = showTab(2)

    fun showAM() = showTab(3)

    private fun showTab(index: Int) {
        viewBinding?.viewPager?.currentItem = index
    }
}
