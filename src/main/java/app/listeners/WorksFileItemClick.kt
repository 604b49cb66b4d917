/*
 * Handles taps on the works file list. In selection mode the tapped item's selected flag flips,
 * its row is redrawn and the activity recomputes the selection state. Otherwise the file's url is
 * passed to TextShowActivity under "INTENT_KEY".
 */
package app.listeners

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brameza.videodown.ui.TextShowActivity
import com.brameza.videodown.ui.WorksFileListActivity

class WorksFileItemClick(private val activity: WorksFileListActivity) :
    (BaseQuickAdapter<*, *>, View, Int) -> Unit {
    override fun invoke(p1: BaseQuickAdapter<*, *>, p2: View, p3: Int) {
        if (activity.isSelectMode) {
            // The position indexes fileList directly, so the adapter's rows must stay in the same
            // order as fileList.
            activity.fileList[p3].isSelect = activity.fileList[p3].isSelect.not()
            activity.fileAdapter!!.notifyItemChanged(p3)
            activity.updateSelectState()
        } else {
            val str = activity.fileList[p3].url
            val bundle = Bundle()
            val intent = Intent(activity, TextShowActivity::class.java)
            bundle.putString("INTENT_KEY", str)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }
}
