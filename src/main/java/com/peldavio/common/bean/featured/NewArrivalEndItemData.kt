/*
 * Four text fields for the end item, all defaulting to empty strings.
 */
package com.peldavio.common.bean.featured

data class NewArrivalEndItemData(
    var image: String = "",
    var title: String = "",
    var subTitle: String = "",
    var appUrl: String = "",
)
