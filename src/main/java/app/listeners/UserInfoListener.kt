package app.listeners

import android.util.Log
import com.brameza.videodown.ui.PersonActivity
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError

/** QQ user info asked for from the person centre: logged only (sign-in runs in LoginActivity). */
class UserInfoListener(private val activity: PersonActivity) : IUiListener {
    override fun onComplete(response: Any?) {
        Log.d("UserInfo", activity.openId + " " + response)
    }

    override fun onError(error: UiError) {
        Log.d("UserInfo", "-----" + error.errorMessage + "-----" + error.errorCode + error.errorDetail)
    }

    override fun onCancel() {}
}
