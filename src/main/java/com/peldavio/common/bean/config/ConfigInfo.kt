/*
 * ConfigInfo holds app-wide settings (switches, texts, images and several ordered SortModule
 * lists) and travels between Android components as a Parcelable. writeToParcel writes every field
 * in one fixed order: booleans as 1 or 0 ints, and each list as a count followed by each element's
 * own parcel data. CREATOR.createFromParcel reads the fields back in exactly that order. Any field
 * added, removed or moved must change both methods the same way, or every later read will be
 * misaligned.
 */
package com.peldavio.common.bean.config

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.peldavio.common.bean.common.CommonImageInfo
import com.peldavio.common.bean.common.CountryCodeData

/**
 * Every property has a default, so ConfigInfo() gives a usable config with event collection on and
 * empty module lists.
 */
data class ConfigInfo (
    var eventCollect: Int = EVENT_YES, // 事件埋点开关，1--开，0--关(默认开启)
    var sortModuleList: ArrayList<SortModule> = ArrayList(), //首页排序
    var wishSortModuleList: ArrayList<SortModule> = ArrayList(), //心愿单排序
    var globalMyCouponSwitch: Boolean = true, //是否展示优惠券
    var couponModelName: String = "", // 优惠券名称
    // 以下为微付扫码支付开关和公钥
    var cardSwitch: Boolean = false,// 微付开关
    var cardPubKey: String = "", // 微付公钥
    var loginBootText: String = "",// 首页未登录提示文字
    var normalNotLoginSwitch: Boolean = true,// 成分电商未登录是否跳转登录页
    var marketNotLoginSwitch: Boolean = false,// 廓形电商未登录是否跳转登录页
    var activityTabIconSwitch: Boolean = false,// 活动tab开关
    var countryCodeVo: CountryCodeData = CountryCodeData(),//手机号码默认国家地区（adcode）
    var activityTabUnClicked: CommonImageInfo = CommonImageInfo(),
    var activityTabClicked: CommonImageInfo = CommonImageInfo(),
    var dressPreferSwitch: Int = 0,//衣橱更多偏好开关 0-开，1-关
    var imageSearchSwitch: Boolean = false, // 全局-以图搜图的前置条件（统一） false关，true开
    var selectNewInModuleList: ArrayList<SortModule> = ArrayList(), //select new in排序
    var selectHotModuleList: ArrayList<SortModule> = ArrayList(), //select hot排序
    var syPointDetail: Int = 0,//syPointDetail积分等级是否开启
    var showMemberCode: Int = 0//个人中心是否展示会员码 0 关 1 开
): Parcelable {
    /**
     * EVENT_NO and EVENT_YES are the two values for eventCollect.
     */
    companion object {
        const val EVENT_NO = 0
        const val EVENT_YES = 1
        @JvmField
        val CREATOR = object : Parcelable.Creator<ConfigInfo> {
            override fun createFromParcel(parcel: Parcel): ConfigInfo {
                // Kotlin evaluates named arguments in the order they are written, so the order of
                // these arguments is the order in which the parcel is read.
                return ConfigInfo(
                    eventCollect = parcel.readInt(),
                    sortModuleList = ArrayList<SortModule>().apply {
                        // The leading int is the element count written by writeToParcel; a count
                        // of 0 leaves the list empty.
                        repeat(parcel.readInt()) {
                            // The element is read straight through SortModule's creator with no
                            // class-name header, matching the direct s.writeToParcel call on the
                            // write side.
                            add(parcelableCreator<SortModule>().createFromParcel(parcel))
                        }
                    },
                    wishSortModuleList = ArrayList<SortModule>().apply {
                        repeat(parcel.readInt()) {
                            add(parcelableCreator<SortModule>().createFromParcel(parcel))
                        }
                    },
                    globalMyCouponSwitch = parcel.readInt() != 0,
                    couponModelName = parcel.readString()!!,
                    cardSwitch = parcel.readInt() != 0,
                    cardPubKey = parcel.readString()!!,
                    loginBootText = parcel.readString()!!,
                    normalNotLoginSwitch = parcel.readInt() != 0,
                    marketNotLoginSwitch = parcel.readInt() != 0,
                    activityTabIconSwitch = parcel.readInt() != 0,
                    countryCodeVo = CountryCodeData.CREATOR.createFromParcel(parcel),
                    activityTabUnClicked = parcel.readSerializable() as CommonImageInfo,
                    activityTabClicked = parcel.readSerializable() as CommonImageInfo,
                    dressPreferSwitch = parcel.readInt(),
                    imageSearchSwitch = parcel.readInt() != 0,
                    selectNewInModuleList = ArrayList<SortModule>().apply {
                        repeat(parcel.readInt()) {
                            add(parcelableCreator<SortModule>().createFromParcel(parcel))
                        }
                    },
                    selectHotModuleList = ArrayList<SortModule>().apply {
                        repeat(parcel.readInt()) {
                            add(parcelableCreator<SortModule>().createFromParcel(parcel))
                        }
                    },
                    syPointDetail = parcel.readInt(),
                    showMemberCode = parcel.readInt()
                )
            }

            // Gives Parcel an array of the requested size with every slot null, for reading arrays
            // of ConfigInfo.
            override fun newArray(size: Int): Array<ConfigInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(eventCollect)
        parcel.writeInt(sortModuleList.size)
        // Each element's data follows the count with no separator; the reader relies on the count
        // alone to know how many to read.
        for (s in sortModuleList){
            s.writeToParcel(parcel,flags)
        }
        parcel.writeInt(wishSortModuleList.size)
        for (s in wishSortModuleList){
            s.writeToParcel(parcel,flags)
        }
        // The reader turns any non-zero int into true.
        parcel.writeInt(if (globalMyCouponSwitch) 1 else 0) // 0--fasle 1--true
        parcel.writeString(couponModelName)
        parcel.writeInt(if (cardSwitch) 1 else 0) // 0--fasle 1--true
        parcel.writeString(cardPubKey)
        parcel.writeString(loginBootText)
        parcel.writeInt(if (normalNotLoginSwitch) 1 else 0) // 0--fasle 1--true
        parcel.writeInt(if (marketNotLoginSwitch) 1 else 0) // 0--fasle 1--true
        parcel.writeInt(if (activityTabIconSwitch) 1 else 0) // 0--fasle 1--true
        // The country data is written inline without a type header and is read back through
        // CountryCodeData.CREATOR.
        countryCodeVo.writeToParcel(parcel, flags)
        // Both tab images go through Java serialization, so CommonImageInfo must be Serializable;
        // the reader casts the result back.
        parcel.writeSerializable(activityTabUnClicked)
        parcel.writeSerializable(activityTabClicked)
        parcel.writeInt(dressPreferSwitch)
        parcel.writeInt(if (imageSearchSwitch) 1 else 0)
        parcel.writeInt(selectNewInModuleList.size)
        for (s in selectNewInModuleList){
            s.writeToParcel(parcel,flags)
        }
        parcel.writeInt(selectHotModuleList.size)
        for (s in selectHotModuleList){
            s.writeToParcel(parcel,flags)
        }
        parcel.writeInt(syPointDetail)
        // Last field written, so it is also the last field read by createFromParcel.
        parcel.writeInt(showMemberCode)
    }
}
