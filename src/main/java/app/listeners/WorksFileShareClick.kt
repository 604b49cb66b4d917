/*
 * Shares a listed file through the system chooser. The item's url is stored as the activity's
 * currentPath and wrapped as a content URI from the app's "<package>.fileprovider" FileProvider.
 * It is then sent with ACTION_SEND, with read access granted to the app the user picks.
 */
package app.listeners

import android.content.Intent
import android.view.View
import androidx.core.content.FileProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brameza.videodown.bean._MediaInfo
import com.brameza.videodown.ui.WorksFileListActivity
import java.io.File

class WorksFileShareClick(private val activity: WorksFileListActivity) :
    (BaseQuickAdapter<*, *>, View, Int) -> Unit {
    override fun invoke(p1: BaseQuickAdapter<*, *>, p2: View, p3: Int) {
        val intent = Intent(Intent.ACTION_SEND) // 发送方
        activity.currentPath = (p1.getItem(p3) as _MediaInfo?)?.url
        intent.putExtra(
            Intent.EXTRA_STREAM,
            FileProvider.getUriForFile(
                activity.applicationContext,
                activity.applicationContext.packageName + ".fileprovider",
                File(activity.currentPath!!)
            )
        ) // file即你要发送的文件
        // Without this flag the receiving app would not be allowed to open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.type = "*/*" // 指定文件类型
        activity.startActivity(Intent.createChooser(intent, "分享到"))
    }

}
