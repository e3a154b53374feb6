/*
 * Pairs slide data and module data with an integer type that defaults to zero.
 */
package com.peldavio.common.bean.event

data class EventData(
    var eventSlideData: EventSlideBean = EventSlideBean(),
    var moduleData: ModuleData = ModuleData(),
    var type: Int = 0
) {

    companion object {
        const val IS_LAST = 1
    }

}
