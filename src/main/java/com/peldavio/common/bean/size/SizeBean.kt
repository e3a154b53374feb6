/*
 * Carries a shopper's size profile (body measurements, recommended size and height and weight
 * ranges, favourite shoe, trouser and silhouette choices, and appeal dialog text) so it can be
 * passed between Android components as a Parcelable. writeToParcel flattens every field into the
 * Parcel in one fixed sequence, and CREATOR.createFromParcel reads them back in exactly that
 * sequence to rebuild the object. The three favour lists travel as a count followed by each
 * element's own parcel data, which readFavorList decodes. Adding, removing or reordering a field
 * means changing both methods the same way, or later values are read into the wrong fields.
 */
package com.peldavio.common.bean.size

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.peldavio.common.bean.ImgInfo

data class SizeBean(
    var adviceSize: String = "", // 推荐的尺码
    var chest: Int = 0, //胸围
    var height: Int = 0, //个人信息-身高
    var hip: Int = 0, //臀围
    var waist: Int = 0, //腰围
    var weight: Int = 0, //个人信息-体重
    var adviceStatus: Int = 0,
    var acquiredPointFlag: Int = 1,
    var heightHigh: Int = 0, //个人信息推荐-身高-上界
    var heightLow: Int = 0, //个人信息推荐-身高-下界
    var weightHigh: Int = 0, //个人信息推荐-体重-上界
    var weightLow: Int = 0, //个人信息推荐-体重-下界
    var measuringUrlList: ArrayList<String> = ArrayList(),//测量方式图片地址
    var majorSizeStatus: Int = 2,
    var sizeImage: ImgInfo = ImgInfo(),//尺码图
    var message: String = "",  //申诉dialog弹框内容
    var faveShoesHeight: Int = 0, //喜欢的鞋跟高度
    var faveShoesHeightTitle: String = "", //喜欢的鞋跟高度 title
    var faveTrousersType: Int = 0, //喜欢的裤子版型
    var faveTrousersTypeTitle: String = "", //喜欢的裤子版型 title
    var faveProfileDesign: Int = 0, //喜欢的轮廓版型
    var faveProfileDesignTitle: String = "", //喜欢的轮廓版型 title
    var faveShoesHeightList: ArrayList<SizeOtherFavorData> = ArrayList(),//鞋跟高度
    var faveTrousersTypeList: ArrayList<SizeOtherFavorData> = ArrayList(),//裤子版型
    var faveProfileDesignList: ArrayList<SizeOtherFavorData> = ArrayList(),//轮廓版型
    var defaultMessage: String = "",  //默认申诉dialog弹框内容
    var isMsgJump: Int = 0 //申诉dialog弹框内容是否需要跳转 0不跳转 1跳转完善尺码
) : Parcelable {

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android's
     * Parcelable machinery looks up.
     */
    companion object CREATOR : Parcelable.Creator<SizeBean> {
        override fun createFromParcel(parcel: Parcel): SizeBean {
            // Arguments are positional and follow the write order field by field; the non-null
            // assertions hold because writeToParcel only ever writes non-null strings and lists.
            return SizeBean(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.createStringArrayList()!!,
                parcel.readInt(),
                parcel.readSerializable() as ImgInfo,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                readFavorList(parcel),
                readFavorList(parcel),
                readFavorList(parcel),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        // Reads a size-prefixed list of SizeOtherFavorData
        private fun readFavorList(parcel: Parcel): ArrayList<SizeOtherFavorData> {
            // This count is the prefix that writeToParcel writes before each list; a negative
            // value would make the ArrayList constructor throw.
            val size = parcel.readInt()
            val list = ArrayList<SizeOtherFavorData>(size)
            var i = 0
            // With size 2 the loop decodes two elements, leaving i at 2; with size 0 it returns an
            // empty list without reading further.
            while (i != size) {
                // Elements were written with their own writeToParcel and no class name, so they
                // are decoded directly through SizeOtherFavorData's creator rather than
                // readParcelable.
                list.add(parcelableCreator<SizeOtherFavorData>().createFromParcel(parcel))
                i++
            }
            return list
        }

        override fun newArray(size: Int): Array<SizeBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero declares that no file descriptors or other special objects are flattened.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(adviceSize)
            writeInt(chest)
            writeInt(height)
            writeInt(hip)
            writeInt(waist)
            writeInt(weight)
            writeInt(adviceStatus)
            writeInt(acquiredPointFlag)
            writeInt(heightHigh)
            writeInt(heightLow)
            writeInt(weightHigh)
            writeInt(weightLow)
            writeStringList(measuringUrlList)
            writeInt(majorSizeStatus)
            // Written as Serializable, so createFromParcel must read it back with readSerializable
            // and cast it to ImgInfo.
            writeSerializable(sizeImage)
            writeString(message)
            writeInt(faveShoesHeight)
            writeString(faveShoesHeightTitle)
            writeInt(faveTrousersType)
            writeString(faveTrousersTypeTitle)
            writeInt(faveProfileDesign)
            writeString(faveProfileDesignTitle)
            // Each favour list is written as its size followed by its elements, the layout that
            // readFavorList expects.
            writeInt(faveShoesHeightList.size)
            faveShoesHeightList.forEach { it.writeToParcel(parcel, flags) }
            writeInt(faveTrousersTypeList.size)
            faveTrousersTypeList.forEach { it.writeToParcel(parcel, flags) }
            writeInt(faveProfileDesignList.size)
            faveProfileDesignList.forEach { it.writeToParcel(parcel, flags) }
            writeString(defaultMessage)
            writeInt(isMsgJump)
        }
    }
}
