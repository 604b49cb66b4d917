package ad

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdNative

/**
 * Holds what the splash ad listeners need: the splash screen, its callback and the Pangle loader.
 * SplashActivity sets them before it requests an ad.
 */
@SuppressLint("StaticFieldLeak")
object SplashAdManager {
    lateinit var mContext: Context
    lateinit var mActivity: Activity
    lateinit var mCallback: Callback
    var ttAdNative: TTAdNative? = null

    interface Callback {
        /** The splash is over (ad closed, skipped, timed out or never filled): go on into the app. */
        fun onSplashFinished()
    }
}
