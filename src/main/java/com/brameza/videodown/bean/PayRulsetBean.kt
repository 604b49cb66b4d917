package com.brameza.videodown.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A paid order's result: v_t is the new VIP end time in epoch milliseconds.
 */
data class PayRulsetBean(val v_t: Long) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(v_t)
    }

    companion object CREATOR : Parcelable.Creator<PayRulsetBean> {
        override fun createFromParcel(parcel: Parcel): PayRulsetBean = PayRulsetBean(parcel.readLong())

        override fun newArray(size: Int): Array<PayRulsetBean?> = arrayOfNulls(size)
    }
}
