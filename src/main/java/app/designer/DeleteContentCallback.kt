/*
 * Receives the result of a delete request. When the response body carries code 2000, it posts the
 * deleted item on the "event_deltet_content" LiveEventBus channel; any other code, a null body or
 * a failure does nothing.
 */
package app.designer

import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.view.bean.DeleteBean
import com.jeremyliao.liveeventbus.LiveEventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 删除动态点击删除回调
 */
class DeleteContentCallback(private val info: DesignerItemInfo) : Callback<DeleteBean> {

    override fun onResponse(call: Call<DeleteBean>, response: Response<DeleteBean>) {
        val body = response.body()
        if (body?.code == 2000) {
            LiveEventBus.get(
                "event_deltet_content",
                DesignerItemInfo::class.java,
            ).post(info)
        }
    }

    override fun onFailure(call: Call<DeleteBean>, t: Throwable) = Unit
}
