/*
 * Carries a member's nullable avatar address and nickname through Parcels, for Intents or Bundles.
 */
package com.brameza.videodown.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Profile shown for a signed-in member (from WeChat or QQ).
 */
data class Wx(
    val headimgurl: String?,
    val nickname: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * headimgurl is written before nickname, the order in which createFromParcel reads them back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(headimgurl)
        out.writeString(nickname)
    }

    companion object CREATOR : Parcelable.Creator<Wx> {
        override fun createFromParcel(parcel: Parcel): Wx = Wx(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<Wx?> = arrayOfNulls(size)
    }
}
