package sizeselect

import com.peldavio.common.bean.size.SizeLength

/**
 * Hears the size confirmed in the points size picker; null when none is chosen.
 */
interface SizeDataHolder {
    fun onSizeSelected(sizeLength: SizeLength?)
}
