/*
 * Relays FfmpegRunner callbacks for an MD5 save to VideoMd5Activity. The output path sits in a
 * shared Ref.ObjectRef and is read only when onFinish and onConfirm run, so each read sees the
 * holder's value at that moment. MediaScanner gets that path, and Finish then clears the loading
 * view, plays the file and closes the activity.
 */
package com.brameza.videodown.ui.video

import androidx.lifecycle.lifecycleScope
import com.brameza.videodown.tools.FfmpegRunner
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.media.MediaScanner
import app.video.ui.VideoMd5SaveErrorCoroutine

/**
 * MD5处理保存回调
 */
class Md5SaveListener(val activity: VideoMd5Activity, val pathRef: Ref.ObjectRef<String>) :
    FfmpegRunner.CoverTaskListener {

    override fun onError() {
        activity.lifecycleScope.launch(Dispatchers.Main, block = { VideoMd5SaveErrorCoroutine(activity) })
    }

    override fun onProgress(progress: Int) {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            activity.showLoading("视频正在处理中..." + progress + "%")
        }
    }

    override fun onFinish() {
        MediaScanner(activity, pathRef.element, Finish(activity,pathRef))
    }

    /**
     * Keeps the same ref instead of a copied string, so playback uses the value current at
     * confirmation.
     */
    class Finish(val activity: VideoMd5Activity, val pathRef: Ref.ObjectRef<String>) : MediaScanner.ConfirmCallback{
        override fun onConfirm() {
            activity.dismissLoading()
            VideoPlayActivity.start(activity, pathRef.element)
            activity.finish()
        }
    }

}
