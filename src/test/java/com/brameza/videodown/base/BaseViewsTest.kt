/*
 * Robolectric checks on a quick adapter's row binding and on the hint and confirm dialogs. They
 * run on a plain AppCompatActivity that is only created, not resumed, and themed with the app
 * theme. The list is measured and laid out by hand, so the adapter binds its first row.
 */
package com.brameza.videodown.base

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brameza.videodown.R
import com.brameza.videodown.adapter.AudioWorkListQuickAdapter
import com.brameza.videodown.bean._MediaInfo
import com.brameza.videodown.databinding.ItemAudioWorkBinding
import com.brameza.videodown.tools.view.ConfirmDialog
import com.brameza.videodown.tools.view.HintDialog
import com.dylanc.viewbinding.getBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BaseViewsTest {
    /**
     * JUnit builds a new instance per test, so each test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .create().get().apply { setTheme(R.style.AppTheme) }

    /** The adapter finds its row binding from its type argument and binds the row through it. */
    @Test
    fun adapterRowBindsThroughItsBinding() {
        val adapter = AudioWorkListQuickAdapter()
        // The duration 75_000 ms is shown as "01:15": 75 s make 1 minute and 15 seconds.
        adapter.submitList(listOf(_MediaInfo(0L, "a.mp3", 75_000L, 2048L, "/x/a.mp3")))
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        list.adapter = adapter
        // Without measure and layout the RecyclerView creates no view holders, and position 0
        // would come back null.
        val exactly = { px: Int -> View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY) }
        list.measure(exactly(320), exactly(470))
        list.layout(0, 0, 320, 470)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // getBinding returns the same binding on a second call, so the row keeps a single binding
        // object.
        val binding = row.getBinding(ItemAudioWorkBinding::class.java)
        assertSame(binding, row.getBinding(ItemAudioWorkBinding::class.java))
        assertEquals("a.mp3", binding.tvName.text)
        assertEquals("01:15", binding.tvDuration.text)
        // The selection mark stays hidden on a freshly bound row.
        assertEquals(View.GONE, binding.imgSelect.visibility)
    }

    /** The hint closes on its button, whose words read on its colour; the confirm dialog tells its listener which button closed it. */
    @Test
    fun dialogsShowTheMessageAndClose() {
        val hint = HintDialog(activity)
        hint.showMessage("操作失败,请稍后重试！")
        assertEquals("操作失败,请稍后重试！", hint.binding.viewMsg.text)
        val button = hint.binding.viewConfirm
        // Reads the button's tint for its current drawable state, which is the fill behind the
        // text.
        val fill = button.backgroundTintList!!.getColorForState(button.drawableState, 0)
        // A contrast ratio of at least 3.0 between the text colour and that fill is required.
        assertTrue(ColorUtils.calculateContrast(button.currentTextColor, fill) >= 3.0)
        hint.binding.viewConfirm.performClick()
        assertFalse(hint.isShowing)

        val heard = mutableListOf<String>()
        val confirm = ConfirmDialog(activity, object : ConfirmDialog.ConfirmListener {
            override fun onConfirm() { heard += "confirm" }
            override fun onClose() { heard += "close" }
        })
        confirm.showMessage("删除选中作品,删除后不可再操作!")
        assertTrue(confirm.isShowing)
        // Closing must reach onClose only, never onConfirm, and the dialog must be dismissed.
        confirm.binding.viewClose.performClick()
        // The looper is drained before the listener's calls and the dialog's state are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("close"), heard)
        assertFalse(confirm.isShowing)
    }
}
