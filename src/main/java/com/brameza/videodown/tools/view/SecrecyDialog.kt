/*
 * Shows a centered, non-cancelable consent dialog with agree and disagree views, which get
 * SecrecyDialogClickListener indices 0 and 1. It also holds two texts in which the policy and
 * agreement titles are highlighted spans. Each text is built in a SpannableStringBuilder and given
 * its spans and a LinkMovementMethod so taps on those spans are handled. Only then is it set on
 * its TextView.
 */
package com.brameza.videodown.tools.view

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.ViewGroup

import app.dialogs.SecrecyDialogClickListener
import com.brameza.videodown.R
import com.brameza.videodown.base.BaseBindingDialog
import com.brameza.videodown.databinding.DialogSecrecyBinding
import com.brameza.videodown.ui.SplashActivity

class SecrecyDialog(
    activity: SplashActivity,
    mOnDiaLogClickListener: SplashActivity
) :
    BaseBindingDialog<DialogSecrecyBinding>(activity, R.style.DialogTheme) {
    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }
    val listener: SecrecyListener

    interface SecrecyListener {
        fun onAgree()
        fun onDisagree()
    }

    init {
        this.listener = mOnDiaLogClickListener
        setCancelable(false)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)

        binding.viewAgree.setOnClickListener(SecrecyDialogClickListener(this, 0))
        binding.viewUnAgree.setOnClickListener(SecrecyDialogClickListener(this, 1))

        // In this sentence “隐私政策” occupies characters 53 to 58 and “用户协议” 60 to 65, hence the
        // ranges 53–59 and 60–66 used for both the agreement spans and the colors. Any wording
        // change before them shifts these numbers.
        val tsSpan = SpannableStringBuilder()
        tsSpan.append("欢迎使用“视频下载”软件，我们非常重视用户的个人信息和隐私保护。在你使用本产品服务之前，请仔细阅读本产品的“隐私政策”和“用户协议”，您详细了解并点击下方同意之后，方可以享受本产品的服务，我们将尽全力保护大家的个人信息安全。")

        val sp3 = AgreementSpanThree(activity)
        val sp4 = AgreementSpanFour(activity)
        tsSpan.setSpan(sp3, 53, 59, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tsSpan.setSpan(sp4, 60, 66, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvContent.text = tsSpan
        tsSpan.setSpan(
            ForegroundColorSpan(Color.parseColor("#f33535")),
            53,
            59,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tsSpan.setSpan(
            ForegroundColorSpan(Color.parseColor("#f33535")),
            60,
            66,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        // setText copies the builder, so the color spans added after the first assignment only
        // appear because the text is set again here.
        binding.tvContent.text = tsSpan

        val tsSpan2 = SpannableStringBuilder()
        tsSpan2.append("您可以查看完整版的《用户协议》和《隐私政策》")
        val sp1 = AgreementSpanOne(activity)
        val sp2 = AgreementSpanTwo(activity)
        // Here 《用户协议》 is characters 9 to 14 and 《隐私政策》 is 16 to 21 of a 22-character string.
        tsSpan2.setSpan(sp1, 9, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tsSpan2.setSpan(sp2, 16, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvYs.text = tsSpan2
        tsSpan2.setSpan(
            ForegroundColorSpan(Color.parseColor("#f33535")),
            9,
            15,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tsSpan2.setSpan(
            ForegroundColorSpan(Color.parseColor("#f33535")),
            16,
            22,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        //让文本中的可点击片段生效
        binding.tvYs.movementMethod = LinkMovementMethod.getInstance()
        binding.tvYs.text = tsSpan2


    }

}
