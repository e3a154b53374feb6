/*
 * Holds the details of one return or exchange request and passes it between Android components
 * through a Parcel. The details include addresses, tracking numbers, pickup and courier info,
 * progress nodes and the item list. writeToParcel writes the fields in constructor order, and
 * CREATOR.createFromParcel reads them back by position in that same order. Any field added,
 * removed or reordered must change both sides together.
 */
package com.peldavio.common.bean.order

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property has a non-null default, so an instance built with no arguments holds empty
 * strings, zeros and empty lists.
 */
data class ReturnsInfo(
    var consigneeAddress: String = "",  //收件地址
    var consigneeName: String = "",  //收件人
    var consigneePhone: String = "",  //收件人电话
    var deliveryExpressNo: String = "",  //发货物流单号
    var deliveryLogisticsId: String = "",  //发货物流公司id
    var returnExpressNo: String = "",   //退货物流单号
    var returnLogisticsId: String = "",  //退货物流公司id
    var itemsList: List<OrderItemInfo> = ArrayList(),  //商品列表
    var nodeList: ArrayList<String> = ArrayList(),  //进度节点
    var refundId: String = "",  //退货单号
    var requestTime: Long = 0,  //退货时间
    var returnsRemark: String = "",  //退货备注
    var exchangeStatus : Int = 0,
    var userReason: String = "",  //退货原因
    var topDesc: String = "",  //状态文案
    var takeStatus : Int = 0,  //上门状态
    var takeName: String = "",  //上门人姓名
    var takePhone: String = "",  //上门人电话
    var takeAddress: String = "",  //上门地址
    var takeTime: String = "",  //上门时间
    var logisticsId: String = "",  //上门物流单号
    var orderId: String = "",  //id是string
    var returnWay: Int = 0,  //退货方式 1上门取件，2自行寄件
    var nodeIndex: Int = 0,  //退货进度
    var reason: String = "",  //失败原因
    var exchangeSpecs: String = "",  //换货的新规格
    var title: String = "",  //标题
    var takeCountryCode: String = "",  //上门人电话区号
    var residueTime : Long = 0L, // 自动确认收货倒计时
    var returnButtonShowFlag : Int = 0,
    var courierPhone: String = "",  //快递员电话
    var courierName: String = ""  //快递员名字
) : Parcelable {

    /**
     * The Parcel has no field names, so this write order is the whole format, and createFromParcel
     * must mirror it exactly; flags are ignored.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(consigneeAddress)
        parcel.writeString(consigneeName)
        parcel.writeString(consigneePhone)
        parcel.writeString(deliveryExpressNo)
        parcel.writeString(deliveryLogisticsId)
        parcel.writeString(returnExpressNo)
        parcel.writeString(returnLogisticsId)
        // The item count goes first so the reader knows how many Serializable entries follow; for
        // example, two items write 2 followed by two serialized objects.
        parcel.writeInt(itemsList.size)
        for (item in itemsList){
            parcel.writeSerializable(item)
        }
        // Written with writeStringList, so the reader uses createStringArrayList, which rebuilds
        // an ArrayList to match the nodeList type.
        parcel.writeStringList(nodeList)
        parcel.writeString(refundId)
        parcel.writeLong(requestTime)
        parcel.writeString(returnsRemark)
        parcel.writeInt(exchangeStatus)
        parcel.writeString(userReason)
        parcel.writeString(topDesc)
        parcel.writeInt(takeStatus)
        parcel.writeString(takeName)
        parcel.writeString(takePhone)
        parcel.writeString(takeAddress)
        parcel.writeString(takeTime)
        parcel.writeString(logisticsId)
        parcel.writeString(orderId)
        parcel.writeInt(returnWay)
        parcel.writeInt(nodeIndex)
        parcel.writeString(reason)
        parcel.writeString(exchangeSpecs)
        parcel.writeString(title)
        parcel.writeString(takeCountryCode)
        // The countdown is written as a Long and read with readLong, so both sides stay aligned.
        parcel.writeLong(residueTime)
        parcel.writeInt(returnButtonShowFlag)
        parcel.writeString(courierPhone)
        parcel.writeString(courierName)

    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<ReturnsInfo> {
            // Arguments are read by position in the constructor's order; the !! asserts non-null,
            // which holds because every String property is non-null when written.
            override fun createFromParcel(parcel: Parcel) = ReturnsInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                ArrayList<OrderItemInfo>().apply {
                        // Reads the count written by writeToParcel, then that many objects; the
                        // cast throws if an entry is not an OrderItemInfo.
                        val listSize = parcel.readInt()
                        for (index in 0 until listSize){
                            add(parcel.readSerializable() as OrderItemInfo)
                        }

                },
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
            // Creates an array of nulls of the given size, as Parcelable.Creator requires.
            override fun newArray(size: Int): Array<ReturnsInfo?> = arrayOfNulls(size)
        }


        /**
         * Value of returnWay for home pickup.
         */
        const val RETURN_WAY_VISIT = 1

        /**
         * Value of returnWay when the user ships the return themselves.
         */
        const val RETURN_WAY_PROPER = 2
    }
}
