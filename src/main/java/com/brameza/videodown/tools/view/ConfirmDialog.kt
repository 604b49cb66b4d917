package com.brameza.videodown.tools.view

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup

import app.dialogs.ConfirmDialogClickListener
import com.brameza.videodown.R
import com.brameza.videodown.base.BaseBindingDialog
import com.brameza.videodown.databinding.DialogConfirmBinding

/**
 * A message with a confirm button and a close icon; the listener hears which one was tapped.
 */
class ConfirmDialog(context: Context, val listener: ConfirmListener?) :
    BaseBindingDialog<DialogConfirmBinding>(context, R.style.DialogTheme) {

    interface ConfirmListener {
        fun onConfirm()
        fun onClose()
    }

    init {
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)
        // 0 confirms, 1 closes; both dismiss.
        binding.viewConfirm.setOnClickListener(ConfirmDialogClickListener(this, 0))
        binding.viewClose.setOnClickListener(ConfirmDialogClickListener(this, 1))
    }

    fun showMessage(msg: String) {
        binding.tvMsg.text = msg
        show()
    }
}
