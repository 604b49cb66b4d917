package com.brameza.videodown.start

import android.app.AppOpsManager
import android.view.View
import android.widget.ScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A tap on the middle of a main-screen entry's cell opens its screen (saved as a PNG); without storage access only the person centre and VIP open, until it is granted at the ask. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class MainMenuTest {

    @Test
    fun eachEntryOpensItsScreen() {
        val main = AppRunner.mainScreen()
        MainMenu.entries.forEachIndexed { position, entry ->
            AppRunner.touch(cell(main.findViewById(entry.id)))
            val intent = shadowOf(main).nextStartedActivity
            assertEquals("position $position", entry.screen, intent?.component?.className)
            assertEquals("position $position", entry.tag, intent.getStringExtra("INTENT_KEY"))
            val screen = AppRunner.launch(intent)
            assertTrue("position $position", (screen as LifecycleOwner).lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
            AppRunner.show(screen)
        }
    }

    /** The entry's whole cell in the scrolling grid (the title bar's entries are their own cell). */
    private fun cell(v: View): View = generateSequence(v) { it.parent as? View }.firstOrNull { it.parent?.parent?.parent is ScrollView } ?: v

    @Test
    fun withoutStorageAccessOnlyPersonCentreAndVipOpenUntilItIsGranted() {
        val main = AppRunner.mainScreen(AppOpsManager.MODE_ERRORED)
        val opened = MainMenu.entries.indices.filter { position ->
            main.findViewById<View>(MainMenu.entries[position].id).performClick()
            AppRunner.waitFor(50) { false }
            shadowOf(main).nextStartedActivity != null
        }
        assertEquals(listOf(0, 11), opened)
        // granted at the ask, the tapped entry opens
        main.findViewById<View>(MainMenu.entries[1].id).performClick()
        AppRunner.grantStorage(main)
        assertEquals(MainMenu.entries[1].screen, shadowOf(main).nextStartedActivity?.component?.className)
    }
}
