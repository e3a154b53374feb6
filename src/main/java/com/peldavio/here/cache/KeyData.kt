/*
 * Wraps one nullable cache key as a Parcelable so that a list of them can be written with
 * writeTypedList and read back. writeToParcel writes only the key string, and KeyDataCreator reads
 * that single string in the same order to rebuild the instance.
 */
package com.peldavio.here.cache

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class KeyData(val key: String?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = KeyDataCreator()
    }

    class KeyDataCreator : Parcelable.Creator<KeyData> {
        override fun createFromParcel(parcel: Parcel): KeyData {
            // A null key written by writeString is read back as null.
            val data: String? = parcel.readString()
            val keyData = KeyData(data)

            return keyData
        }

        override fun newArray(size: Int): Array<KeyData?> {
            return arrayOfNulls(size)
        }
    }

}
