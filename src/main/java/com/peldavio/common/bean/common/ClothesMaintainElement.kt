package com.peldavio.common.bean.common

import java.io.Serializable

//洗涤维护元素数据bean
data class ClothesMaintainElement(
    var mainTitle: String = "",
    var appUrl: String = "",
    var imageUrl: String = ""
):Serializable
