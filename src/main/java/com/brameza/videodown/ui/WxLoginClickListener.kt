/*
 * Starts WeChat authorization once the user agrees in LoginDialog. If the WeChat app is not
 * installed, it shows the shared toast and stops. Otherwise it sends a SendAuth request through
 * the shared wxApi, asking for the user-info scope.
 */
package com.brameza.videodown.ui

import android.view.Gravity
import android.widget.Toast
import com.brameza.videodown.base.BaseApplication
import com.brameza.videodown.tools.view.LoginDialog
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.brameza.videodown.tools.ToastHolder

class WxLoginClickListener(val activity: LoginActivity): LoginDialog.LoginListener {

    override fun onAgree() {
        val wxApi = BaseApplication.wxApi!!
        // Without the WeChat client the request could not be handled, so the user is told and
        // nothing is sent.
        if (!wxApi.isWXAppInstalled) {
            if (activity != null) {
                if (ToastHolder.toast == null) {
                    ToastHolder.toast = Toast.makeText(activity.applicationContext, "您还未安装微信客户端！", Toast.LENGTH_LONG)
                } else {
                    ToastHolder.toast!!.setText("您还未安装微信客户端！")
                }
                ToastHolder.toast!!.setGravity(Gravity.CENTER, 0, 0)
                ToastHolder.toast!!.show()
            }
            return
        }

        val req = SendAuth.Req()
        // The scope string asks WeChat for permission to read the user's profile.
        req.scope = "snsapi_userinfo"
        req.state = "diandi_wx_login"
        BaseApplication.wxApi!!.sendReq(req)
    }
}
