/*
 * Shows a DialogLoadBinding dialog in DialogTheme that neither the back key nor a tap outside it
 * can dismiss, so code has to close it.
 */
package com.brameza.videodown.tools.view

import android.content.Context

import com.brameza.videodown.R
import com.brameza.videodown.base.BaseBindingDialog
import com.brameza.videodown.databinding.DialogLoadBinding

class LoadingDialog(context: Context) :
    BaseBindingDialog<DialogLoadBinding>(context, R.style.DialogTheme) {
    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }
}
