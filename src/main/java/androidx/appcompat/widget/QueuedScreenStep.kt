package androidx.appcompat.widget

import android.animation.AnimatorSet
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.peldavio.fabs.activity.MainFabsListActivity
import com.peldavio.featured.fragment.NewArrivalHistoryFragment
import com.peldavio.featured.fragment.NewArrivalScrollListener
import com.peldavio.mall.address.activity.AddNewAddressActivity
import com.peldavio.mall.detail.activity.SizeImageActivity
import com.peldavio.mall.detail.dialog.SizeSelectDialog
import fabs.ui.AbsFabsListBinding
import app.binding.NewArrivalHistoryBinding
import mall.order.exposure.SpuLoadMoreHelper


/**
 * A step posted by a screen; type picks the step and the cast of target: 3 starts the video of the
 * item MainFabsListActivity has scrolled back to, 5 reports the rows of a NewArrivalHistoryFragment
 * just loaded, 7 loads the area list of AddNewAddressActivity, 8 moves the head of
 * SizeImageActivity below the status bar, 9 brings the size prompts of SizeSelectDialog back to
 * their start, 10 plays an AnimatorSet again, 12 reports the visible goods of a SpuLoadMoreHelper.
 */
class QueuedScreenStep(private val target: Any, private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            3 -> {
                val activity = target as MainFabsListActivity
                activity.scrollCalculator.playVideo((activity.viewBinding as AbsFabsListBinding).recyclerView)
            }
            5 -> {
                val fragment = target as NewArrivalHistoryFragment
                val recyclerView = (fragment.viewBinding as NewArrivalHistoryBinding).recyclerView
                NewArrivalScrollListener(fragment).onScrollStateChanged(recyclerView, RecyclerView.SCROLL_STATE_IDLE)
            }
            7 -> (target as AddNewAddressActivity).loadAreaData(true)
            8 -> (target as SizeImageActivity).findViewById<android.view.View>(com.peldavio.mall.R.id.fl_head)
                ?.let { BarUtils.addMarginTopEqualStatusBarHeight(it) }

            9 -> (target as SizeSelectDialog).sizePromptRecycler?.scrollToPosition(0)
            10 -> (target as AnimatorSet).start()
            12 -> (target as SpuLoadMoreHelper).reportVisibleItems()
        }
    }
}
