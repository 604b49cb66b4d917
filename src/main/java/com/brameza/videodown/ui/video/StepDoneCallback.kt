/*
 * On MediaScanner confirmation, it hides the loading view, starts playback of the saved file and
 * finishes VideoStepActivity.
 */
package com.brameza.videodown.ui.video

import app.media.MediaScanner

class StepDoneCallback(
    private val activity: VideoStepActivity,
    private val savePath: String,
) : MediaScanner.ConfirmCallback {

    override fun onConfirm() {
        activity.dismissLoading()
        VideoPlayActivity.start(activity, savePath)
        activity.finish()
    }

}
