/*
 * Shows a video in a looping Jzvd player with a Glide poster, and offers rename and share through
 * VideoPlayClickListener codes 0 and 1. start puts the path in the intent under INTENT_KEY.
 * initViews reads it back, and initListeners needs it already set to build the data source.
 * RenameListener gets a new path from FileMediaUtils, moves the file there and deletes the old
 * file and its MediaStore record. It then updates the title, posts REFRESH_VIDEO_LIST on
 * LiveDataBus, shows a toast and scans the new path. onPause releases every Jzvd player.
 */
package com.brameza.videodown.ui.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.widget.ImageView
import android.widget.Toast
import app.dialogs.RenameDialog
import app.media.FileMediaUtils
import app.media.MediaScanner
import app.media.PrefsHelper
import app.video.ui.VideoPlayClickListener
import cn.jzvd.JZDataSource
import cn.jzvd.Jzvd
import com.bumptech.glide.Glide
import com.brameza.videodown.base.BaseActivityKt
import com.brameza.videodown.databinding.ActivityVideoPlayBinding
import com.brameza.videodown.tools.LiveDataBus
import java.text.SimpleDateFormat
import java.util.TimeZone
import com.brameza.videodown.tools.ToastHolder

class VideoPlayActivity : BaseActivityKt<ActivityVideoPlayBinding>() {

    var videoPath: String? = ""

    private val timeFormat = SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }
    private val handler = Handler()

    override fun onPause() {
        super.onPause()

        Jzvd.releaseAllVideos()

        // NORMAL_ORIENTATION is a static Jzvd setting, so it applies to every player created
        // afterwards, not only this screen's.
        Jzvd.NORMAL_ORIENTATION = 1
    }

    override fun onResume() {
        super.onResume()

        // FULLSCREEN_ORIENTATION is static as well and is set again on each resume.
        Jzvd.FULLSCREEN_ORIENTATION = 1
    }

    inner class RenameListener() : RenameDialog.RenameListener {

        override fun onRenamed(reName: String) {

            // This holds a dot plus whatever getFileExtension returns for the current path, not a
            // full file name. videoPath!! throws if no path was passed.
            val oldFileName = ".${FileMediaUtils.getFileExtension(videoPath!!)}"
            val newFileName = reName

            val newPath = FileMediaUtils.saveVideoToMediaStore(this@VideoPlayActivity, oldFileName, newFileName)
            // The file is moved to newPath before the old path is deleted, and both steps need the
            // old value, so videoPath is reassigned only after them.
            FileMediaUtils.renameFile(videoPath, newPath)

            // 删除指定路径的视频文件
            FileMediaUtils.deleteFile(videoPath!!)

            FileMediaUtils.deleteFromMediaStore(
                this@VideoPlayActivity,
                videoPath!!)

            // The toolbar title, the MediaScanner call and any later rename now use the new path.
            videoPath = newPath
            // 刷新视频列表
            LiveDataBus.get<String>("REFRESH_VIDEO_LIST").post("REFRESH_VIDEO_LIST")

            binding.toolbar.title = FileMediaUtils.getBaseName(newPath)

            // ToastHolder keeps one shared Toast, so repeated renames replace its text instead of
            // queueing a new toast each time.
            if (ToastHolder.toast == null) {
                ToastHolder.toast = Toast.makeText(this@VideoPlayActivity, "重命名成功！", Toast.LENGTH_SHORT)
            } else {
                ToastHolder.toast!!.setText("重命名成功！")
            }
            ToastHolder.toast!!.setGravity(Gravity.CENTER, 0, 0)
            ToastHolder.toast!!.show()

            // The callback does nothing, so rename completion does not wait on the scan.
            MediaScanner(this@VideoPlayActivity, videoPath,
                object : MediaScanner.ConfirmCallback {
                    override fun onConfirm() {
                        // 这里可以添加扫描完成后的操作
                    }
                }
            )
        }
    }

    override fun initData() {
        binding.viewReName.setOnClickListener(
            VideoPlayClickListener(
                this,
                0
            )
        )

        binding.viewShare.setOnClickListener(
            VideoPlayClickListener(
                this,
                1
            )
        )
    }

    override fun initViews() {

        // A missing extra leaves videoPath null. Then videoPath!! in initListeners throws inside
        // its try, and the player is never set up.
        videoPath = intent.getStringExtra(INTENT_KEY)

    }

    override fun initListeners() {
        setupToolbar(binding.toolbar, "视频播放")
        try {

            var url = videoPath!!
            val start: Int = url.lastIndexOf("/")
            val end: Int = url.lastIndexOf(".")
            var name: String = ""
            // The name is the text between the last "/" and the last "."
            // ("/sdcard/Movies/clip.mp4" gives "clip"); no slash or no dot after it gives "".
            if (start == -1 || end == -1 || end < start) {
                name = ""
            } else {
                name = url.substring(start + 1, end)
            }
            // The extracted name is passed as the data source's title, next to the full path.
            val videoSource = JZDataSource(url, name)
            videoSource.looping = true

            Jzvd.SAVE_PROGRESS = false

            binding.videoPlayer.setUp(videoSource, Jzvd.SCREEN_NORMAL)

            // adjustViewBounds with FIT_CENTER keeps the poster's aspect ratio inside the player.
            binding.videoPlayer.posterImageView.adjustViewBounds = true
            binding.videoPlayer.posterImageView.scaleType = ImageView.ScaleType.FIT_CENTER
            // Glide decodes a still frame from the video file at videoPath for the poster.
            Glide.with(this@VideoPlayActivity)
                .load(videoPath)
                .into(binding.videoPlayer.posterImageView)

            // Runs only if every setup step above succeeded, and records the path with the
            // "isplay" marker.
            PrefsHelper.put(videoPath, "isplay")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        private const val INTENT_KEY = "INTENT_KEY"

        /**
         * path is the video to play; initViews reads it back under the same key, which the
         * other video screens also read as the literal "INTENT_KEY".
         */
        fun start(context: Context, path: String?) {
            // The path travels in a Bundle under INTENT_KEY. A null path is stored as null, which
            // leads to the failure described at initViews.
            val bundle = Bundle()
            val intent = Intent(context, VideoPlayActivity::class.java)
            bundle.putString(INTENT_KEY, path)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
