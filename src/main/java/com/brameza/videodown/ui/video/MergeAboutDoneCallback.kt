/*
 * Finishes a merge once MediaScanner confirms: it hides the loading view, plays the merged file
 * and then closes the list screen.
 */
package com.brameza.videodown.ui.video

import kotlin.jvm.internal.Ref
import app.media.MediaScanner

class MergeAboutDoneCallback(
    private val video: VideoMultipleListActivity,
    private val targetPath: Ref.ObjectRef<String>
) : MediaScanner.ConfirmCallback {
    override fun onConfirm() {
        video.dismissLoading()
        VideoPlayActivity.start(video, targetPath.element)
        video.finish()
    }

}
