package sizeselect

import com.peldavio.common.bean.size.SizeLength

/**
 * Hears the last size chosen in the points size picker when it closes; null when none was chosen.
 */
interface SizeHelper {
    fun onSelect(sizeLength: SizeLength?)
}
