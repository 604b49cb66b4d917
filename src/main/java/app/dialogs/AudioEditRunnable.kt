/*
 * Recomputes an AudioEditView's layout values and redraws it. Action 0 rederives the track width
 * and the progress position; any other action calls updateSize and then refresh.
 */
package app.dialogs

import com.brameza.videodown.tools.view.AudioEditView

class AudioEditRunnable(
    val view: AudioEditView,
    val actionId: Int
) : Runnable {

    override fun run() {
        when (actionId) {
            0 -> {
                val view = view
                val currentWidth = view.viewWidth
                // Skipped until the view has a positive width.
                if (currentWidth > 0) {
                    view.trackWidth = currentWidth - (view.padding * 2)
                    // Map the progress onto the drawable width
                    view.progressX = view.trackWidth * view.progress / view.maxProgress
                    view.refresh()
                }
            }

            else -> {
                this.view.updateSize()
                this.view.refresh()
            }
        }
    }
}
