/*
 * Listens for the Pangle splash request. An error or a timeout ends the splash through
 * SplashAdManager's callback. A loaded ad's view replaces the container's contents, and then the
 * ad's own skip or time-over ends the splash.
 */
package ad

import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTSplashAd

/** Pangle splash: a filled ad is shown in [container]; an error, a timeout or the ad's end go on into the app. */
class TtSplashListener(private val container: FrameLayout) : TTAdNative.SplashAdListener {

    override fun onError(code: Int, message: String?) {
        Log.i("TtSplash", "onError $code $message")
        SplashAdManager.mCallback.onSplashFinished()
    }

    override fun onTimeout() {
        Log.i("TtSplash", "onTimeout")
        SplashAdManager.mCallback.onSplashFinished()
    }

    override fun onSplashAdLoad(ad: TTSplashAd) {
        // Clearing first leaves the ad view as the container's only child.
        container.removeAllViews()
        container.addView(ad.splashView)
        // Clicks and shows do nothing here; only skip and time-over lead on into the app.
        ad.setSplashInteractionListener(object : TTSplashAd.AdInteractionListener {
            override fun onAdClicked(view: View?, type: Int) {}

            override fun onAdShow(view: View?, type: Int) {}

            override fun onAdSkip() {
                SplashAdManager.mCallback.onSplashFinished()
            }

            override fun onAdTimeOver() {
                SplashAdManager.mCallback.onSplashFinished()
            }
        })
    }
}
