package app.mall

import com.peldavio.common.bean.mall.MallChannelData
import com.peldavio.common.bean.mall.MallSpuListBean
import dj.a_2
import dj.o_2
import okhttp3.RequestBody

interface MallApi {

    @o_2("goods/list_channel")
    suspend fun fetchChannelList(@a_2 requestBody: RequestBody): MallChannelData?

    @o_2("goods/spu_list")
    suspend fun fetchSpuList(@a_2 requestBody: RequestBody): MallSpuListBean?

    @o_2("goods/list_channel_spu")
    suspend fun fetchChannelSpuList(@a_2 requestBody: RequestBody?): MallSpuListBean?
}
