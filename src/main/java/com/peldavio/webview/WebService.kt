package com.peldavio.webview

import androidx.lifecycle.LiveData
import com.peldavio.common.bean.share.ShareBaseBean
import dj.a_2
import dj.o_2
import okhttp3.c0_2

interface WebService {

    @o_2("share/h5")
    fun shareH5(@a_2 requestBody: c0_2?): LiveData<ShareBaseBean>
}
