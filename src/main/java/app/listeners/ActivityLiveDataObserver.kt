/*
 * Refreshes one of several screens when an observed LiveData value changes, with the integer type
 * choosing both which activity act must be and what to do. Types 0, 1 and 3 clear the activity's
 * list, refill it from MediaRepository and tell its adapter to redraw. Type 2 hands the refresh to
 * a coroutine in the activity's lifecycle scope. Any other type treats the value as an audio path
 * and loads it into the activity's media player. Every branch casts the value to String, so the
 * observed value must be a non-null String.
 */
package app.listeners

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.media.MediaRepository
import app.media.StoragePaths
import com.brameza.videodown.base.BaseActivityKt
import com.brameza.videodown.ui.SrcListActivity
import com.brameza.videodown.ui.WorksAudioListActivity
import com.brameza.videodown.ui.WorksFileListActivity
import com.brameza.videodown.ui.WorksListActivity
import com.brameza.videodown.ui.video.VideoAddAudioActivity
import kotlinx.coroutines.launch

/**
 * act must be the activity class that matches type, or the cast in onChanged throws
 * ClassCastException.
 */
class ActivityLiveDataObserver(
    val act: BaseActivityKt<*>,
    private val type: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                val content = value as String
                val runnable = act as SrcListActivity
                runnable.mediaList.clear()
                runnable.mediaList.addAll(
                    MediaRepository.loadImages(
                        runnable,
                        StoragePaths.dcimDir
                    )
                )
                // The safe call skips the redraw when no adapter is set yet, while types 1 and 3
                // require their adapter to be non-null.
                runnable.adapter?.notifyDataSetChanged() // 更新数据
            }
            1 -> {
                val content = value as String
                val runnable = act as WorksAudioListActivity
                runnable.mediaList.clear()
                runnable.mediaList.addAll(
                    MediaRepository.loadAudios(
                        runnable,
                        StoragePaths.musicDir
                    )
                )
                runnable.adapter!!.notifyDataSetChanged() // 更新数据
            }
            2 -> {
                val content = value as String
                val runnable = act as WorksFileListActivity
                // The refresh runs in WorksFileRefreshCoroutine under the activity's
                // lifecycleScope, so it is cancelled when that activity is destroyed.
                runnable.lifecycleScope.launch { WorksFileRefreshCoroutine(runnable).invokeSuspend() }
            }
            3 -> {
                val content = value as String
                val runnable = act as WorksListActivity
                runnable.videoList.clear()
                runnable.videoList.addAll(
                    MediaRepository.loadVideos(
                        runnable,
                        StoragePaths.dcimDir
                    )
                )
                runnable.videoAdapter!!.notifyDataSetChanged()
            }
            else -> {
                val content = value as String
                val runnable = act as VideoAddAudioActivity
                runnable.audioPath = content
                // The name is the text between the last slash and the last dot:
                // /sdcard/Music/song.mp3 gives song, and a path with no slash or no dot gives an
                // empty name.
                val fileName: String =
                    if (content.lastIndexOf("/") == -1 || content.lastIndexOf(".") == -1) {
                        ""
                    } else {
                        content.substring(content.lastIndexOf("/") + 1, content.lastIndexOf("."))
                    }
                runnable.binding.audioName.text = fileName
                // reset clears any earlier source so setDataSource is accepted again, and prepare
                // then runs synchronously on the observer's thread.
                runnable.mediaPlayer!!.reset()
                runnable.mediaPlayer!!.setDataSource(runnable.audioPath) //设置文件路径
                runnable.mediaPlayer!!.prepare() //开启准备
            }
        }
    }
}
