package com.brameza.videodown.start

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import app.media.PrefsHelper
import com.brameza.videodown.R
import com.brameza.videodown.base.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The start command (README "Run"): starts the app from the manifest's launcher activity with the backend
 * replacement running, agrees to the consent dialog, reaches the main screen, then launches the app again.
 * The screen is tall enough to show all 30 entries of the main screen. Each screen goes to target/screens/ as a PNG and its visible texts are printed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h880dp")
class StartAppTest {

    @Test
    fun consentThenMainScreenThenStraightToMainScreen() {
        AppRunner.startHost()
        val splash = AppRunner.launch(AppRunner.launcherIntent())
        AppRunner.show(splash)
        val consent = ShadowDialog.getLatestDialog()
        assertTrue(consent.isShowing)
        assertTrue(AppRunner.show(consent).contains(splash.getString(R.string.secrecy_agree)))
        // the links under the text open the agreements, titled in INTENT_KER
        val links = consent.findViewById<TextView>(R.id.tv_ys)
        val titles = (links.text as Spanned).getSpans(0, links.text.length, ClickableSpan::class.java).map {
            it.onClick(links)
            shadowOf(splash).nextStartedActivity.getStringExtra("INTENT_KER")
        }
        assertEquals(listOf("用户协议", "隐私政策"), titles)

        consent.findViewById<View>(R.id.view_agree).performClick()
        val toMain = AppRunner.nextStarted(splash)!!
        assertEquals(MainMenu.MAIN, toMain.component!!.className)
        assertTrue(splash.isFinishing)
        val main = AppRunner.launch(toMain)
        AppRunner.show(main)
        MainMenu.entries.forEachIndexed { position, entry ->
            assertFalse("entry $position", AppRunner.label(main.findViewById(entry.id)).isNullOrBlank())
        }
        // consent stored; app config and daily limits from the backend (app.json)
        assertFalse(PrefsHelper.getBoolean("FRIST_COME_APP", true))
        assertTrue(AppRunner.waitFor(5000) { PrefsHelper.getInt("MAX_TIMES") == 3 })
        assertTrue(PrefsHelper.getBoolean("showAdvert"))

        // second launch: no consent dialog, the splash (its ad gets no fill) goes on to the main screen
        val splash2 = AppRunner.launch(AppRunner.launcherIntent())
        AppRunner.show(splash2)
        val toMain2 = AppRunner.nextStarted(splash2)!!
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true && ShadowDialog.getLatestDialog() !== consent)
        assertEquals(MainMenu.MAIN, toMain2.component!!.className)
        AppRunner.show(AppRunner.launch(toMain2))
    }

    @Test
    fun sdksStartOnlyOnceConsentIsStored() {
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        BaseApplication.wxApi = null
        app.onCreate() // first launch: no consent stored yet
        assertNull(BaseApplication.wxApi)
        PrefsHelper.put(false, "FRIST_COME_APP")
        app.onCreate() // a later launch
        assertNotNull(BaseApplication.wxApi)
        assertNotNull(BaseApplication.appService)
    }

    @Test
    fun declineStoresNothingAndUnreachableBackendFallsBack() {
        val saved = System.getProperty("videodown.api")
        val gone = backend.BackendServer.start(0)
        System.setProperty("videodown.api", gone.baseUrl)
        gone.stop()
        try {
            val splash = AppRunner.launch(AppRunner.launcherIntent())
            assertTrue(AppRunner.waitFor(5000) { PrefsHelper.getInt("MAX_TIMES") == 2 })
            assertEquals(2, PrefsHelper.getInt("VIDEO_TIME"))
            assertFalse(PrefsHelper.getBoolean("showAdvert", true))

            ShadowDialog.getLatestDialog().findViewById<View>(R.id.view_un_agree).performClick()
            assertTrue(splash.isFinishing)
            assertNull(AppRunner.nextStarted(splash, 1500))
            assertTrue(PrefsHelper.getBoolean("FRIST_COME_APP", true))
        } finally {
            if (saved == null) System.clearProperty("videodown.api") else System.setProperty("videodown.api", saved)
        }
    }
}
