/*
 * Robolectric checks on the generated view binding classes and on some fixed resource ids. The
 * first test finds every binding class by reflection in the compiled output and inflates each one
 * under the app theme. It collects the buttons with blank text and renders each root into a PNG.
 * It asserts on the blank buttons only once, at the end, so one run reports every one of them.
 */
package com.brameza.videodown

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * Each built binding class inflates its layout: a missing or mistyped view fails here, and so does a button with no
 * word. Each layout, laid out on a 360x640 dp phone, goes to target/layouts/ as a PNG.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BindingLayoutsTest {
    /**
     * Walks the view tree depth first and returns the view itself, if it is a Button, then the
     * buttons of each child in child order.
     */
    private fun buttons(v: View): List<Button> =
        (if (v is Button) listOf(v) else emptyList()) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { buttons(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun everyBindingInflatesItsLayout() {
        // Inflates under the app's theme, so layouts that use theme attributes resolve as they do
        // in the app.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        // The class files are read from this relative build directory, so the test must run from
        // the module root after the classes are compiled. If the directory is missing, list()
        // returns null and the !! throws.
        val dir = File("target/classes/com/brameza/videodown/databinding")
        val shots = File("target/layouts").apply { mkdirs() }
        val names = dir.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }
        // Keeps a wrong or empty directory from passing with nothing checked: at least 61 bindings
        // must be found.
        assertTrue(names.size > 60)
        val bare = ArrayList<String>()
        for (name in names) {
            val cls = Class.forName("com.brameza.videodown.databinding.$name")
            val binding = try {
                // Calls each binding's static inflate(LayoutInflater); reflection wraps any
                // inflation error, so it is unwrapped and rethrown under the binding's name.
                cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
            } catch (e: java.lang.reflect.InvocationTargetException) {
                throw AssertionError(name, e.targetException)
            }
            val root = binding.root
            // Records each blank button as "SomeBinding: entry_name".
            bare += buttons(root).filter { it.text.isBlank() }.map { "$name: " + context.resources.getResourceEntryName(it.id) }
            val m = context.resources.displayMetrics
            // The width is fixed to the screen and the height is capped at the screen, so each PNG
            // is as tall as its content, up to 640 dp.
            root.measure(View.MeasureSpec.makeMeasureSpec(m.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(m.heightPixels, View.MeasureSpec.AT_MOST))
            root.layout(0, 0, root.measuredWidth, root.measuredHeight)
            // A layout that measures to zero height still gets a one-pixel bitmap.
            val bmp = Bitmap.createBitmap(m.widthPixels, root.measuredHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            // A white ground keeps transparent layouts readable in the PNG.
            bmp.eraseColor(Color.WHITE)
            root.draw(Canvas(bmp))
            FileOutputStream(File(shots, "$name.png")).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // Comparing against an empty list makes the failure message list every offending button.
        assertEquals("buttons with no word", emptyList<String>(), bare)
    }

    @Test
    fun rawIdsKeepTheirValues() {
        // Pins these generated ids to exact values, so a resource change that shifts them fails
        // this test.
        assertEquals(0x7f0900f9, R.id.dialog_edit)
        assertEquals(0x7f0c006c, R.layout.dialog_rename)
        assertEquals(0x7f0e0005, R.mipmap.banner_placeholder)
        assertEquals(0x7f120118, R.style.BottomDialogAnimation)
        assertEquals(0x7f06007a, R.color.price_text_selected)
    }
}
