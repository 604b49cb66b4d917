/*
 * Holds text styling settings (content, size, transparency, step, fill and outline colours,
 * outline flag, stroke width) and flattens them to an Android Parcel and back, so instances can be
 * passed between components.
 */
package com.brameza.videodown.bean

import android.os.Parcel
import android.os.Parcelable

data class TextBean(
    //文本内容
    var text: String = "",
    //文本字体大小
    var textSize: Float = 30f,
    //文本字体透明度
    var textTransparent: Float = 0f,
    //文本升降（加减设置）
    var textStep: Float = 0.2f,
    //文本颜色
    var mColor: Int = -0xbbcca,     //0xFFF44336文本颜色为红色 (ARGB格式)
    var mOutlineColor: Int = -0xcccccd,  //0xff333333概括为深灰色
    var isOutline: Boolean = false,
    var mStrokeWidth: Float = 5f

):Parcelable{
    override fun describeContents(): Int {
       return 0;
    }

    /**
     * Fields are written in constructor order, and createFromParcel reads them back in exactly
     * this order, so adding or reordering a field needs the same change on both sides.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(text);
        out.writeFloat(textSize);
        out.writeFloat(textTransparent);
        out.writeFloat(textStep);
        out.writeInt(mColor);
        out.writeInt(mOutlineColor);
        out.writeInt(if (isOutline) 1 else 0); // 写入 Boolean 类型
        out.writeFloat(mStrokeWidth);
    }

    companion object CREATOR:Parcelable.Creator<TextBean>{
        /**
         * The boolean comes back true for any non-zero int, which matches the 1 or 0 written
         * above.
         */
        override fun createFromParcel(parcel: Parcel): TextBean {
            return TextBean(
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0, // 读取 Boolean 类型
                parcel.readFloat(),
            )
        }

        override fun newArray(size: Int): Array<out TextBean?> {
            return arrayOfNulls(size);
        }

    }
}
