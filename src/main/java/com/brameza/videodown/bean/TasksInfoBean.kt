/*
 * Parcelable task entry holding an id, a status string and a nested TaskResultBean. The nested
 * result is written inline right after the two strings. createFromParcel then reads it from that
 * same position through TaskResultBean.CREATOR.
 */
package com.brameza.videodown.bean

import android.os.Parcel
import android.os.Parcelable

data class TasksInfoBean(val task_id: String, val task_status: String, val task_result: TaskResultBean) :
    Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(task_id)
        parcel.writeString(task_status)
        // The nested fields follow immediately, with no length or type marker before them.
        task_result.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TasksInfoBean> {
        override fun createFromParcel(parcel: Parcel): TasksInfoBean {
            return TasksInfoBean(
                parcel.readString()!!,
                parcel.readString()!!,
                TaskResultBean.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<TasksInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
