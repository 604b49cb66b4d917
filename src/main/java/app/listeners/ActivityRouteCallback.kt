package app.listeners

import app.media.MediaScanner
import app.media.StoragePaths
import com.brameza.videodown.tools.CoroutineUtils
import com.brameza.videodown.base.BaseActivityKt
import com.brameza.videodown.ui.image.ShowImageActivity
import com.brameza.videodown.ui.video.VideoPlayActivity

/**
 * Ends a save once its file is scanned: closes the loading dialog, shows the result and closes the
 * screen. Route 3 (image watermark removal) opens the picture viewer, the others (5..15 the video
 * tools) the player; route 10 (link download) passes a bare file name in the DCIM folder.
 */
class ActivityRouteCallback(
    private val activity: BaseActivityKt<*>,
    private val path: String,
    private val route: Int,
) : MediaScanner.ConfirmCallback {
    override fun onConfirm() {
        activity.dismissLoading()
        if (route == 10) CoroutineUtils.addCount("VIDEO_TAG_EXTRACT") // a link download is one use
        if (route == 3) ShowImageActivity.ShowImageLauncher.start(activity, path)
        else VideoPlayActivity.start(activity, if (route == 10) StoragePaths.dcimDir + "/" + path else path)
        activity.finish()
    }
}
