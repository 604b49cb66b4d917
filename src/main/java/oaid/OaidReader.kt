/*
 * Reads a device OAID by one of two routes chosen by kind. Kind 1 queries a content provider and
 * reads one column of the first row. Any other kind calls a method that IdentifierHolder has
 * already resolved by reflection.
 */
package oaid

import android.content.Context
import android.net.Uri
import android.util.Log

import identifier.IdentifierHolder
import supplier.OaidSupplier

class OaidReader(val kind: Int) : OaidSupplier {
    override fun getOaid(context: Context): String ? {
        return when (kind) {
            1 -> {
                val uri = Uri.parse("content://cn.nubia.provider.deviceid.dataid/oaid") //地址
                val cursor = context.contentResolver.query(uri, null, null, null, null)
                // A null cursor returns null. Otherwise only the first row is read, and an empty
                // cursor also gives null.
                if (cursor != null) {
                    var oaid  : String? = null
                    if (cursor.moveToNext()) {
                        oaid = cursor.getString(cursor.getColumnIndex("device_ids_grndid"))
                    }
                    cursor.close()
                    return oaid
                } else {
                    null
                }

            }

            else -> {
                var oaid: String? = null
                // Reflection is tried only when the class, instance and method are all cached. Any
                // exception from the call or from the String cast is logged, and the method then
                // returns null.
                if (IdentifierHolder.idClass != null) {
                    // 反射方式
                    if (IdentifierHolder.idInstance != null && IdentifierHolder.oaidMethod != null) {
                        try {
                            val isSupported = IdentifierHolder.oaidMethod!!.invoke(IdentifierHolder.idInstance, context)
                            if (isSupported != null) {
                                oaid = isSupported as String?
                            }
                        } catch (e: Exception) {
                            Log.e("IdentifierManager", "invoke exception!", e)
                        }
                    }
                }
                return oaid
            }
        }

    }

}
