// Stand-in for EasyFloat (com.lzf.easyfloat), which no registry serves: the settings of one float window.
package com.lzf.easyfloat.data

import android.view.View
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import floatapi.ViewInitializer

data class FloatConfig(
    var layoutId: Int? = null,
    var layoutView: View? = null,
    var floatTag: String? = null,
    var dragEnable: Boolean = true,
    var isDrag: Boolean = false,
    var isAnim: Boolean = false,
    var isShow: Boolean = false,
    var hasEditText: Boolean = false,
    var immersionStatusBar: Boolean = false,
    var sidePattern: SidePattern = SidePattern.DEFAULT,
    var showPattern: ShowPattern = ShowPattern.CURRENT_ACTIVITY,
    var widthMatch: Boolean = false,
    var heightMatch: Boolean = false,
    var gravity: Int = 0,
    var offsetPair: Pair<Int, Int> = Pair(0, 0),
    var locationPair: Pair<Int, Int> = Pair(0, 0),
    var leftBorder: Int = 0,
    var topBorder: Int = -999,
    var rightBorder: Int = 9999,
    var bottomBorder: Int = 9999,
    /** Called with the window's view once it is made. */
    var invokeView: ViewInitializer? = null,
    /** Window event callbacks, of the app's float window classes. */
    var callbacks: Any? = null,
    var floatCallbacks: Any? = null,
    val filterSet: MutableSet<String> = mutableSetOf(),
    var filterSelf: Boolean = false,
    var needShow: Boolean = true
)
