/*
 * Item click for the audio works list: it marks the clicked entry as not playing, redraws that row
 * and stops the shared player. position must be a valid index into mediaList.
 */
package app.listeners

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brameza.videodown.ui.WorksAudioListActivity

class WorksAudioItemClick(private val activity: WorksAudioListActivity) : Function3<BaseQuickAdapter<*, *>, View, Int, Unit> {
    override fun invoke(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        activity.mediaList[position].isPlay = false
        activity.adapter!!.notifyItemChanged(position)
        activity.mediaPlayer?.stop()
    }
}
