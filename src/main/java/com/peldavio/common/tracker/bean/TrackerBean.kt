/*
 * Holds a mutable list of TrackerData records.
 */
package com.peldavio.common.tracker.bean

data class TrackerBean(
    var datas: List<TrackerData>,
)
