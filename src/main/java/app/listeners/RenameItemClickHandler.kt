package app.listeners

import android.view.View
import app.dialogs.RenameDialog
import com.brameza.videodown.bean._MediaInfo
import com.brameza.videodown.ui.WorksListActivity
import com.chad.library.adapter.base.BaseQuickAdapter

/** A video row's rename button: asks for the new name; WorksRenameListener renames that work. */
class RenameItemClickHandler(private val activity: WorksListActivity) :
    BaseQuickAdapter.OnItemChildClickListener<_MediaInfo> {
    override fun onItemClick(adapter: BaseQuickAdapter<_MediaInfo, *>, view: View, position: Int) {
        RenameDialog(activity, activity.videoList[position].url, WorksRenameListener(activity, position))
    }
}
