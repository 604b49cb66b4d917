/*
 * Handles three cover-screen controls chosen by type: 0 toggles playback and its icon, 1 opens the
 * image list to pick a cover, and any other value renders a copy of the video that opens with the
 * chosen cover for 0.3 s. Rendering reads the source size, builds an ffmpeg filter graph and
 * passes it to FfmpegRunner with CoverSaveListener.
 */
package app.video.ui

import android.content.Intent
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import app.media.FileMediaUtils
import app.util.quoteIfNeeded
import com.brameza.videodown.tools.FfmpegRunner
import com.brameza.videodown.R
import com.brameza.videodown.ui.image.ImageListActivity
import com.brameza.videodown.ui.video.CoverSaveListener
import com.brameza.videodown.ui.video.VideoCoverActivity

class VideoCoverClickListener(
    private val activity: VideoCoverActivity,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            // The icon shows what the next tap does: ic_play while paused, ic_zt while playing.
            0 -> {
                if (activity.binding.videoPlayer.isPlaying) {
                    val drawable = activity.resources.getDrawable(R.mipmap.ic_play)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    activity.binding.viewPlays.setImageDrawable(drawable)
                    activity.binding.videoPlayer.pause()
                } else {
                    val drawable = activity.resources.getDrawable(R.mipmap.ic_zt)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    activity.binding.viewPlays.setImageDrawable(drawable)
                    activity.binding.videoPlayer.start()
                }
            }

            1 -> {
                val intent = Intent(activity, ImageListActivity::class.java)
                val bundle = Bundle()
                bundle.putString("INTENT_KEY", "VIDEO_TAG_COVER")
                intent.putExtras(bundle)
                // Request code 9999 is the value the activity's result handling must check to pick
                // up the chosen image.
                ActivityCompat.startActivityForResult(
                    activity,
                    intent,
                    9999,
                    null
                )
            }

            else -> {
                activity.showLoading("视频正在处理中...")
                // Both videoPath and, below, resultPath are unwrapped with !!, so saving before a
                // video and a cover are set throws.
                val filePath = activity.videoPath!!
                val outputFilePath =
                    FileMediaUtils.saveVideoFileToMediaStore(
                        activity,
                        FileMediaUtils.getFileExtension(filePath).toString(),
                        "修改封面"
                    )
                val mmr = MediaMetadataRetriever()
                mmr.setDataSource(activity.videoPath)

                // The source size sets the frame the cover is fitted into; missing metadata makes
                // !! or toInt throw here.
                val width = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)!!
                    .toInt()
                val height = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)!!
                    .toInt()
                mmr.release()
                val duration = FileMediaUtils.getVideoDuration(activity.videoPath)
                val newTime = 0.3
                // Quoting keeps a path with spaces as one argument in the single command string.
                val videoPath =
                    if (filePath.contains(" ")) "\"$filePath\"" else filePath
                val coverPath = activity.resultPath!!.quoteIfNeeded()
                // Input 0 is the looped cover, trimmed to newTime, scaled down to fit width×height
                // and centred with padding; e.g. a 1000×500 cover for a 1280×720 video scales to
                // 1280×640 and gets 40 px above and below. It is concatenated before the source
                // video, and the source audio is copied unchanged.
                val command2 =
                    "-loop 1 -i $coverPath -i $videoPath -filter_complex [0:v]trim=end=$newTime,scale=$width:$height:force_original_aspect_ratio=decrease,pad=$width:$height:(ow-iw)/2:(oh-ih)/2,setsar=1,fps=30,format=yuv420p[img];[1:v]setpts=PTS-STARTPTS,fps=30,format=yuv420p[main];[img][main]concat=n=2:v=1:a=0[outv] -map [outv] -map 1:a -c:v libx264 -c:a copy $outputFilePath"
                // Variant for .webm output: the source video is also rescaled to width×height,
                // encoded as VP9 at crf 30 with no bitrate cap, and the audio is re-encoded to
                // Opus at 128k.
                val command =
                    "-loop 1 -i $coverPath -i $videoPath -filter_complex [0:v]trim=end=$newTime,scale=$width:$height:force_original_aspect_ratio=decrease,pad=$width:$height:(ow-iw)/2:(oh-ih)/2,setsar=1,fps=30,format=yuv420p[img];[1:v]setpts=PTS-STARTPTS,format=yuv420p,scale=$width:$height,setsar=1[main];[img][main]concat=n=2:v=1:a=0[outv] -map [outv] -map 1:a -c:v libvpx-vp9 -crf 30 -b:v 0 -c:a libopus -b:a 128k $outputFilePath"
                // webm 输出使用 vp9 编码，其余使用 x264
                FfmpegRunner.execute(
                    "VIDEO_TAG_CUTTIME",
                    duration,
                    if (outputFilePath.endsWith(".webm")) command else command2,
                    CoverSaveListener(activity, outputFilePath)
                )
            }
        }
    }
}
