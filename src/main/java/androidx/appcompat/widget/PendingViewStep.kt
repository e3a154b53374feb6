package androidx.appcompat.widget

import android.animation.AnimatorSet
import androidx.recyclerview.widget.RecyclerView
import app.sizetab.SizeSelectDialog2
import com.blankj.utilcode.util.SPUtils
import com.peldavio.designer.holder.DesignerCardHolder
import com.peldavio.mall.detail.activity.GoodsSizeTileActivity


/**
 * A step posted by a screen; type picks the step and the cast of target: 3 brings the followed
 * designers row of a recycled DesignerCardHolder back to its first item, 4 binds the middle scroll
 * bar of GoodsSizeTileActivity (table 2) to the reservation table, 6 plays an AnimatorSet again, 8 binds the
 * scroll bar of SizeSelectDialog2 to its prompt list, 9 marks the user-page guide of MineFragment
 * as shown.
 */
class PendingViewStep(private val target: Any, private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            3 -> ((target as DesignerCardHolder).binding.contentView as RecyclerView).scrollToPosition(0)
            4 -> {
                val binding = (target as GoodsSizeTileActivity).viewBinding
                binding.scrollBar2.bindRecyclerView(binding.rvLongListTable2)
            }
            6 -> (target as AnimatorSet).start()
            8 -> {
                val dialog = target as SizeSelectDialog2
                dialog.scrollBar?.bindRecyclerView(dialog.rvSizePrompt)
            }
            9 -> {
                // MineFragment (target) shows the guide only while this preference is not true.
                SPUtils.getInstance().put("user_page_guide", true)
            }
        }
    }
}
