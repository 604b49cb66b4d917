/*
 * Feedback screen that titles the toolbar, routes the submit button to ClickHandler and may show a
 * banner ad in initListeners. submitFeedback waits one second, then clears the input, replaces the
 * hint, hides the loading view and reports success through the shared toast in ToastHolder.
 */
package com.brameza.videodown.ui

import app.ads.AdHelper
import app.click.ClickHandler
import android.annotation.SuppressLint
import android.view.Gravity
import android.widget.Toast
import com.brameza.videodown.base.BaseActivityKt
import com.brameza.videodown.databinding.ActivityFeedBackBinding
import kotlinx.coroutines.delay
import app.media.PrefsHelper
import com.brameza.videodown.tools.ToastHolder

class FeedBackActivity : BaseActivityKt<ActivityFeedBackBinding>() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun initData() {

    }

    @SuppressLint("SuspiciousIndentation")
    override fun initViews() {
        setupToolbar(binding.toolbar, "反馈建议")

        binding.viewSubmit.setOnClickListener(ClickHandler(this, 7))
    }

    override fun initListeners() {
        val status: String? = PrefsHelper.getString("LoginSatus", "UserNotLogin")
        val showBanner = PrefsHelper.getBoolean("showAdvert", false)!!
        // The banner appears only when the "showAdvert" flag is set and the stored login status is
        // not "UserIsVip"; an unset status reads as "UserNotLogin".
        if (showBanner && status != "UserIsVip") AdHelper.showBanner(
            this@FeedBackActivity,
            this,
            binding.viewAd
        )
    }

    suspend fun submitFeedback() {
        delay(1000L)
        binding.viewFeed.setText("")
        binding.viewFeed.setHint("感谢您的宝贵意见，我们将及时修改")
        dismissLoading()
        // A single shared Toast is reused, so repeated submissions update its text instead of
        // stacking new toasts.
        if (ToastHolder.toast == null) {
            ToastHolder.toast = Toast.makeText(this, "提交成功！", Toast.LENGTH_LONG)
        } else {
            ToastHolder.toast?.setText("提交成功！")
        }
        ToastHolder.toast!!.setGravity(Gravity.CENTER, 0, 0)
        ToastHolder.toast!!.show()
    }
}
