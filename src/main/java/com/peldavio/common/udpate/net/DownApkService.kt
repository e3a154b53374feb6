package com.peldavio.common.udpate.net

import dj.f_2
import dj.w_2
import dj.y_2

import okhttp3.ResponseBody

interface DownApkService {
    @w_2
    @f_2
    suspend fun downloadApk(@y_2 fileUrl: String): ResponseBody
}
