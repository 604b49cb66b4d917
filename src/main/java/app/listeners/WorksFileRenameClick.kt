package app.listeners

import android.view.View
import app.dialogs.RenameDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brameza.videodown.ui.WorksFileListActivity

class WorksFileRenameClick(private val activity: WorksFileListActivity) : (BaseQuickAdapter<*, *>, View, Int) -> Unit {
    override fun invoke(p1: BaseQuickAdapter<*, *>, p2: View, p3: Int) {
        // The clicked position is captured now; WorksFileRenameCallback writes the new name back to that
        // list index.
        RenameDialog(activity,activity.fileList[p3].url!!,WorksFileRenameCallback(activity,p3))

    }

}
