/*
 * Loads one Pangle express banner per showBanner call. Its size is taken from the screen width.
 * The first ad returned is rendered, and it is put into the container only when rendering
 * succeeds. Any load or render failure empties the container. The ad is destroyed when the given
 * lifecycle owner reaches ON_DESTROY.
 */
package app.ads

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

/** Banner ad at the foot of a screen. Without a fill the container stays empty. */
object AdHelper {
    const val BANNER_CODE_ID = "YOUR_TT_BANNER_CODE_ID"

    fun showBanner(activity: Activity, owner: LifecycleOwner, container: FrameLayout) {
        val metrics = activity.resources.displayMetrics
        // For example, a 1080 px wide screen at density 3 gives 360 dp. The 640:100 ratio then
        // gives a height of 360 * 100 / 640 = 56.25 dp.
        val widthDp = metrics.widthPixels / metrics.density
        // A 640x100 banner across the screen width
        val slot = AdSlot.Builder()
            .setCodeId(BANNER_CODE_ID)
            .setExpressViewAcceptedSize(widthDp, widthDp * 100 / 640)
            .build()
        // A new ad loader is created on each call, so repeated calls make independent requests.
        TTAdSdk.getAdManager().createAdNative(activity)
            .loadBannerExpressAd(slot, object : TTAdNative.NativeExpressAdListener {
                override fun onError(code: Int, message: String?) {
                    Log.i("AdHelper", "banner onError $code $message")
                    container.removeAllViews()
                }

                override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>?) {
                    // Only the first ad is used; a null or empty list returns and leaves the
                    // container as it was.
                    val ad = ads?.firstOrNull() ?: return
                    ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
                        override fun onAdClicked(view: View?, type: Int) {}

                        override fun onAdShow(view: View?, type: Int) {}

                        override fun onRenderFail(view: View?, message: String?, code: Int) {
                            container.removeAllViews()
                        }

                        // Clearing first keeps a single banner in the container.
                        override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                            container.removeAllViews()
                            container.addView(view)
                        }
                    })
                    // The observer is added before rendering, so the ad is freed when the owner is
                    // destroyed whether or not rendering succeeds.
                    owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                        if (event == Lifecycle.Event.ON_DESTROY) ad.destroy()
                    })
                    // Rendering is what leads to onRenderSuccess or onRenderFail above.
                    ad.render()
                }
            })
    }
}
