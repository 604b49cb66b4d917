/*
 * Holds a log id and a list of task entries as one Parcelable tree. writeToParcel writes the id,
 * then the list size, then each TasksInfoBean inline. CREATOR reads them back in that same order,
 * so both sides must stay aligned or every later field is misread.
 */
package com.brameza.videodown.bean

import android.os.Parcel
import android.os.Parcelable

data class QueryBean_oss(val log_id: String, val tasks_info: List<TasksInfoBean>) :
    Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(log_id)
        tasks_info.apply {
            parcel.writeInt(this.size)
            this.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QueryBean_oss> {
        override fun createFromParcel(parcel: Parcel): QueryBean_oss {
            return QueryBean_oss(
                parcel.readString()!!,
                mutableListOf<TasksInfoBean>().apply {
                    // Uses the count written first, so an empty list round-trips as zero followed
                    // by no entries.
                    repeat(parcel.readInt()) {
                        add(
                            TasksInfoBean.CREATOR.createFromParcel(
                                parcel
                            )
                        )
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<QueryBean_oss?> {
            return arrayOfNulls(size)
        }
    }
}
