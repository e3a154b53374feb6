/*
 * Provides a form for entering a new delivery address. The save button checks the receiver name,
 * phone, chosen area and detail text, posts them through AddressApi.addAddress, and returns the
 * saved AddressInfo to the caller as the activity result. On start, when connected, the activity
 * fetches the area tree with retries and flattens it into three parallel lists: provinces, cities
 * per province and counties per city. Text pasted into etSmart is first sent to the server's
 * identification endpoint; when offline, or when that reply is unusable, parseAddress matches it
 * locally against assets/city.json. Both paths write the area ids and names into the activity
 * fields that the save button later reads, and local recognition can resolve a province only after
 * the area lists have loaded.
 */
package com.peldavio.mall.address.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ConvertUtils
import api.address.AddressApi
import ui.binding.EditAddressBinding
import app.util2.setDebounceClickListener
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.AddressInfo
import com.peldavio.common.bean.common.CountryCodeData
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.mall.address.AreaInfo
import com.peldavio.common.bean.mall.address.City
import com.peldavio.common.bean.mall.address.SmartObj
import com.peldavio.common.dialog.AreaCodeSelectDialog
import com.peldavio.mall.R
import com.peldavio.mall.address.bean.AreaCityMsg
import com.peldavio.mall.address.bean.AreaCountyMsg
import com.peldavio.mall.address.bean.AreaProvinceMsg
import com.peldavio.mall.address.model.AddressViewModel
import com.peldavio.mall.address.model.CityIndexComparator
import com.peldavio.mall.address.model.SmartObjIndexOrderComparator
import com.peldavio.mall.address.model.SmartObjIndexComparator
import api.AccountApi
import app.network.ApiClient
import app.base.callback.KeyboardHeightWatcher
import network.NetworkUtils2
import app.net.AppHelper
import app.click2.ToastUtils2
import java.util.Collections
import java.util.regex.Pattern
import org.json.JSONException
import org.json.JSONObject

class AddNewAddressActivity : CommonActivity<EditAddressBinding>() {
    @JvmField var provinceId = -1
    @JvmField var provinceName = ""
    @JvmField var cityId = -1
    @JvmField var cityName = ""
    @JvmField var countyId = -1
    @JvmField var countyName = ""
    /**
     * Filled during the save checks: each passing check stores its value here. uid is set in
     * initData, so initData must have run before a save.
     */
    private val addressInfo = AddressInfo()
    private val viewModel: AddressViewModel by viewModels()
    /**
     * provinceMsgs, cityMsgs and countyMsgs are parallel lists. cityMsgs[i] holds the cities of
     * provinceMsgs[i], and countyMsgs[i][k] holds the counties of cityMsgs[i][k]. All three start
     * empty and are only appended to by loadAreaData.
     */
    val provinceMsgs = ArrayList<AreaProvinceMsg>()
    val cityMsgs = ArrayList<ArrayList<AreaCityMsg>>()
    val countyMsgs: ArrayList<ArrayList<ArrayList<AreaCountyMsg>>> = ArrayList()
    /**
     * Holds the raw area tree from the server. parseAddress reads its cityMapList and
     * countyMapList directly to find city and county ids, so it must come from a loaded response
     * before local recognition can set those ids.
     */
    var areaInfo = AreaInfo()
    /**
     * countryCode is sent with the phone, and phoneLength is the exact digit count the save check
     * demands. A recognized address, from either path, resets them to "+86" and 11.
     */
    var countryCode = "+86"
    /**
     * Caches the country list. It is stored only once a fetch returns a non-empty list, so later
     * taps open the dialog without a new request.
     */
    private var countryCodeData: CountryCodeData = CountryCodeData()
    var phoneLength = 11
    private val addressFilter = AddAddressNewlineFilter()
    /**
     * Counts area-list responses of any kind; loadAreaData stops once it exceeds 5.
     */
    private var retryCount = 0

    override fun getViewBinding() = EditAddressBinding.inflate(layoutInflater, baseBinding.root)

    override fun getActivityNumber(): String = "1408"

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        // Keeps only the first filter already on the field, if there is one, and puts
        // addressFilter after it. Any further existing filters are dropped.
        if (viewBinding.etDetailsAddress.filters.isNotEmpty()) {
            viewBinding.etDetailsAddress.filters = arrayOf(viewBinding.etDetailsAddress.filters[0], addressFilter)
        } else {
            viewBinding.etDetailsAddress.filters = arrayOf(addressFilter)
        }
        // Tapping either the area text or its row goes to the same DispatchClickListener, built
        // with 11.
        viewBinding.etAddressHeader.setOnClickListener(com.peldavio.account.login.ui.DispatchClickListener(this, 11))
        viewBinding.lyAddressHeader.setOnClickListener(com.peldavio.account.login.ui.DispatchClickListener(this, 11))
        viewBinding.llCountryCode.setOnClickListener {
            showAreaCodeDialog()
        }
        // The checks run in a fixed order, and each runs only while allow is still true. Only the
        // first failing field shows a toast, and the request is sent only when all four checks
        // pass.
        viewBinding.saveBtn.setDebounceClickListener {
            var allow = true
            // trim with it <= ' ' strips spaces and control characters from both ends. The name
            // must then hold 1 to 20 characters.
            val receiver = viewBinding.etName.text.toString().trim { it <= ' ' }
            if (TextUtils.isEmpty(receiver)) {
                allow = false
                ToastUtils2.show(this, getString(R.string.please_write_receive_men))
            } else if (receiver.length > 20) {
                allow = false
                ToastUtils2.show(this, getString(R.string.receive_men_more_20_word))
            } else {
                addressInfo.consigneeName = receiver
            }
            val phone = viewBinding.etPhone.text.toString()
            if (allow) {
                if (TextUtils.isEmpty(phone)) {
                    allow = false
                    ToastUtils2.show(this, getString(R.string.please_write_phone_number))
                } else if (phone.length != phoneLength || !Pattern.compile("[0-9]*").matcher(phone).matches()) {
                    allow = false
                    ToastUtils2.show(this, getString(R.string.pls_input) + this.phoneLength + getString(R.string.phone_number))
                } else {
                    addressInfo.consigneePhone = phone
                    addressInfo.countryCode = countryCode
                }
            }
            // Only checks that the area line is non-empty. The ids copied below are whatever the
            // fields hold at that moment.
            val smartAddressArea = viewBinding.etAddressHeader.text.toString()
            if (allow) {
                if (TextUtils.isEmpty(smartAddressArea)) {
                    allow = false
                    ToastUtils2.show(this, getString(R.string.select_area))
                } else {
                    addressInfo.provinceId = provinceId
                    addressInfo.provinceName = provinceName
                    addressInfo.cityId = cityId
                    addressInfo.cityName = cityName
                    addressInfo.countyId = countyId
                    addressInfo.countyName = countyName
                }
            }
            // The detail text is trimmed the same way as the name and must be 1 to 50 characters.
            val addressInfoStr = viewBinding.etDetailsAddress.text.toString().trim { it <= ' ' }
            if (allow) {
                if (TextUtils.isEmpty(addressInfoStr)) {
                    allow = false
                    ToastUtils2.show(this, getString(R.string.input_detail_address))
                } else if (addressInfoStr.length > 50) {
                    allow = false
                    ToastUtils2.show(this, getString(R.string.address_most50))
                } else {
                    addressInfo.detailAddress = addressInfoStr
                }
            }
            if (allow) {
                // A JSONException from put is only logged, and the request still goes out with the
                // keys put so far.
                val subData = JSONObject()
                try {
                    subData.put("uid", addressInfo.uid)
                    subData.put("consigneeName", addressInfo.consigneeName)
                    subData.put("provinceId", addressInfo.provinceId)
                    subData.put("cityId", addressInfo.cityId)
                    subData.put("countyId", addressInfo.countyId)
                    subData.put("detailAddress", addressInfo.detailAddress)
                    subData.put("consigneePhone", addressInfo.consigneePhone)
                    subData.put("countryCode", addressInfo.countryCode)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                val body = AppHelper.jsonObjectToBody(subData)
                ApiClient.getInstance().create(AddressApi::class.java).addAddress(body)
                    .observe(this@AddNewAddressActivity) {
                        // Only code 2000 counts as success. Any other reply shows a message and
                        // leaves the screen open.
                        if (it != null && it.code == 2000) {
                            // The returned data becomes the new addressId. The ids are written
                            // again before addressInfo is passed back under "addressInfo" with
                            // RESULT_OK.
                            addressInfo.addressId = it.data
                            addressInfo.countyId = countyId
                            addressInfo.cityId = cityId
                            addressInfo.provinceId = provinceId
                            val data = Intent()
                            data.putExtra("addressInfo", addressInfo)
                            setResult(Activity.RESULT_OK, data)
                            finish()
                        } else {
                            ToastUtils2.show(this@AddNewAddressActivity, it?.msg ?: getString(R.string.common_network))
                        }
                    }
            }
        }
        viewBinding.etName.setLayoutGravity(Gravity.CENTER_VERTICAL)
        viewBinding.etPhone.setLayoutGravity(Gravity.CENTER_VERTICAL)
        viewBinding.etDetailsAddress.setLayoutGravity(Gravity.TOP)
        viewBinding.etSmart.setGravity(Gravity.TOP)
        viewBinding.btnBack.setOnClickListener {
            finish()
        }
        // While the keyboard is up, the app bar collapses without animation unless etSmart has
        // focus. Once the keyboard hides, the bar expands again.
        val keyboard = KeyboardHeightWatcher(this)
        keyboard.listener = KeyboardHeightWatcher.KeyboardListener { isVisible ->
            if (isVisible) {
                if (viewBinding.etDetailsAddress.hasFocus()) {
                    viewBinding.appBarLayout.setExpanded(false, false)
                } else if (!viewBinding.etSmart.hasFocus()) {
                    viewBinding.appBarLayout.setExpanded(false, false)
                }
            } else {
                viewBinding.appBarLayout.setExpanded(true, false)
            }
        }
        viewBinding.etSmart.setOnClickListener {
            viewBinding.tvSmartClear.visibility = View.GONE
            viewBinding.clSmart.visibility = View.VISIBLE
            viewBinding.tvSmart.visibility = View.VISIBLE
        }
        viewBinding.etSmart.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            // Enables and restyles the recognize button only while etSmart holds text, so this
            // button cannot start identifyAddress on an empty field.
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                val isEmpty = charSequence.isEmpty()
                if (isEmpty) {
                    viewBinding.tvSmartDiscern.setBackgroundDrawable(resources.getDrawable(R.drawable.selector_e0f0f0))
                    viewBinding.tvSmartDiscern.setTextColor(resources.getColor(R.color.color_999999))
                    viewBinding.tvSmartDiscern.isEnabled = false
                } else {
                    viewBinding.tvSmartDiscern.isEnabled = true
                    viewBinding.tvSmartDiscern.setBackgroundDrawable(resources.getDrawable(R.drawable.selector_btn_031c24))
                    viewBinding.tvSmartDiscern.setTextColor(resources.getColor(R.color.white))
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })

        viewBinding.etSmart.setOnClickListener {
        }
        // Each touch on etSmart scrolls the NestedScrollView down by a full screen height.
        // Returning false lets the EditText still handle the touch for focus and cursor.
        viewBinding.etSmart.setOnTouchListener { v, event ->
            viewBinding.nestedScrollView.scrollBy(0, ScreenUtils.getScreenHeight())
            false
        }
        // Collapses the recognition panel: clSmart and tvSmart are hidden, and tvSmartClear stays
        // shown.
        viewBinding.tvSmartClear.setOnClickListener {
            viewBinding.tvSmartClear.visibility = View.VISIBLE
            viewBinding.clSmart.visibility = View.GONE
            viewBinding.tvSmart.visibility = View.GONE
        }
        viewBinding.tvSmartDiscern.setOnClickListener {
            identifyAddress()
        }
        // Opens LookSampleAddressActivity with a plain startActivity; no result comes back.
        viewBinding.tvSmart.setOnClickListener {
            startActivity(Intent(getActivity(), LookSampleAddressActivity::class.java))
        }
    }

    override fun initData() {
        // uid is stored here once and sent with every save.
        addressInfo.uid = LoginInfo.getInstance().uid
        // If NetworkUtils.isConnected() is false, the area lists stay empty and local recognition cannot
        // resolve a province.
        if (NetworkUtils.isConnected()) {
            // This showDialog is paired with the hideDialog call in loadAreaData's response
            // handler.
            showDialog()
            loadAreaData(false)
        }
    }

    /**
     * Fetches the area tree and flattens it into the parallel lists. Every response raises
     * retryCount, and a null or data-less response calls this method again. Starting from 0, there
     * are at most six requests; the seventh call only shows get_area_info_fail. isToastShow
     * affects only the retry toast of the call it is passed to, and every retry passes false.
     */
    fun loadAreaData(isToastShow: Boolean) {
        if (retryCount > 5) {
            ToastUtils2.show(getActivity(), getString(R.string.get_area_info_fail))
            return
        }
        // When offline, the method returns before any request, so no retry is scheduled and the
        // lists stay empty.
        if (!NetworkUtils2.isConnected(getActivity())) {
            ToastUtils2.show(getActivity(), getActivity().getString(R.string.common_network))
            return
        }
        ApiClient.getInstance().create(AddressApi::class.java).getAreaList().observe(this) {
            // Runs on every response, including those that trigger a retry. Retries do not show
            // the dialog again.
            hideDialog()
            retryCount++
            if (it == null || it.data == null) {
                if (isToastShow) {
                    ToastUtils2.show(this, getString(R.string.get_area_info_fail_retry))
                }
                loadAreaData(false)
            } else {
                // On success, the lists are appended to; nothing here clears them first.
                areaInfo = it.data
                val loadProvinceMsgs = areaInfo.provinceList
                val loadCityMsg = areaInfo.cityMapList
                val loadCountyMsg = areaInfo.countyMapList
                var count: Int = loadProvinceMsgs.size
                var i = 0
                // Handles one province per pass. Each pass appends exactly one entry to cityMsgs
                // and one to countyMsgs, even when no city map matched, so all three lists keep
                // the same length.
                while (i < count) {
                    val provinceMsg = AreaProvinceMsg(loadProvinceMsgs[i])
                    provinceMsgs.add(provinceMsg)
                    val cityTmpMsgs = ArrayList<AreaCityMsg>()
                    val countyTmpMsgs: ArrayList<ArrayList<AreaCountyMsg>> = java.util.ArrayList<java.util.ArrayList<AreaCountyMsg>>()
                    var j = 0
                    val citySize = loadCityMsg.size
                    while (j < citySize) {
                        var cityMsg: AreaCityMsg
                        // Only city maps whose provinceid equals this province's regionId
                        // contribute. Several matching maps are appended in list order.
                        if (provinceMsg.regionId == loadCityMsg[j].provinceid) {
                            if (loadCityMsg[j].citylist.isNotEmpty()) {
                                val citylist = loadCityMsg[j].citylist
                                var k = 0
                                val citylistSize = citylist.size
                                while (k < citylistSize) {
                                    cityMsg = AreaCityMsg(citylist[k])
                                    cityTmpMsgs.add(cityMsg)
                                    // This local list shadows the countyMsgs field. It gathers
                                    // every county of cityMsg from all county maps with that
                                    // cityid, so countyTmpMsgs gains exactly one list for each
                                    // city added to cityTmpMsgs.
                                    val countyMsgs = ArrayList<AreaCountyMsg>()
                                    var n = 0
                                    val sizeCountyArea = loadCountyMsg.size
                                    while (n < sizeCountyArea) {
                                        if (loadCountyMsg[n] != null) {
                                            if (cityMsg.regionId == loadCountyMsg[n].cityid) {
                                                // When a matching county map has a null or empty
                                                // countylist, a single AreaCountyMsg(null)
                                                // placeholder goes into this city's list.
                                                if (loadCountyMsg[n].countylist == null || loadCountyMsg[n].countylist.isEmpty()) {
                                                    countyMsgs.add(AreaCountyMsg(null))
                                                } else {
                                                    val countylist = loadCountyMsg[n].countylist
                                                    var m = 0
                                                    val countylistSize = countylist.size
                                                    while (m < countylistSize) {
                                                        countyMsgs.add(AreaCountyMsg(countylist[m]))
                                                        m++
                                                    }
                                                }
                                            }
                                        }
                                        n++
                                    }
                                    countyTmpMsgs.add(countyMsgs)
                                    k++
                                }
                            } else {
                                // A city map with an empty citylist adds one AreaCityMsg(null)
                                // placeholder, paired with an empty county list, which keeps the
                                // city and county indexes aligned.
                                cityMsg = AreaCityMsg(null)
                                cityTmpMsgs.add(cityMsg)
                                val countyMsgs = ArrayList<AreaCountyMsg>()
                                val countyMsg = AreaCountyMsg(null)
                                countyMsgs.add(countyMsg)
                                countyTmpMsgs.add(ArrayList())
                            }
                        }
                        j++
                    }
                    countyMsgs.add(countyTmpMsgs)
                    cityMsgs.add(cityTmpMsgs)
                    i++
                }
                // Set on the companion object, so it stays true for every later instance in the
                // same process.
                isAreaLoaded = true
            }
        }
    }

    /**
     * Uses the cached list when there is one; otherwise it fetches the list and caches it only
     * when it has at least one entry. A reply without code 2000, or one with an empty list, shows
     * its msg. A null reply shows nothing.
     */
    private fun showAreaCodeDialog() {
        if (!countryCodeData.countryCodeList.isNullOrEmpty()) {
            val alreadyDialog = AreaCodeSelectDialog.Builder(this, AddAddressCountryCodeListener(this))
            alreadyDialog.setCountryData(countryCodeData)
            alreadyDialog.show()
        } else {
            val countryCodeList = try {
                ApiClient.getInstance().create(AccountApi::class.java).getCountryCodeList()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            countryCodeList!!.observe(this) {
                if (it != null && it.code == 2000) {
                    val countryData = it.data
                    if (countryData.countryCodeList.size > 0) {
                        countryCodeData = countryData
                        val alreadyDialog = AreaCodeSelectDialog.Builder(this, AddAddressCountryCodeListener(this))
                        alreadyDialog.setCountryData(countryCodeData)
                        alreadyDialog.show()
                    } else {
                        ToastUtils2.show(this, it.msg)
                    }
                } else if (it != null) {
                    ToastUtils2.show(this, it.msg)
                }
            }
        }
    }

    /**
     * Recognizes the text in etSmart. When offline, it goes straight to parseAddress. When online,
     * it asks the server first and falls back to parseAddress only when the reply is null, lacks
     * code 2000, or has no data.
     */
    private fun identifyAddress() {
        val smartText = viewBinding.etSmart.text.toString()
        if (!NetworkUtils2.isConnected(getActivity())) {
            parseAddress(smartText)
        } else {
            showDialog()
            // If the body cannot be built, the method returns here, with no request and no local
            // fallback.
            val body = try {
                AppHelper.jsonObjectToBody(JSONObject().put("addressDetail", smartText))
            } catch (e: JSONException) {
                e.printStackTrace()
                null
            }
            ApiClient.getInstance().create(AddressApi::class.java).identification(body ?: return).observe(this) {
                hideDialog()
                // Only the first result is used, even when the server returns several.
                if (it != null && it.code == 2000 && !(it.data == null || it.data.isEmpty())) {
                    // This local addressInfo shadows the field and leaves it untouched. The save
                    // handler later copies the ids from the activity fields set below.
                    val addressInfo = it.data[0]
                    // 地址是否合法
                    if (!(TextUtils.isEmpty(addressInfo.province) || TextUtils.isEmpty(addressInfo.provinceCode))) {
                        // A recognized address always switches back to "+86" with an 11-digit
                        // limit, replacing any filters etPhone had, whatever country was picked
                        // before.
                        viewBinding.tvCountryCode.text = "+86"
                        viewBinding.etPhone.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(11))
                        phoneLength = 11
                        countryCode = "+86"
                        viewBinding.etName.setText(addressInfo.name)
                        // mobile is preferred; phone is used only when mobile is empty.
                        if (addressInfo.mobile.isEmpty()) {
                            viewBinding.etPhone.setText(addressInfo.phone)
                        } else {
                            viewBinding.etPhone.setText(addressInfo.mobile)
                        }
                        viewBinding.etDetailsAddress.setText(addressInfo.details)
                        provinceName = addressInfo.province
                        if (!TextUtils.isEmpty(addressInfo.provinceCode)) {
                            provinceId = addressInfo.provinceCode.toInt()
                        }
                        cityName = addressInfo.city
                        // An empty cityCode or countyCode leaves the matching id field as it was,
                        // while the name is still overwritten.
                        if (!TextUtils.isEmpty(addressInfo.cityCode)) {
                            cityId = addressInfo.cityCode.toInt()
                        }
                        countyName = addressInfo.county
                        if (!TextUtils.isEmpty(addressInfo.countyCode)) {
                            countyId = addressInfo.countyCode.toInt()
                        }
                        // Clearing etSmart fires its TextWatcher, which disables and greys out the
                        // recognize button.
                        viewBinding.etSmart.setText("")
                        // Joins the three names with single spaces, for example "P C D". An empty
                        // name still leaves its space.
                        val addressArea = "$provinceName $cityName $countyName"
                        viewBinding.etAddressHeader.text = addressArea
                        hideDialog()
                    } else {
                        ToastUtils2.show(getActivity(), getString(R.string.identify_fail))
                    }
                    // Any reply that reaches this block ends here. An invalid address shows
                    // identify_fail without trying the local parser.
                    return@observe
                }
                parseAddress(smartText)
            }
        }
    }

    /**
     * Recognizes an address locally. It splits the text into segments and, when there are more
     * than three, reshapes them into three. It then classifies each segment and finally maps the
     * result onto provinceMsgs and areaInfo to set the area fields.
     */
    private fun parseAddress(addressInfo: String) {
        val context = getActivity()
        val addressResult = SmartObj()
        val cities = ArrayList<City>()
        try {
            // city.json is read and parsed on every call. If reading or parsing throws, cities
            // stays empty, no area can match, and each non-phone segment falls to the name rule.
            cities.addAll(JSON.parseArray(ConvertUtils.inputStream2String(context.assets.open("city.json"), "UTF-8"), City::class.java))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // mainland mobile number, optionally with the 86 prefix
        val phoneRegex = "(86-[1][0-9]{10})|(86[1][0-9]{10})|([1][0-9]{10})"
        // cleanAddress is applied before splitting on runs of whitespace, and again to each
        // segment below.
        val segments = ArrayList(Pattern.compile("\\s+").split(AddressViewModel.cleanAddress(addressInfo)).asList())
        if (segments.isNotEmpty()) {
            // move a phone number glued to other text into a segment of its own
            var index = 0
            while (index < segments.size) {
                val segment = AddressViewModel.cleanAddress(segments[index])
                var phoneStart = -1
                var phoneEnd = -1
                val matcher = Pattern.compile(phoneRegex).matcher(segment)
                // find runs to the end of the segment, so phoneStart and phoneEnd describe the
                // last number in it, not the first.
                while (matcher.find()) {
                    phoneStart = matcher.start()
                    phoneEnd = matcher.end()
                }
                // Splits off any text before the number: "Name13912345678" becomes "Name" and
                // "13912345678". The new segment is scanned on the next pass.
                if (phoneStart > 0) {
                    segments[index] = segment.substring(0, phoneStart)
                    segments.add(index + 1, segment.substring(phoneStart))
                }
                // A number at the start followed by more text is cut after the number. For
                // example, "13912345678Road" becomes "13912345678" and "Road". The new segment is
                // scanned on the next pass.
                if (phoneStart == 0 && segment.length > phoneEnd) {
                    segments[index] = segment.substring(0, phoneEnd)
                    segments.add(index + 1, segment.substring(phoneEnd))
                }
                index++
            }
            // more than three segments: merge them into name, phone and address
            if (segments.size > 3) {
                // phoneIndex is the first segment that is entirely a phone number. When there is
                // none, it is set to 0, and the first branch runs as if segments[0] were the
                // phone.
                var phoneIndex = 0
                while (phoneIndex < segments.size) {
                    val segment = AddressViewModel.cleanAddress(segments[phoneIndex])
                    if (!TextUtils.isEmpty(segment) && segment.matches(phoneRegex.toRegex())) {
                        break
                    }
                    phoneIndex++
                }
                if (phoneIndex >= segments.size) {
                    phoneIndex = 0
                }
                val merged = ArrayList<String>()
                // Handles a phone in first place. segments[1] counts as the start of the area when
                // its first two characters occur in a province name or in any city name. In that
                // case segments 1 to n-2 are joined and the last one stands alone, so [P, A, B, C,
                // N] gives [P, ABC, N]. Otherwise segments[1] stays alone and the rest are joined,
                // so [P, X, B, C, D] gives [P, X, BCD].
                if (phoneIndex == 0) {
                    merged.add(segments[0])
                    var joined = ""
                    var areaIndex = -1
                    for (i in 1 until segments.size) {
                        val part = segments[i]
                        if (part.length >= 2 && areaIndex == -1) {
                            val prefix = part.substring(0, 2)
                            for (city in cities) {
                                // The province test applies only to segments[1]; later segments
                                // are tested against city names alone. The first hit fixes
                                // areaIndex for the rest of the loop.
                                if (city.areaName.indexOf(prefix) != -1 && i == 1) {
                                    areaIndex = i
                                    break
                                }
                            }
                            if (areaIndex == -1) {
                                for (city in cities) {
                                    for (bean in city.cities) {
                                        if (bean.areaName.indexOf(prefix) != -1) {
                                            areaIndex = i
                                            break
                                        }
                                    }
                                    if (areaIndex != -1) {
                                        break
                                    }
                                }
                            }
                        }
                        if (areaIndex == 1) {
                            if (i < segments.size - 1) {
                                joined += part
                            }
                        } else if (i > 1) {
                            joined += part
                        }
                    }
                    if (areaIndex == 1) {
                        merged.add(joined)
                        merged.add(segments[segments.size - 1])
                    } else {
                        merged.add(segments[1])
                        merged.add(joined)
                    }
                } else if (phoneIndex == 1) {
                    merged.add(segments[0])
                    merged.add(segments[1])
                    var joined = ""
                    for (i in 2 until segments.size) {
                        joined = StringBuilder(joined).append(segments[i]).toString()
                    }
                    merged.add(joined)
                } else if (phoneIndex == segments.size - 1) {
                    var joined = ""
                    var areaIndex = -1
                    for (i in 0 until segments.size - 1) {
                        val part = segments[i]
                        if (part.length >= 2 && areaIndex == -1) {
                            val prefix = part.substring(0, 2)
                            for (city in cities) {
                                if (city.areaName.indexOf(prefix) != -1) {
                                    areaIndex = i
                                    break
                                }
                            }
                            if (areaIndex == -1) {
                                for (city in cities) {
                                    for (bean in city.cities) {
                                        if (bean.areaName.indexOf(prefix) != -1) {
                                            areaIndex = i
                                            break
                                        }
                                    }
                                    if (areaIndex != -1) {
                                        break
                                    }
                                }
                            }
                        }
                        if (areaIndex == 0) {
                            if (i < segments.size - 2) {
                                joined += part
                            }
                        } else if (i > 0 && i < segments.size - 1) {
                            joined += part
                        }
                    }
                    if (areaIndex == 0) {
                        merged.add(joined)
                        merged.add(segments[segments.size - 2])
                    } else {
                        merged.add(segments[0])
                        merged.add(joined)
                    }
                    merged.add(segments[segments.size - 1])
                } else {
                    merged.add(segments[0])
                    merged.add(segments[phoneIndex])
                    var joined = ""
                    for (i in 1 until segments.size) {
                        if (i != phoneIndex) {
                            joined += segments[i]
                        }
                    }
                    merged.add(joined)
                }
                // When the phone sits at any other position, the first segment is kept alone and
                // the others, except the phone, are folded into one.
                segments.clear()
                segments.addAll(merged)
            }
            // A segment that is entirely a phone number gives the phone. Once a province is known,
            // every later non-phone segment overwrites name, so the last one wins. Before that,
            // segments of at least four characters go through the province, city and county
            // stages. A shorter segment, or one that ends with no county match and no province,
            // becomes the name.
            for (i in 0 until segments.size) {
                var segment = AddressViewModel.cleanAddress(segments[i])
                if (!TextUtils.isEmpty(segment) && segment.matches(phoneRegex.toRegex())) {
                    // Keeps the last 11 characters, which drops a leading "86" or "86-":
                    // "86-13912345678" gives "13912345678".
                    addressResult.phone = segment.substring(segment.length - 11)
                } else if (!TextUtils.isEmpty(addressResult.province)) {
                    addressResult.name = segment
                } else {
                    if (segment.length >= 4) {
                        // province: the best match over all prefixes of the segment
                        val provinceMatches = ArrayList<City>()
                        // Tests every prefix of the segment, from one character up, against each
                        // province name. The same City object is added once for each prefix its
                        // name contains, and its matchValue is overwritten each time, so it ends
                        // up holding the longest contained prefix.
                        for (end in 1..segment.length) {
                            val prefix = segment.substring(0, end)
                            for (city in cities) {
                                if (city.areaName.indexOf(prefix) != -1) {
                                    city.matchValue = prefix
                                    provinceMatches.add(city)
                                }
                            }
                        }
                        // When province names are distinct, each object's index ends equal to the
                        // number of times it was added. For "ABCD", a province whose name contains
                        // "AB" but not "ABC" gets index 2 and matchValue "AB". The last element
                        // after sorting with CityIndexComparator wins.
                        for (city in provinceMatches) {
                            city.index = 0
                            for (other in provinceMatches) {
                                if (city.areaName == other.areaName) {
                                    other.index++
                                    if (city.matchValue.length > other.matchValue.length) {
                                        other.matchValue = city.matchValue
                                    }
                                }
                            }
                        }
                        if (provinceMatches.isNotEmpty()) {
                            Collections.sort(provinceMatches, CityIndexComparator())
                            val bestProvince = provinceMatches[provinceMatches.size - 1]
                            addressResult.province = bestProvince.areaName
                            addressResult.provinceCode = bestProvince.areaId
                            // matchValue is used as a regular expression, and only its first
                            // occurrence is removed from the segment.
                            segment = segment.replaceFirst(Regex(bestProvince.matchValue), "")
                            // If the rest begins with the common_city string, the removed text is
                            // put back in front so the city stage can still match it.
                            if (!TextUtils.isEmpty(segment) && segment.startsWith(StringUtils.getString(R.string.common_city))) {
                                segment = bestProvince.matchValue + segment
                            }
                        }
                        // city
                        val cityMatches = ArrayList<SmartObj>()
                        val province = addressResult.province
                        for (end in 1..segment.length) {
                            var prefix = segment.substring(0, end)
                            if (!TextUtils.isEmpty(province)) {
                                // Province text inside a prefix is removed before matching, again
                                // treated as a regular expression.
                                prefix = prefix.replaceFirst(Regex(province), "")
                            }
                            // For provinces other than these four, every city of every province is
                            // searched, not only the chosen province's. Each hit is a new SmartObj
                            // with the prefix as its matchValue.
                            if (StringUtils.getString(R.string.beijing_city) != province
                                && StringUtils.getString(R.string.tianjin_city) != province
                                && StringUtils.getString(R.string.shanghai_city) != province
                                && StringUtils.getString(R.string.chongqing_city) != province
                            ) {
                                for (city in cities) {
                                    for (bean in city.cities) {
                                        if (bean.areaName.indexOf(prefix) != -1) {
                                            val cityMatch = SmartObj()
                                            cityMatch.city = bean.areaName
                                            cityMatch.cityCode = bean.areaId
                                            cityMatch.matchValue = prefix
                                            cityMatch.province = city.areaName
                                            cityMatch.provinceCode = city.areaId
                                            cityMatches.add(cityMatch)
                                        }
                                    }
                                }
                            } else {
                                // municipalities: only the first city entry is compared with the province
                                for (city in cities) {
                                    val iterator = city.cities.iterator()
                                    if (iterator.hasNext()) {
                                        val bean = iterator.next()
                                        if (province == bean.areaName) {
                                            for (county in bean.counties) {
                                                // A county whose name contains the prefix yields a
                                                // match that carries the county as area and the
                                                // province text as matchValue. The later removal
                                                // therefore strips the province text rather than the
                                                // prefix.
                                                if (!TextUtils.isEmpty(prefix) && county.areaName.indexOf(prefix) != -1) {
                                                    val cityMatch = SmartObj()
                                                    cityMatch.area = county.areaName
                                                    cityMatch.areaCode = county.areaId
                                                    cityMatch.city = bean.areaName
                                                    cityMatch.cityCode = bean.areaId
                                                    cityMatch.matchValue = province
                                                    cityMatch.province = city.areaName
                                                    cityMatch.provinceCode = city.areaId
                                                    cityMatches.add(cityMatch)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Groups matches by city. After the loop, every match in a group carries
                        // the group's longest matchValue, and indexes count down through the group
                        // in list order: a city matched by three prefixes gets 3, 2 and 1. The
                        // last element after SmartObjIndexComparator sorting wins.
                        for (cityMatch in cityMatches) {
                            cityMatch.index = 0
                            for (other in cityMatches) {
                                if (cityMatch.city == other.city) {
                                    other.index++
                                    if (cityMatch.matchValue.length > other.matchValue.length) {
                                        other.matchValue = cityMatch.matchValue
                                    }
                                }
                            }
                        }
                        if (cityMatches.isNotEmpty()) {
                            Collections.sort(cityMatches, SmartObjIndexComparator())
                            val bestCity = cityMatches[cityMatches.size - 1]
                            addressResult.cityCode = bestCity.cityCode
                            addressResult.city = bestCity.city
                            addressResult.areaCode = bestCity.areaCode
                            addressResult.area = bestCity.area
                            // The province found here is used only when the province stage found
                            // none. area and areaCode are always copied, even when this match has
                            // none.
                            if (TextUtils.isEmpty(addressResult.province) && !TextUtils.isEmpty(bestCity.province)) {
                                addressResult.province = bestCity.province
                                addressResult.provinceCode = bestCity.provinceCode
                            }
                            segment = segment.replaceFirst(Regex(bestCity.matchValue), "")
                        }
                        // county
                        val countyMatches = ArrayList<SmartObj>()
                        // Starts at two characters, so a remainder shorter than two gives no
                        // county match.
                        for (end in 2..segment.length) {
                            val prefix = segment.substring(0, end)
                            for (city in cities) {
                                val currentProvince = addressResult.province
                                if (StringUtils.getString(R.string.beijing_city) != currentProvince
                                    && StringUtils.getString(R.string.tianjin_city) != currentProvince
                                    && StringUtils.getString(R.string.shanghai_city) != currentProvince
                                    && StringUtils.getString(R.string.chongqing_city) != currentProvince
                                ) {
                                    for (bean in city.cities) {
                                        for (county in bean.counties) {
                                            if (county.areaName.indexOf(prefix) != -1) {
                                                // A county is kept only when it fits what is already
                                                // known. With a cityCode known, whether or not a
                                                // province is, the county's areaId must share its
                                                // first 4 characters with cityCode. With neither
                                                // known, any hit is kept.
                                                if (TextUtils.isEmpty(addressResult.province)) {
                                                    if (TextUtils.isEmpty(addressResult.cityCode)) {
                                                        val countyMatch = SmartObj()
                                                        countyMatch.area = county.areaName
                                                        countyMatch.areaCode = county.areaId
                                                        countyMatch.city = bean.areaName
                                                        countyMatch.cityCode = bean.areaId
                                                        countyMatch.matchValue = prefix
                                                        countyMatch.provinceCode = city.areaId
                                                        countyMatch.province = city.areaName
                                                        countyMatches.add(countyMatch)
                                                    } else if (county.areaId.substring(0, 4) == addressResult.cityCode.substring(0, 4)) {
                                                        val countyMatch = SmartObj()
                                                        countyMatch.area = county.areaName
                                                        countyMatch.areaCode = county.areaId
                                                        countyMatch.city = bean.areaName
                                                        countyMatch.cityCode = bean.areaId
                                                        countyMatch.matchValue = prefix
                                                        countyMatch.provinceCode = city.areaId
                                                        countyMatch.province = city.areaName
                                                        countyMatches.add(countyMatch)
                                                    }
                                                } else if (TextUtils.isEmpty(addressResult.cityCode)) {
                                                    // With only a province known, the county's areaId
                                                    // must share its first 2 characters with
                                                    // provinceCode.
                                                    if (county.areaId.substring(0, 2) == addressResult.provinceCode.substring(0, 2)) {
                                                        val countyMatch = SmartObj()
                                                        countyMatch.area = county.areaName
                                                        countyMatch.areaCode = county.areaId
                                                        countyMatch.city = bean.areaName
                                                        countyMatch.cityCode = bean.areaId
                                                        countyMatch.matchValue = prefix
                                                        countyMatch.provinceCode = city.areaId
                                                        countyMatch.province = city.areaName
                                                        countyMatches.add(countyMatch)
                                                    }
                                                } else if (county.areaId.substring(0, 4) == addressResult.cityCode.substring(0, 4)) {
                                                    val countyMatch = SmartObj()
                                                    countyMatch.area = county.areaName
                                                    countyMatch.areaCode = county.areaId
                                                    countyMatch.city = bean.areaName
                                                    countyMatch.cityCode = bean.areaId
                                                    countyMatch.matchValue = prefix
                                                    countyMatch.provinceCode = city.areaId
                                                    countyMatch.province = city.areaName
                                                    countyMatches.add(countyMatch)
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // Municipalities skip the county search. When the city stage
                                    // has set area, addressResult itself is added once per
                                    // province entry and prefix, with the area as matchValue. It
                                    // then becomes the winner, and the area text is what gets
                                    // removed below.
                                    if (!TextUtils.isEmpty(addressResult.area)) {
                                        addressResult.matchValue = addressResult.area
                                        countyMatches.add(addressResult)
                                    }
                                }
                            }
                        }
                        // Groups by city as in the city stage; the last element after
                        // SmartObjIndexOrderComparator sorting wins.
                        for (countyMatch in countyMatches) {
                            countyMatch.index = 0
                            for (other in countyMatches) {
                                if (countyMatch.city == other.city) {
                                    other.index++
                                    if (countyMatch.matchValue.length > other.matchValue.length) {
                                        other.matchValue = countyMatch.matchValue
                                    }
                                }
                            }
                        }
                        if (countyMatches.isNotEmpty()) {
                            Collections.sort(countyMatches, SmartObjIndexOrderComparator())
                            val bestCounty = countyMatches[countyMatches.size - 1]
                            // area and areaCode always come from this match, while province and
                            // city from it only fill gaps.
                            addressResult.areaCode = bestCounty.areaCode
                            addressResult.area = bestCounty.area
                            if (TextUtils.isEmpty(addressResult.province) && !TextUtils.isEmpty(bestCounty.province)) {
                                addressResult.province = bestCounty.province
                                addressResult.provinceCode = bestCounty.provinceCode
                            }
                            if (TextUtils.isEmpty(addressResult.city) && !TextUtils.isEmpty(bestCounty.city)) {
                                addressResult.city = bestCounty.city
                                addressResult.cityCode = bestCounty.cityCode
                            }
                            // After the first occurrence of matchValue is removed, as a regular
                            // expression, the rest becomes the detail address, and continue skips
                            // the name rule. addr is set only on this path.
                            addressResult.addr = segment.replaceFirst(Regex(bestCounty.matchValue), "")
                            continue
                        }
                    }
                    if (TextUtils.isEmpty(addressResult.province)) {
                        addressResult.name = segment
                    }
                }
            }
        }
        // Fills the form whenever province is not null. Name, phone and detail are set before the
        // area lookups, so a later identify_fail leaves them filled in but the area line
        // unchanged.
        if (addressResult.province != null) {
            viewBinding.tvCountryCode.text = "+86"
            viewBinding.etPhone.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(11))
            phoneLength = 11
            countryCode = "+86"
            viewBinding.etName.setText(addressResult.name)
            viewBinding.etPhone.setText(addressResult.phone)
            viewBinding.etDetailsAddress.setText(addressResult.addr)
            // Looks up the province by picker text in provinceMsgs, after dropping its last
            // character when it ends with the common_city string. With an empty provinceMsgs, as
            // when the area list never loaded, this lookup fails.
            val provinceInfo = provinceMsgs.firstOrNull {
                var getProvince = addressResult.province
                if (addressResult.province.endsWith(getString(R.string.common_city))) {
                    getProvince = addressResult.province.substring(0, addressResult.province.length - 1)
                }
                getProvince == it.getPickerViewText()
            }
            if (provinceInfo != null) {
                provinceName = provinceInfo.pickerViewText
                provinceId = provinceInfo.regionId
            } else {
                ToastUtils2.show(getActivity(), getString(R.string.identify_fail))
                return
            }
            var cityInfo: AreaInfo.CityInfo? = null
            // Only city maps of the chosen province are checked, and names are compared after
            // trimming both sides. The break leaves only the inner loop, so a later map with the
            // same provinceid can replace the match.
            for (cityMap in areaInfo.cityMapList) {
                val city = addressResult.city ?: ""
                if (provinceInfo.regionId == cityMap.provinceid) {
                    for (info in cityMap.citylist) {
                        var regionName = info.regionName
                        // region names may start with a no-break space
                        if (info.regionName[0] == '\u00a0') {
                            regionName = info.regionName.substring(1)
                        }
                        if (regionName.trim { it <= ' ' } == city.trim { it <= ' ' }) {
                            cityName = city.trim { it <= ' ' }
                            cityId = info.regionId
                            cityInfo = info
                            break
                        }
                    }
                }
            }
            if (cityInfo == null) {
                ToastUtils2.show(getActivity(), getString(R.string.identify_fail))
                return
            }
            // county is cleared first, so an area that matches no county entry leaves it empty.
            countyName = ""
            countyId = 0
            // Compares names exactly, with no trimming. There is no break, so the last equal entry
            // wins; with none, countyId stays 0.
            for (countyMap in areaInfo.countyMapList) {
                val area = addressResult.area
                if (cityInfo.regionId == countyMap.cityid) {
                    for (info in countyMap.countylist) {
                        if (info.regionName == area) {
                            countyName = area
                            countyId = info.regionId
                        }
                    }
                }
            }
            // As in the server path, clears the pasted text and shows the names joined by spaces.
            // With no county matched, the line ends in a space.
            viewBinding.etSmart.setText("")
            val addressArea = "$provinceName $cityName $countyName"
            viewBinding.etAddressHeader.text = addressArea
        } else {
            ToastUtils2.show(getActivity(), getString(R.string.identify_fail))
        }
    }

    /**
     * Left empty; all clicks are wired with listeners in initView.
     */
    override fun onClick(v: View) {
    }

    /**
     * Reports a page view through TrackHelper with fixed arguments.
     */
    override fun tracker() {
        android.support.v4.media.TrackHelper.reportPageView("0", "eventId", "0")
    }

    /**
     * isAreaLoaded lives on the companion object, so every instance shares it, and nothing in this
     * class resets it.
     */
    companion object {
        var isAreaLoaded = false
    }
}
