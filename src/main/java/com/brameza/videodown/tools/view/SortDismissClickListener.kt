/*
 * Click listener that dismisses the SortDialog it was built with.
 */
package com.brameza.videodown.tools.view

import android.view.View

class SortDismissClickListener(val dialog: SortDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
