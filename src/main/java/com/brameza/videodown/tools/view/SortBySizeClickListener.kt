/*
 * Toggles the size sort between types 1 and 2. The value stored under "dxsx" picks the other type,
 * which is reported to the listener, kept in sortType and stored back, and tv01's radio image is
 * updated before the dialog closes.
 */
package com.brameza.videodown.tools.view

import android.view.View
import com.brameza.videodown.R
import app.media.PrefsHelper

class SortBySizeClickListener(val dialog: SortDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        val s = PrefsHelper.getString("dxsx")
        // Only the stored text "1" leads to type 2; any other value leads to 1.
        val c = s == "1"
        if (c) {
            dialog.listener.onSortSelected(2)
            dialog.sortType = 2
            PrefsHelper.put(dialog.sortType.toString(), "dxsx")
            dialog.binding.tv01.setImageDrawable(
                dialog.context!!.getDrawable(
                    R.drawable.shape_radio_normal
                )
            )
            dialog.dismiss()
        } else {
            dialog.listener.onSortSelected(1)
            dialog.sortType = 1
            dialog.binding.tv01.setImageDrawable(
                dialog.context!!.getDrawable(
                    R.drawable.shape_radio_checked
                )
            )
            // The type is stored as text under the same key that is read above, so the next click
            // flips it back.
            PrefsHelper.put(dialog.sortType.toString(), "dxsx")
            dialog.dismiss()
        }
    }
}
