/*
 * Toggles the date sort between types 5 and 6. The value stored under "rqsx" picks the other type,
 * which is reported to the dialog's listener, kept in sortType and stored back, and the tv03 radio
 * image is updated before the dialog closes.
 */
package com.brameza.videodown.tools.view

import android.view.View
import com.brameza.videodown.R
import app.media.PrefsHelper

class SortByDateClickListener(val dialog: SortDialog) : View.OnClickListener {
    override fun onClick(v: View) {

        val s = PrefsHelper.getString("rqsx")
        // Only the stored text "5" leads to type 6; any other value leads to 5.
        val c = s == "5"
        if (c) {
            dialog.listener.onSortSelected(6)
            dialog.sortType = 6
            dialog.binding.tv03.setImageDrawable(
                dialog.context!!.getDrawable(
                    R.drawable.shape_radio_normal
                )
            )
            // PrefsHelper.put takes the value first and the key second.
            PrefsHelper.put(dialog.sortType.toString(), "rqsx")
            dialog.dismiss()
        } else {
            dialog.listener.onSortSelected(5)
            dialog.sortType = 5
            dialog.binding.tv03.setImageDrawable(
                dialog.context!!.getDrawable(
                    R.drawable.shape_radio_checked
                )
            )
            PrefsHelper.put(dialog.sortType.toString(), "rqsx")
            dialog.dismiss()
        }
    }
}
