package com.brameza.videodown.start

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.AbsSeekBar
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brameza.videodown.R
import com.brameza.videodown.bean._MediaInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File

/**
 * A person's walk by touch from the start on a 360x740 dp phone: the consent, the main screen, each entry's screen,
 * and what a touch there opens (the picked input's tool, a menu's screen or dialog). Each control shown, and each text,
 * must have a size, lie on the screen (scrolled into sight) and get the touch at its centre; each view's place is printed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class ScreenWalkTest {
    private val faults = ArrayList<String>()
    private var shot: Pair<View, Bitmap>? = null
    private var shotScroll: List<Pair<Int, Int>>? = null

    @Test
    fun everyControlWithinThreeTouchesIsSizedOnScreenAndTouchable() {
        AppRunner.startHost()
        val splash = AppRunner.launch(AppRunner.launcherIntent())
        val consent = ShadowDialog.getLatestDialog()
        check("consent", consent.window!!.decorView)
        AppRunner.touch(consent.findViewById(R.id.view_agree))
        val main = AppRunner.launch(AppRunner.nextStarted(splash) ?: throw AssertionError("agreeing opened nothing\n" + faults.joinToString("\n")))
        AppRunner.allowStorage(main)
        check("main", main.window.decorView)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2000, 0) }
        val inputs = listOf(Inputs.clip("walk.mp4", 2),
            Inputs.make(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "walk.png"), listOf("testsrc=size=160x120"), "-frames:v", "1"),
            Inputs.make(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "walk.mp3"), listOf("sine=duration=2")))
        for (entry in MainMenu.entries) {
            AppRunner.touch(main.findViewById(entry.id))
            val next = shadowOf(main).nextStartedActivity
            if (next == null) { faults += "main: the touch on ${entry.screen} opened nothing"; continue }
            val screen = AppRunner.launch(next)
            val name = screen.javaClass.simpleName
            val lists = all(screen.window.decorView).filterIsInstance<RecyclerView>()
            fun listed(list: RecyclerView) = (list.adapter as? BaseQuickAdapter<*, *>)?.items.orEmpty().indexOfFirst { (it as? _MediaInfo)?.url in inputs }
            if (entry.tag != null && lists.isNotEmpty()) {
                AppRunner.waitFor(20_000) { lists.any { listed(it) >= 0 } }
                check(name, screen.window.decorView)
                val list = lists.firstOrNull { listed(it) >= 0 }
                if (list == null) { faults += "$name: no input listed"; continue }
                val row = listed(list)
                list.scrollToPosition(row)
                AppRunner.waitFor(100) { false }
                val item = list.findViewHolderForAdapterPosition(row)!!.itemView
                AppRunner.touch(item.findViewById(R.id.im_select) ?: item)
                opened("$name > row", screen)
            } else check(name, screen.window.decorView)
            for (control in all(screen.window.decorView).filter { it.id != View.NO_ID && it.isShown && touchable(it) && !inList(it) }) {
                if (screen.isFinishing) break
                AppRunner.touch(control)
                opened("$name > " + screen.resources.getResourceEntryName(control.id), screen)
            }
        }
        assertEquals(faults.joinToString("\n"), 0, faults.size)
    }

    /** Checks the activity or dialog that the last touch in [from] opened, then closes a dialog again. */
    private fun opened(name: String, from: Activity) {
        val next = AppRunner.nextStarted(from, 100)
        if (next != null) {
            val screen = runCatching { AppRunner.launch(next) }.getOrNull() ?: return
            check("$name > ${screen.javaClass.simpleName}", screen.window.decorView)
            screen.finish()
        }
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { d: Dialog ->
            check("$name > ${d.javaClass.simpleName}", d.window!!.decorView)
            d.dismiss()
        }
    }

    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    private fun touchable(v: View) = v.isClickable || v.isLongClickable || v is AbsSeekBar || v is EditText

    /** Where [v] lies in its window. */
    private fun place(v: View) = IntArray(2).also { v.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }

    /** The last drawn view at ([x], [y]) that [counts]; a finger's touch goes to the last touchable one, as ViewGroup hands touches down. */
    private fun topAt(v: View, x: Int, y: Int, counts: (View) -> Boolean): View? {
        if (v.visibility != View.VISIBLE || !place(v).contains(x, y)) return null
        if (v is ViewGroup) for (i in v.childCount - 1 downTo 0) topAt(v.getChildAt(i), x, y, counts)?.let { return it }
        return v.takeIf(counts)
    }

    /** Whether [v] shows something: a background, a picture, a text or its own drawing. */
    private fun shows(v: View) = v.background != null || v is ImageView && v.drawable != null || v is TextView && v.text.isNotBlank() ||
        v !is ViewGroup && v !is TextView && v !is ImageView && v.javaClass != View::class.java

    private fun ancestors(v: View) = generateSequence(v.parent as? View) { it.parent as? View }

    private fun within(v: View, group: View) = ancestors(v).any { it === group }

    /** Whether [v] is a row or page of a list, which may lie partly out of sight. */
    private fun inList(v: View) = ancestors(v).any { it is RecyclerView || it is AbsListView || it.javaClass.name.endsWith("ViewPager") }

    /** Saves [root] as a PNG, prints each shown view's place and size, and notes every control or text a person can't reach. */
    private fun check(name: String, root: View) {
        AppRunner.show(name, root)
        val screen = Rect(0, 0, root.width, root.height)
        for (v in all(root).filter { it.isShown }) {
            val id = if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("") else ""
            println("  %-28s %-22s %s %dx%d".format(v.javaClass.simpleName, id, place(v).let { "${it.left},${it.top}" }, v.width, v.height))
            val text = v is TextView && v.text.isNotBlank() || v is ImageView && v.drawable != null
            if (!touchable(v) && !text) continue
            val what = "$name: ${v.javaClass.simpleName} ${id.ifEmpty { (v as? TextView)?.text ?: "" }}"
            if (v.width == 0 || v.height == 0) { faults += "$what is 0 px"; continue }
            if (ancestors(v).any { it is cn.jzvd.Jzvd }) continue // the player library's own layout
            if (all(v).none(::shows)) faults += "$what shows nothing"
            val list = inList(v)
            if (!list) v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
            val at = place(v)
            if (list && !screen.contains(at)) continue
            if (!screen.contains(at)) { faults += "$what lies off the screen at $at"; continue }
            if (v is TextView && v.text.isNotBlank() && !inked(root, v)) faults += "$what: text unseen on its background"
            val got = if (touchable(v)) topAt(root, at.centerX(), at.centerY(), ::touchable) else v
            if (got == null) faults += "$what is not reached by a touch"
            val top = topAt(root, at.centerX(), at.centerY(), ::shows)
            val label = top != null && !touchable(top) && at.contains(place(top)) // a word drawn on the control
            for (over in listOfNotNull(got, top.takeUnless { label }).distinct()) if (over !== v && !within(over, v) && !within(v, over))
                faults += "$what is covered by ${over.javaClass.simpleName} ${over.id.takeIf { it > 0 }?.let { v.resources.getResourceEntryName(it) }}"
        }
    }

    /** Whether [v]'s text leaves a mark on [root] drawn: more than a few pixels apart from the commonest colour. */
    private fun inked(root: View, v: View): Boolean {
        val scrolled = all(root).map { it.scrollX to it.scrollY }
        if (shot?.first != root || shotScroll != scrolled) {
            shot = root to Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
            shotScroll = scrolled
        }
        val bmp = shot!!.second
        val at = place(v)
        val box = Rect(at.left + v.paddingLeft, at.top + v.paddingTop, at.right - v.paddingRight, at.bottom - v.paddingBottom)
        if (!box.intersect(0, 0, root.width, root.height)) return true
        val px = IntArray(box.width() * box.height()).also { bmp.getPixels(it, 0, box.width(), box.left, box.top, box.width(), box.height()) }
        val common = px.groupBy { it }.maxByOrNull { it.value.size }!!.key
        fun far(c: Int) = Math.abs(Color.red(c) - Color.red(common)) + Math.abs(Color.green(c) - Color.green(common)) + Math.abs(Color.blue(c) - Color.blue(common)) > 90
        return px.count(::far) > 3
    }
}
