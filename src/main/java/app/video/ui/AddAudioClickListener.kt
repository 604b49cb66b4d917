/*
 * Handles the buttons of the add-background-audio screen, with one class for every button and the
 * mode fixed at construction. Mode 0 plays or pauses the video and the added audio together,
 * swapping the play and pause icon. Mode 1 opens the add-audio dialog. Mode 2 opens a volume
 * dialog. Any other mode builds an FFmpeg command that mixes the added audio into the video and
 * runs it. Modes 2 and up first stop playback, and without an audio path they only show a reused
 * centred toast.
 */
package app.video.ui

import android.view.Gravity
import android.view.View
import android.widget.Toast
import app.dialogs.VolumeDialog
import app.media.FileMediaUtils
import com.brameza.videodown.R
import com.brameza.videodown.tools.FfmpegRunner
import com.brameza.videodown.tools.ToastHolder
import com.brameza.videodown.ui.video.AddAudioSaveListener
import com.brameza.videodown.ui.video.VideoAddAudioActivity
import kotlin.jvm.internal.Ref

/**
 * Every mode above 2, and any negative mode, takes the export branch in onClick.
 */
class AddAudioClickListener(
    private val activity: VideoAddAudioActivity,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val binding = activity.binding
                // audioPath and mediaPlayer must be set before this runs, because the !! operators
                // throw on null; an empty audioPath means no audio was chosen, so only the video
                // is toggled.
                if (binding.videoPlayer.isPlaying()) {
                    val playIcon =
                        activity.getResources().getDrawable(R.mipmap.ic_play)
                    playIcon.setBounds(
                        0,
                        0,
                        playIcon.getMinimumWidth(),
                        playIcon.getMinimumHeight()
                    )
                    binding.viewPlays.setImageDrawable(playIcon)
                    if (activity.audioPath!!.length > 0) {
                        // This check runs before videoPlayer.pause() below, so it still sees the
                        // video playing and the audio is paused first.
                        if (binding.videoPlayer.isPlaying()) {
                            activity.mediaPlayer!!.pause()
                        }
                    }
                    binding.videoPlayer.pause()
                } else {
                    val pauseIcon =
                        activity.getResources().getDrawable(R.mipmap.ic_zt)
                    pauseIcon.setBounds(
                        0,
                        0,
                        pauseIcon.getMinimumWidth(),
                        pauseIcon.getMinimumHeight()
                    )
                    binding.viewPlays.setImageDrawable(pauseIcon)
                    binding.videoPlayer.start()
                    if (activity.audioPath!!.length > 0) {
                        activity.mediaPlayer!!.start()
                    }
                }
            }
            1 -> {
                activity.addAudioDialog.show()
                // mediaPlayer must exist here even if no audio has been chosen, because the !!
                // operator throws otherwise.
                activity.mediaPlayer!!.pause()
                activity.binding.viewPlays.setImageResource(R.mipmap.ic_play)
            }
            2 -> {
                val binding = activity.binding
                // The video is paused and the icon reset before the dialog or the export starts,
                // so nothing keeps playing behind it.
                if (binding.videoPlayer.isPlaying()) {
                    binding.videoPlayer.pause()
                    binding.viewPlays.setImageResource(R.mipmap.ic_play)
                }
                if (activity.audioPath!!.length > 0) {
                    if (activity.mediaPlayer!!.isPlaying()) {
                        activity.mediaPlayer!!.pause()
                    }
                    // The dialog gets the activity's current video and audio volumes and a
                    // VolumeChangeListener bound to the activity.
                    VolumeDialog(
                        activity,
                        activity.videoVolume, activity.audioVolume,
                        VolumeChangeListener(activity)
                    )
                } else {
                    // One Toast kept in ToastHolder is reused: it is created on first use and only
                    // has its text replaced after that. The text says no audio has been added yet.
                    val shownToast = ToastHolder.toast
                    if (shownToast == null) {
                        ToastHolder.toast = Toast.makeText(
                            activity,
                            "您还未添加任何音频哦~~",
                            Toast.LENGTH_SHORT
                        )
                    } else {
                        shownToast.setText("您还未添加任何音频哦~~")
                    }
                    ToastHolder.toast!!.setGravity(Gravity.CENTER, 0, 0)
                    ToastHolder.toast!!.show()
                }
            }
            else -> {
                val binding = activity.binding
                if (binding.videoPlayer.isPlaying()) {
                    binding.videoPlayer.pause()
                    binding.viewPlays.setImageResource(R.mipmap.ic_play)
                }
                if (activity.audioPath!!.length > 0) {
                    if (activity.mediaPlayer!!.isPlaying()) {
                        activity.mediaPlayer!!.pause()
                    }
                    activity.showLoading("视频正在处理中...")
                    // The output location is held in a Ref, so AddAudioSaveListener receives the
                    // same holder that this method filled.
                    val outputRef =
                        Ref.ObjectRef<String>().apply {
                            this.element = FileMediaUtils.saveVideoFileToMediaStore(
                                activity,
                                "mp4",
                                "背景音"
                            )
                        }
                    val durationMs = FileMediaUtils.getVideoDuration(activity.videoPath!!)
                    val videoPath = activity.videoPath!!
                    val audioPath = activity.audioPath!!
                    val outputPath: String
                    outputPath = outputRef.element!!
                    // The filter scales the audio of input 0, the video, by videoVolume and input
                    // 1 by audioVolume, then mixes both. duration=first ends the mix with the
                    // video's audio. With volumes 0.5 and 1.0 it reads
                    // [0:a]volume=0.5[aud1];[1:a]volume=1.0[aud2];[aud1][aud2]amix=inputs=2:duration=first[aud3].
                    val program =
                        "[0:a]volume=" + activity.videoVolume +
                                "[aud1];[1:a]volume=" + activity.audioVolume +
                                "[aud2];[aud1][aud2]amix=inputs=2:duration=first[aud3]"
                    val cmd = java.util.ArrayList<String>()
                    cmd.add("-i")
                    // Paths with spaces are quoted, since the command is joined with spaces
                    cmd.add(
                        if (videoPath.contains(" ")) "\"" + videoPath + '"'
                        else videoPath
                    )
                    cmd.add("-i")
                    cmd.add(
                        if (audioPath.contains(" ")) "\"" + audioPath + '"'
                        else audioPath
                    )
                    cmd.add("-filter_complex")
                    cmd.add(program)
                    // The output takes the mixed stream [aud3] as two-channel audio, plus the
                    // first video stream of input 0 copied without re-encoding.
                    cmd.add("-map")
                    cmd.add("[aud3]")
                    cmd.add("-ac")
                    cmd.add("2")
                    cmd.add("-c:v")
                    cmd.add("copy")
                    cmd.add("-map")
                    cmd.add("0:v:0")
                    cmd.add(outputPath)
                    // The arguments are joined with single spaces into one command string, which
                    // FfmpegRunner receives along with the tag, the video duration and the save
                    // listener.
                    val ffmpegCommand = cmd.joinToString(separator = " ")
                    FfmpegRunner.execute(
                        "VIDEO_TAG_VIDEO_ADD",
                        durationMs,
                        ffmpegCommand,
                        AddAudioSaveListener(activity, outputRef)
                    )
                } else {
                    val shownToast = ToastHolder.toast
                    if (shownToast == null) {
                        ToastHolder.toast = Toast.makeText(
                            activity,
                            "您还未添加任何音频哦~~",
                            Toast.LENGTH_SHORT
                        )
                    } else {
                        shownToast.setText("您还未添加任何音频哦~~")
                    }
                    ToastHolder.toast!!.setGravity(Gravity.CENTER, 0, 0)
                    ToastHolder.toast!!.show()
                }
            }
        }
    }
}
