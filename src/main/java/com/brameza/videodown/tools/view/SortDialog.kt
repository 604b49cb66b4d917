/*
 * Shows a cancelable bottom dialog of sort choices. Its toggle, close, size, duration and date
 * rows each get their own click listener class, and every one of them is given this dialog.
 * Through the dialog those listeners can read and change the public sortType and isAscending, and
 * reach listener.
 */
package com.brameza.videodown.tools.view

import android.view.Gravity
import android.view.ViewGroup

import com.brameza.videodown.R
import com.brameza.videodown.base.BaseActivityKt
import com.brameza.videodown.base.BaseBindingDialog
import com.brameza.videodown.databinding.SortDialogBinding

class SortDialog(activity: BaseActivityKt<*>, mOnDiaLogClickListener: SortListener) :
    BaseBindingDialog<SortDialogBinding>(activity, R.style.DialogTheme) {
    val listener: SortListener
    /**
     * Starts at -1 and is never assigned inside this class.
     */
    var sortType = -1
    var isAscending = false

    interface SortListener {
        fun onSortSelected(index: Int)
        fun onDismissed()
    }

    init {
        this.listener = mOnDiaLogClickListener
        setCancelable(true)
        window?.setGravity(Gravity.BOTTOM) // 设置对话框底部显示
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) // 设置对话框宽度为屏幕宽度，高度自适应

        binding.sortImgLay.setOnClickListener(SortToggleClickListener(this))
        binding.closeImgLay.setOnClickListener(SortDismissClickListener(this))
        binding.fileTotalLay.setOnClickListener(SortBySizeClickListener(this))
        binding.fileTimeLay.setOnClickListener(SortByDurationClickListener(this))
        binding.fileDataLay.setOnClickListener(SortByDateClickListener(this))
    }

}
