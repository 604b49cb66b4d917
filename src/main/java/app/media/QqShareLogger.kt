/*
 * Provides one shared QQ share listener that only writes each outcome (completion, error code and
 * message, or cancel) to the debug log under "QQShare".
 */
package app.media

import android.util.Log
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError

/** Holds the QQ share listener of the person centre. */
object QqShareLogger {
    val shareListener: IUiListener = object : IUiListener {
        override fun onComplete(response: Any?) {
            Log.d("QQShare", "onComplete $response")
        }

        override fun onError(error: UiError) {
            Log.d("QQShare", "onError " + error.errorCode + " " + error.errorMessage)
        }

        override fun onCancel() {
            Log.d("QQShare", "onCancel")
        }
    }
}
