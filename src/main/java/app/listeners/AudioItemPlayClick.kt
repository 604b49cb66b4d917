/*
 * Handles a tap on an audio list row. It records the row's url as the activity's current path,
 * marks that row as playing, refreshes the adapter, and plays the url on a looping MediaPlayer
 * held by the activity. If a player already exists, it is stopped and released before a new one is
 * made, so the activity keeps one player at a time.
 */
package app.listeners

import android.media.MediaPlayer
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brameza.videodown.bean._MediaInfo
import com.brameza.videodown.ui.WorksAudioListActivity
import kotlinx.coroutines.launch

/**
 * 音频item点击
 */
class AudioItemPlayClick(val activity: WorksAudioListActivity) : (BaseQuickAdapter<*, *>, View, Int) -> Unit {
    override fun invoke(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val media = adapter.getItem(position) as _MediaInfo?
        activity.currentPath = media?.url
        // The tapped row is flagged here directly, while the other rows are cleared inside the
        // coroutine below.
        activity.mediaList[position].isPlay = true
        val lifecycleScope = activity.lifecycleScope
        lifecycleScope.launch {
            val size = activity.mediaList.size
            for (i in 0 until size) {
                if (i != position) {
                    activity.mediaList[i].isPlay = false
                }
            }
        }
        activity.adapter!!.notifyDataSetChanged()
        if (activity.mediaPlayer == null) {
            activity.mediaPlayer = MediaPlayer()
            activity.mediaPlayer!!.setDataSource(activity.currentPath)
            activity.mediaPlayer!!.prepare()
            activity.mediaPlayer!!.setLooping(true)
            activity.mediaPlayer!!.start()
        } else {
            // release frees the old player's native resources before the field is replaced by a
            // fresh instance.
            activity.mediaPlayer!!.stop()
            activity.mediaPlayer!!.release()
            activity.mediaPlayer = null
            activity.mediaPlayer = MediaPlayer()
            activity.mediaPlayer!!.setDataSource(activity.currentPath)
            activity.mediaPlayer!!.prepare()
            activity.mediaPlayer!!.setLooping(true)
            activity.mediaPlayer!!.start()
        }
    }
}
