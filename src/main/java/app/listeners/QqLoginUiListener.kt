/*
 * Login callback for the QQ SDK. It parses the result into QQLogin with Gson and, if that works,
 * shows a loading message and sends the openId and profile to ApiManager.qqLogin, with
 * QqLoginObserver watching the result. Errors are only logged, and a cancel does nothing.
 */
package app.listeners

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brameza.videodown.bean.QQLogin
import com.brameza.videodown.net.ApiManager
import com.brameza.videodown.ui.LoginActivity
import com.brameza.videodown.ui.QqLoginObserver
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError

class QqLoginUiListener(private val activity: LoginActivity) : IUiListener {
    override fun onComplete(o: Any?) {


        val jsonObj: String = o.toString()

        // Any parse exception turns into null, which skips the login call completely.
        val obj: QQLogin? = try {
            var type = object : TypeToken<QQLogin>() {}.type
            Gson().fromJson<QQLogin>(jsonObj, type)
        } catch (e: Exception) {
            println("try exception,${e.message}")
            null
        }

        obj?.let {
            Log.d("onComplete1", it.nickname)
            activity.apply {
                showLoading("正在登陆中...")
                // Login uses the activity's openId plus the parsed profile. QqLoginObserver
                // handles the response.
                ApiManager.qqLogin(openId.toString(), it)
                    .observe(this, QqLoginObserver(this))
            }
        }
    }



    override fun onError(error: UiError) {
        Log.d("onError1", "-----" + error.errorMessage + "-----" + error.errorCode + error.errorDetail)
    }

    override fun onCancel() {}
}
