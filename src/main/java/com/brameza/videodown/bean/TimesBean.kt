/*
 * Immutable record of call counts and a response timestamp for a package, function and version,
 * parcelled field by field in declaration order.
 */
package com.brameza.videodown.bean

import android.os.Parcel
import android.os.Parcelable

data class TimesBean (
    val id:Int,
    val packageName:String,   //当前调用应用包名
    val functionName:String,      //当前调用接口名称
    val versionNumber:Int,        //当前应用版本号
    val times:Int,            //次数
    val responseTimestamp:Long,   //响应时间
    val videoTimes:Int,       //视频次数
    val giftTimes:Int        //赠送次数

):Parcelable {
    override fun describeContents(): Int {
        return 0;
    }

    /**
     * The order here (Int, String, String, Int, Int, Long, Int, Int) must match the reads in
     * createFromParcel, because a mismatch shifts every later value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(packageName)
        out.writeString(functionName)
        out.writeInt(versionNumber)
        out.writeInt(times)
        out.writeLong(responseTimestamp)
        out.writeInt(videoTimes)
        out.writeInt(giftTimes)
    }

    companion object CREATOR:Parcelable.Creator<TimesBean>{
        /**
         * Both strings are forced non-null with !!, so a parcel holding a null string fails with a
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): TimesBean {
            return TimesBean(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<out TimesBean?> {
            return arrayOfNulls(size);
        }

    }
}
