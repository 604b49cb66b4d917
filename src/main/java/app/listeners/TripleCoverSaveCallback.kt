/*
 * Handles progress, finish and error events from an FFmpeg cover task and drives the cover
 * screen's loading dialog. On finish it registers the cover image, then on the IO dispatcher
 * splits it into grid pieces, writes each piece as a full-quality JPEG and registers it, and
 * removes the cached cover file and its media-store row. If any piece fails to write, the screen
 * only hides its dialog; otherwise it posts a TripleCoverRunnable, opens the source list and
 * finishes.
 */
package app.listeners

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.provider.MediaStore
import androidx.lifecycle.lifecycleScope
import app.media.FileMediaUtils
import app.media.MediaScanner
import com.brameza.videodown.tools.FfmpegRunner
import com.brameza.videodown.bean.ImagePiece
import com.brameza.videodown.ui.SrcListActivity
import com.brameza.videodown.ui.TripleCoverActivity
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 封面视频保存回调：按宫格切分封面图片后回到来源列表。
 */
class TripleCoverSaveCallback(private val activity: TripleCoverActivity) : FfmpegRunner.CoverTaskListener {
    /**
     * Each event launches a main-thread coroutine, so the loading text can be updated whatever
     * thread reports progress; 42 shows the message ending in 42%.
     */
    override fun onProgress(progress: Int) {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            activity.showLoading("视频正在处理中..." + progress + "%")
        }
    }

    /**
     * 視頻添加封面成功，則註冊cover圖片封面到本地媒體庫，同時根據指定的行列數，
     * 切割圖片保存到本地並註冊媒體庫，刪除緩存cover圖片；
     */
    override fun onFinish() {
        // 註冊Cover圖片到媒體庫返回的路徑，這個路徑後面會刪除；
        MediaScanner(activity, activity.coverPath) { }
        // lifecycleScope launches on the main dispatcher, so the steps after withContext returns
        // run on the main thread.
        activity.lifecycleScope.launch {
            var writeFailed = false
            withContext(Dispatchers.IO) {
                // gridCount chooses the two numbers passed to splitBitmap (6 gives 3 and 2, 9
                // gives 3 and 3); any other count yields no pieces, so nothing is written and the
                // cover is still deleted.
                val piecesList = when (activity.gridCount) {
                    2 -> TripleCoverActivity.splitBitmap(BitmapFactory.decodeFile(activity.coverPath), 2, 1)
                    3 -> TripleCoverActivity.splitBitmap(BitmapFactory.decodeFile(activity.coverPath), 3, 1)
                    4 -> TripleCoverActivity.splitBitmap(BitmapFactory.decodeFile(activity.coverPath), 2, 2)
                    6 -> TripleCoverActivity.splitBitmap(BitmapFactory.decodeFile(activity.coverPath), 3, 2)
                    9 -> TripleCoverActivity.splitBitmap(BitmapFactory.decodeFile(activity.coverPath), 3, 3)
                    else -> ArrayList<ImagePiece>()
                }
                for (piece in piecesList) {
                    val title = "封面" + piece.index
                    // Each piece gets its own output path from the media store, titled with the
                    // piece index.
                    val coverUrl = FileMediaUtils.saveImageToMediaStore(activity, "jpg", title)
                    val file = File(coverUrl)
                    // 保存圖片到本地並註冊媒體庫
                    try {
                        BufferedOutputStream(FileOutputStream(file)).use { bos ->
                            piece.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
                            bos.flush()
                            MediaScanner(activity, coverUrl) { }
                            bos.close()
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        // A failed piece does not stop the loop; later pieces are still tried, but
                        // the flag keeps the cached cover.
                        writeFailed = true
                    }
                }
                //  再删除已经注册了媒体库的原文件cover
                if (!writeFailed && !activity.coverPath.isNullOrEmpty()) {
                    val fdelFile = File(activity.coverPath!!)
                    if (fdelFile.exists() && fdelFile.isFile) {
                        fdelFile.delete()
                    }
                    //删除后再从媒体库移除记录
                    val where = "_data=?"
                    val selectionArgs = arrayOf(activity.coverPath!!)
                    // Only the exact path row is removed, on every version.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        activity.contentResolver.delete(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            where,
                            selectionArgs
                        );
                    } else {
                        activity.contentResolver.delete(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            where,
                            selectionArgs
                        )
                    }
                }
            }
            if (writeFailed) {
                activity.dismissLoading()
                return@launch
            }
            // After a 500 ms pause the runnable is posted with argument 1, and the screen leaves
            // only after every piece was saved.
            delay(500)
            activity.binding.cvVideo.post(TripleCoverRunnable(activity, 1))
            activity.dismissLoading()
            activity.startActivity(Intent(activity, SrcListActivity::class.java))
            activity.finish()
        }
    }

    /**
     * An error only hides the loading dialog; the cached cover file is left in place.
     */
    override fun onError() {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            activity.dismissLoading()
        }
    }

}
