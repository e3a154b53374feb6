/*
 * Pairs a Long r_time with a list of FBTrackerBean entries.
 */
package com.peldavio.data.bean

data class UploadTrackerData(
    var r_time :Long,
    var msg:List<FBTrackerBean>
)
