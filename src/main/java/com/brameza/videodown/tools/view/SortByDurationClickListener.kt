/*
 * Toggles the duration sort between types 3 and 4. The value stored under "scsx" picks the other
 * type, which is reported to the listener, kept in sortType and stored back, and tv02's radio
 * image is updated before the dialog closes.
 */
package com.brameza.videodown.tools.view

import android.view.View
import com.brameza.videodown.R
import app.media.PrefsHelper

class SortByDurationClickListener(val dialog: SortDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        val s = PrefsHelper.getString("scsx")
        // Only the stored text "3" leads to type 4; any other value leads to 3.
        val c = s == "3"
        if (c) {
            dialog.listener.onSortSelected(4)
            dialog.sortType = 4
            dialog.binding.tv02.setImageDrawable(
                dialog.context!!.getDrawable(
                    R.drawable.shape_radio_normal
                )
            )
            // The type is stored as text, which is what the check above compares against on the
            // next click.
            PrefsHelper.put(dialog.sortType.toString(), "scsx")
            dialog.dismiss()
        } else {
            dialog.listener.onSortSelected(3)
            dialog.sortType = 3
            dialog.binding.tv02.setImageDrawable(
                dialog.context!!.getDrawable(
                    R.drawable.shape_radio_checked
                )
            )
            PrefsHelper.put(dialog.sortType.toString(), "scsx")
            dialog.dismiss()
        }
    }
}
