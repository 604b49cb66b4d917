/*
 * Plays a video whose path comes in the intent under INTENT_KEY and lets the user add background
 * audio to it. Taps on the play, add-audio, audio-settings and save views go to
 * AddAudioClickListener by index, and audio paths arriving on the ADD_AUDIO_PATH bus go to
 * ActivityLiveDataObserver. Each helper receives this activity, whose public playback fields
 * (paths, volumes, mediaPlayer, playbackPosition) are open to them. progressUpdater reposts itself
 * every 500 ms to copy the VideoView position into the time label and seek bar; onDestroy removes
 * it and releases the MediaPlayer.
 */
package com.brameza.videodown.ui.video

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.widget.SeekBar
import android.widget.Toast
import com.brameza.videodown.R
import com.brameza.videodown.base.BaseActivityKt
import com.brameza.videodown.databinding.ActivityVideoAddAudioBinding
import com.brameza.videodown.tools.LiveDataBus
import com.brameza.videodown.tools.view.AddAudiotypeDialog
import com.brameza.videodown.ui.audio.AudioListActivity
import java.text.SimpleDateFormat
import java.util.TimeZone
import app.listeners.ActivityLiveDataObserver
import app.media.MediaCompletionHandler
import com.brameza.videodown.tools.ToastHolder
import app.video.ui.AddAudioClickListener
import app.video.ui.AddAudioPreparedListener

class VideoAddAudioActivity : BaseActivityKt<ActivityVideoAddAudioBinding>(),
  AddAudiotypeDialog.AddAudioTypeListener {
  /**
   * Holds the VideoView position in milliseconds. onPause saves it and onRestart seeks back to it.
   */
  var playbackPosition: Int = 0
  var mediaPlayer: MediaPlayer? = null
  var videoPath: String? = ""
  /**
   * Formats millisecond positions as minutes:seconds; the UTC zone keeps the local offset out, so
   * 75000 ms shows as 01:15.
   */
  val timeFormat: SimpleDateFormat =
    SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }
  /**
   * It is created with the activity on the main thread and bound to that looper, so
   * progressUpdater touches views on the UI thread.
   */
  val handler: Handler = Handler()
  var audioPath: String = ""
  var videoVolume: Float = 1.0f
  var audioVolume: Float = 1.0f
  val addAudioDialog: AddAudiotypeDialog by lazy {
    AddAudiotypeDialog(this, this)
  }
  override fun onChooseAudio() {
    val bundle = Bundle()
    val intent = Intent(this,
      AudioListActivity::class.java)
    // Only a tag string is sent, and since startActivity is used, no activity result comes back
    // here.
    bundle.putString("INTENT_KEY", "VIDEO_TAG_ADDAUDIO")
    intent.putExtras(bundle)
    startActivity(intent)
  }

  override fun onChooseVideo() {

    val bundle = Bundle()
    val intent = Intent(this, VideoListActivity::class.java)
    bundle.putString("INTENT_KEY", "VIDEO_TAG_EXTRACT_ADD_AUDIO")
    intent.putExtras(bundle)
    startActivity(intent)
  }

  override fun onDestroy() {
    super.onDestroy()
    // Removing progressUpdater first stops it reposting and reading the binding after the activity
    // is destroyed.
    handler.removeCallbacks(progressUpdater)
    mediaPlayer?.stop()
    mediaPlayer?.release()
  }

  override fun onPause() {
    super.onPause()
    // The play icon is restored because both players are paused just below.
    val itemDra = resources.getDrawable(R.mipmap.ic_play)
    itemDra.setBounds(
      0, 0, itemDra.minimumWidth, itemDra.minimumHeight
    )
    binding.viewPlays.setImageDrawable(itemDra)
    mediaPlayer?.pause()
    if (null != binding.videoPlayer) {
      // The position is saved before pausing so onRestart can seek back to it.
      playbackPosition = binding.videoPlayer.currentPosition
      binding.videoPlayer.pause()
    }
  }

  override fun onRestart() {
    super.onRestart()
    if (null != binding.videoPlayer) {
      // The VideoView is reloaded from videoPath, started and paused at once, then moved to the
      // position saved in onPause, so it is left paused there.
      binding.videoPlayer.setVideoPath(videoPath)
      binding.videoPlayer.start()
      binding.videoPlayer.pause()
      binding.videoPlayer.seekTo(playbackPosition)
    }
  }

  override fun initData() {
    // Each view gets its own index, 0 to 3, which selects the action AddAudioClickListener
    // performs.
    binding.viewPlays.setOnClickListener(AddAudioClickListener(this, 0))
    binding.imAddAudio.setOnClickListener(AddAudioClickListener(this, 1))
    binding.imAudioSet.setOnClickListener(AddAudioClickListener(this, 2))
    binding.saveVideoAddAuido.setOnClickListener(AddAudioClickListener(this, 3))
  }

  override fun initViews() {
    val decorView: View = getWindow().getDecorView()
    decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    getWindow().setStatusBarColor(Color.TRANSPARENT)
    //设置状态栏亮色风格
    getWindow().getDecorView().setSystemUiVisibility(
      View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    )

    // The extra is the video path string itself; if it is missing, videoPath becomes null.
    val bundle = this.intent.getStringExtra("INTENT_KEY")
    videoPath = bundle
    //初始化播放器
    mediaPlayer = MediaPlayer()
    try {
      binding.videoPlayer.setVideoPath(videoPath)
      binding.videoPlayer.start()
    } catch (e: java.lang.Exception) {
      e.printStackTrace()
    }
    // The retriever only checks that the file can be opened; on failure the shared toast reports
    // it as unsupported, and the retriever is released either way.
    val retr = MediaMetadataRetriever()
    try {
      retr.setDataSource(videoPath)
    } catch (e: java.lang.Exception) {
      // One shared Toast is reused, so repeated failures replace its text instead of stacking new
      // toasts.
      if (ToastHolder.toast == null) {
        ToastHolder.toast = Toast.makeText(this, "暂不支持该视频", Toast.LENGTH_SHORT)
      } else {
        ToastHolder.toast!!.setText("暂不支持该视频")
      }
      ToastHolder.toast!!.setGravity(Gravity.CENTER, 0, 0)
      ToastHolder.toast!!.show()
    } finally {
      retr.release()
    }
    binding.videoPlayer.setOnPreparedListener(AddAudioPreparedListener(this, 0))
    binding.videoPlayer.setOnCompletionListener(MediaCompletionHandler(this, 4))
    // A VideoView keeps a single prepared listener, so this one, with index 1, replaces the
    // index-0 listener set above.
    binding.videoPlayer.setOnPreparedListener(AddAudioPreparedListener(this, 1))
  }

  override fun initListeners() {
    setupToolbar(binding.toolbar,"视频配乐")
    // Paths posted on ADD_AUDIO_PATH reach ActivityLiveDataObserver only while this activity's
    // lifecycle is active.
    LiveDataBus.get<String>("ADD_AUDIO_PATH")
      .observe(this,
        ActivityLiveDataObserver(this, 4)
      )

    binding.prossBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
      override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
      }

      override fun onStartTrackingTouch(seekBar: SeekBar) {
      }

      // The seek happens only when the thumb is released, and the bar's progress uses the same
      // millisecond units that progressUpdater writes into it.
      override fun onStopTrackingTouch(seekBar: SeekBar) {
        binding.videoPlayer.seekTo(seekBar.progress)
      }
    })
  }

  val progressUpdater: Runnable = object : Runnable {
    @SuppressLint("SetTextI18n")
    override fun run() {
      // The views update only while playing, but the runnable reposts every time, so the loop
      // keeps running while paused until onDestroy removes it.
      if (binding.videoPlayer.isPlaying) {
        binding.startTime.text = timeFormat.format(binding.videoPlayer.currentPosition)
        binding.prossBar.progress = binding.videoPlayer.currentPosition
      }
      handler.postDelayed(this, 500)
    }
  }
}
