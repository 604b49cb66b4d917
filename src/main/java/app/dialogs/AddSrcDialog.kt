/*
 * Builds and shows a bottom-anchored dialog with a text field, a color slider and clear and
 * confirm buttons, all during construction. The slider keeps colorValue current.
 * AddSrcConfirmListener reads editText and colorValue from this instance at click time and passes
 * them to the SourceAddedListener.
 */
package app.dialogs

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import app.click.ClickHandler
import com.google.android.material.textfield.TextInputEditText
import com.brameza.videodown.R
import com.brameza.videodown.ui.video.VideoAddSrcActivity
import com.rtugeek.android.colorseekbar.ColorSeekBar

// Bottom dialog for entering a text and picking its color.
class AddSrcDialog(
    activity: VideoAddSrcActivity,
    listener: VideoAddSrcActivity.TextInputCallback
) {
    val dialog: Dialog
    /**
     * Starting color, reported unchanged if the slider is never moved.
     */
    var colorValue = -0xbbcca
    val editText: TextInputEditText

    init {
        val inflate = activity.layoutInflater.inflate(R.layout.dialog_add_src, null)
        dialog = Dialog(activity, R.style.AddSrcDialogTheme)
        dialog.show()
        val window = dialog.window!!
        window.setGravity(Gravity.BOTTOM) // 此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.BottomDialogAnimation) // 添加动画
        window.setContentView(inflate)
        // Full width, height fits the content.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        // The clear button is handed to ClickHandler with this dialog and action id 1.
        window.findViewById<View>(R.id.clearButton).setOnClickListener(ClickHandler(this, 1))
        val colorSeekBar = window.findViewById<ColorSeekBar>(R.id.colorSlider)
        // Exposed as a field because the confirm listener reads its text through owner.editText
        // when clicked.
        editText = window.findViewById<TextInputEditText>(R.id.sample_text)
        colorSeekBar.setBarHeight(15.0f)
        colorSeekBar.setThumbHeight(40.0f)
        colorSeekBar.setBarMargin(15.0f)
        // Only the third callback argument, the picked color, is kept; each change overwrites the
        // previous value.
        colorSeekBar.setOnColorChangeListener(ColorSeekBar.OnColorChangeListener { _, _, color -> colorValue = color })
        window.findViewById<View>(R.id.confirmButton).setOnClickListener(AddSrcConfirmListener(this, activity, listener))
    }

    /**
     * Receives the chosen color as an int and the entered text, which is never empty when called
     * from AddSrcConfirmListener.
     */
    interface SourceAddedListener {
        fun onSourceAdded(color: Int, text: String)
    }
}
