/*
 * Reacts to FFmpeg task events for a VideoCutTimeActivity. Error and progress events are moved to
 * the main thread, where they hide or update the loading text. On finish, MediaScanner is run over
 * imageDir. Only in its onConfirm callback are the images under that directory read from
 * MediaStore, turned into _MediaInfo entries and appended to imageList, followed by a delayed
 * loadMediaCover call.
 */
package app.video.ui

import android.provider.MediaStore
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.brameza.videodown.tools.FfmpegRunner
import app.media.MediaRepository
import app.media.MediaScanner
import com.brameza.videodown.bean._MediaInfo
import com.brameza.videodown.tools.view.HintDialog
import com.brameza.videodown.ui.video.VideoCutTimeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VideoCutTimeCallback(
    private val activity: VideoCutTimeActivity
) : FfmpegRunner.CoverTaskListener {

    /**
     * Launching on Dispatchers.Main in lifecycleScope keeps the dialog and loading calls on the UI
     * thread and drops them once the activity's lifecycle is destroyed.
     */
    override fun onError() {
        activity.lifecycleScope.launch(Dispatchers.Main){
            activity.dismissLoading()
            HintDialog(activity).showMessage("操作失败,请稍后重试！")
        }
    }

        /**
         * Each call starts its own coroutine; a progress of 42 shows the loading text ending in
         * 42%.
         */
        override fun onProgress(progress: Int) {
        activity.lifecycleScope.launch(Dispatchers.Main){
            activity.showLoading("视频正在处理中..." + progress + "%")
        }
    }

    override fun onFinish() {
        MediaScanner(
            activity,
            activity.imageDir, object : MediaScanner.ConfirmCallback {
                override fun onConfirm() {
                    activity.dismissLoading()
                    val mediaList: MutableList<_MediaInfo> = mutableListOf()
                    // Selects images whose _data path starts with imageDir, because the argument
                    // is imageDir followed by the SQL wildcard %, and sorts them newest first;
                    // imageDir must be non-null here or the !! throws.
                    val cursor = activity.contentResolver.query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        null,
                        "_data like ?",
                        arrayOf(activity.imageDir!! + "%"),
                        "date_modified DESC"
                    )
                    Log.i("====", "图片信息PATH:" + activity.imageDir)
                    cursor?.use {
                        Log.i("====", "图片信息PATH33333:" + it.count)
                        while (it.moveToNext()) {
                            // 获取视频/图片文件的路径
                            val path = it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
                            if (MediaRepository.isImageFile(path)) {
                                val size = it.getInt(it.getColumnIndex(MediaStore.Images.Media.SIZE))
                                val displayName = it.getString(it.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME))
                                val time = it.getLong(it.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED))

                                val width = it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.WIDTH))
                                val height = it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.HEIGHT))
                                Log.i("===图片信息", width + "x" + height + "____" + size + "____" + displayName + "____" + time)

                                // title is assigned twice and the later assignment wins, so the
                                // entry's title ends as width x height, such as 1080x1920, while
                                // displayName keeps the file name.
                                val videoInfo = _MediaInfo().apply {
                                    this.url = path
                                    this.title = displayName
                                    this.displayName = displayName
                                    this.size = size.toLong()
                                    // DATE_MODIFIED is stored in seconds, so multiplying by 1000
                                    // gives milliseconds; for example, 1700 becomes 1700000.
                                    this.lastModified = time * 1000
                                    this.title = "$width" + "x" + "$height"
                                }
                                mediaList.add(videoInfo)
                            }
                        }
                    }
                    activity.imageList.addAll(mediaList)
                    // Posting through the RecyclerView's handler runs loadMediaCover on the UI
                    // thread 100 ms after the new images are appended.
                    activity.binding.viewRecyclerView.postDelayed({ activity.loadMediaCover() },100)
                }
            }
        )
        }
    }
