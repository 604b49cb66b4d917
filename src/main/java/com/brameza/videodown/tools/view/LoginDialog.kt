/*
 * Builds a non-cancelable, full-width agreement dialog whose prompt carries two tappable spans,
 * one for the user agreement and one for the privacy policy. The confirm and cancel views share
 * one LoginDialogClickListener type, told apart by index 0 and 1. Each listener is handed the
 * dialog itself, through which the public listener is reachable.
 */
package com.brameza.videodown.tools.view

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup

import app.dialogs.LoginDialogClickListener
import app.dialogs.PrivacyAgreementSpan
import app.dialogs.UserAgreementSpan
import com.brameza.videodown.R
import com.brameza.videodown.base.BaseBindingDialog
import com.brameza.videodown.databinding.DialogLoginBinding
import com.brameza.videodown.ui.LoginActivity

class LoginDialog(activity: LoginActivity, val listener: LoginListener) :
    BaseBindingDialog<DialogLoginBinding>(activity, R.style.DialogTheme) {
    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }

    interface LoginListener {
        fun onAgree()
    }

    init {
        setCancelable(false)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Indices count characters: 《用户协议》 sits at 7 to 12 and 《隐私政策》 at 14 to 19, which gives the
        // exclusive ends 13 and 20 below. Any edit to this sentence means recounting them.
        val span = SpannableString("我已阅读并同意《用户协议》和《隐私政策》")
        val mUserAgreement = UserAgreementSpan(activity)
        val mPrivacyPolicy = PrivacyAgreementSpan(activity)
        span.setSpan(ForegroundColorSpan(Color.BLACK), 0, span.length, 0)
        span.setSpan(mUserAgreement, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(mPrivacyPolicy, 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.viewIntent.text = span
        binding.viewIntent.movementMethod = LinkMovementMethod.getInstance()
        binding.viewConfirm.setOnClickListener(LoginDialogClickListener(this, 0))
        binding.viewCancel.setOnClickListener(LoginDialogClickListener(this, 1))

    }
}
