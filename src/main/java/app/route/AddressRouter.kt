/*
 * Opens the address list and add-address screens through Router, each with startForResult, so the
 * calling CommonActivity gets the outcome back under a request code.
 */
package app.route

import app.router.Router
import com.peldavio.common.base.CommonActivity
import kotlin.jvm.JvmStatic

/**
 * 地址相关路由跳转
 */
object AddressRouter {

    /**
     * 收货地址列表
     * @param sourceFrom 页面来源
     * @param id 原地址ID
     */
    @JvmStatic
    fun openAddressList(context: CommonActivity<*>, sourceFrom: Int?, id: String?) {
        val postcard = Router.route("/address/MyAddressListActivity")
        postcard.withObject("source_from", sourceFrom)
        postcard.withString("addressId", id)
        // The request code is fixed at 102 here, unlike openAddNewAddress, so the caller's result
        // handling must check for 102.
        postcard.startForResult(context, 102)
    }

    /**
     * 新增地址
     * @param requestCode 请求码
     */
    @JvmStatic
    fun openAddNewAddress(context: CommonActivity<*>, requestCode: Int) {
        Router.route("/address/AddNewAddressActivity")
            .startForResult(context, requestCode)
    }

}
