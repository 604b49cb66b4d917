/*
 * Settings screen whose entries depend on the stored login status. initData shows viewTc and
 * viewZx only when LoginSatus is not UserNotLogin, and gives each entry a PersonListClickListener.
 * initListeners sets the toolbar and may show a banner. ExitConfirmListener and
 * LogoutConfirmListener run the same sign-out steps: they clear the profile keys, reset
 * LoginSatus, call appService.logout and post LoginOut. They differ only in their toast text.
 */
package com.brameza.videodown.ui

import android.view.View
import android.widget.Toast
import android.view.Gravity
import com.brameza.videodown.base.BaseActivityKt
import com.brameza.videodown.base.BaseApplication
import com.brameza.videodown.databinding.ActivityPersonListBinding
import com.brameza.videodown.tools.LiveDataBus
import com.brameza.videodown.tools.view.ConfirmDialog
import app.media.PrefsHelper
import app.listeners.PersonListClickListener
import app.ads.AdHelper
import com.brameza.videodown.tools.ToastHolder

class PersonListActivity() : BaseActivityKt<ActivityPersonListBinding>() {

    override fun initData() {

        // A missing status defaults to UserNotLogin, so a fresh install hides both entries.
        var loginStatus = PrefsHelper.getString("LoginSatus", "UserNotLogin").toString()
        if (loginStatus == "UserNotLogin") {
            // 未登录
            binding.viewTc.visibility  = View.GONE
            binding.viewZx.visibility = View.GONE
        } else {
            binding.viewTc.visibility  = View.VISIBLE
            binding.viewZx.visibility = View.VISIBLE
        }

        // Each entry gets its own listener bound to this activity, told apart only by the integer
        // 0 to 4.
        binding.viewYs.setOnClickListener(PersonListClickListener(this, 0))
        binding.viewYh.setOnClickListener(PersonListClickListener(this, 1))
        binding.viewQx.setOnClickListener(PersonListClickListener(this, 2))
        binding.viewZx.setOnClickListener(PersonListClickListener(this, 3))
        binding.viewTc.setOnClickListener(PersonListClickListener(this, 4))

    }

    override fun initViews() {

    }

    override fun initListeners() {
        val toolbar = binding.toolbar
        setupToolbar(toolbar, "设置")

        // 显示广告
        val showAd= (PrefsHelper.getString("LoginSatus", "UserNotLogin") != "UserIsVip")
        // The banner shows only when the showAdvert flag, defaulting to false, is true and the
        // status is not UserIsVip, so a logged-out user still sees it.
        val showAdvert = PrefsHelper.getBoolean("showAdvert", false)!!
        if (showAdvert&&showAd){
            val adContainer = binding.viewAd
            AdHelper.showBanner(this, this, adContainer)
        }
    }

    class ExitConfirmListener(private val activity: PersonListActivity) : ConfirmDialog.ConfirmListener {
        override fun onClose() {
        }

        /**
         * Profile keys are blanked and LoginSatus reset before logout and the LoginOut post, so
         * the signed-out state is already stored when those run.
         */
        override fun onConfirm() {
            PrefsHelper.put("", "headimgurl")
            PrefsHelper.put("", "nickname")
            PrefsHelper.put("", "openId")
            PrefsHelper.put("UserNotLogin", "LoginSatus")
            BaseApplication.appService!!.logout(activity)
            LiveDataBus.get<String>("LoginOut").post("1")
            // Reuses the shared toast with new text rather than making another, centred before
            // showing.
            val toast = ToastHolder.toast
            if (toast == null) {
                ToastHolder.toast = Toast.makeText(activity, "已退出登录~", Toast.LENGTH_SHORT)
            } else {
                toast.setText("已退出登录~")
            }
            ToastHolder.toast!!.setGravity(Gravity.CENTER, 0, 0)
            ToastHolder.toast!!.show()
            activity.finish()
        }
    }

    class LogoutConfirmListener(private val activity: PersonListActivity) : ConfirmDialog.ConfirmListener {
        override fun onClose() {
        }

        /**
         * Same steps as ExitConfirmListener; only the toast message differs.
         */
        override fun onConfirm() {
            PrefsHelper.put("", "headimgurl")
            PrefsHelper.put("", "nickname")
            PrefsHelper.put("", "openId")
            PrefsHelper.put("UserNotLogin", "LoginSatus")
            BaseApplication.appService!!.logout(activity)
            LiveDataBus.get<String>("LoginOut").post("1")
            val toast = ToastHolder.toast
            if (toast == null) {
                ToastHolder.toast = Toast.makeText(activity, "已注销登录账号~", Toast.LENGTH_SHORT)
            } else {
                toast.setText("已注销登录账号~")
            }
            ToastHolder.toast!!.setGravity(Gravity.CENTER, 0, 0)
            ToastHolder.toast!!.show()
            activity.finish()
        }

    }

}
