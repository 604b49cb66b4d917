/*
 * Receives outcomes from AudioRecognizer for VideoTextActivity, and every result or error first
 * dismisses the loading indicator. An empty result only shows a message. A non-empty one fills the
 * text field, hides viewSubmitLink, shows viewBottom, and counts one use.
 */
package app.listeners

import android.view.View
import app.media.AudioRecognizer
import com.brameza.videodown.ui.VideoTextActivity
import com.brameza.videodown.tools.CoroutineUtils

class VideoTextResultCallback(val activity : VideoTextActivity) : AudioRecognizer.RecognizeCallback {
    override fun onStart() {

    }

    override fun onResult(text: String) {
        activity.dismissLoading()

        // An empty result is not counted toward the limit.
        if (text.length == 0) activity.hintDialog.showMessage("未获取到文字！")
        else {
            activity.binding.viewEdLink.setText(text)
            activity.binding.viewSubmitLink.visibility = View.GONE
            activity.binding.viewBottom.visibility = View.VISIBLE
            // This is the same tag that VideoTextClickListener compares against MAX_TIMES.
            CoroutineUtils.addCount("VIDEO_TAG_VIDEO_TEXT")
        }

    }

    override fun onError(error: String) {
        activity.dismissLoading()
        activity.hintDialog.showMessage(error)

    }
}
