package ad

import android.util.Log
import android.widget.FrameLayout
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError

/** GDT splash shown in [container]: no ad, or the ad's dismissal, goes on into the app. */
class GdtSplashListener(private val container: FrameLayout) : SplashADListener {

    override fun onADDismissed() {
        SplashAdManager.mCallback.onSplashFinished()
    }

    override fun onNoAD(error: AdError) {
        Log.i("GdtSplash", "onNoAD ${error.errorCode} ${error.errorMsg}")
        container.removeAllViews()
        SplashAdManager.mCallback.onSplashFinished()
    }

    override fun onADPresent() {}

    override fun onADClicked() {}

    override fun onADTick(millisUntilFinished: Long) {}

    override fun onADExposure() {}

    override fun onADLoaded(expireTimestamp: Long) {}
}
