package com.peldavio.account.dispatch

import app.router.Router

/**
 * Deep links of the address module: the address list, or a new address.
 */
class AddressJumpHandler : BaseJumpHandler() {
    override fun handle(path: String?): Boolean {
        if (path == null) {
            return false
        }
        when (path) {
            "list" -> Router.route("/address/MyAddressListActivity").withString("addressId", id).navigate(true)
            "add" -> Router.route("/address/AddNewAddressActivity").navigate(true)
        }
        return true
    }
}
