/*
 * Pairs a nullable ShareBean with an Int showShare flag that defaults to 1.
 */
package com.peldavio.common.bean.share

data class ShareData(
    var showShare: Int = 1,
    var shareModel: ShareBean?
)
