/*
 * Ends the merge-save loading state and shows a failure dialog asking the user to try again later.
 */
package app.video.ui

import com.brameza.videodown.tools.view.HintDialog
import com.brameza.videodown.ui.video.VideoMultipleListActivity

/**
 * VideoMultipleListActivity.saveVideoMerge 出错时关闭加载并弹出失败提示。
 */
class SaveMergeErrorCoroutine(
    private val activity: VideoMultipleListActivity,
) {

    fun run() {
        // Loading is dismissed before the dialog appears, so the dialog is not shown over the
        // spinner.
        activity.dismissLoading();
        val builder = HintDialog(activity);
        builder.showMessage("操作失败,请稍后重试！");
    }
}
