/*
 * Holds one refund or return record and carries it between Android components through a Parcel.
 * writeToParcel writes every property in a fixed sequence, and CREATOR.createFromParcel reads them
 * back in that same sequence and rebuilds the object through the positional constructor. That
 * shared sequence is the only format contract, so the writer, the reader and the constructor
 * argument list must change together. The item list travels as a count followed by that many
 * serialized items.
 */
package com.peldavio.common.bean.order

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property has a default and is mutable, so an instance can be built empty and filled later.
 * The order of the constructor parameters is relied on by the positional call in createFromParcel.
 */
data class RefundInfo(
    var amount: Int = 0, // 退款金额
    var amountStr: String = "",
    var consigneeAddress: String = "", // 地址
    var consigneeName: String = "", // 取件人姓名
    var consigneePhone: String = "", // 取件人手机号码
    var expressNo: String = "", // 快递单号
    var isCanceled: Int = 0, // 是否可以撤销
    var itemsList: List<OrderItemInfo> = ArrayList(), // 退货商品信息
    var reason: String = "", // 退货原因
    var refundId: String = "", // 退款id
    var requestTime: Long = 0L, // 退货申请时间
    var returnsRemark: String = "", // 申请仅退款或退货，商家备注
    var refundStatus: Int = 0, // 退货状态
    var type: Int = 0, // 类型
    var userReason: String = "", // 客户备注
    var topDesc: String = "",
    var realPayMoney: Double = 0.0,
    var realPayMoneyStr: String = "",
    var realPayPoint: Int = 0,
    var takeStatus: Int = 0,
    var takeName: String = "",
    var takePhone: String = "",
    var takeAddress: String = "",
    var takeTime: String = "",
    var logisticsId: String = "", // 运单号
    var orderId: String = "",
    var returnWay: Int=0,
    var realPayMoneyPointDesc:String="",//C币，积分合并描述
    var pointRuleDesc:String="",
    var expiredPoint:Int=0, //过期积分
    var deliveryLogisticsId:String="",
    var takeCountryCode:String="",//区号
    var residueTime:Long=0L, //剩余时间
    var takeCode:String="", //上门取件码
    var sfTakeDesc:String="", //取件描述文案
    var showTakeTimeButton:Int=0, //预约上门按钮
    var courierPhone:String="",
    var courierName:String=""
) : Parcelable {
    /**
     * The write order here must match the read order in createFromParcel one for one. A new
     * property needs a write, a read and a constructor argument, each at the same position, or
     * every later value is read from the wrong offset.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(amount)
        parcel.writeString(amountStr)
        parcel.writeString(consigneeAddress)
        parcel.writeString(consigneeName)
        parcel.writeString(consigneePhone)
        parcel.writeString(expressNo)
        parcel.writeInt(isCanceled)
        // The count comes first so the reader knows how many items follow. An empty list writes 0
        // and the reader's loop runs no times; two items write 2 and then two serialized objects.
        parcel.writeInt(itemsList.size) // 写入列表元素的数量
        for (item in itemsList) {
            // Each item goes through Java serialization rather than Parcelable, which compiles
            // only because OrderItemInfo is Serializable.
            parcel.writeSerializable(item)
        }
        parcel.writeString(reason)
        parcel.writeString(refundId)
        parcel.writeLong(requestTime)
        parcel.writeString(returnsRemark)
        parcel.writeInt(refundStatus)
        parcel.writeInt(type)
        parcel.writeString(userReason)
        parcel.writeString(topDesc)
        // The amount is sent both as a Double and as its display string, and the two are never
        // checked against each other.
        parcel.writeDouble(realPayMoney)
        parcel.writeString(realPayMoneyStr)
        parcel.writeInt(realPayPoint)
        parcel.writeInt(takeStatus)
        parcel.writeString(takeName)
        parcel.writeString(takePhone)
        parcel.writeString(takeAddress)
        parcel.writeString(takeTime)
        parcel.writeString(logisticsId)
        parcel.writeString(orderId)
        parcel.writeInt(returnWay)
        parcel.writeString(realPayMoneyPointDesc)
        parcel.writeString(pointRuleDesc)
        parcel.writeInt(expiredPoint)
        parcel.writeString(deliveryLogisticsId)
        parcel.writeString(takeCountryCode)
        parcel.writeLong(residueTime)
        parcel.writeString(takeCode)
        parcel.writeString(sfTakeDesc)
        parcel.writeInt(showTakeTimeButton)
        parcel.writeString(courierPhone)
        parcel.writeString(courierName)
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
     * when it unparcels this class.
     */
    companion object CREATOR : Parcelable.Creator<RefundInfo> {
        override fun createFromParcel(parcel: Parcel): RefundInfo {
            val amount = parcel.readInt()
            // The !! throws a NullPointerException if a null string is read; a parcel written by
            // writeToParcel from these non-null properties never holds one at this position.
            val amountStr = parcel.readString()!!
            val consigneeAddress = parcel.readString()!!
            val consigneeName = parcel.readString()!!
            val consigneePhone = parcel.readString()!!
            val expressNo = parcel.readString()!!
            val isCanceled = parcel.readInt()
            // Filled one item at a time as the items are read, then handed to the constructor as
            // its List.
            val itemsList = mutableListOf<OrderItemInfo>()
            val itemsListSize = parcel.readInt() // 读取列表元素的数量
            for (i in 0 until itemsListSize) {
                // The cast throws a ClassCastException if the serialized object is not an
                // OrderItemInfo.
                itemsList.add(parcel.readSerializable() as OrderItemInfo)
            }
            val reason = parcel.readString()!!
            val refundId = parcel.readString()!!
            val requestTime = parcel.readLong()
            val returnsRemark = parcel.readString()!!
            val refundStatus = parcel.readInt()
            val type = parcel.readInt()
            val userReason = parcel.readString()!!
            val topDesc = parcel.readString()!!
            val realPayMoney = parcel.readDouble()
            val realPayMoneyStr = parcel.readString()!!
            val realPayPoint = parcel.readInt()
            val takeStatus = parcel.readInt()
            val takeName = parcel.readString()!!
            val takePhone = parcel.readString()!!
            val takeAddress = parcel.readString()!!
            val takeTime = parcel.readString()!!
            val logisticsId = parcel.readString()!!
            val orderId = parcel.readString()!!
            val returnWay = parcel.readInt()
            val realPayMoneyPointDesc = parcel.readString()!!
            val pointRuleDesc = parcel.readString()!!
            val expiredPoint = parcel.readInt()
            val deliveryLogisticsId = parcel.readString()!!
            val takeCountryCode = parcel.readString()!!
            val residueTime = parcel.readLong()
            val takeCode = parcel.readString()!!
            val sfTakeDesc = parcel.readString()!!
            val showTakeTimeButton = parcel.readInt()
            val courierPhone = parcel.readString()!!
            val courierName = parcel.readString()!!

            // Arguments are positional, so swapping two of the same type, such as takeName and
            // takePhone, still compiles but silently puts each value in the other's field.
            return RefundInfo(
                amount, amountStr, consigneeAddress, consigneeName, consigneePhone, expressNo,
                isCanceled, itemsList, reason, refundId, requestTime, returnsRemark, refundStatus,
                type, userReason, topDesc, realPayMoney, realPayMoneyStr, realPayPoint,
                takeStatus, takeName, takePhone, takeAddress, takeTime, logisticsId, orderId,returnWay,
                realPayMoneyPointDesc,pointRuleDesc,expiredPoint,deliveryLogisticsId,takeCountryCode,
                residueTime,takeCode,sfTakeDesc,showTakeTimeButton,courierPhone,courierName
            )
        }

        /**
         * Used when an array of this type is unparcelled; the slots start as null and are filled
         * afterwards.
         */
        override fun newArray(size: Int): Array<RefundInfo?> {
            return arrayOfNulls(size)
        }
    }
}
