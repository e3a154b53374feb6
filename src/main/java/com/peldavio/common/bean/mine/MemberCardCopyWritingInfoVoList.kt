/*
 * Serializable holder of one label text and its link, both empty strings by default.
 */
package com.peldavio.common.bean.mine

import java.io.Serializable

data class MemberCardCopyWritingInfoVoList (
    /*标签文案*/
    var mainTitle: String = "",
    /* 文案链接*/
    var appUrl: String = ""
) : Serializable
