/*
 * Retrofit callback that fills a CipherDialog from the server reply. A body with code 2000 and
 * non-null data replaces the dialog's cipherInfo, sets its title and total texts and attaches its
 * skuAdapter to the list. Any other body shows its msg as a toast.
 */
package com.peldavio.common.dialog

import androidx.recyclerview.widget.LinearLayoutManager
import com.peldavio.common.bean.order.CipherDialogBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.click2.ToastUtils2

class CipherDialogCallback(val dialog: CipherDialog) : Callback<CipherDialogBean> {

    override fun onResponse(call: Call<CipherDialogBean>, response: Response<CipherDialogBean>) {
        // A null body, as Retrofit returns for non-2xx statuses, does nothing.
        response.body()?.let {
            if (it.code == 2000 && null != it.data) {
                dialog.cipherInfo = it.data!!
                dialog.tv_title.text = dialog.cipherInfo.title
                dialog.tv_all_money.text = dialog.cipherInfo.deductionRmbAllDesc
                dialog.rv.layoutManager = LinearLayoutManager(dialog.rv.context)
                val skuAdapter = dialog.skuAdapter
                dialog.rv.adapter = skuAdapter
                // Rows are appended to the adapter's existing list rather than replacing it.
                skuAdapter.list.addAll(it.data!!.skuList)
                skuAdapter.notifyDataSetChanged()
            } else {
                ToastUtils2.show(it.msg, false)
            }
        }
    }

    override fun onFailure(call: Call<CipherDialogBean>, t: Throwable) {
        // A network failure only prints the trace, and the dialog stays as it was.
        t.printStackTrace()
    }
}
