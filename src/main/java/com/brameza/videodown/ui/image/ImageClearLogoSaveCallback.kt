/*
 * Listens to an FfmpegRunner cover task for ImageClearLogoActivity. Progress updates the loading
 * text on the main thread, an error dismisses the loading view, and finishing hands imagePath to
 * MediaScanner with an ActivityRouteCallback.
 */
package com.brameza.videodown.ui.image

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.listeners.ActivityRouteCallback
import app.media.MediaScanner
import com.brameza.videodown.tools.FfmpegRunner

class ImageClearLogoSaveCallback(
  private val activity: ImageClearLogoActivity, // 直接依赖当前 Activity
  private val imagePath: String,
) : FfmpegRunner.CoverTaskListener {

  override fun onError() {
    activity.dismissLoading()
  }

  override fun onProgress(progress: Int) {
    // 切回主线程刷新处理进度
    activity.lifecycleScope.launch(Dispatchers.Main) {

      // With progress 42 the text reads 图片正在处理中...42%.
      activity.showLoading("图片正在处理中..." + progress + "%")
    }
  }

  override fun onFinish() {
    val callback = ActivityRouteCallback(activity, imagePath, 3)
    MediaScanner(activity, imagePath, callback)
  }
}
