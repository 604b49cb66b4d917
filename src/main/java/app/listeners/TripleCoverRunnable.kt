/*
 * Runnable posted for TripleCoverActivity: kind 0 sets a square aspect on cvVideo, and any other
 * kind shows a save-success toast.
 */
package app.listeners

import android.view.Gravity
import android.widget.Toast
import com.brameza.videodown.ui.TripleCoverActivity
import com.brameza.videodown.tools.ToastHolder

class TripleCoverRunnable(
    private val activity: TripleCoverActivity,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                activity.binding.cvVideo.setAspect(1f / 1f)

            }
            else -> {
                if (activity != null) {
                    // The shared toast is reused if it exists and created only when it is null.
                    // Its y offset is 64 dp rounded to pixels: at density 3.0 that gives 192.
                    ToastHolder.toast?.setText("保存成功！") ?: run {
                        ToastHolder.toast = Toast.makeText(activity, "保存成功！", Toast.LENGTH_LONG)
                    }
                    ToastHolder.toast!!.apply {
                        setGravity(
                            Gravity.BOTTOM,
                            0,
                            (activity.resources.displayMetrics.density * 64.0f + 0.5f).toInt()
                        )
                        show()
                    }
                }
            }
        }
    }
}
