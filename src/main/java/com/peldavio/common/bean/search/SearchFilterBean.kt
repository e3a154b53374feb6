/*
 * Holds the state of a search filter: option lists for colour, designer, size, category and
 * material, plus the selected stock status, category, designer, keyword, choice and activity
 * labels. It becomes Parcelable by hand. The Parcel constructor reads the fields in exactly the
 * order writeToParcel writes them. Each list is written through the companion helpers as a count
 * followed by its items inline. Adding or reordering a field means changing both sides together,
 * or every later read shifts onto the wrong data.
 */
package com.peldavio.common.bean.search

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class SearchFilterBean(
    var count: Int = 0,
    var spuFilterColorVoList: ArrayList<SpuFilterColorVo> = arrayListOf(),
    var spuFilterDesignerVo: SpuFilterDesignerVo = SpuFilterDesignerVo(),
    var spuFilterSizeVoList: ArrayList<SpuFilterSizeVo> = arrayListOf(),
    var spuFilterCategoryVoList: ArrayList<SpuFilterCategoryVo> = arrayListOf(),
    var spotStatus: Int? = 0,
    var categoryId: String? = "",
    var designerUid: String? = "",
    var keyword: String? = "",
    var partDesignerVoList: ArrayList<PartDesignerFilterVo> = arrayListOf(),
    var sizeSubTitle : String = "",
    var choice : ChoiceFilterVo = ChoiceFilterVo(),
    var spuFilterMaterialVoList: ArrayList<MaterialFilterVo> = arrayListOf(),
    var activityLabels: ArrayList<String> = arrayListOf()
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchFilterBean> = object : Parcelable.Creator<SearchFilterBean> {
            override fun createFromParcel(source: Parcel): SearchFilterBean =
                    SearchFilterBean(source)

            override fun newArray(size: Int): Array<SearchFilterBean?> = arrayOfNulls(size)
        }

        // Lists are parcelled as their size followed by each item written in place.
        private fun <T> Parcel.readItems(creator: Parcelable.Creator<T>): ArrayList<T> {
            // A negative count from a malformed parcel makes the ArrayList constructor throw.
            val size = readInt()
            val list = ArrayList<T>(size)
            // Items carry no class-name prefix, so the creator passed here must match the type
            // that writeItems wrote.
            repeat(size) { list.add(creator.createFromParcel(this)) }
            return list
        }

        private fun <T : Parcelable> Parcel.writeItems(list: List<T>, flags: Int) {
            writeInt(list.size)
            list.forEach { it.writeToParcel(this, flags) }
        }
    }

    /**
     * Argument order mirrors writeToParcel field by field.
     */
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readItems(SpuFilterColorVo.CREATOR),
            SpuFilterDesignerVo.CREATOR.createFromParcel(source),
            source.readItems(parcelableCreator<SpuFilterSizeVo>()),
            source.readItems(SpuFilterCategoryVo.CREATOR),
            source.let {
                // Reads the presence flag written in writeToParcel: 0 yields null, and anything
                // else reads the following int. For example, spotStatus 3 travels as 1, 3.
                if (it.readInt() == 0) null else it.readInt() },
            source.readString(),
            source.readString(),
            source.readString(),
            source.readItems(PartDesignerFilterVo.CREATOR),
            source.readString()!!,
            parcelableCreator<ChoiceFilterVo>().createFromParcel(source),
            source.readItems(MaterialFilterVo.CREATOR),
            source.createStringArrayList()!!
        )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(count)
        writeItems(spuFilterColorVoList, flags)
        spuFilterDesignerVo.writeToParcel(this, flags)
        writeItems(spuFilterSizeVoList, flags)
        writeItems(spuFilterCategoryVoList, flags)
        // Presence flag, then the value when set
        if (spotStatus == null){
            writeInt(0)
        }else{
            writeInt(1)
            writeInt(spotStatus!!)
        }
        // These nullable strings round-trip through writeString and readString, null included.
        writeString(categoryId)
        writeString(designerUid)
        writeString(keyword)
        writeItems(partDesignerVoList, flags)
        writeString(sizeSubTitle)
        choice.writeToParcel(this, flags)
        writeItems(spuFilterMaterialVoList, flags)
        writeStringList(activityLabels)
    }
}
