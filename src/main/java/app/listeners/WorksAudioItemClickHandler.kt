/*
 * Handles taps on WorksAudioListActivity's audio list. Outside select mode it starts
 * AudioPlayActivity with the tapped item's url. In select mode it toggles that item's isSelect,
 * redraws only that row and asks the activity to refresh its selection UI.
 */
package app.listeners

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brameza.videodown.ui.WorksAudioListActivity
import com.brameza.videodown.ui.audio.AudioPlayActivity

class WorksAudioItemClickHandler(private val activity: WorksAudioListActivity) : Function3<BaseQuickAdapter<*, *>, View, Int, Unit> {
    override fun invoke(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (!activity.isSelectMode) {
            AudioPlayActivity.Launcher.start(activity, activity.mediaList[position].url)
        } else {
            activity.mediaList[position].isSelect = !activity.mediaList[position].isSelect
            activity.adapter!!.notifyItemChanged(position)
            activity.refreshSelectionUi()
        }
    }
}
