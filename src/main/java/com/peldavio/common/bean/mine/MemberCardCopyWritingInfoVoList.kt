package com.peldavio.common.bean.mine

/**
 * Both fields default to empty strings, so it also builds without arguments.
 */
data class MemberCardCopyWritingInfoVoList (
    /*标签文案*/
    var mainTitle: String = "",
    /* 文案链接*/
    var appUrl: String = ""
)
