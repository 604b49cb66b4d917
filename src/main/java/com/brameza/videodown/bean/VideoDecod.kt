/*
 * Video encoding settings (resolution, frame rate, bitrate, format) parcelled in declaration
 * order; only resolution is var, so it alone can change after construction.
 */
package com.brameza.videodown.bean

import android.os.Parcel
import android.os.Parcelable

data class VideoDecod(
    var resolution:String,
    val Framerate:Int,
    val Bitrate:Int,
    val format:String
):Parcelable{
    override fun describeContents(): Int {
       return 0;
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(resolution)
        out.writeInt(Framerate)
        out.writeInt(Bitrate)
        out.writeString(format)
    }

    companion object CREATOR: Parcelable.Creator<VideoDecod> {
        override fun createFromParcel(parcel: Parcel): VideoDecod {
            // The reads mirror writeToParcel's order, and a null resolution or format in the
            // parcel fails on !!.
            return  VideoDecod(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<out VideoDecod?> {
           return arrayOfNulls(size);
        }

    }
}
