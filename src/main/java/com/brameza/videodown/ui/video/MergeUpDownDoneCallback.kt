/*
 * After MediaScanner confirms, it hides the loading view, opens the merged video for playback and
 * closes the list screen.
 */
package com.brameza.videodown.ui.video

import app.media.MediaScanner

class MergeUpDownDoneCallback(
    private val video: VideoMultipleListActivity,
    private val targetPath: String
) : MediaScanner.ConfirmCallback {
    override fun onConfirm() {
        video.dismissLoading()
        VideoPlayActivity.start(video, targetPath)
        video.finish()
    }

}
