package sizetab

import com.peldavio.common.bean.size.SizeLength

/**
 * Told when a size is clicked in the tiled size dialog (its trackListener).
 */
interface ClickListener2 {
    fun onSizeClick(sizeLength: SizeLength?)
}
