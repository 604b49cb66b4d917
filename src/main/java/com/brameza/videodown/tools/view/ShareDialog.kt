/*
 * Shows a cancelable, full-width share sheet pinned to the bottom with four targets. Each target
 * view gets a ShareDialogClickListener carrying the dialog and an index. The activity passed
 * second becomes listener, so PersonActivity has to implement ShareListener.
 */
package com.brameza.videodown.tools.view

import android.view.Gravity
import android.view.ViewGroup

import app.dialogs.ShareDialogClickListener
import com.brameza.videodown.R
import com.brameza.videodown.base.BaseBindingDialog
import com.brameza.videodown.databinding.DialogShareBinding
import com.brameza.videodown.ui.PersonActivity

class ShareDialog(activity: PersonActivity, mOnDiaLogClickListener: PersonActivity) :
    BaseBindingDialog<DialogShareBinding>(activity, R.style.SlideBottomDialog) {
    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }

    val listener: ShareListener

    interface ShareListener {
        fun onQzoneShare()
        fun onWechatSessionShare()
        fun onQqShare()
        fun onWechatTimelineShare()
    }

    init {
        this.listener = mOnDiaLogClickListener
        // The dialog is cancelable, so the back key dismisses it without sharing anything.
        setCancelable(true)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.PopupAnimation)
        // Clearing the decor view's padding lets the sheet span the full screen width. A
        // MATCH_PARENT width alone does not do this while the window background adds insets.
        window?.decorView?.setPadding(0, 0, 0, 0)
        // Each button reaches the share it is labelled with (ShareDialogClickListener: 0 QQ, 1 WeChat
        // timeline, 2 WeChat session, 3 QZone, as PersonActivity implements them).
        binding.viewWx.setOnClickListener(ShareDialogClickListener(this, 2))
        binding.viewWxFriend.setOnClickListener(ShareDialogClickListener(this, 1))
        binding.viewQq.setOnClickListener(ShareDialogClickListener(this, 0))
        binding.viewQqFriend.setOnClickListener(ShareDialogClickListener(this, 3))

    }
}
