/*
 * Carries one user record's fields as mutable properties on CommonBaseBean.
 */
package com.peldavio.common.bean.user

import com.peldavio.base.bean.CommonBaseBean

data class FollowBean(
    var nickName:String = "",
    var uid:String = "",
    var fansNum:Int = 0,
    var miniAvatar:String = "",
    var follow :Int = 0,
    var followed:Int = 0,
    var isDesigner:Int,
    var label:String = "",
    var endAvatar:String = "",
    var type:Int = 0,
    var labelType:Int = 0,
) : CommonBaseBean()
