/*
 * A full-width dialog, centred on screen, that shows the given text and closes when its confirm
 * view is tapped.
 */
package com.brameza.videodown.tools.view

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup

import com.brameza.videodown.R
import com.brameza.videodown.base.BaseBindingDialog
import com.brameza.videodown.databinding.DialogHintBinding

/**
 * A message with one button that closes it.
 */
class HintDialog(context: Context) :
    BaseBindingDialog<DialogHintBinding>(context, R.style.DialogTheme) {
    init {
        // The width fills the screen and the height follows the content; this is set in init, so
        // it holds from the first show.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)
        binding.viewConfirm.setOnClickListener { dismiss() }
    }

    fun showMessage(msg: String) {
        binding.viewMsg.text = msg
        show()
    }
}
