/*
 * Carries one result entry, with begin and end times, two identifiers and a list of result
 * strings, and writes it to an Android Parcel so it can be passed between components.
 */
package com.brameza.videodown.bean

import android.os.Parcel
import android.os.Parcelable

data class DetailedResultBean(
    private var begin_time: Int,
    val corpus_no: String,
    val end_time: Int,
    val sn: String,
    val res: List<String>
) :Parcelable{

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(begin_time)
            writeString(corpus_no)
            writeInt(end_time)
            writeString(sn)
            writeStringList(res)
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DetailedResultBean> {
        override fun createFromParcel(parcel: Parcel): DetailedResultBean {
            // Reads the fields in the same order writeToParcel writes them, so changing the order
            // on either side corrupts every later field; the !! calls throw if the parcel holds
            // null there.
            return DetailedResultBean(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<DetailedResultBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposed as a static field so Android can find CREATOR by name when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DetailedResultBean> = Creator()
    }
}
