/*
 * Reports the result of a login API call back to `PersonActivity`. A failure shows a centered long
 * toast through the `Toast` stored at `w.b_2.n`, creating it on first use and re-texting it
 * afterwards, then dismisses the loading indicator. A success shows a loading message and posts
 * `a_2(6, activity, response)` to run 1000 ms later.
 */
package com.brameza.videodown.ui

import android.os.Handler
import android.view.Gravity
import android.widget.Toast

import com.brameza.videodown.bean.LoginBean
import com.brameza.videodown.net.ApiObserver
import com.brameza.videodown.net.ApiResponse

class QqLoginObserver(private val activity: PersonActivity) :
    ApiObserver<LoginBean>() {
    override fun onFailure(code: Int, message: String) {
        val self = activity
        if (self != null) {
            // 复用同一个Toast实例
            val toast = w.b_2.n
            if (toast == null) {
                w.b_2.n = Toast.makeText(self, "登陆失败", Toast.LENGTH_LONG)
            } else {
                toast.setText("登陆失败")
            }
            w.b_2.n!!.setGravity(Gravity.CENTER, 0, 0)
            w.b_2.n!!.show()
        }
        self.dismissLoading()
    }

    override fun onSuccess(response: ApiResponse<LoginBean>) {
        val self = activity
        self.showLoading("正在验证中...")
        // `Handler()` with no argument binds to the calling thread's looper, so the delayed task
        // runs on that same thread.
        Handler().postDelayed(androidx.constraintlayout.motion.widget.a_2(6, self, response), 1000)
    }
}
