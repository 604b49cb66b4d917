/*
 * Handles the server reply to a QQ login for LoginActivity. On failure it shows the shared centred
 * toast, hides the loading dialog and closes the activity. On success it shows a verification
 * message and runs LoginResultTask one second later with code 0.
 */
package com.brameza.videodown.ui

import android.os.Handler
import android.view.Gravity
import android.widget.Toast
import com.brameza.videodown.bean.LoginBean
import com.brameza.videodown.net.ApiObserver
import com.brameza.videodown.net.ApiResponse
import com.brameza.videodown.tools.ToastHolder
import app.listeners.LoginResultTask

class QqLoginObserver(val activity: LoginActivity) : ApiObserver<LoginBean>() {

    companion object {
        /**
         * Code passed to LoginResultTask; the WeChat path in LoginActivity passes 1.
         */
        private const val DEFAULT_CODE = 0
    }

    override fun onFailure(code: Int, msg: String?) {
        if (activity != null) {
            if (ToastHolder.toast == null) {
                ToastHolder.toast = Toast.makeText(
                    activity, "登陆失败", Toast.LENGTH_LONG
                )
            } else {
                ToastHolder.toast!!.setText("登陆失败")
            }
            ToastHolder.toast!!.setGravity(Gravity.CENTER, 0, 0)
            ToastHolder.toast!!.show()
        }

        // Loading is dismissed before finish, so the dialog does not outlive the activity.
        activity.dismissLoading()
        activity.finish()
    }

    override fun onSuccess(result: ApiResponse<LoginBean>?) {
        activity.showLoading("正在验证中...")
        // A no-argument Handler posts to the calling thread's looper, so the task runs on that
        // same thread after 1000 ms.
        val handler = Handler()
        handler.postDelayed(
            LoginResultTask(
                activity,
                result,
                DEFAULT_CODE
            ), 1000
        )
    }
}
