/*
 * Implements a suspending CoroutineScope function type, so an instance can be passed directly as a
 * coroutine block; running it hides loading and shows a failure dialog.
 */
package app.video.ui

import com.brameza.videodown.tools.view.HintDialog
import com.brameza.videodown.ui.video.VideoStepActivity
import kotlinx.coroutines.CoroutineScope

/**
 * @description 保存视频出错时的提示弹框
 */
class VideoStepSaveErrorHint(private val activity: VideoStepActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.dismissLoading()
        HintDialog(activity).showMessage("操作失败,请稍后重试！")
    }
}
