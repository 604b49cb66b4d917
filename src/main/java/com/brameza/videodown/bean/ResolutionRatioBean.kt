/*
 * Mutable pair of an fbl string and a selection flag that can be passed through a Parcel.
 */
package com.brameza.videodown.bean

import android.os.Parcel
import android.os.Parcelable

data class ResolutionRatioBean(var fbl: String, var isSelect: Boolean) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(fbl)
            // The flag is stored as the int 1 or 0, and createFromParcel treats any non-zero value
            // as true.
            writeInt(if (isSelect) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResolutionRatioBean> {
        override fun createFromParcel(parcel: Parcel): ResolutionRatioBean {
            return parcel.run { ResolutionRatioBean(readString()!!, readInt() != 0) }
        }

        override fun newArray(size: Int): Array<ResolutionRatioBean?> {
            return arrayOfNulls(size)
        }
    }

}
