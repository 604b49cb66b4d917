/*
 * Handles the mirror screen's buttons. Any action other than 2 toggles playback. Action 2 shows a
 * loading dialog and gets an output path from the media store under the same extension as the
 * input. It then picks an ffmpeg filter from levelTag and runs the job through FfmpegRunner, and
 * MirrorSaveListener receives the result for that output path.
 */
package actions

import android.view.View
import app.media.FileMediaUtils
import app.util.quoteIfNeeded
import com.brameza.videodown.tools.FfmpegRunner
import com.brameza.videodown.ui.video.MirrorSaveListener
import com.brameza.videodown.ui.video.VideoMirrorActivity

/** 0 (player's start button) and 1 play/pause, 2 saves the video mirrored as [VideoMirrorActivity.levelTag] says. */
class MirrorClickListener(private val activity: VideoMirrorActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val player = activity.binding.videoPlayer
        // Every action value except 2 lands here, not only 0 and 1.
        if (action != 2) {
            player.togglePlay(activity.binding.viewPlays)
            return
        }
        activity.showLoading("视频正在处理中...")
        // videoPath must be set before the save button is clicked; the !! throws if it is null.
        val input = activity.videoPath!!
        val out = FileMediaUtils.saveVideoFileToMediaStore(activity, FileMediaUtils.getFileExtension(input), "视频镜像")
        // level/vertical flip the whole frame; symmetry mirrors the left (top) half onto the other half
        val filter = when (activity.levelTag) {
            "vertical" -> "-vf vflip"
            "symmetry" -> "-filter_complex \"crop=iw/2:ih:0:0,split[a][b];[b]hflip[c];[a][c]hstack\""
            "symmetry02" -> "-filter_complex \"crop=iw:ih/2:0:0,split[a][b];[b]vflip[c];[a][c]vstack\""
            else -> "-vf hflip"
        }
        // As one example, symmetry on a 1280x720 input crops the left 640x720 and flips a copy of
        // it. hstack puts the two side by side, giving 1280x720 again. The -y flag lets ffmpeg
        // overwrite an existing output without asking.
        val cmd = "-i ${input.quoteIfNeeded()} $filter -y ${out.quoteIfNeeded()}"
        // The tag and the input's duration go with the command, and the listener is given the same
        // output path.
        FfmpegRunner.execute("VIDEO_TAG_MIRROR", FileMediaUtils.getVideoDuration(input), cmd, MirrorSaveListener(activity, out))
    }
}
