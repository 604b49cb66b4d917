/*
 * Shows a centered, non-cancelable offer dialog whose comment and advert entries are shown or
 * hidden from stored preferences when it is built. Its VIP, advert and comment views each get a
 * ShowVipClickListener with the context, the dialog and an index from 0 to 2. The time key,
 * compared with VIDEO_TIME, decides whether the advert entry appears.
 */
package com.brameza.videodown.tools.view

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import app.click.ClickHandler
import app.dialogs.ShowVipClickListener
import app.media.PrefsHelper
import com.brameza.videodown.R
import com.brameza.videodown.base.BaseBindingDialog
import com.brameza.videodown.databinding.DialogVipBinding

class ShowVipDialog(context: Context, time: String, val listener: VipListener) :
    BaseBindingDialog<DialogVipBinding>(context, R.style.DialogTheme) {
    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }
    interface VipListener {
        fun onVipClick()
        fun onCommentClick()
    }
    init {
        setCancelable(false)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)

        // The comment entry needs showDiscuss set, where a missing value counts as false, and
        // HasDiscuss not cleared, where a missing value counts as true. The !! throws if
        // PrefsHelper returns null.
        if (PrefsHelper.getBoolean("showDiscuss", false)!!) {
            val hasDiscuss = PrefsHelper.getBoolean("HasDiscuss", true)!!
            if (hasDiscuss) {
                binding.tvComment.setVisibility(View.VISIBLE)
            } else {
                binding.tvComment.setVisibility(View.GONE)
            }
        } else {
            binding.tvComment.setVisibility(View.GONE)
        }

        binding.ivClose.setOnClickListener(ClickHandler(this, 5))
        // With no stored status the default "UserNotLogin" differs from "UserIsVip", so logged-out
        // users count as non-VIP.
        val isVip = PrefsHelper.getString("LoginSatus", "UserNotLogin")
        // The advert button needs all three conditions: showAdvert on, a status other than
        // "UserIsVip", and PrefsHelper.getInt of time below PrefsHelper.getInt of "VIDEO_TIME".
        if (PrefsHelper.getBoolean("showAdvert", false)!!
            && isVip != "UserIsVip"
            && PrefsHelper.getInt(time) < PrefsHelper.getInt("VIDEO_TIME")
        ) {
            // For example, a stored count of 2 under time against a VIDEO_TIME of 3 shows the
            // advert entry; at 3 it is hidden.
            binding.tvAdvertisement.setVisibility(View.VISIBLE)
        } else {
            binding.tvAdvertisement.setVisibility(View.GONE)
        }
        binding.tvAdvertisement.setOnClickListener(
            ShowVipClickListener(context,this, 0))
        binding.tvVip.setOnClickListener(
            ShowVipClickListener(context,this, 1))
        binding.tvComment.setOnClickListener(
            ShowVipClickListener(context,this, 2))
    }

}
