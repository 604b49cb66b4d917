/*
 * Plays one audio file whose path arrives in the "INTENT_KEY" extra. It shows the file name as the
 * title, elapsed and total time, a seek bar and an endlessly rotating image, with buttons to pause
 * or resume, rename and share. initListeners reads filePath set by initViews, prepares the player
 * and starts a ProgressUpdater loop that reposts itself every 500 ms on handler until onDestroy
 * removes it and releases the player. Renaming goes through RenameListener: it creates a
 * MediaStore entry under the new name, moves the file there, deletes the old file and record,
 * switches filePath and posts a list refresh event. Launcher builds the intent that carries the
 * path.
 */
package com.brameza.videodown.ui.audio

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.animation.LinearInterpolator
import android.widget.SeekBar
import android.widget.Toast
import app.ads.AdHelper
import app.dialogs.RenameDialog
import app.media.FileMediaUtils
import app.media.MediaScanner
import app.media.PrefsHelper
import com.brameza.videodown.R
import com.brameza.videodown.base.BaseActivityKt
import com.brameza.videodown.databinding.ActivityAudioPlayBinding
import com.brameza.videodown.tools.LiveDataBus
import java.text.SimpleDateFormat
import java.util.TimeZone
import com.brameza.videodown.tools.ToastHolder

class AudioPlayActivity : BaseActivityKt<ActivityAudioPlayBinding>()  {

    /**
     * Null until initListeners prepares it, and null again after release or a failed prepare.
     */
    var mediaPlayer: MediaPlayer? = null
    /**
     * Created at the end of initListeners; onPause and the play button dereference it with !!, so
     * they rely on it existing by then.
     */
    var animator: ObjectAnimator? = null
    var filePath: String? = ""
    /**
     * UTC keeps a millisecond count from picking up the local offset: 125000 ms formats as
     * "02:05".
     */
    val timeFormat =
        SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }
    /**
     * Created without a looper argument, so it is bound to the looper of the thread that
     * constructs the activity.
     */
    val handler = Handler()
    val progressUpdater = ProgressUpdater()

    override fun onDestroy() {
        super.onDestroy()
        // Release the media player
        handler.removeCallbacks(progressUpdater)
        mediaPlayer?.apply {
            stop()
            release()
            mediaPlayer = null
        }
    }

    override fun onPause() {
        super.onPause()
        val drawable: Drawable =
            resources.getDrawable(R.mipmap.ic_play)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        // pause keeps the position, so the play button resumes from the same point.
        mediaPlayer?.pause()
        animator!!.pause()
    }

    override fun initViews() {
        filePath = intent.getStringExtra("INTENT_KEY")
    }

    override fun initListeners() {
        // 取文件名（不含扩展名）作为标题
        val path = filePath!!
        // For "/music/song.mp3" the slash is at 6 and the dot at 11, giving "song"; a dot before
        // the last slash, as in "/a.b/song", gives an empty title.
        val slashIndex = path.lastIndexOf("/")
        val dotIndex = path.lastIndexOf(".")
        val title = if (slashIndex != -1 && dotIndex != -1 && dotIndex > slashIndex) {
            path.substring(slashIndex + 1, dotIndex)
        } else {
            ""
        }
        setupToolbar(binding.toolbar, title)

        try {
            // On first setup the player is prepared synchronously, and the seek bar max is the
            // duration in milliseconds, so bar progress maps one to one onto player positions.
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer()
                mediaPlayer!!.setDataSource(filePath)
                mediaPlayer!!.prepare()
                binding.prossBar.progress = mediaPlayer!!.currentPosition
                binding.prossBar.max = mediaPlayer!!.duration
                binding.endTime.text = timeFormat.format(mediaPlayer!!.duration)
                handler.post(progressUpdater)
                mediaPlayer!!.start()
            } else {
                if (!mediaPlayer!!.isPlaying) {
                    mediaPlayer!!.start()
                    animator!!.start()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            mediaPlayer?.release()
            mediaPlayer = null
        }
        // 播放结束后暂停旋转动画
        mediaPlayer?.setOnCompletionListener { animator?.pause() }
        // A stored login status other than "UserIsVip", or none, counts as not VIP; the banner
        // shows only when showAdvert is true as well.
        val isNotVip = !("UserIsVip" == PrefsHelper.getString(
            "LoginSatus",
            "UserNotLogin"
        ))
        val isShowAdvert = PrefsHelper.getBoolean(
            "showAdvert",
            false
        )!!
        if (isShowAdvert) {
            if (isNotVip) {
                val viewAd = binding.viewAd
                AdHelper.showBanner(this, this, viewAd)
            }
        }
        // One full turn every 5000 ms at constant speed, restarting forever, so the image spins
        // steadily while playback runs.
        animator =
            ObjectAnimator.ofFloat(
                binding.loadingAnimation,
                "rotation",
                0f,
                360f
            )
        animator?.duration = 5000
        animator?.interpolator = LinearInterpolator()
        animator?.repeatCount = ValueAnimator.INFINITE
        animator?.repeatMode = ValueAnimator.RESTART
        animator?.start()
    }

    override fun initData() {
        binding.viewPlays.setOnClickListener {
            if (mediaPlayer == null) return@setOnClickListener
            // Playback and animation are toggled together so the spin always matches the play
            // state.
            if (mediaPlayer!!.isPlaying) {
                val drawable: Drawable =
                    resources.getDrawable(R.mipmap.ic_play)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                mediaPlayer!!.pause()
                animator!!.pause()
            } else {
                val drawable: Drawable =
                    resources.getDrawable(R.drawable.ic_baseline_pause_circle_outline_64)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                mediaPlayer!!.start()
                animator!!.start()
            }
        }
        binding.viewReName.setOnClickListener {
            // The dialog reports the chosen name to RenameListener, which changes this activity's
            // filePath.
            RenameDialog(this, filePath!!, RenameListener(this))
        }
        binding.viewShare.setOnClickListener {
            FileMediaUtils.shareFileToWx(
                this,
                filePath
            )
        }
    }


    class RenameListener(val activity: AudioPlayActivity) :
        RenameDialog.RenameListener {
        /**
         * The new path comes from a new MediaStore entry with the new name and the old file's
         * extension.
         */
        override fun onRenamed(reName: String) {
            //得到源文件路径
            val srcFile: String = activity.filePath!!
            //创建新的文件路径
            val newPath =
                FileMediaUtils.saveAudioToMediaStore(activity, "." + FileMediaUtils.getFileExtension(srcFile), reName)

            //重命名后删除源文件及其媒体库记录
            FileMediaUtils.renameFile(activity.filePath, newPath)
            // The old file and its MediaStore record are removed only after renameFile; filePath
            // then switches so later share and rename calls use the new file.
            FileMediaUtils.deleteFile(activity.filePath!!)
            FileMediaUtils.deleteFromMediaStore(activity, activity.filePath!!)
            activity.filePath = newPath


            //通知刷新音频列表
            val postEvent = LiveDataBus.get<String>("REFRESH_AUDIO_LIST")
            // Any observer of the "REFRESH_AUDIO_LIST" key on LiveDataBus gets this message and
            // can reload its list.
            postEvent.post("REFRESH_AUDIO_LIST")

            //更新标题
            activity.binding.toolbar.setTitle(FileMediaUtils.getBaseName(newPath))
            // One shared toast is reused, so repeated renames replace its text instead of queuing
            // new toasts.
            if (null == ToastHolder.toast) {
                ToastHolder.toast = Toast.makeText(activity, "重命名成功！", Toast.LENGTH_SHORT)
            } else {
                ToastHolder.toast!!.setText("重命名成功！")
            }
            ToastHolder.toast!!.setGravity(Gravity.CENTER, 0, 0)
            ToastHolder.toast!!.show()
            // Scans the new path so the media library picks it up; the callback does nothing.
            MediaScanner(activity, activity.filePath, RenameNoOpCallback())
        }

        class RenameNoOpCallback : MediaScanner.ConfirmCallback {
            override fun onConfirm() {}

        }
    }

    //每0.5秒发送一次并修改进度条
    inner class ProgressUpdater : Runnable {
        /**
         * Each run reads currentPosition for both the label and the bar, then reposts itself 500
         * ms later, so the loop keeps going until onDestroy removes it.
         */
        override fun run() {
            binding.startTime.text =
                timeFormat.format(mediaPlayer!!.currentPosition)
            binding.prossBar.progress = mediaPlayer!!.currentPosition
            binding.prossBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {}
                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                // Seeking happens only when the touch is released, so dragging does not seek on
                // every move.
                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    mediaPlayer!!.seekTo(seekBar.progress)
                }
            })
            handler.postDelayed(this, 500)
        }
    }

    object Launcher {
        /**
         * Uses the "INTENT_KEY" extra name that initViews reads back.
         */
        fun start(context: BaseActivityKt<*>, filePath: String?) {
            val extras = Bundle()
            val intent = Intent(context, AudioPlayActivity::class.java)
            extras.putString("INTENT_KEY", filePath)
            intent.putExtras(extras)
            context.startActivity(intent)
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
