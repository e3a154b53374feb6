/*
 * Holds the data for a refund application: amounts, returned and refundable order items, refund
 * reasons, points and description texts. It can be flattened into an Android Parcel so it can pass
 * between components. writeToParcel writes every field in a fixed order, and
 * Creator.createFromParcel reads them back in exactly that order. Adding, removing or reordering a
 * field therefore means changing both methods together. Each OrderItemInfo list is written as a
 * count followed by each item in Java-serialized form.
 */
package com.peldavio.common.bean.mall.refund

import android.os.Parcel
import android.os.Parcelable
import com.peldavio.common.bean.order.OrderItemInfo

data class ApplyRefundBean(

    /*退款金额*/
    var amountStr: String = "",
    var amount: Int = 0,
    /*退货商品信息*/
    var itemsList: ArrayList<OrderItemInfo>,
    /*退货原因*/
    var reasonList: ArrayList<String>,
    /*可以退的总金额*/
    var realPayMoney: Double = 0.0,
    /*可以退的总金额*/
    var realPayMoneyStr: String = "",
    /*订单退款类型*/
    var type: Int = 0,
    /*退款积分*/
    var realPayPoint: Int = 0,
    /*订单退款说明*/
    var topDesc: String,
    /*不可退的积分*/
    var expiredPoint: Int,
    /*积分说明*/
    var realPayMoneyPointDesc: String,
    /*积分规则说明*/
    var pointRuleDesc: String = "",
    /*可退款的商品列表*/
    var refundableItemsList: ArrayList<OrderItemInfo>
) : Parcelable {

    /**
     * Returns 0 because no file descriptors or other special objects are written.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(amountStr)
            writeInt(amount)
            // list size first, then each item
            writeInt(itemsList.size)
            // writeSerializable only accepts Serializable values, so OrderItemInfo has to
            // implement Serializable for this to compile.
            itemsList.forEach { writeSerializable(it) }
            // writeStringList writes its own length prefix, which createStringArrayList reads back
            // in createFromParcel.
            writeStringList(reasonList)
            writeDouble(realPayMoney)
            writeString(realPayMoneyStr)
            writeInt(type)
            writeInt(realPayPoint)
            writeString(topDesc)
            writeInt(expiredPoint)
            writeString(realPayMoneyPointDesc)
            writeString(pointRuleDesc)
            writeInt(refundableItemsList.size)
            // This second list is written last, so the reader consumes it last, after
            // pointRuleDesc.
            refundableItemsList.forEach { writeSerializable(it) }
        }
    }

    class Creator : Parcelable.Creator<ApplyRefundBean> {
        override fun createFromParcel(p: Parcel): ApplyRefundBean {
            // The string fields are non-null and writeToParcel always writes them, so these `!!`
            // only fail for a parcel that was built some other way.
            val amountStrResult = p.readString()!!
            val amountResult = p.readInt()
            val itemsListSize: Int = p.readInt()
            // The capacity is taken from the stored count. For example, a count of 3 makes the
            // loop read exactly three serialized items before moving on to reasonList.
            val itemsList: ArrayList<OrderItemInfo> = ArrayList(itemsListSize)
            for (index in 0 until itemsListSize) {
                itemsList.add(p.readSerializable() as OrderItemInfo)
            }
            // This read must come after both item loops' data for itemsList, to match the write
            // order.
            val reasonList = p.createStringArrayList()!!
            val realPayMoneyResult = p.readDouble()
            val realPayMoneyStrResult = p.readString()!!
            val typeResult = p.readInt()
            val realPayPointResult = p.readInt()
            val topDescResult = p.readString()!!
            val expiredPointResult = p.readInt()
            val realPayMoneyPointDescResult = p.readString()!!
            val pointRuleDescResult = p.readString()!!
            val refundItemSize = p.readInt()
            val refundItemsList: ArrayList<OrderItemInfo> = ArrayList(refundItemSize)
            for (index in 0 until refundItemSize) {
                refundItemsList.add(p.readSerializable() as OrderItemInfo)
            }
            return ApplyRefundBean(
                amountStr = amountStrResult,
                amount = amountResult,
                itemsList = itemsList,
                reasonList = reasonList,
                realPayMoney = realPayMoneyResult,
                realPayMoneyStr = realPayMoneyStrResult,
                type = typeResult,
                realPayPoint = realPayPointResult,
                topDesc = topDescResult,
                expiredPoint = expiredPointResult,
                realPayMoneyPointDesc = realPayMoneyPointDescResult,
                pointRuleDesc = pointRuleDescResult,
                refundableItemsList = refundItemsList
            )
        }

        /**
         * Parcel uses this method when it rebuilds typed arrays of this class.
         */
        override fun newArray(size: Int): Array<ApplyRefundBean?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApplyRefundBean> = Creator()
    }

}
