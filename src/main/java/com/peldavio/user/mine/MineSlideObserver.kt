/*
 * Passes slide data to the fragment's updateBanner only when the bean is non-null and its code
 * equals 2000.
 */
package com.peldavio.user.mine

import com.peldavio.common.bean.mine.MineSlideBean

class MineSlideObserver(private val fragment: MineFragment) : (MineSlideBean?) -> Unit {
    override fun invoke(it: MineSlideBean?) {
        if (it == null) {
            return
        }
        if (it.code == 2000) {
            fragment.updateBanner(it.data)
        }
    }
}
