/*
 * Shows the main entry list by filling in the hooks of AbsFabsListActivity. On a first load with
 * an empty itemList and no contId, it reuses the cached list under "FABS_LIST_LOCATION". It drops
 * entries whose fabsType is not 0, shifts the saved scroll position to match, and advances the
 * page. Otherwise, and whenever the cache is empty, it loads pages through
 * FabsListViewModel.loadFabsList. Exposure uses the shared ItemExposureTracker, and the item
 * holder is a DesignerItemTracker.
 */
package com.peldavio.fabs.activity

import track.TrackEventBuilder
import android.view.View
import androidx.appcompat.widget.QueuedScreenStep
import androidx.emoji2.text.PostedScreenRunnable
import androidx.lifecycle.LiveData
import app.cache.decodeString
import com.peldavio.common.bean.designer.DesignerBean
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.fabs.holder.DesignerItemTracker
import com.peldavio.fabs.model.FabsListViewModel
import app.designer.DesignerItemAction
import app.util4.GsonUtils
import app.fabs.ItemExposureTracker
import app.fabs.VisibleItemTracker
import ext.setVisible

class MainFabsListActivity : AbsFabsListActivity() {
    override fun getPageTitle(): String = "Fabs"

    override fun getActivityNumber(): String = "1702"

    override fun getSourceType(): Int = 4

    override fun createHeaderHelper(): VisibleItemTracker {
        // Uses the shared exposure tracker rather than a screen-specific inner class.
        return ItemExposureTracker(viewBinding.recyclerView, adapter)
    }

    override fun initIntent() {
        listType = intent.getIntExtra("source_from", 0)
        pageNumber = intent.getIntExtra("page_num", 1)
        currentPage = intent.getIntExtra("position", 0)
        keyword = intent.getStringExtra("contId").orEmpty()
    }

    override fun getDesignerData(): LiveData<DesignerBean>? {
        // Posted on every call, before any branch is chosen.
        viewBinding.recyclerView.post(PostedScreenRunnable(this, 1))

        // The cache is used only when no entries are held yet and no contId was passed in.
        if (itemList.isEmpty() && keyword.isEmpty()) {
            val location = GsonUtils.fromJsonList(
                DesignerItemInfo::class.java,
                decodeString("FABS_LIST_LOCATION")
            )
            if (location.isNotEmpty()) {
                finishRefreshAndLoad()
                itemList = location as ArrayList<DesignerItemInfo>

                // 移除非普通类型的条目，并同步修正定位位置
                for (i in itemList.size - 1 downTo 0) {
                    // Walking backwards keeps removeAt from shifting indexes not yet visited. e.g.
                    // with currentPage 4 and non-zero fabsType at 1 and 2, currentPage becomes 2.
                    if (itemList[i].fabsType != 0) {
                        // Only removals before the saved position move it; later ones leave it
                        // unchanged.
                        if (i < currentPage)
                            currentPage--
                        itemList.removeAt(i)
                    }
                }
                adapter?.setData(itemList)
                // The cached entries count as a loaded page, so the next load asks for the
                // following one.
                pageNumber++
                viewBinding.frameLayout.setVisible(false)

                hideDialog()

                // A positive position collapses the app bar without animation, scrolls there and
                // then queues a further runnable.
                if (currentPage > 0) {
                    viewBinding.appBarLayout.setExpanded(false, false)
                    viewBinding.recyclerView.scrollToPosition(currentPage)
                    viewBinding.recyclerView.post(QueuedScreenStep(this, 3))
                }
            } else {
                // An empty cache falls back to a normal load of the current page.
                if (viewModel != null) {
                    return FabsListViewModel.loadFabsList(pageNumber, keyword)
                }
            }
            // Returns null after showing cached entries, or when viewModel is null.
            return null
        }

        // With a contId or existing entries, each call loads the current page through the view
        // model.
        return if (viewModel != null) FabsListViewModel.loadFabsList(pageNumber, keyword) else null
    }

    override fun onItemAction(data: DesignerItemInfo) {
    }

    override fun tracker() {
        // Only one page view is sent, with fromPage 0 and no preceding "0" view.
        val pageBuilder = TrackEventBuilder("140300")
        pageBuilder.setFromPage(0)
        pageBuilder.trackPageView()
    }

    override fun onClick(v: View?) {

    }

    override fun initRefreshState() {
        // Allows the refresh layout to trigger loading more items automatically.
        viewBinding.refreshLayout.setEnableAutoLoadMore(true)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun createItemHolder(): DesignerItemAction {
        // Supplies DesignerItemTracker as the per-item action handler.
        return DesignerItemTracker()
    }

}
