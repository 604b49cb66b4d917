/*
 * Drives the settings screen from a logged-in state that is written straight into the prefs, not
 * reached through a real sign-in. It checks that the privacy row starts AgreementActivity with its
 * title. It checks that the confirmed logout clears the stored user and leaves "1" on the
 * "LoginOut" bus channel.
 */
package com.brameza.videodown.account

import android.content.Intent
import app.media.PrefsHelper
import app.media.SdkInitializer
import com.brameza.videodown.tools.LiveDataBus
import com.brameza.videodown.tools.view.ConfirmDialog
import com.brameza.videodown.ui.AgreementActivity
import com.brameza.videodown.ui.PersonListActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Settings: the agreements open by title; logging out clears the stored user and posts "LoginOut". */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Test
    fun agreementsAndLogOut() {
        val app = RuntimeEnvironment.getApplication()
        SdkInitializer.initSdks(app) // as after the privacy consent
        // The logged-in status and a nickname are seeded here, so logout has something to clear.
        PrefsHelper.put("UserIsLogin", "LoginSatus")
        PrefsHelper.put("小明", "nickname")
        val settings = Robolectric.buildActivity(PersonListActivity::class.java, Intent(app, PersonListActivity::class.java)).setup().get()

        // The row only records an AgreementActivity start; the title travels as the "INTENT_KER"
        // extra.
        settings.binding.viewYs.performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(AgreementActivity::class.java.name, opened.component!!.className)
        assertEquals("隐私政策", opened.getStringExtra("INTENT_KER"))

        // Logout asks first; only the confirm button of the newest dialog carries it out.
        settings.binding.viewTc.performClick()
        (ShadowDialog.getLatestDialog() as ConfirmDialog).binding.viewConfirm.performClick()
        // These asserts run with no idling, so the prefs and the bus are updated on the confirm
        // tap itself.
        assertEquals("UserNotLogin", PrefsHelper.getString("LoginSatus"))
        assertEquals("", PrefsHelper.getString("nickname"))
        assertEquals("1", LiveDataBus.get<String>("LoginOut").value)
    }
}
