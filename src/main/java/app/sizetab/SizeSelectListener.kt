package app.sizetab

import com.peldavio.common.bean.size.SizeLength

/** Told the size confirmed in the size dialog; null when no size was chosen. */
interface SizeSelectListener {
    fun onSizeSelect(sizeLength: SizeLength?)
}
