/*
 * Edits one existing delivery address. initView copies the AddressInfo passed in the intent into
 * the form and into separate province, city and county fields, and initData starts loading the
 * area lists. Taps on the area header, the area row and the save button all go through onClick.
 * The area header opens the selector once isAreaLoaded is set and all three area lists are filled,
 * and it requests the lists again otherwise. Save checks the form, writes the accepted values into
 * addressInfo, posts them to the update endpoint, and on code 2000 returns result -3 with the
 * address and its index.
 */
package com.peldavio.mall.address.activity

import android.content.Intent
import android.text.InputFilter
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.AddressInfo
import com.peldavio.common.bean.common.CountryCodeData
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.mall.address.AreaInfo
import com.peldavio.common.dialog.AreaCodeSelectDialog
import com.peldavio.designer.adapter.SwitchClickListener
import com.peldavio.fabs.activity.FabsDataObserver
import com.peldavio.featured.activity.ShortcutClickListener
import com.peldavio.mall.R
import com.peldavio.mall.address.bean.AreaCityMsg
import com.peldavio.mall.address.bean.AreaCountyMsg
import com.peldavio.mall.address.bean.AreaProvinceMsg
import com.peldavio.mall.address.dialog.SelectorAddressDialog
import com.peldavio.mall.address.model.AddressViewModel
import api.address.AddressApi
import api.AccountApi
import app.click2.ToastUtils2
import app.net.AppHelper
import app.network.ApiClient
import app.util2.FastClickUtil
import ui.binding.EditAddressBinding
import org.json.JSONObject
import java.util.regex.Pattern

class EditAddressActivity : CommonActivity<EditAddressBinding>() {

    /**
     * It is replaced in initView by the object from the intent. Save writes area fields into it
     * before the detail, name length and phone checks, so a save stopped by a later check still
     * leaves those fields changed here.
     */
    var addressInfo: AddressInfo = AddressInfo()

    val cities: ArrayList<ArrayList<AreaCityMsg>> = ArrayList()
    /**
     * Area ids and names start at -1 and "" and are overwritten in initView. They are public
     * fields, so code outside this class can set them.
     */
    @JvmField var cityId: Int = -1
    @JvmField var cityName: String = ""
    /**
     * The "+86" default never reaches a request, because initView overwrites it with the address's
     * code, or "" when that is null.
     */
    var countryCode: String = "+86"
    /**
     * Empty until the first country code fetch that returns a non-empty list. After that, country
     * code taps open the dialog without a request.
     */
    var countryCodeData: CountryCodeData = CountryCodeData()
    @JvmField var countyId: Int = -1
    @JvmField var countyName: String = ""
    var areaInfo: AreaInfo = AreaInfo()

    /**
     * -1 when the intent has no "position" extra. It is returned to the list as "index" on both
     * save and delete.
     */
    var position: Int = -1
    @JvmField var provinceId: Int = -1
    val viewModel: AddressViewModel by viewModels()

    @JvmField var provinceName: String = ""
    /**
     * Replaced by the length of the stored phone number. It is both the input cap and the exact
     * length save requires, so an 11-digit stored phone allows and requires exactly 11 digits.
     */
    var phoneMaxLength: Int = 11
    val detailAddressFilter: EditAddressNewlineFilter = EditAddressNewlineFilter()

    /**
     * One entry per province, indexed in step with cities and counties.
     */
    val provinces: ArrayList<AreaProvinceMsg> = ArrayList()
    /**
     * Nested by province and then city. These three lists, together with isAreaLoaded, decide
     * whether a header tap opens the selector.
     */
    val counties: ArrayList<ArrayList<ArrayList<AreaCountyMsg>>> = ArrayList()

    /**
     * FabsDataObserver (type 1) fills the three lists from the answer, so index i always refers to
     * the same province in all of them. With provinces [A, B], where A has two cities, cities[0]
     * has size 2 and counties[0][1] holds the counties of A's second city. An answer without data
     * asks again.
     */
    fun loadAddressAreas(showPlaceholder: Boolean) {
        ApiClient.getInstance().create(AddressApi::class.java).getAreaList().observe(this, FabsDataObserver(this, showPlaceholder, 1))
    }

    override fun getActivityNumber(): String {
        return "1408"
    }

    override fun getViewBinding(): EditAddressBinding {
        // The binding is inflated into the base layout's root.
        val inflate = EditAddressBinding.inflate(layoutInflater, baseBinding.root)
        return inflate
    }

    override fun initData() {
        showDialog()
        // This first load passes false for showPlaceholder. A later reload from onClick passes
        // true.
        loadAddressAreas(false)
    }

    override fun initView() {
        // The intent must carry an AddressInfo under "addressInfo", or this cast throws.
        addressInfo = intent.getSerializableExtra("addressInfo") as AddressInfo
        position = intent.getIntExtra("position", -1)
        val provinceName = addressInfo.provinceName
        // Null names become "", so the header builder below and later TextUtils checks treat them
        // as missing.
        this.provinceName = provinceName ?: ""
        this.provinceId = addressInfo.provinceId
        val cityName = addressInfo.cityName
        this.cityName = cityName ?: ""
        this.cityId = addressInfo.cityId
        val countyName = addressInfo.countyName
        this.countyName = countyName ?: ""
        this.countyId = addressInfo.countyId
        val countryCode = addressInfo.countryCode
        this.countryCode = countryCode ?: ""
        // The stored phone is read here and its length becomes phoneMaxLength.
        this.phoneMaxLength = addressInfo.consigneePhone.length

        val titleBar = baseBinding.titleBar
        titleBar.binding.tvRightTextBtn.setText(getString(R.string.common_delete))
        titleBar.showDefaultRightText()
        titleBar.setDefaultRightTextEnabled(true)
        titleBar.setRightViewClickListener(SwitchClickListener(this, 8))

        val editAddressBinding = viewBinding as EditAddressBinding
        editAddressBinding.clSmart.visibility = View.GONE
        editAddressBinding.titleBar.setText(resources.getString(R.string.edit_address_text))
        editAddressBinding.etName.setText(addressInfo.consigneeName)
        editAddressBinding.etPhone.setText(addressInfo.consigneePhone)
        editAddressBinding.etDetailsAddress.setText(addressInfo.detailAddress)
        editAddressBinding.tvCountryCode.setText(addressInfo.countryCode)
        // Setting this array replaces any filters etPhone already had with the single length cap.
        editAddressBinding.etPhone.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(this.phoneMaxLength))
        // Each non-empty name is followed by a space. Province "A" and city "B" with no county
        // give "A B ", and with no names at all the header stays empty, so save asks for an area.
        val stringBuffer = StringBuffer()
        if (!TextUtils.isEmpty(this.provinceName)) {
            stringBuffer.append(this.provinceName).append(" ")
        }
        if (!TextUtils.isEmpty(this.cityName)) {
            stringBuffer.append(this.cityName).append(" ")
        }
        if (!TextUtils.isEmpty(this.countyName)) {
            stringBuffer.append(this.countyName).append(" ")
        }
        editAddressBinding.etAddressHeader.setText(stringBuffer)
        val filters = editAddressBinding.etDetailsAddress.filters
        val hasFilters = filters.isNotEmpty()
        val detailAddressFilter = this.detailAddressFilter
        // Keep the first existing filter and add the detail address filter after it
        if (hasFilters) {
            val editText = editAddressBinding.etDetailsAddress
            editText.filters = arrayOf<InputFilter>(editText.filters[0], detailAddressFilter)
        } else {
            editAddressBinding.etDetailsAddress.filters = arrayOf<InputFilter>(detailAddressFilter)
        }
        // These three views send their clicks to onClick below.
        editAddressBinding.lyAddressHeader.setOnClickListener(this)
        editAddressBinding.etAddressHeader.setOnClickListener(this)
        editAddressBinding.saveBtn.setOnClickListener(this)
        editAddressBinding.etName.setLayoutGravity(Gravity.CENTER_VERTICAL)
        editAddressBinding.etPhone.setLayoutGravity(Gravity.CENTER_VERTICAL)
        editAddressBinding.etPhone.viewTreeObserver.addOnGlobalLayoutListener(EditAddressKeyboardListener(this))
        editAddressBinding.etDetailsAddress.setLayoutGravity(Gravity.TOP)
        editAddressBinding.etSmart.setGravity(Gravity.TOP)
        editAddressBinding.clKey.setOnClickListener(ShortcutClickListener(1))
        editAddressBinding.llCountryCode.setOnClickListener {
            // A cached list from an earlier fetch is shown without another request.
            if (!countryCodeData.countryCodeList.isNullOrEmpty()) {
                val builder = AreaCodeSelectDialog.Builder(this, EditAddressCountryCodeListener(this))
                builder.setCountryData(countryCodeData)
                builder.show()
            } else {
                val data = try {
                    ApiClient.getInstance().create(AccountApi::class.java).getCountryCodeList()
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                data!!.observe(this) { countryCodeBean ->
                    if (countryCodeBean != null && countryCodeBean.code == 2000) {
                        val codeData = countryCodeBean.data
                        val countryCodeList = codeData.countryCodeList
                        if (!countryCodeList.isNullOrEmpty()) {
                            countryCodeData = codeData
                            val builder = AreaCodeSelectDialog.Builder(this, EditAddressCountryCodeListener(this))
                            builder.setCountryData(countryCodeData)
                            builder.show()
                        } else {
                            ToastUtils2.show(countryCodeBean.msg, false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Repeated fast clicks are ignored. Save checks run in a fixed order (name, phone, area,
     * detail, name length, phone format, detail length), and the first failure shows its toast and
     * stops.
     */
    override fun onClick(v: View) {
        // Repeated fast clicks on the same view are dropped before any check.
        if (FastClickUtil.isFastClick(v)) {
            return
        }
        val id = v.id
        // Header taps go to the selector branch, save runs validation, and any other id does
        // nothing.
        if (id != R.id.et_address_header && id != R.id.ly_address_header) {
            if (id == R.id.save_btn) {
                var canSave = false
                val nameStr = (viewBinding as EditAddressBinding).etName.text
                // Trimming by <= ' ' removes leading and trailing spaces and control characters.
                val name = nameStr.trim { it <= ' ' }
                if (TextUtils.isEmpty(name)) {
                    ToastUtils2.show(R.string.please_write_receive_men)
                } else {
                    val phone = (viewBinding as EditAddressBinding).etPhone.text
                    if (TextUtils.isEmpty(phone)) {
                        ToastUtils2.show(R.string.please_write_phone_number)
                    } else {
                        val area = (viewBinding as EditAddressBinding).etAddressHeader.text.toString()
                        if (!TextUtils.isEmpty(area)) {
                            // The area values are copied before the detail address check, once the
                            // header text is non-empty.
                            this.addressInfo.provinceId = this.provinceId
                            this.addressInfo.provinceName = this.provinceName
                            this.addressInfo.cityId = this.cityId
                            this.addressInfo.cityName = this.cityName
                            this.addressInfo.countyId = this.countyId
                            this.addressInfo.countyName = this.countyName
                            val detailsAddressStr = (viewBinding as EditAddressBinding).etDetailsAddress.text
                            val detailsAddress = detailsAddressStr.trim { it <= ' ' }
                            if (TextUtils.isEmpty(detailsAddress)) {
                                ToastUtils2.show(this, getString(R.string.input_detail_address))
                            } else if (name.length > 20) {
                                ToastUtils2.show(R.string.receive_men_more_20_word)
                            } else {
                                this.addressInfo.consigneeName = name
                                // The phone number must have exactly the expected number of digits
                                if (phone.length == this.phoneMaxLength && Pattern.compile("[0-9]*").matcher(phone).matches()) {
                                    // The country code is set only after the phone passes the
                                    // length and digit checks.
                                    this.addressInfo.countryCode = this.countryCode
                                    this.addressInfo.consigneePhone = phone
                                    // Detail length is checked last, so the name, phone and area
                                    // are already written to addressInfo when this check fails.
                                    if (detailsAddress.length > 50) {
                                        ToastUtils2.show(R.string.address_most50)
                                    } else {
                                        this.addressInfo.detailAddress = detailsAddress
                                        canSave = true
                                    }
                                } else {
                                    // The message puts the required length between two strings,
                                    // such as 11 when the stored phone had 11 digits.
                                    ToastUtils2.show(getString(R.string.pls_input) + this.phoneMaxLength + getString(R.string.phone_number), false)
                                }
                            }
                        } else {
                            ToastUtils2.show(R.string.select_area)
                        }
                    }
                }
                if (canSave) {
                    // The tracking upload runs only when the switch state is 1 and never blocks
                    // the save request.
                    if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
                        val tracker = RouteUtils.createRouter("170809", "eventId", "170809")
                        tracker.params = null
                        tracker.upload(2)
                    }
                    val map = HashMap<String, Any?>()
                    // The uid comes from the login singleton, not from addressInfo.
                    map["uid"] = LoginInfo.getInstance().uid
                    map["consigneeName"] = this.addressInfo.consigneeName
                    map["detailAddress"] = this.addressInfo.detailAddress
                    map["consigneePhone"] = this.addressInfo.consigneePhone
                    val addressId = this.addressInfo.addressId
                    map["addressId"] = addressId.toLong()
                    map["provinceId"] = this.addressInfo.provinceId
                    map["cityId"] = this.addressInfo.cityId
                    map["countyId"] = this.addressInfo.countyId
                    map["addressId"] = this.addressInfo.addressId
                    map["countryCode"] = this.addressInfo.countryCode
                    // JSONObject(map) turns the map into the request body, and null values from
                    // addressInfo leave their keys out.
                    val requestBody = AppHelper.jsonObjectToBody(JSONObject(map))
                    // Only code 2000 returns to the list. On any other response a message is shown
                    // and the screen stays open with the edits kept.
                    ApiClient.getInstance().create(AddressApi::class.java).updateAddress(requestBody).observe(this) { bean ->
                        if (bean != null && bean.code == 2000) {
                            val intent = Intent(this, MyAddressListActivity::class.java)
                            // addressInfo carries the values that passed validation, so the list
                            // can update its row at "index".
                            intent.putExtra("addressInfo", addressInfo)
                            intent.putExtra("index", position)
                            // Result code -3 reports the edited address back to the list
                            setResult(-3, intent)
                            finish()
                        } else {
                            // A null response shows the common network string instead of a server
                            // message.
                            ToastUtils2.show(bean?.msg ?: getString(R.string.common_network))
                        }
                    }
                }
                return
            }
        } else if (isAreaLoaded && this.provinces.size > 0 && this.cities.size > 0 && this.counties.size > 0) {
            // The soft keyboard is hidden before the selector dialog is shown.
            if (KeyboardUtils.isSoftInputVisible(this)) {
                KeyboardUtils.hideSoftInput(this)
            }
            // The dialog receives areaInfo and the current ids and names. The selection comes back
            // through EditAddressSelectListener, which holds this activity.
            val selectorAddressDialog = SelectorAddressDialog(this.areaInfo, this.provinceId, this.cityId, this.countyId, this.provinceName, this.cityName, this.countyName)
            selectorAddressDialog.addressListener = EditAddressSelectListener(this)
            selectorAddressDialog.showIn(supportFragmentManager)
        } else {
            // When the flag or any list is missing, tapping the header requests the area lists
            // again with the placeholder on.
            loadAddressAreas(true)
        }
    }

    override fun tracker() {
        android.support.v4.media.TrackHelper.reportPageView("0", "eventId", "0")
    }

    companion object {
        // Gates opening the area selector together with the loaded area lists
        @JvmField
        var isAreaLoaded: Boolean = false
    }
}
