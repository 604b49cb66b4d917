package com.brameza.videodown.start

import android.app.AppOpsManager
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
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

/** A tap on the middle of a main-screen entry's cell opens its screen (saved as a PNG); without storage access only the person centre and VIP open. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class MainMenuTest {

    @Test
    fun eachEntryOpensItsScreen() {
        val main = AppRunner.mainScreen()
        MainMenu.entries.forEachIndexed { position, entry ->
            touch(cell(main.findViewById(entry.id)))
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

    /** A finger's tap at the centre of [v], scrolled into sight, through the screen's window. */
    private fun touch(v: View) {
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val x = at[0] + v.width / 2f
        val y = at[1] + v.height / 2f
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            v.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun withoutStorageAccessOnlyPersonCentreAndVipOpen() {
        val main = AppRunner.mainScreen(AppOpsManager.MODE_ERRORED)
        val opened = MainMenu.entries.indices.filter { position ->
            main.findViewById<View>(MainMenu.entries[position].id).performClick()
            AppRunner.waitFor(50) { false }
            shadowOf(main).nextStartedActivity != null
        }
        assertEquals(listOf(0, 11), opened)
    }
}
