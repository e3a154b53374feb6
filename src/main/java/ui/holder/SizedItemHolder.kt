/*
 * Sizes a questionnaire image for a three-across grid: the screen width minus three 20dp gaps,
 * split three ways, with a height 1.5 times that width. The holder root gets the same width.
 * ClickDispatcher type 0 calls listener with the item's isSelect.
 */
package ui.holder

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import util.toPx
import com.peldavio.account.databinding.ItemQuestionnaireBinding

class SizedItemHolder(val binding: ItemQuestionnaireBinding) : RecyclerView.ViewHolder(
    binding.root
) {

    var listener: ((Int) -> Unit)? = null
    init {
        val screenWidth = ScreenUtils.getScreenWidth()
        val layoutParams = binding.iv.layoutParams as ConstraintLayout.LayoutParams
        // three columns, minus three 20dp gaps
        val width = (screenWidth - 20f.toPx() - 20f.toPx() - 20f.toPx()) / 3
        layoutParams.width = width
        layoutParams.height = (width * 1.5).toInt()
        // The params are assigned back so the view picks up the new size.
        binding.iv.layoutParams = layoutParams
        binding.root.layoutParams.width = width
    }
}
