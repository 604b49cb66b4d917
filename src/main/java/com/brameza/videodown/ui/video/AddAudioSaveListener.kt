/*
 * Relays an FFmpeg job's progress and result to VideoAddAudioActivity. Progress and error updates
 * are launched on the main thread through the activity's lifecycle scope. When the job finishes,
 * the file is passed to MediaScanner, whose confirm callback closes the loading view, opens
 * playback of that file and finishes the activity.
 */
package com.brameza.videodown.ui.video

import androidx.lifecycle.lifecycleScope
import com.brameza.videodown.tools.view.HintDialog
import com.brameza.videodown.tools.FfmpegRunner
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.media.MediaScanner

 /**
  * The path is read from the Ref holder when the job finishes and when playback starts, so any
  * value stored there before then is the one used.
  */
 class AddAudioSaveListener(private val activity: VideoAddAudioActivity,private val pathRef: Ref.ObjectRef<String>)
    : FfmpegRunner.CoverTaskListener {
    override fun onError() {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            activity.dismissLoading()
            HintDialog(activity).showMessage("操作失败,请稍后重试！")
        }
    }

    override fun onProgress(progress: Int) {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            activity.showLoading("视频正在处理中..." + progress + "%")
        }
    }

    override fun onFinish() {
        MediaScanner(activity,pathRef.element, AddAudioFinishCallback(activity, pathRef))
    }

    /**
     * Runs once MediaScanner confirms; dismissing the loading view before finish() keeps it from
     * outliving the activity.
     */
    class AddAudioFinishCallback(private val activity: VideoAddAudioActivity, private val pathRef: Ref.ObjectRef<String>): MediaScanner.ConfirmCallback{
        override fun onConfirm() {
            activity.dismissLoading()
            VideoPlayActivity.start(activity, pathRef.element)
            activity.finish()
        }

    }
}
