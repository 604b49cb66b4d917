/*
 * Applies AudioRecognizer outcomes to LinkTextActivity: both callbacks dismiss loading first,
 * errors and empty results go to the hint dialog, and non-empty text fills the link field and
 * swaps the submit view for the bottom view.
 */
package app.listeners

import android.view.View
import app.media.AudioRecognizer
import com.brameza.videodown.tools.CoroutineUtils
import com.brameza.videodown.ui.LinkTextActivity

class LinkTextFetchCallback(private val activity: LinkTextActivity) : AudioRecognizer.RecognizeCallback {
    override fun onStart() {
        // no-op
    }

    override fun onResult(result: String) {
        activity.dismissLoading()
        if (result.isEmpty()) {
            activity.hintDialog.showMessage("未获取到文字！")
            return
        }

        activity.binding.viewEdLink.setText(result)
        activity.binding.viewSubmitLink.visibility = View.GONE
        activity.binding.viewBottom.setVisibility(View.VISIBLE)
        // This is counted only for non-empty text, because the empty case returns earlier.
        CoroutineUtils.addCount("VIDEO_TAG_URL_TEXT")
    }

    override fun onError(msg: String) {
        activity.dismissLoading()
        activity.hintDialog.showMessage(msg)
    }
}
