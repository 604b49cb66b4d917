package com.brameza.videodown

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** Each built binding class inflates its layout: a missing or mistyped view fails here. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BindingLayoutsTest {
    @Test
    fun everyBindingInflatesItsLayout() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val dir = File("target/classes/com/brameza/videodown/databinding")
        val names = dir.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }
        assertTrue(names.size > 60)
        for (name in names) {
            val cls = Class.forName("com.brameza.videodown.databinding.$name")
            val binding = try {
                cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
            } catch (e: java.lang.reflect.InvocationTargetException) {
                throw AssertionError(name, e.targetException)
            }
            assertTrue(name, binding.root.javaClass.simpleName.isNotEmpty())
        }
    }

    @Test
    fun rawIdsKeepTheirValues() {
        assertEquals(0x7f0900f9, R.id.dialog_edit)
        assertEquals(0x7f0c006c, R.layout.dialog_rename)
        assertEquals(0x7f0e0005, R.mipmap.banner_placeholder)
        assertEquals(0x7f120118, R.style.BottomDialogAnimation)
        assertEquals(0x7f06007a, R.color.price_text_selected)
    }
}
