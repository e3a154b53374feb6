/*
 * Carries one user's profile, follow states and fan count as a mutable data class.
 */
package com.peldavio.common.bean.search

/**
 * Every property defaults to an empty string or zero, so it can be built without arguments; follow
 * flags and the designer mark are Int values.
 */
data class SearchDesignerInfo(
        var uid: String = "",                   //用户uid
        var nickName: String = "",              //用户名字
        var miniAvatar: String = "",            //用户头像
        var follow: Int = 0,                    //我是否关注该用户
        var followed: Int = 0,                  //该用户是否关注我
        var fansNum: Int = 0,                   //粉丝数量
        var signature: String = "",             //签名
        var isDesigner: Int = 0,                //是否是设计师
        var word: String = "",
)
