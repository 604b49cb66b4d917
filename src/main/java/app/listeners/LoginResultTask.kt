/*
 * Runnable that completes a successful login. It records the login type, shows a success toast and
 * copies fields of the response's LoginBean into preferences. It then announces success on
 * LiveDataBus's "LoginSuccess" channel, hides the loading view and closes the activity. Mode 0
 * writes "Login_Qq" and sets the channel's stickyData before setValue. Any other mode writes
 * "Login_Wx" and uses post instead. Apart from that, both branches run the same steps in the same
 * order.
 */
package app.listeners

import android.util.Log
import android.view.Gravity
import android.widget.Toast
import app.media.PrefsHelper
import com.brameza.videodown.tools.ToastHolder
import com.brameza.videodown.bean.LoginBean
import com.brameza.videodown.net.ApiResponse
import com.brameza.videodown.tools.LiveDataBus
import com.brameza.videodown.ui.LoginActivity

/**
 * 解析登录结果并写偏好，通知 UI
 */
class LoginResultTask(val activity: LoginActivity, val response: ApiResponse<*>?, val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                PrefsHelper.put("Login_Qq", "LoginType")
                if (ToastHolder.toast == null) {
                    ToastHolder.toast = Toast.makeText(activity, "登陆成功", 1)
                } else {
                    ToastHolder.toast!!.setText("登陆成功")
                }
                ToastHolder.toast!!.setGravity(Gravity.CENTER, 0 shr 2, 0 shr 2)
                ToastHolder.toast!!.show()
                // The response, its data and data.wx are all force-unwrapped. A null at any of
                // these throws before the profile fields below are stored, but after LoginType has
                // been written and the toast shown.
                response!!
                val loginBean = response.data!! as LoginBean
                // Even in this QQ branch, the avatar and nickname are read from the wx part of the
                // bean.
                val headimgurl = loginBean.wx!!.headimgurl.toString()
                PrefsHelper.put(headimgurl, "headimgurl")
                val loginBean2 = response.data!! as LoginBean
                val nickname = loginBean2.wx!!.nickname.toString()
                PrefsHelper.put(nickname, "nickname")
                val memberId = (response.data!! as LoginBean).memberId.toString()
                PrefsHelper.put(memberId, "memberId")
                // If a field is null, toString yields the text "null", and that text is stored
                // rather than the key being skipped.
                val vTime = (response.data!! as LoginBean).v_t.toString()
                PrefsHelper.put(vTime, "TAG_VIP_TIME")
                val openId = (response.data!! as LoginBean).openId.toString()
                PrefsHelper.put(openId, "openId")
                // isVIP == true treats a null flag like false, so a missing flag stores
                // "UserIsLogin" under LoginSatus.
                if ((response.data!! as LoginBean).isVIP == true) {
                    PrefsHelper.put("UserIsVip", "LoginSatus")
                } else {
                    PrefsHelper.put("UserIsLogin", "LoginSatus")
                }
                Log.i("=====qq", "LoginSuccess")
                val stickyLiveData = LiveDataBus.get<String>("LoginSuccess")
                stickyLiveData.stickyData = "1"
                stickyLiveData.setValue("1")
                activity.dismissLoading()
                activity.finish()
            }
            else -> {
                PrefsHelper.put("Login_Wx", "LoginType")
                if (ToastHolder.toast == null) {
                    ToastHolder.toast = Toast.makeText(activity, "登陆成功", 1)
                } else {
                    ToastHolder.toast!!.setText("登陆成功")
                }
                ToastHolder.toast!!.setGravity(Gravity.CENTER, 0 shr 2, 0 shr 2)
                ToastHolder.toast!!.show()
                response!!
                val loginBean = response.data!! as LoginBean
                val headimgurl = loginBean.wx!!.headimgurl.toString()
                PrefsHelper.put(headimgurl, "headimgurl")
                val loginBean2 = response.data!! as LoginBean
                val nickname = loginBean2.wx!!.nickname.toString()
                PrefsHelper.put(nickname, "nickname")
                val memberId = (response.data!! as LoginBean).memberId.toString()
                PrefsHelper.put(memberId, "memberId")
                val vTime = (response.data!! as LoginBean).v_t.toString()
                PrefsHelper.put(vTime, "TAG_VIP_TIME")
                val openId = (response.data!! as LoginBean).openId.toString()
                PrefsHelper.put(openId, "openId")
                if ((response.data!! as LoginBean).isVIP == true) {
                    PrefsHelper.put("UserIsVip", "LoginSatus")
                } else {
                    PrefsHelper.put("UserIsLogin", "LoginSatus")
                }
                // This branch posts "1" without assigning stickyData.
                LiveDataBus.get<String>("LoginSuccess").post("1")
                activity.dismissLoading()
                activity.finish()
            }
        }
    }
}
