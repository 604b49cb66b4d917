/*
 * Opens a RenameDialog for the tapped item of WorksAudioListActivity's audio list. It passes the
 * item's url and a WorksAudioRenameCallback bound to the same position, which applies the new name
 * when the dialog reports it.
 */
package app.listeners

import android.view.View
import app.dialogs.RenameDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brameza.videodown.ui.WorksAudioListActivity

class WorksAudioRenameClickHandler(private val activity: WorksAudioListActivity) : Function3<BaseQuickAdapter<*, *>, View, Int, Unit> {
    override fun invoke(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        RenameDialog(
            activity,
            activity.mediaList[position].url,
            WorksAudioRenameCallback(activity, position) // 保存新文件路径
        )
    }
}
