/*
 * Calls VerifyHelper.verify on a bare activity, passing the same activity as its first two
 * arguments. With no ad filled, the test expects no call to the incentive listener and a toast
 * instead, so a missing ad grants nothing.
 */
package com.brameza.videodown.ads

import android.os.Looper
import androidx.activity.ComponentActivity
import app.ads.VerifyHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The usage-limit dialog's "watch an ad": with no ad filled, no result reaches the screen, so no use is granted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RewardedAdTest {
    @Test
    fun watchAdWithoutFillGrantsNoUse() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Records every result the listener gets, success or failure; any entry, even false, fails
        // the test.
        val results = mutableListOf<Boolean>()
        VerifyHelper.verify(activity, activity, object : VerifyHelper.IncentiveListener {
            override fun onIncentiveResult(success: Boolean, reward: String?, amount: Int?) {
                results += success
            }
        })
        // Runs the main looper's queued work, so a posted result or toast would already be here.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(results.isEmpty())
        // The toast is the only sign shown to the user that no ad was available.
        assertEquals("暂无广告，请稍后再试", ShadowToast.getTextOfLatestToast())
    }
}
