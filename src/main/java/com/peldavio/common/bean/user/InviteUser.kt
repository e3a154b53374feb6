package com.peldavio.common.bean.user

//我邀请的用户

data class InviteUser(
        var avatar : String = "",
        var name : String = "",
        var uid : String ="",
        var point : Int = 0,
)
