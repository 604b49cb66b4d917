/*
 * Routes a MediaPlayer completion event to one of several screens, chosen by kind, and resets that
 * screen's play controls. kind decides which class target is cast to, so a kind that doesn't match
 * the target's class throws ClassCastException. The player passed to onCompletion is ignored; each
 * branch acts on the screen's own player, adapter or animator.
 */
package app.media

import android.media.MediaPlayer

import android.util.Log
import com.brameza.videodown.R
import com.brameza.videodown.ui.audio.AudioCutActivity
import com.brameza.videodown.ui.audio.AudioListActivity
import com.brameza.videodown.ui.audio.AudioPlayActivity
import com.brameza.videodown.ui.video.VideoAddAudioActivity
import com.brameza.videodown.ui.video.VideoExtractAudioActivity
import com.brameza.videodown.ui.video.VideoWaterActivity

class MediaCompletionHandler(target: Any?, kind: Int) :
    MediaPlayer.OnCompletionListener {

    val kind = kind
    val target: Any? = target
    override fun onCompletion(player: MediaPlayer?) {
        when(kind) {
            // A null target makes this branch do nothing; otherwise the event is forwarded with a
            // null player.
            0 -> {
                (target as MediaPlayer.OnCompletionListener?)?.onCompletion(null)
            }

            1 -> {
                with(target as AudioCutActivity) {
                    // Rewinds to startMs rather than 0, so the next play begins there.
                    mediaPlayer!!.seekTo(startMs.toInt())
                    mediaPlayer!!.pause()
                    binding.imPlay.setImageResource(R.mipmap.ic_play)

                }
            }
            2 -> {
                with(target as AudioListActivity) {
                    // A playingIndex of -1 means no row is playing; resetting it makes a repeated
                    // completion skip this block.
                    if (playingIndex > -1) {
                        adapter!!.items[playingIndex].isPlay = false
                        adapter!!.notifyItemChanged(playingIndex)
                        playingIndex = -1
                    }

                }
            }
            3 -> {
                with(target as AudioPlayActivity) {
                    // Bounds come from the drawable's minimum size; the player and animator are
                    // then paused and the player rewinds to 0.
                    val playRes = resources.getDrawable(R.mipmap.ic_play)
                    playRes.setBounds(
                        0,
                        0,
                        playRes.minimumWidth,
                        playRes.minimumHeight
                    )
                    binding.viewPlays.setImageDrawable(playRes)
                    mediaPlayer!!.pause()
                    animator!!.pause()

                    Log.i("===", "mediaPlayer:pause")
                    mediaPlayer!!.seekTo(0)
                }
            }
            4 -> {
                with(target as VideoAddAudioActivity) {
                    binding.viewPlays.setImageResource(R.mipmap.ic_play)
                    // audioPath!! throws if audioPath is null; an empty path leaves the player
                    // untouched and only the icon changes.
                    if (audioPath!!.isNotEmpty()) {
                        mediaPlayer!!.seekTo(0)
                        mediaPlayer!!.pause()
                    }
                }
            }
            5 -> {
                with(target as VideoExtractAudioActivity) {
                    binding.viewPlays.setImageResource(R.mipmap.ic_play)
                    binding.videoPlayer.pause()
                }
            }
            else -> {
                // Any kind outside 0 to 5, including negative values, lands here.
                with(target as VideoWaterActivity) {
                    binding.viewPlays.setImageResource(R.mipmap.ic_play)
                    if (animator != null) {
                        animator!!.pause()
                    }
                }
            }
        }
    }
}
