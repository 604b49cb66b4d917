/*
 * Sets up a video screen once its MediaPlayer is prepared. screen picks which concrete activity
 * baseActivity is cast to. Each branch then shows "00:00" and the formatted duration, sizes the
 * progress bar to the duration, and posts that activity's own progress runnable to its handler.
 * Most branches also make playback loop. The activities share no base members here; each branch
 * reaches binding, timeFormat and handler through its own class.
 */
package app.video.ui

import android.media.MediaPlayer
import com.brameza.videodown.base.BaseActivityKt
import com.brameza.videodown.ui.video.VideoAddSrcActivity
import com.brameza.videodown.ui.video.VideoAdjustActivity
import com.brameza.videodown.ui.video.VideoClearAudioActivity
import com.brameza.videodown.ui.video.VideoClearLogoActivity
import com.brameza.videodown.ui.video.VideoCoverActivity
import com.brameza.videodown.ui.video.VideoCutSizeActivity
import com.brameza.videodown.ui.video.VideoCutTimeActivity
import com.brameza.videodown.ui.video.VideoExtractAudioActivity
import com.brameza.videodown.ui.video.VideoMd5Activity
import com.brameza.videodown.ui.video.VideoWaterActivity
import com.brameza.videodown.ui.video.VideoZipActivity

/**
 * 视频准备完成后设置起止时间和进度条，并开始刷新播放进度。
 */
class VideoPreparedListener(
    private val baseActivity: BaseActivityKt<*>,
    private val screen: Int,
) : MediaPlayer.OnPreparedListener {

    /**
     * screen and the activity must match. A value of 3 paired with anything other than
     * VideoClearLogoActivity fails the cast with ClassCastException.
     */
    override fun onPrepared(mp: MediaPlayer) {
        val type = screen
        val host = baseActivity
        when (type) {
            0 -> {
                (host as VideoAddSrcActivity).run {
                    // The start label is fixed text rather than the formatted current position.
                    binding.startTime.text = "00:00"
                    // MediaPlayer duration is in milliseconds, so timeFormat receives
                    // milliseconds. The bar maximum below uses the same unit, and the progress
                    // runnable's positions fit that range.
                    binding.endTime.text = timeFormat.format(mp.duration)
                    binding.prossBar.max = mp.duration
                    // max is set before the runnable is posted, so the first progress value it
                    // writes already has the full range. The runnable runs later on the handler's
                    // thread.
                    handler.post(progressTicker)
                    // Looping keeps the preview replaying, so the ticker keeps tracking a playing
                    // video.
                    mp.isLooping = true
                }
            }

            1 -> {
                (host as VideoAdjustActivity).run {
                    binding.startTime.text = "00:00"
                    binding.endTime.text = timeFormat.format(mp.duration)
                    binding.prossBar.max = mp.duration
                    handler.post(progressTicker)
                    mp.isLooping = true
                }
            }

            2 -> {
                (host as VideoClearAudioActivity).run {
                    binding.startTime.text = "00:00"
                    binding.endTime.text = timeFormat.format(mp.duration)
                    binding.prossBar.max = mp.duration
                    // This screen's ticker is called progressRunnable instead of progressTicker.
                    // It is posted the same way.
                    handler.post(progressRunnable)
                    mp.isLooping = true
                }
            }

            3 -> {
                (host as VideoClearLogoActivity).run {
                    binding.startTime.text = "00:00"
                    binding.endTime.text = timeFormat.format(mp.duration)
                    binding.prossBar.max = mp.duration
                    handler.post(progressRunnable)
                    mp.isLooping = true
                }
            }

            4 -> {
                (host as VideoCoverActivity).run {
                    binding.startTime.text = "00:00"
                    binding.endTime.text = timeFormat.format(mp.duration)
                    binding.prossBar.max = mp.duration
                    // VideoCoverActivity, VideoCutSizeActivity, VideoCutTimeActivity,
                    // VideoMd5Activity and VideoWaterActivity post a runnable named
                    // progressUpdater.
                    handler.post(progressUpdater)
                    mp.isLooping = true
                }
            }

            5 -> {
                (host as VideoCutSizeActivity).run {
                    binding.startTime.text = "00:00"
                    binding.endTime.text = timeFormat.format(mp.duration)
                    binding.prossBar.max = mp.duration
                    handler.post(progressUpdater)
                    mp.isLooping = true
                }
            }

            6 -> {
                (host as VideoCutTimeActivity).run {
                    binding.startTime.text = "00:00"
                    binding.endTime.text = timeFormat.format(mp.duration)
                    binding.prossBar.max = mp.duration
                    handler.post(progressUpdater)
                    mp.isLooping = true
                }
            }

            7 -> {
                (host as VideoExtractAudioActivity).run {
                    binding.startTime.text = "00:00"
                    // This branch reads the duration from binding.videoPlayer instead of the
                    // prepared mp. The label and the bar still use the same value.
                    binding.endTime.text = timeFormat.format(binding.videoPlayer.duration)
                    binding.prossBar.max = binding.videoPlayer.duration
                    handler.post(progressRunnable)
                    mp.isLooping = true
                }
            }

            8 -> {
                (host as VideoMd5Activity).run {
                    binding.startTime.text = "00:00"
                    binding.endTime.text = timeFormat.format(mp.duration)
                    binding.prossBar.max = mp.duration
                    handler.post(progressUpdater)
                    mp.isLooping = true
                }
            }

            // This branch sizes binding.progressBar rather than prossBar and does not change
            // looping.
            9 -> {
                (host as VideoWaterActivity).run {
                    binding.startTime.text = "00:00"
                    binding.endTime.text = timeFormat.format(mp.duration)
                    binding.progressBar.max = mp.duration
                    handler.post(progressUpdater)
                }
            }

            else -> {
                (host as VideoZipActivity).run {
                    // Every screen value other than 0 to 9, including negatives, lands in this
                    // branch and is cast to VideoZipActivity.
                    binding.startTime.text = "00:00"
                    binding.endTime.text = timeFormat.format(mp.duration)
                    binding.prossBar.max = mp.duration
                    handler.post(progressRunnable)
                    mp.isLooping = true
                }
            }
        }
    }
}
