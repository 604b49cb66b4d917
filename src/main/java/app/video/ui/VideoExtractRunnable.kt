/*
 * Runs one of four UI actions on the extract screen, chosen by type code. It fills the link field
 * from the clipboard, finishes a successful extraction, or reports a download or parse failure.
 * Every code except 0 first dismisses the loading indicator.
 */
package app.video.ui

import android.content.Intent
import android.view.Gravity
import android.widget.Toast
import app.media.ClipboardUtils
import com.brameza.videodown.tools.ToastHolder
import com.brameza.videodown.tools.CoroutineUtils
import com.brameza.videodown.ui.SrcListActivity
import com.brameza.videodown.ui.video.VideoExtractActivity

internal class VideoExtractRunnable(act: VideoExtractActivity, type: Int) : Runnable {
    private val act = act
    private val type = type

    override fun run() {
        when (type) {
            0 -> {
                // Only non-empty clipboard text overwrites the field, so an empty clipboard leaves
                // what the user typed.
                if (ClipboardUtils.instance.getClipboardText().length > 0)
                    act.binding.viewEdLink.setText(ClipboardUtils.instance.getClipboardText())
            }

            1 -> {
                act.dismissLoading()
                // Raises the same VIDEO_TAG_EXTRACT count that VideoExtractClickListener compares
                // with MAX_TIMES before allowing another extraction.
                CoroutineUtils.addCount("VIDEO_TAG_EXTRACT")
                val intent = Intent(act, SrcListActivity::class.java)
                act.startActivity(intent)
                // Finishing removes the extract screen, so going back from the list does not
                // return to it.
                act.finish()
            }

            2 -> {
                act.dismissLoading()
                if (ToastHolder.toast == null) {
                    ToastHolder.toast = Toast.makeText(act, "下载失败！", Toast.LENGTH_SHORT)
                } else {
                    ToastHolder.toast!!.setText("下载失败！")
                }
                ToastHolder.toast!!.setGravity(Gravity.CENTER, 0, 0)
                ToastHolder.toast!!.show()
            }

            else -> {
                // Code 3 and above reports a parse failure with a long toast, unlike the short
                // download-failure toast for code 2.
                act.dismissLoading()
                if (ToastHolder.toast == null) {
                    ToastHolder.toast = Toast.makeText(act, "解析失败！", Toast.LENGTH_LONG)
                } else {
                    ToastHolder.toast!!.setText("解析失败！")
                }
                ToastHolder.toast!!.setGravity(Gravity.CENTER, 0, 0)
                ToastHolder.toast!!.show()
            }
        }
    }
}
