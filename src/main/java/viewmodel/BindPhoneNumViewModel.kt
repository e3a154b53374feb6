package viewmodel

import android.app.Activity
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import api.AccountApi
import app.network.ApiClient
import com.peldavio.common.bean.common.CountryCodeBean
import com.peldavio.common.dialog.MessageDialog

/**
 * ViewModel of the bind-phone screen; the screen makes its bind requests itself.
 */
class BindPhoneNumViewModel : ViewModel() {

    /** The country codes a phone number can be bound under. */
    fun getCountryCodes(): LiveData<CountryCodeBean> =
        ApiClient.getInstance().create(AccountApi::class.java).getCountryCodeList()

    /** Shows [msg] in a message dialog that keeps only its confirm button. */
    fun showMessageDialog(activity: Activity, msg: String?) {
        val dialog = MessageDialog(activity)
        dialog.messageView.text = msg
        dialog.cancelView.visibility = View.GONE
        dialog.show()
    }
}
