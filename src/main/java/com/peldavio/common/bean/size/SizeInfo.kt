/*
 * Carries a product's size-recommendation, size-chart and related display data, and lets it travel
 * through an Android Parcel. The private constructor reads values in exactly the order that
 * writeToParcel writes them. Creator wraps that constructor, and CREATOR exposes it to the
 * framework. Each list is stored as a count followed by its elements. The elements are serialized,
 * written by their own writeToParcel, or written as a string list. Adding, removing or reordering
 * a property means changing both methods at the same position, or every value after it is misread.
 */
package com.peldavio.common.bean.size

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.peldavio.common.bean.mall.GoodsElementImageText
import com.peldavio.common.bean.mall.SkuInfo

/**
 * FileName: SizeInfo.kt
 * Profile: 尺寸信息
 */

data class SizeInfo(
    // 尺码推荐码数，用于逻辑层级
    var recommendedSize: String = "",
    // 购物车尺码推荐码数，用于逻辑层级
    var cartRecommendedSize: String = "",
    // 尺码推荐的文字描述
    var recommendedSizeStr: String = "",
    // 推荐尺码所在的索引，用于选中sku
    var recommendedSizeIndex: Int = -1,
    // 推荐尺码所在索引，用于记录推荐尺码
    var recommendedSkuIndex: Int = -1,
    // 是否有推荐尺码
    var hasRecommendedSize: Int = 0,
    // 尺码图
    var sizeTileImg: String = "",
    // 尺码描述
    var sizeTips: String = "",
    // 是否为该spu所组成的尺码表,1代表是
    var isSizeSpu: Int = 0,
    // 主推荐尺码
    var majorSize: MajorSize = MajorSize(),
    // tab组件所需的尺寸信息
    var sizeTileVoList: ArrayList<SizeTileVoList> = arrayListOf(),
    // sku 的列表，用于判断spu是否下架
    var skuInfoVoList: List<SkuInfo>? = arrayListOf(),
    var userSizeVo: SizeBean = SizeBean(),
    var sizeCircumferenceIndex: Int = -1,
    var cartSizeCircumferenceIndex: Int = -1,
    var sizeLengthIndex: Int = -1,
    var cartSizeLengthIndex: Int = -1,
    var tryOnReportUrl: String = "",
    var measuringUrlList: ArrayList<String> = arrayListOf(),
    // 尺码数组
    var circumferenceList: ArrayList<Circumferenc> = arrayListOf(),
    var tryOnReportList: ArrayList<TryOnReportVoList> = arrayListOf(),
    // 规格属性，列如： 品牌/T-SHIRT/Rick Owens/正品/生产地/意大利/货号/D19050303
    var spuPropsDesc: String = "",
    // spu 适合尺码
    var spuSizeTips: String = "",
    // 预定提示，类似：美国仓库，正品授权，预定送10%券
    var reserveDesc: String = "",
    // 预售描述
    var preSellDesc: String = "",
    // 推荐尺码为空时的描述
    var sizeDescription: String = "",
    /** 跳转类型，0是跳商详，1是尺码页，2是造型台 */
    var jumpType: Int = 0,
    /** 标签 */
    var tileData: ArrayList<TileData> = arrayListOf(),
    /** 号型所在组件的位置 */
    var sizeTabIndex: Int = 0,
    /** sku 在sizeTabIndex的位置，确认当前商品所在类目，用于埋点 */
    var sizeTabSkuIndex: Int = 0,
    /** 未选中videoTab时的尺寸维度显示，eg：胸围：6 */
    var dimensionFieldStr: String = "",
    /** 未选中videoTab时的尺寸长度显示，eg：身高：160 */
    var lengthDataStr: String = "",
    /** 尺码表格数据 */
    var fields: ArrayList<SizePrompt> = arrayListOf(),
    /** 视频页收邦搭的数据 */
    var headPiece: HeadPiece = HeadPiece(),
    var sizeRecommend: SizeRecommend = SizeRecommend(),
    var showStat: Int = 0,
    var stockNum: Int = 0,
    var spuId: String = "",
    var sizeRemindStr: String = "",
    var sizeDescriptionSuffix: String = "",
    var sizeRemindAppUrl: String = "",
    var sizeRemindStrSuffix: String = "",
    /** 尺码样式，0默认样式，1使用提示样式，2使用提醒样式*/
    var sizeStyle: Int = 0,
    // 不同的尺寸展示不同的运营腰带
    var contentRtfVos: ArrayList<GoodsElementImageText> = arrayListOf(),
    // 是否需要展示加购点选弹窗  0N  1Y
    var showAddCartRecommendPopup: Int = 0
) : Parcelable {
    // Rebuilds an instance by consuming the parcel strictly in write order. Each readString()!!
    // and readParcelable()!! depends on the writer having stored a non-null value. That holds
    // because those properties have non-null types. A mismatch in order would shift every later
    // read.
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readParcelable(SizeInfo::class.java.classLoader)!!,
        arrayListOf<SizeTileVoList>().apply {
            // Loops exactly as many times as the count written from sizeTileVoList.size. A count
            // of 0 gives an empty list, and each element is cast back from readSerializable.
            repeat(parcel.readInt()) {
                add(parcel.readSerializable() as SizeTileVoList)
            }
        },
        if (parcel.readInt() == 0) null else arrayListOf<SkuInfo>().apply {
            // Only runs when the preceding flag was 1, so null and empty stay distinct. A null
            // list is stored as just 0, while an empty list is stored as 1 then 0. For example,
            // flag 1 and count 2 read two serialized SkuInfo objects.
            repeat(parcel.readInt()) {
                add(parcel.readSerializable() as SkuInfo)
            }
        },
        parcel.readParcelable(SizeInfo::class.java.classLoader)!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        arrayListOf<Circumferenc>().apply {
            repeat(parcel.readInt()) {
                // Creates each element straight from the parcel, matching the header-less
                // writeToParcel calls in the writer.
                add(parcelableCreator<Circumferenc>().createFromParcel(parcel))
            }
        },
        arrayListOf<TryOnReportVoList>().apply {
            repeat(parcel.readInt()) {
                // Same count-then-serializable pattern as sizeTileVoList.
                add(parcel.readSerializable() as TryOnReportVoList)
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        arrayListOf<TileData>().apply {
            repeat(parcel.readInt()) {
                // TileData, like Circumferenc, is read through its generated creator because no
                // class name precedes it.
                add(parcelableCreator<TileData>().createFromParcel(parcel))
            }
        },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        arrayListOf<SizePrompt>().apply {
            repeat(parcel.readInt()) {
                // SizePrompt elements follow their count with no per-element header.
                add(parcelableCreator<SizePrompt>().createFromParcel(parcel))
            }
        },
        parcelableCreator<HeadPiece>().createFromParcel(parcel),
        parcelableCreator<SizeRecommend>().createFromParcel(parcel),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        arrayListOf<GoodsElementImageText>().apply {
            // contentRtfVos elements are serialized, so they are cast back from readSerializable.
            repeat(parcel.readInt()) {
                add(parcel.readSerializable() as GoodsElementImageText)
            }
        },
        parcel.readInt()
    )

    // Writes every property in declaration order. The constructor above must mirror this sequence
    // value for value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(recommendedSize)
        parcel.writeString(cartRecommendedSize)
        parcel.writeString(recommendedSizeStr)
        parcel.writeInt(recommendedSizeIndex)
        parcel.writeInt(recommendedSkuIndex)
        parcel.writeInt(hasRecommendedSize)
        parcel.writeString(sizeTileImg)
        parcel.writeString(sizeTips)
        parcel.writeInt(isSizeSpu)
        // writeParcelable stores the class name before the contents, which is why the reader uses
        // readParcelable with a class loader here and for userSizeVo.
        parcel.writeParcelable(majorSize, flags)
        parcel.writeInt(sizeTileVoList.size)
        sizeTileVoList.forEach {
            parcel.writeSerializable(it)
        }
        // Writes 0 for a null list, or 1 followed by the size and each element, so the reader can
        // restore null rather than an empty list.
        skuInfoVoList.run {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(this.size)
                this.forEach {
                    parcel.writeSerializable(it)
                }
            }
        }
        parcel.writeParcelable(userSizeVo, flags)
        parcel.writeInt(sizeCircumferenceIndex)
        parcel.writeInt(cartSizeCircumferenceIndex)
        parcel.writeInt(sizeLengthIndex)
        parcel.writeInt(cartSizeLengthIndex)
        parcel.writeString(tryOnReportUrl)
        // Pairs with createStringArrayList on the reading side, which stores its own length, so no
        // separate count is written.
        parcel.writeStringList(measuringUrlList)
        parcel.writeInt(circumferenceList.size)
        circumferenceList.forEach {
            // Written without a type header, so the reader must call parcelableCreator<Circumferenc>()
            // directly. The same holds for tileData, fields, headPiece and sizeRecommend.
            it.writeToParcel(parcel, flags)
        }
        // Count first, then each report as a serializable, matching the reader's repeat loop.
        parcel.writeInt(tryOnReportList.size)
        tryOnReportList.forEach {
            parcel.writeSerializable(it)
        }
        parcel.writeString(spuPropsDesc)
        parcel.writeString(spuSizeTips)
        parcel.writeString(reserveDesc)
        parcel.writeString(preSellDesc)
        parcel.writeString(sizeDescription)
        parcel.writeInt(jumpType)
        // tileData and fields use the same count-plus-direct-write layout as circumferenceList.
        parcel.writeInt(tileData.size)
        tileData.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(sizeTabIndex)
        parcel.writeInt(sizeTabSkuIndex)
        parcel.writeString(dimensionFieldStr)
        parcel.writeString(lengthDataStr)
        parcel.writeInt(fields.size)
        fields.forEach {
            it.writeToParcel(parcel, flags)
        }
        // Single objects with no count or flag. The reader calls their creators directly at the
        // same position.
        headPiece.writeToParcel(parcel, flags)
        sizeRecommend.writeToParcel(parcel, flags)
        parcel.writeInt(showStat)
        parcel.writeInt(stockNum)
        parcel.writeString(spuId)
        parcel.writeString(sizeRemindStr)
        parcel.writeString(sizeDescriptionSuffix)
        parcel.writeString(sizeRemindAppUrl)
        parcel.writeString(sizeRemindStrSuffix)
        parcel.writeInt(sizeStyle)
        // Count for contentRtfVos precedes its serialized elements.
        parcel.writeInt(contentRtfVos.size)
        contentRtfVos.forEach {
            parcel.writeSerializable(it)
        }
        // Last value in the stream, read last by the constructor's final readInt.
        parcel.writeInt(showAddCartRecommendPopup)
    }

    // Returns 0 because no value written here is flagged as needing special handling, such as a
    // file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Delegates to the private constructor, so parcel reading is only reachable through this
    // creator.
    class Creator : Parcelable.Creator<SizeInfo> {
        override fun createFromParcel(parcel: Parcel): SizeInfo {
            return SizeInfo(parcel)
        }

        /**
         * Returns an array of the requested length with every slot null, as Parcelable.Creator
         * expects.
         */
        override fun newArray(size: Int): Array<SizeInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Named values for jumpType, using the same 0, 1 and 2 codes documented on that property.
         */
        const val JUMP_TYPE_NORMAL: Int = 0
        const val JUMP_TYPE_SIZE: Int = 1
        const val JUMP_TYPE_STYLIST: Int = 2
        @JvmField
        val CREATOR: Parcelable.Creator<SizeInfo> = Creator()
    }
}
