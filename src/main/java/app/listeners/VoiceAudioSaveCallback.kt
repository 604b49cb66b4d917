/*
 * Reacts to FfmpegRunner task events for VoiceAudioActivity. An error shows a failure hint, and
 * progress updates the loading text. On finish, MediaScanner is run on the output path; its
 * confirmation opens AudioPlayActivity with that path and closes this screen.
 */
package app.listeners

import androidx.lifecycle.lifecycleScope

import com.brameza.videodown.ui.VoiceAudioActivity
import com.brameza.videodown.ui.audio.AudioPlayActivity

import com.brameza.videodown.tools.FfmpegRunner
import app.media.MediaScanner

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VoiceAudioSaveCallback(private val activity: VoiceAudioActivity, private val audioPath: String) :
    FfmpegRunner.CoverTaskListener {
    override fun onError() {
        // UI work is launched in lifecycleScope on Dispatchers.Main, so it runs on the main thread
        // and is skipped once the activity is destroyed.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            VoiceAudioSaveFailedHint(activity)()
        }
    }

    override fun onProgress(progress: Int) {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            activity.showLoading("正在操作中..." + progress + "%")
        }
    }

    override fun onFinish() {
        val callback = object : MediaScanner.ConfirmCallback {
            override fun onConfirm() {
                activity.dismissLoading()
                AudioPlayActivity.Launcher.start(activity, audioPath)
                activity.finish()
            }
        }
        MediaScanner(activity, audioPath, callback)
    }
}
