/*
 * Handles the add-image screen's buttons. The type code given at construction picks the action:
 * toggling playback, launching an image picker, opening the text dialog, or exporting. The export
 * path snapshots mDrawView into a bitmap and scales it to the video's size. It writes the bitmap
 * as a PNG through MediaStore, then builds an ffmpeg command that overlays that PNG on the video
 * and hands it to FfmpegRunner, with AddSrcSaveListener taking the result. activity.logoImagePath
 * is set here before it is read, and a failed PNG write returns before any loading indicator or
 * ffmpeg run.
 */
package app.video.ui

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import app.dialogs.AddSrcDialog
import com.brameza.videodown.tools.FfmpegRunner
import app.media.FileMediaUtils
import app.media.UriPathUtil
import com.brameza.videodown.R
import com.brameza.videodown.ui.video.AddSrcSaveListener
import com.brameza.videodown.ui.video.VideoAddSrcActivity
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

internal class VideoAddSrcClickListener(activity: VideoAddSrcActivity, type: Int) : View.OnClickListener {
    private val activity = activity
    private val type = type

    override fun onClick(view: View) {
        when (type) {
            0 -> {

                val videoPlayer = activity.binding.videoPlayer
                // The icon is chosen from the player's state at tap time and swapped before the
                // player is paused or started.
                if (videoPlayer.isPlaying()) {
                    val drawable = activity.resources.getDrawable(R.mipmap.ic_play)
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
                    activity.binding.viewPlays.setImageDrawable(drawable)

                    activity.binding.videoPlayer.pause()
                } else {
                    val drawable = activity.resources.getDrawable(R.mipmap.ic_zt)
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
                    activity.binding.viewPlays.setImageDrawable(drawable)

                    activity.binding.videoPlayer.start()
                }
            }

            1 -> {
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "image/*"
                // Request code 521 is the value the activity's result handling has to match to
                // receive the picked image.
                activity.startActivityForResult(intent, 521)
            }

            2 -> {
                // Text entry is routed through VideoAddSrcActivity.TextInputCallback bound to this
                // activity.
                AddSrcDialog(activity, VideoAddSrcActivity.TextInputCallback(activity))
            }

            else -> {
                val stickerView = activity.binding.stickerView
                // Deselects the current sticker and redraws before mDrawView is captured below.
                stickerView.currentSticker = null
                stickerView.invalidate()

                // The capture uses mDrawView's on-screen size; a view with zero width or height
                // makes createBitmap throw IllegalArgumentException.
                val bitmap = Bitmap.createBitmap(activity.binding.mDrawView.width, activity.binding.mDrawView.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                activity.binding.mDrawView.draw(canvas)

                val matrix = Matrix()
                // Scales the capture to the video's pixel size so the overlay lines up with the
                // frame. For example, a 540x960 view on a 1080x1920 video gives factors 2.0 and
                // 2.0, which yields a 1080x1920 PNG.
                matrix.postScale((activity.videoWidth * 1.0f) / bitmap.width, (activity.videoHeight * 1.0f) / bitmap.height)
                val scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)

                // 保存图片的路径
                val sbCurrentDateAndTime = SimpleDateFormat("MM-dd_HH:mm:ss").format(Date(System.currentTimeMillis())) + "logo"
                // The name is month-day_hour:minute:second followed by "logo.png", so two exports
                // within the same second get the same display name.
                val path = sbCurrentDateAndTime + ".png"

                val values = ContentValues()
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, path)
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/" + "png")

                // 判断版本是否在Android Q及以上，否则仍使用之前的方法保存
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    values.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/saveVideoPathTemporary")

                } else {
                    val file = File("/storage/emulated/0/DCIM/saveVideoPathTemporary")
                    if (!file.exists()) {
                        file.mkdirs()
                    }
                    values.put(MediaStore.MediaColumns.DATA, File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "/saveVideoPathTemporary/" + path).absolutePath)
                }
                val external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

                val uri = activity.contentResolver.insert(external, values)

                // The inserted content URI is turned back into a file path so that both
                // FileOutputStream and the ffmpeg command can address it by path.
                activity.logoImagePath = UriPathUtil.getPath(activity, uri).toString()
                val file = File(activity.logoImagePath!!);
                try {
                    // The quality value 100 has no effect for PNG, which is lossless.
                    BufferedOutputStream(FileOutputStream(file)).use { bos ->
                        scaledBitmap.compress(Bitmap.CompressFormat.PNG, 100, bos)

                        bos.flush()
                        bos.close()
                    }

                } catch (e: IOException) {
                    // A failed write is logged and ffmpeg is not started.
                    e.printStackTrace()
                    return
                }

                val image = activity.logoImagePath!!

                activity.showLoading("视频正在处理中...")
                val complexSrc = activity.videoPath!!
                // The output is registered in MediaStore with the source's extension, so the
                // container matches the codec choice below.
                val outputPath = FileMediaUtils.saveVideoFileToMediaStore(activity, FileMediaUtils.getFileExtension(complexSrc).toString(), "添加LOGO")
                // The source video's duration is passed to FfmpegRunner together with the command.
                val audioDuration = FileMediaUtils.getVideoDuration(activity.videoPath)

                val video = activity.videoPath!!
                val wrapped_images = image
                val args = ArrayList<String>()

                args.add("-i")
                // Paths containing spaces are wrapped in double quotes because the arguments are
                // later joined into one space-separated string.
                args.add(if (video.contains(" ")) "\"${video}\"" else video)

                args.add("-i")
                args.add(if (wrapped_images.contains(" ")) "\"${wrapped_images}\"" else wrapped_images)

                args.add("-filter_complex")
                // With two inputs, the plain overlay filter draws the second input (the PNG) over
                // the first at its top-left corner.
                args.add("overlay")

                // WebM output gets VP9 video and Opus audio. Other containers copy the audio
                // stream unchanged and re-encode the video as H.264.
                if (video.endsWith(".webm")) {
                    args.addAll(listOf("-c:v", "libvpx-vp9", "-c:a", "libopus"))
                } else {
                    args.addAll(listOf("-acodec", "copy", "-c:v", "libx264"))
                }

                args.add(outputPath)
                val cmd = java.lang.String.join(" ", args)
                // AddSrcSaveListener receives outputPath along with this run.
                FfmpegRunner.execute("VIDEO_TAG_ADDTEXT", audioDuration, cmd, AddSrcSaveListener(activity, outputPath))
            }
        }
    }
}
