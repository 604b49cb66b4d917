/*
 * Handles the rotate screen's buttons: action 0 toggles playback and any other value saves. A save
 * reserves a media-store output with the input's extension and maps the rotation to ffmpeg
 * transpose filters. It runs the job through FfmpegRunner with RotateSaveCallback for that output.
 */
package actions

import android.view.View
import app.media.FileMediaUtils
import app.util.quoteIfNeeded
import com.brameza.videodown.tools.FfmpegRunner
import com.brameza.videodown.ui.video.RotateSaveCallback
import com.brameza.videodown.ui.video.VideoRatateActivity

/** 0 plays/pauses, 1 saves the video turned clockwise by [VideoRatateActivity.rotation] degrees. */
class RotateClickListener(private val activity: VideoRatateActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val player = activity.binding.videoPlayer
        if (action == 0) {
            player.togglePlay(activity.binding.viewPlays)
            return
        }
        activity.showLoading("视频正在处理中...")
        val input = activity.videoPath!!
        val out = FileMediaUtils.saveVideoFileToMediaStore(activity, FileMediaUtils.getFileExtension(input), "视频旋转")
        // transpose=1 turns 90° clockwise and transpose=2 turns 90° counter-clockwise, which is
        // 270° clockwise. 180 is two clockwise turns. Any other value, 0 included, gives no
        // filter, so the video is re-encoded unrotated.
        val filter = when (activity.rotation) {
            90 -> "-vf transpose=1"
            180 -> "-vf transpose=1,transpose=1"
            270 -> "-vf transpose=2"
            else -> ""
        }
        val cmd = "-i ${input.quoteIfNeeded()} $filter -y ${out.quoteIfNeeded()}"
        FfmpegRunner.execute("VIDEO_TAG_XUANZ", FileMediaUtils.getVideoDuration(input), cmd, RotateSaveCallback(activity, out))
    }
}
