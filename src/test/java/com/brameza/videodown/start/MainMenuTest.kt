package com.brameza.videodown.start

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PermissionGroupInfo
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment

/** Each main-screen entry opens its screen; without storage access only the person centre and VIP open. */
@RunWith(RobolectricTestRunner::class)
class MainMenuTest {

    /** As a person: start the app, agree to the consent, land on the main screen. */
    private fun mainScreen(): Activity {
        AppRunner.startHost()
        val splash = AppRunner.launch(AppRunner.launcherIntent())
        ShadowDialog.getLatestDialog().findViewById<View>(com.brameza.videodown.R.id.view_agree).performClick()
        return AppRunner.launch(AppRunner.nextStarted(splash)!!)
    }

    /** "Allow access to all files" in the system settings ([mode] allowed or refused). */
    private fun grantStorage(main: Activity, mode: Int) {
        ShadowEnvironment.addExternalDir("emulated")
        // the framework's storage permission group, which PermissionX's explain dialog shows
        shadowOf(main.packageManager).addPermissionGroupInfo(PermissionGroupInfo().apply {
            name = "android.permission-group.STORAGE"
            icon = android.R.drawable.ic_menu_save
        })
        val ops = main.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        shadowOf(ops).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, main.applicationInfo.uid, main.packageName, mode)
    }

    @Test
    fun eachEntryOpensItsScreen() {
        val main = mainScreen()
        grantStorage(main, AppOpsManager.MODE_ALLOWED)
        MainMenu.entries.forEachIndexed { position, entry ->
            main.findViewById<View>(entry.id).performClick()
            val intent = shadowOf(main).nextStartedActivity
            assertEquals("position $position", entry.screen, intent?.component?.className)
            assertEquals("position $position", entry.tag, intent.getStringExtra("INTENT_KEY"))
            val screen = AppRunner.launch(intent)
            assertTrue("position $position", (screen as LifecycleOwner).lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
        }
    }

    @Test
    fun withoutStorageAccessOnlyPersonCentreAndVipOpen() {
        val main = mainScreen()
        grantStorage(main, AppOpsManager.MODE_ERRORED)
        val opened = MainMenu.entries.indices.filter { position ->
            main.findViewById<View>(MainMenu.entries[position].id).performClick()
            AppRunner.waitFor(50) { false }
            shadowOf(main).nextStartedActivity != null
        }
        assertEquals(listOf(0, 11), opened)
    }
}
