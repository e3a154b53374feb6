package com.peldavio.common.udpate.net

import com.peldavio.common.udpate.data.ForceUpdateBean

import dj.a_2
import dj.o_2

import okhttp3.c0_2

import retrofit2.Call

interface ForceUpdateService {
    @o_2("cont/need_mod")
    fun checkForceUpdate(@a_2 body : c0_2): Call<ForceUpdateBean>
}
