/*
 * Click handler for the two login buttons: mode 0 starts QQ login through the activity, and any
 * other mode starts WeChat login. Both branches first check the activity's agreement flag. When
 * the flag is false, they show a LoginDialog with the matching login listener instead of logging
 * in.
 */
package app.listeners

import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.brameza.videodown.tools.ToastHolder
import com.brameza.videodown.base.BaseApplication
import com.brameza.videodown.tools.view.LoginDialog
import com.brameza.videodown.ui.LoginActivity
import com.brameza.videodown.ui.QqLoginClickListener
import com.brameza.videodown.ui.WxLoginClickListener
import com.tencent.mm.opensdk.modelmsg.SendAuth

class LoginClickListener(val activity: LoginActivity, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val act = activity
                // agreementChecked follows the switch handled by SwitchCheckedListener mode 0. When it
                // is off, a LoginDialog wrapping the same login listener is shown instead.
                if (activity.agreementChecked) {
                    act.startQqLogin()
                } else {
                    val loginDialog = LoginDialog(act, QqLoginClickListener(act))
                    loginDialog.show()
                }
            }
            else -> {
                val act = activity
                if (activity.agreementChecked) {
                    // wxApi is force-unwrapped, so it must be set on BaseApplication before any
                    // tap, or this line throws.
                    val wxApi = BaseApplication.wxApi!!
                    if (!wxApi.isWXAppInstalled) {
                        // ToastHolder's toast is created on first use and only has its text
                        // replaced afterwards, so repeated taps reuse one toast.
                        val toastInstance = ToastHolder.toast
                        if (toastInstance == null) {
                            ToastHolder.toast = Toast.makeText(act, "您还未安装微信客户端！", Toast.LENGTH_LONG)
                        } else {
                            toastInstance.setText("您还未安装微信客户端！")
                        }
                        // 0 shr 2 is 0, so the toast is centred with no offset.
                        ToastHolder.toast!!.setGravity(Gravity.CENTER, 0 shr 2, 0 shr 2)
                        ToastHolder.toast!!.show()
                    } else {
                        // The request asks WeChat for the user-info scope and carries the given
                        // state string.
                        val req = SendAuth.Req()
                        req.scope = "snsapi_userinfo"
                        req.state = "diandi_wx_login"
                        BaseApplication.wxApi!!.sendReq(req)
                    }
                } else {
                    val loginDialog = LoginDialog(act, WxLoginClickListener(act))
                    loginDialog.show()
                }
            }
        }
    }
}
