/*
 * Handles taps on a works grid item. In select mode it toggles that item's flag and refreshes the
 * selection state; otherwise it plays the item's file.
 */
package app.listeners

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.brameza.videodown.ui.WorksListActivity
import com.brameza.videodown.ui.video.VideoPlayActivity

class WorksListItemClickListener(private val activity: WorksListActivity) : Function3<BaseQuickAdapter<*, *>, View, Int, Unit> {
    override fun invoke(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (activity.isSelectMode) {
            activity.videoList[position].isSelect = !activity.videoList[position].isSelect
            // Only this cell is redrawn. Change animations are turned off in WorksListRunnable, so
            // the toggle does not flash.
            activity.videoAdapter!!.notifyItemChanged(position)
            activity.updateSelectState()
        } else {
            VideoPlayActivity.start(activity, activity.videoList[position].url)
        }
    }
}
