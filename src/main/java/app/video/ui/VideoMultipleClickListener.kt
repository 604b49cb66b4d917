/*
 * Handles the multi-video list's two buttons by type code. Code 0 opens the montage type dialog
 * when videos are selected and otherwise shows a warning toast. Any other code opens the sort
 * dialog, but only when displayList has entries.
 */
package app.video.ui

import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.brameza.videodown.tools.ToastHolder
import com.brameza.videodown.tools.view.MontageTypeDialog
import com.brameza.videodown.tools.view.SortDialog
import com.brameza.videodown.ui.video.VideoMultipleListActivity

internal class VideoMultipleClickListener(v: VideoMultipleListActivity, type: Int) : View.OnClickListener {
    private val v = v
    private val type = type

    override fun onClick(v1: View) {
        when (type) {
            0 -> {
                if (v.selectList.size > 0) {
                    (v.montageTypeDialog.value as MontageTypeDialog).show()
                } else {
                    if (ToastHolder.toast == null) {
                        ToastHolder.toast = Toast.makeText(v, "您还没有选择拼接的视频！！！", Toast.LENGTH_LONG)
                    } else {
                        ToastHolder.toast!!.setText("您还没有选择拼接的视频！！！")
                    }
                    val metrics = v.resources.displayMetrics
                    // Converts 64dp to pixels with rounding so the toast sits above the bottom
                    // edge. At density 3.0, 64*3+0.5 = 192.5, which truncates to 192 px.
                    val yOffset = (64 * metrics.density + 0.5f).toInt()
                    ToastHolder.toast!!.setGravity(Gravity.BOTTOM, 0, yOffset)
                    ToastHolder.toast!!.show()
                }
            }

            else -> {
                if (v.displayList.size <= 0) {
                    // A plain toast is used here, not the shared ToastHolder one.
                    Toast.makeText(v, "无作品数据", Toast.LENGTH_SHORT).show()
                    return
                }
                (v.sortDialog.value as SortDialog).show()
            }
        }
    }
}
