/*
 * User record that parcels its two flags as 1 or 0 ints and appends a nested Wx after the scalar
 * fields.
 */
package com.brameza.videodown.bean

import android.os.Parcel
import android.os.Parcelable

data class User(
    val isVIP: Boolean,
    val memberId: String,
    val needWxLogin: Boolean,
    val openId: String,
    val v_t: Long,
    val wx: Wx
):Parcelable{
    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (isVIP) 1 else 0)
        out.writeString(memberId)
        out.writeInt(if (needWxLogin) 1 else 0)
        out.writeString(openId)
        out.writeLong(v_t)
        // The nested Wx is written by calling its writeToParcel directly, with no class name or
        // null marker, so createFromParcel reads it back through Wx.CREATOR at the same position.
        wx.writeToParcel(out, flags)
    }

    companion object CREATOR:Parcelable.Creator<User>{
        override fun createFromParcel(parcel: Parcel): User {
            return User(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readLong(),
                Wx.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<out User?> {
            return arrayOfNulls(size);
        }

    }
}
