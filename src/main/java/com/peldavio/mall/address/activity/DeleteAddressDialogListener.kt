/*
 * Handles the two buttons of the delete-address confirmation dialog. Cancel only closes the
 * dialog. Confirm closes it, sends the address id of the editing activity to the delete endpoint,
 * and on a response with code 2000 hands the list position back and closes the editor.
 */
package com.peldavio.mall.address.activity

import android.content.Intent
import api.address.AddressApi
import app.click2.CommonDialog
import app.net.AppHelper
import app.network.ApiClient
import com.peldavio.common.dialog.MessageDialogListener
import org.json.JSONException
import org.json.JSONObject

class DeleteAddressDialogListener(val activity: EditAddressActivity) : MessageDialogListener {

    override fun onCancel(dialog: CommonDialog) {
        dialog.dismiss()
    }

    override fun onConfirm(dialog: CommonDialog) {
        dialog.dismiss()
        // The id comes from the activity's addressInfo, which initView fills from the intent, so
        // confirming works on the address the screen was opened with.
        val addressId = activity.addressInfo.addressId
        val data = try {
            ApiClient.getInstance().create(AddressApi::class.java)
                .deleteAddress(AppHelper.jsonObjectToBody(JSONObject().put("addressId", addressId)))
        } catch (e: JSONException) {
            e.printStackTrace()
            null
        }
        // The observer is tied to the activity's lifecycle, and a null or non-2000 response leaves
        // the editor open with no message.
        data!!.observe(activity) { bean ->
            if (bean != null && bean.code == 2000) {
                val intent = Intent(activity, MyAddressListActivity::class.java)
                // This is the position the editor received in its "position" extra, or -1 if the
                // intent had none.
                intent.putExtra("index", activity.position)
                // Result code -4 reports the deleted address back to the list
                activity.setResult(-4, intent)
                activity.finish()
            }
        }
    }
}
