/*
 * Shows a bottom-anchored, full-width sheet offering three montage layouts. Its close icon and
 * three buttons each get a MontageTypeClickListener holding the dialog and an index from 0 to 3.
 * The activity passed second becomes listener, so it has to implement MontageTypeListener for the
 * assignment to compile.
 */
package com.brameza.videodown.tools.view

import android.view.Gravity
import android.view.ViewGroup

import app.dialogs.MontageTypeClickListener
import com.brameza.videodown.R
import com.brameza.videodown.base.BaseBindingDialog
import com.brameza.videodown.databinding.DialogMontageTypeBinding
import com.brameza.videodown.ui.video.VideoMultipleListActivity

class MontageTypeDialog(
    activity: VideoMultipleListActivity,
    mOnDiaLogClickListener: VideoMultipleListActivity
) :
    BaseBindingDialog<DialogMontageTypeBinding>(activity, R.style.DialogTheme) {
    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }
    val listener: MontageTypeListener

    interface MontageTypeListener {
        fun onConcatSelected()
        fun onSideBySideSelected()
        fun onTopBottomSelected()
    }

    init {
        this.listener = mOnDiaLogClickListener
        setCancelable(false)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.PopupAnimation)
        // Zeroing the decor view's padding removes the inset from the window background, so the
        // sheet reaches both screen edges and the bottom.
        window?.decorView?.setPadding(0, 0, 0, 0)
        binding.ivClose.setOnClickListener(MontageTypeClickListener(this, 0))
        binding.btnType01.setOnClickListener(MontageTypeClickListener(this, 1))
        binding.btnType02.setOnClickListener(MontageTypeClickListener(this, 2))
        binding.btnType03.setOnClickListener(MontageTypeClickListener(this, 3))
    }
}
