/*
 * Lets the user pick a time range on an audio file, preview it with a MediaPlayer, and export
 * either that range or everything outside it with an FFmpeg command. startPlayback creates or
 * resumes the player, applies speed and volume, and starts playbackTicker, which posts the current
 * position every 20 ms to progressHandler to move the cursor on the AudioEditView. The range is
 * held in startMs and endMs, which onTimeSelected and listeners given this activity set;
 * CutListener fills the fade, speed and volume fields. checkVipAndCut gates cutAudio on a usage
 * count in PrefsHelper, and cutAudio builds and runs the command, then opens the result in
 * AudioPlayActivity.
 */
package com.brameza.videodown.ui.audio

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Vibrator
import android.util.Log

import androidx.lifecycle.lifecycleScope

import com.brameza.videodown.R
import com.brameza.videodown.base.BaseActivityKt
import com.brameza.videodown.databinding.ActivityAudioCutBinding
import com.brameza.videodown.tools.view.AudioCutDialog
import com.brameza.videodown.tools.view.AudioEditView
import com.brameza.videodown.tools.view.HintDialog
import com.brameza.videodown.tools.view.ShowVipDialog
import com.brameza.videodown.tools.view.TimeSettingDialog

import app.ads.AdHelper
import app.ads.VerifyHelper
import utils.CommandBuilder
import com.brameza.videodown.tools.CoroutineUtils
import com.brameza.videodown.tools.FfmpegRunner
import app.media.FileMediaUtils
import app.media.MediaCompletionHandler
import app.media.MediaScanner
import app.media.PrefsHelper
import listeners.AudioCutEditListener
import listeners.ClickListener
import listeners.RadioCheckListener
import listeners.SpeedSeekListener
import listeners.VolumeSeekListener
import app.format.MediaFormatter
import app.dialogs.AudioEditRunnable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AudioCutActivity : BaseActivityKt<ActivityAudioCutBinding>(), TimeSettingDialog.TimeSelectedListener,
    VerifyHelper.IncentiveListener {

    companion object {
        const val MAX_STEP_VALUE = 0
    }

    val hintDialog: HintDialog by lazy {
        HintDialog(this)
    }

    val timeSettingDialog: TimeSettingDialog by lazy {
        TimeSettingDialog(this, this)
    }


    /**
     * Selection bounds in milliseconds. endMs stays 0 until the first startPlayback call sets it
     * to the track duration.
     */
    var startMs: Long = 0L
    var endMs: Long = 0L
    var sourcePath: String? = null
    var mediaPlayer: MediaPlayer? = null
    /**
     * Fade limit in whole seconds: half the length of the audio that will be exported. Set by
     * calcSelectionUnits and cutAudio.
     */
    var selectionUnits: Int = 0
    /**
     * Fade lengths are compared with selectionUnits and clamped to it, so they are held in the
     * same units as that limit.
     */
    var fadeInMs: Int = 0
    var fadeOutMs: Int = 0
    /**
     * True exports everything outside startMs..endMs; false exports the range itself.
     */
    var keepSelection: Boolean = false
    /**
     * Set by cutAudio before the command is built, and read again when the media scan finishes to
     * open the result.
     */
    var outputPath: String = ""
    var speed: Float = 1.0f
    var volume: Float = 1.0f
    /**
     * Passed to FileMediaUtils.saveAudioWithTimestamp when the output file is named.
     */
    var outputExtension: String = ".mp3"
    var voiceStep = 100
    var volumeStep = 50

    /**
     * Turns a playback position into the cursor's x on the edit view; msg.what carries the
     * position in milliseconds. Example: trackWidth 800, totalDuration 10000 and position 2500
     * give offset 200, so the cursor is centred at startX + 200.
     */
    val progressHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            val position = msg.what.toFloat()
            val editView = binding.audioEditView
            val width = editView.viewWidth
            if (width != 0) {
                val offset = editView.trackWidth * position / editView.totalDuration
                var cursorX = offset + editView.startX
                // The cursor rect is centred on cursorX by moving its left edge back half the
                // cursor width.
                editView.cursorRect!!.left = cursorX - editView.cursorWidth / 2f
                editView.cursorRect!!.right = editView.cursorRect!!.left + editView.cursorWidth
                // The play cursor never passes the end handle
                if (cursorX > editView.endRect!!.left) {
                    cursorX = editView.endRect!!.left
                    editView.cursorRect!!.right = cursorX + editView.cursorWidth / 2f
                    editView.cursorRect!!.left = cursorX - editView.cursorWidth / 2f
                }
                editView.refreshCursor()

                // Once the cursor sits on the end handle, an AudioEditRunnable with argument 1 is
                // posted on the edit view 20 ms later.
                if (cursorX == editView.endRect!!.left) {
                    editView.postDelayed(AudioEditRunnable(editView, 1), 20)
                }
            } else {
                Log.i("====", "布局还未测量")
            }
            // The time label is updated even when the view has not been measured yet.
            binding.tvCurrentPositionTime.text = MediaFormatter.formatTime(msg.what.toLong())
        }
    }

    /**
     * Does work only while the player is playing. Each run posts the position and schedules itself
     * again 20 ms later, so a pause ends the loop until startPlayback posts it again.
     */
    val playbackTicker: Runnable = object : Runnable {
        override fun run() {
            if (mediaPlayer != null) {
                val mp = mediaPlayer!!
                if (mp.isPlaying) {
                    val position = mp.currentPosition
                    progressHandler.sendEmptyMessage(position)
                    progressHandler.postDelayed(this, 20)
                }
            }
        }
    }

    override fun initData() {
        // Each control gets a ClickListener that holds this activity and its own integer code. The
        // radio group gets a RadioCheckListener in the same way.
        binding.imPlay.setOnClickListener(ClickListener(this, 0))
        binding.viewSetStartTime.setOnClickListener(ClickListener(this, 3))
        binding.viewSetEndTime.setOnClickListener(ClickListener(this, 4))
        binding.danChuAdd.setOnClickListener(ClickListener(this, 5))
        binding.danRuAdd.setOnClickListener(ClickListener(this, 6))
        binding.danChuSub.setOnClickListener(ClickListener(this, 7))
        binding.danRuSub.setOnClickListener(ClickListener(this, 8))
        binding.llChangeStartTime.setOnClickListener(ClickListener(this, 9))
        binding.llChangeEndTime.setOnClickListener(ClickListener(this, 10))
        binding.viewDelete.setOnClickListener(ClickListener(this, 11))
        binding.viewSave.setOnClickListener(ClickListener(this, 1))
        binding.viewCheck.setOnClickListener(ClickListener(this, 2))
        binding.rgFormat.setOnCheckedChangeListener(RadioCheckListener(this, 0))
    }

    override fun initViews() {
        // Path of the audio to edit, used by the player, the metadata read and the FFmpeg command.
        sourcePath = intent.getStringExtra("INTENT_KEY")
        val checkVipNo = PrefsHelper.getString("LoginSatus", "UserNotLogin") != "UserIsVip"
        val isShowAd = PrefsHelper.getBoolean("showAdvert", false)
        // The banner is shown only when the stored flag is on and the login status is not the VIP
        // value.
        if (isShowAd!! && checkVipNo) {
            val viewAd = binding.viewAd
            AdHelper.showBanner(this, this, viewAd)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initListeners() {
        val toolbar = binding.viewToolbar
        setupToolbar(toolbar, "音频裁剪")
        // Playback starts before the scroll listener is attached, so the edit view already has the
        // duration and endMs is set.
        startPlayback()
        binding.audioEditView.setOnScrollListener(AudioCutEditListener(this))
        binding.sbVoiceStep.setOnSeekBarChangeListener(SpeedSeekListener(this))
        binding.sbVolume.setOnSeekBarChangeListener(VolumeSeekListener(this))
    }


    // Half the selected length in seconds, the longest fade allowed
    fun calcSelectionUnits(): Int {
        // Example: startMs 4000 and endMs 14000 give 10000 / 2000 = 5.
        selectionUnits = ((endMs - startMs) / 2000).toInt()
        return selectionUnits
    }

    /**
     * Creates and prepares the player on the first call and only resumes it on later calls. Speed,
     * volume and the completion handler are applied again on each call, which is how new settings
     * from CutListener take effect.
     */
    fun startPlayback() {
        try {
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer()
                try {
                    mediaPlayer?.setDataSource(sourcePath)
                    mediaPlayer?.prepare()
                } catch (e: Exception) {
                    // If the source cannot be opened, a hint is shown, mediaPlayer stays null, and
                    // the method returns before the duration and ticker steps.
                    e.printStackTrace()
                    hintDialog.showMessage("文件错误")
                    mediaPlayer?.release()
                    mediaPlayer = null
                    return
                }
                mediaPlayer?.start()
            } else if (!mediaPlayer!!.isPlaying) {
                mediaPlayer?.start()
            }
            binding.imPlay.setImageResource(R.mipmap.audio_play)
            val player = mediaPlayer!!
            // Copies the player's PlaybackParams, sets the new speed on them and assigns them
            // back.
            player.playbackParams = player.playbackParams.setSpeed(speed)
            player.setVolume(volume, volume)
            player.setOnCompletionListener(MediaCompletionHandler(this, 1))

        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.audioEditView.setDuration(mediaPlayer!!.duration)
        // The first call sets endMs to the full duration; later calls keep the chosen end.
        if (endMs == 0L) endMs = mediaPlayer?.duration!!.toLong()
        mediaPlayer!!.duration
        updateTimeLabels()
        // Removing any pending ticker first keeps a single 20 ms loop running after repeated
        // calls.
        progressHandler.removeCallbacks(playbackTicker)
        progressHandler.postDelayed(playbackTicker, 20)
    }

    fun cutAudio(keep: Boolean) {
        keepSelection = keep
        // The fade limit is half the exported length in seconds. Keeping the outside with duration
        // 60000, startMs 10000 and endMs 40000 gives (10000 + 60000 - 40000) / 2000 = 15. Keeping
        // the range gives (40000 - 10000) / 2000 = 15.
        selectionUnits = if (keep) {
            ((startMs + mediaPlayer!!.duration - endMs) / 2000).toInt()
        } else {
            ((endMs - startMs) / 2000).toInt()
        }
        val fadeInToUse = fadeInMs
        // A fade longer than the limit is cut down to the limit; 0 means no fade and is left
        // unchanged.
        if (fadeInToUse != 0 && fadeInToUse > selectionUnits) {
            fadeInMs = selectionUnits
        }
        val fadeOutToUse = fadeOutMs
        if (fadeOutToUse != 0 && fadeOutToUse > selectionUnits) {
            fadeOutMs = selectionUnits
        }
        outputPath = FileMediaUtils.saveAudioWithTimestamp(this@AudioCutActivity, outputExtension, "裁剪")
        // When the outside is kept and the selection reaches the end of the track, only the part
        // before startMs remains, so a single range from 0 to startMs is built.
        val commandString = if (keepSelection && endMs == mediaPlayer?.duration?.toLong()) {
            MediaFormatter.buildCommand(
                sourcePath!!,
                0L,
                startMs,
                fadeInMs,
                fadeOutMs,
                volume,
                speed,
                outputPath
            )
        } else {
            if (keepSelection) {
                // Keep what lies outside the selection: join the part before the start with the part after the end
                val inputFile = sourcePath!!
                val cutStart = startMs
                val cutEnd = endMs
                val totalDuration = mediaPlayer!!.duration.toLong()
                val fadeIn = fadeInMs
                val fadeOut = fadeOutMs
                val volumeLevel = volume
                val speedRatio = speed
                val output = outputPath
                // Start of the fade-out in seconds of the joined output: its length minus the
                // fade. Example: duration 60000, startMs 10000, endMs 40000 and fadeOut 3 give
                // 30000 / 1000.0 - 3 = 27.0.
                val fadeOutStart = (totalDuration - cutEnd + cutStart) / 1000.0 - fadeOut
                // Trims input 0 to 0..startMs and input 1 to endMs..duration, and resets each part
                // to start at time zero.
                val trimFirst =
                    CommandBuilder.buildTrim("[0:a]atrim=0ms:", cutStart, "ms,asetpts=PTS-STARTPTS[a0]")
                val trimSecond =
                    CommandBuilder.buildTrimStart("[1:a]atrim=", cutEnd, "ms:")
                        .append(totalDuration)
                        .append("ms,asetpts=PTS-STARTPTS[a1]")
                        .toString()
                val volumeFilter = "[a2]volume=${volumeLevel}[a3]"
                // Labels a0 and a1 go into concat as a2 and volume outputs a3. Each fade present
                // takes the next label, so atempo reads whichever label was produced last.
                val filterComplex = when {
                    fadeIn != 0 && fadeOut != 0 -> {
                        val fadeInFilter =
                            CommandBuilder.buildFade("[a3]afade=t=in:ss=0:d=", fadeIn, "[a4]")
                        val fadeOutFilter = "[a4]afade=t=out:st=$fadeOutStart:d=$fadeOut[a5]"
                        val ratioFilter = "[a5]atempo=${speedRatio}"
                        "$trimFirst;$trimSecond;[a0][a1]concat=n=2:v=0:a=1[a2];$volumeFilter;$fadeInFilter;$fadeOutFilter;$ratioFilter"
                    }

                    fadeIn != 0 && fadeOut == 0 -> {
                        val fadeInFilter =
                            CommandBuilder.buildFade("[a3]afade=t=in:ss=0:d=", fadeIn, "[a4]")
                        val ratioFilter = "[a4]atempo=${speedRatio}"
                        "$trimFirst;$trimSecond;[a0][a1]concat=n=2:v=0:a=1[a2];$volumeFilter;$fadeInFilter;$ratioFilter"
                    }

                    fadeIn == 0 && fadeOut != 0 -> {
                        val fadeOutFilter = "[a3]afade=t=out:st=$fadeOutStart:d=$fadeOut[a4]"
                        val ratioFilter = "[a4]atempo=${speedRatio}"
                        "$trimFirst;$trimSecond;[a0][a1]concat=n=2:v=0:a=1[a2];$volumeFilter;$fadeOutFilter;$ratioFilter"
                    }

                    else -> {
                        val ratioFilter = "[a3]atempo=${speedRatio}"
                        "$trimFirst;$trimSecond;[a0][a1]concat=n=2:v=0:a=1[a2];$volumeFilter;$ratioFilter"
                    }
                }
                // The source is given twice, as inputs 0 and 1, one for each trimmed part. A path
                // containing a space is wrapped in quotes.
                val cmdList = ArrayList<String>()
                cmdList.add("-i")
                cmdList.add(if (inputFile.contains(" ")) "\"$inputFile\"" else inputFile)
                cmdList.add("-i")
                CommandBuilder.addArgs(
                    cmdList,
                    if (inputFile.contains(" ")) "\"$inputFile\"" else inputFile,
                    "-filter_complex",
                    filterComplex,
                    "-vn"
                )
                cmdList.add("-preset")
                cmdList.add("superfast")
                cmdList.add(output)
                cmdList.joinToString(" ")
            } else {
                // Keeping the selection exports startMs..endMs as a single range.
                MediaFormatter.buildCommand(
                    sourcePath!!,
                    startMs,
                    endMs,
                    fadeInMs,
                    fadeOutMs,
                    volume,
                    speed,
                    outputPath
                )
            }
        }

        showLoading("正在转换中...1%")

        // The duration read from metadata is passed to FfmpegRunner with the command; if the read
        // fails, 0 is passed.
        val retriever = MediaMetadataRetriever()
        val videoDuration = try {
            retriever.setDataSource(sourcePath)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toLong()
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        } finally {
            retriever.release()
        }
        FfmpegRunner.execute(
            "AUDIO_TAG_AUDIO_CUT",
            videoDuration,
            commandString,
            object : FfmpegRunner.CoverTaskListener {
                override fun onError() {
                    dismissLoading()
                }

                override fun onProgress(progress: Int) {
                    // Progress text is updated through lifecycleScope on the main dispatcher, so
                    // the loading dialog is changed on the main thread.
                    lifecycleScope.launch(Dispatchers.Main) {
                        showLoading("音频正在处理中..." + progress + "%")
                    }
                }

                override fun onFinish() {
                    // MediaScanner registers outputPath. Only its confirm callback dismisses the
                    // dialog, opens AudioPlayActivity and finishes this activity.
                    MediaScanner(
                        this@AudioCutActivity,
                        outputPath,
                        object : MediaScanner.ConfirmCallback {
                            override fun onConfirm() {
                                dismissLoading()
                                AudioPlayActivity.Launcher.start(
                                    this@AudioCutActivity,
                                    outputPath
                                )
                                finish()
                            }
                        }
                    )
                }
            }
        )
    }

    /**
     * Runs cutAudio at once for VIP users, or while the AUDIO_TAG_AUDIO_CUT count is below
     * MAX_TIMES. Otherwise it shows a ShowVipDialog and runs no cut.
     */
    fun checkVipAndCut(keep: Boolean) {
        val checkVipNo = PrefsHelper.getString("LoginSatus", "UserNotLogin") != "UserIsVip"
        val current = PrefsHelper.getInt("AUDIO_TAG_AUDIO_CUT")
        val isMaxed = current >= PrefsHelper.getInt("MAX_TIMES") && checkVipNo
        if (isMaxed) {
            val dialog = ShowVipDialog(this, "WATCH_TV_AUDIO_CUT", object : ShowVipDialog.VipListener {
                override fun onVipClick() {
                    // This activity is passed as the incentive listener, so onIncentiveResult runs
                    // the cut when the result is a success.
                    VerifyHelper.verify(this@AudioCutActivity, this@AudioCutActivity, this@AudioCutActivity)
                }

                override fun onCommentClick() {
                    val used = PrefsHelper.getInt("MAX_TIMES")!!
                    // Stores MAX_TIMES minus one as the count. With MAX_TIMES 5 the count becomes
                    // 4, and 4 >= 5 is false, so the next check passes.
                    PrefsHelper.put(used - 1, "AUDIO_TAG_AUDIO_CUT")
                }
            })
            dialog.show()
        } else {
            cutAudio(keep)
        }
    }

    /**
     * Refreshes the selection length and both bounds from startMs and endMs; called by
     * startPlayback and onTimeSelected.
     */
    fun updateTimeLabels() {
        binding.tvSelectTime.text = MediaFormatter.formatTime(endMs - startMs)
        binding.changeEndTime.text = MediaFormatter.formatTime(endMs)
        binding.changeStartTime.text = MediaFormatter.formatTime(startMs)
    }

    fun vibrateFeedback() {
        val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(20)
    }

    /**
     * Applies a range chosen in TimeSettingDialog. The edit view gets the new handles, a playing
     * player is paused and its icon switched, and playback moves to startMs.
     */
    override fun onTimeSelected(start: Long, end: Long) {
        startMs = start
        endMs = end
        binding.audioEditView.setRange(startMs, endMs)
        mediaPlayer?.let {
            if (it.isPlaying) {
                binding.imPlay.setImageResource(R.mipmap.audio_pause)
                it.pause()
            }
            it.seekTo(startMs.toInt())
        }
        updateTimeLabels()
    }

    override fun onIncentiveResult(success: Boolean, reward: String?, amount: Int?) {
        if (success) {
            // Uses the stored keepSelection flag, because this callback does not receive the keep
            // argument given to checkVipAndCut.
            cutAudio(keepSelection)
            CoroutineUtils.addCount("WATCH_TV_AUDIO_CUT")
        } else {
            Log.e("IncentiveTools:", "$reward" + "_____" + amount)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // The player is stopped, released and cleared, and then the ticker callbacks are removed.
        mediaPlayer?.let {
            it.stop()
            it.release()
            mediaPlayer = null
        }
        progressHandler.removeCallbacks(playbackTicker)
    }

    /**
     * Copies the settings confirmed in AudioCutDialog into the activity, then calls startPlayback
     * so the new speed and volume apply to the preview at once.
     */
    class CutListener(private val activity: AudioCutActivity) :
        AudioCutDialog.OnConfirmListener {

        override fun onCutConfirmed(
            fadeIn: Int,
            fadeOut: Int,
            voice: Int,
            volumeStep: Int,
            volume: Float,
            speed: Float
        ) {
            activity.volume = volume
            activity.speed = speed
            activity.fadeInMs = fadeIn
            activity.fadeOutMs = fadeOut
            activity.volumeStep = volumeStep
            activity.voiceStep = voice
            activity.startPlayback()
        }
    }
}
