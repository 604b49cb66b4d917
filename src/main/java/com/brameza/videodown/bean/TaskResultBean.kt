/*
 * Parcelable result of one task: a corpus_no string, a list of DetailedResultBean entries and a
 * list of plain strings. Fields go into the parcel as id, then detail count plus entries, then the
 * string list. CREATOR must mirror that order exactly, or later fields read the wrong bytes.
 */
package com.brameza.videodown.bean

import android.os.Parcel
import android.os.Parcelable

data class TaskResultBean(
    val corpus_no: String,
    val detailed_result: List<DetailedResultBean>,
    val result: List<String>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(corpus_no)
        detailed_result.apply {
            parcel.writeInt(this.size)
            this.forEach { it.writeToParcel(parcel, flags) }
        }
        // This list is written after the nested entries, so it can only be read once all of them
        // have been consumed.
        parcel.writeStringList(result)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TaskResultBean> {
        override fun createFromParcel(parcel: Parcel): TaskResultBean {
            return TaskResultBean(
                parcel.readString()!!,
                mutableListOf<DetailedResultBean>().apply {
                    repeat(parcel.readInt()) {
                        add(DetailedResultBean.CREATOR.createFromParcel(parcel))
                    }
                }, parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<TaskResultBean?> {
            return arrayOfNulls(size)
        }
    }
}
