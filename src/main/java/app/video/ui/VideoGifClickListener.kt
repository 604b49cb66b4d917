/*
 * Handles the GIF screen's controls by type: 0 toggles playback through the player's
 * mediaInterface, and any other value converts the selected range of the video to a GIF.
 * Conversion first reserves a MediaStore image entry and resolves it to a file path. It then reads
 * the video duration and builds an ffmpeg command that cuts from startPos for the selected length
 * and writes to that path, reporting through GifSaveCallback.
 */
package app.video.ui

import android.content.ContentValues
import android.media.MediaMetadataRetriever
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import app.media.UriPathUtil
import com.brameza.videodown.tools.FfmpegRunner
import com.brameza.videodown.R
import com.brameza.videodown.ui.video.VideoGifActivity
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class VideoGifClickListener(
    private val activity: VideoGifActivity,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                if (activity.binding.videoPlayer.isPlaying()) {
                    val drawable = activity.resources.getDrawable(R.mipmap.ic_play)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    activity.binding.viewPlays.setImageDrawable(drawable)
                    activity.binding.videoPlayer.mediaInterface.pause()
                } else {
                    val drawable = activity.resources.getDrawable(R.mipmap.ic_zt)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    activity.binding.viewPlays.setImageDrawable(drawable)
                    activity.binding.videoPlayer.mediaInterface.start()
                }
            }

            else -> {
                activity.showLoading("视频正在处理中...")
                //获取构建路径
                val outputs = SimpleDateFormat("MM_dd_HH_mm_ss")
                    .format(Date(System.currentTimeMillis()))
                // Names carry the time down to the second with no year, so two saves in the same
                // second get the same display name.
                val outputTitle = "${outputs}视频转gif.gif"
                val contentValues = ContentValues()
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, outputTitle)
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/gif")
                // From Android 10 the file is placed with RELATIVE_PATH; older versions lack that
                // column, so the folder is created and the absolute path is set in DATA.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { //Android 10
                    contentValues.put(
                        MediaStore.MediaColumns.RELATIVE_PATH,
                        Environment.DIRECTORY_DCIM + "/saveVideoPath"
                    )
                } else {
                    val finalImageDir = File("/storage/emulated/0/DCIM/saveVideoPath")
                    if (!finalImageDir.exists()) {
                        finalImageDir.mkdirs()
                    }
                    val imageFile = File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                        "/saveVideoPath/$outputTitle"
                    )
                    contentValues.put(MediaStore.MediaColumns.DATA, imageFile.absolutePath)
                }
                val saveUri = activity.contentResolver
                    .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                // ffmpeg writes to a plain path, so the inserted entry's Uri is turned back into
                // one.
                val localPathOutput = UriPathUtil.getPath(activity, saveUri).toString()
                // Duration in milliseconds from the source; it stays 0 when reading fails or the
                // key is missing, since Long.valueOf(null) throws into the catch.
                var duration: Long = 0
                val mediaMetadataRetriever = MediaMetadataRetriever()
                try {
                    mediaMetadataRetriever.setDataSource(activity.videoPath)
                    val bit =
                        java.lang.Long.valueOf(
                            mediaMetadataRetriever.extractMetadata(
                                MediaMetadataRetriever.METADATA_KEY_DURATION
                            )
                        )
                    duration = bit
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    mediaMetadataRetriever.release()
                }
                //视频路径
                val filePath = activity.videoPath!!
                val startTime = activity.startPos
                val endTime = activity.endPos
                val arrayList = ArrayList<String>()
                // The positions are divided by 1000 as milliseconds; with whole-number types the
                // fraction is dropped, so 2500 and 7900 give -ss 2 -t 5. Placing -ss before -i
                // seeks in the input.
                arrayList.add("-ss")
                arrayList.add("" + startTime / 1000)
                arrayList.add("-t")
                arrayList.add("" + (endTime - startTime) / 1000)
                arrayList.add("-i")
                val videoPath =
                    if (filePath.contains(" ")) "\"$filePath\"" else filePath
                arrayList.add(videoPath)
                // -y lets ffmpeg overwrite the path the MediaStore entry already reserved; the
                // .gif extension picks the output format.
                arrayList.add("-y")
                arrayList.add(localPathOutput)
                FfmpegRunner.execute(
                    "VIDEO_TAG_GIF",
                    duration,
                    arrayList.joinToString(" "),
                    GifSaveCallback(activity, localPathOutput)
                )
            }
        }
    }


}
