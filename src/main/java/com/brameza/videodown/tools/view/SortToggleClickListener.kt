/*
 * Click listener that flips SortDialog.isAscending on each click; it calls the dialog listener's
 * onDismissed first, so isAscending still holds the previous value during that call.
 */
package com.brameza.videodown.tools.view

import android.view.View

class SortToggleClickListener(val dialog: SortDialog) : View.OnClickListener {
    override fun onClick(v: View) {

        if (dialog.isAscending) {
            dialog.listener.onDismissed()
            dialog.isAscending = false
        } else {
            dialog.listener.onDismissed()
            dialog.isAscending = true
        }
    }
}
