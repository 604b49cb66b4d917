/*
 * Shares the tapped audio file. The row's url is taken as a file path, turned into a content uri
 * through FileProvider, and sent with ACTION_SEND inside a system chooser.
 */
package app.listeners

import android.content.Intent
import android.view.View
import androidx.core.content.FileProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brameza.videodown.bean._MediaInfo
import com.brameza.videodown.ui.WorksAudioListActivity
import java.io.File

/**
 * 音频 item 点击：分享
 */
class AudioShareClick(val activity: WorksAudioListActivity) : (BaseQuickAdapter<*, *>, View, Int) -> Unit {
    override fun invoke(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        val media = adapter.getItem(position) as _MediaInfo?
        activity.currentPath = media?.url
        val context = activity.applicationContext
        // The authority must match a FileProvider declared in the manifest, and the file must lie
        // under one of its configured paths, or getUriForFile throws.
        val provider = context.packageName + ".fileprovider"
        val uri = FileProvider.getUriForFile(context, provider, File(activity.currentPath))
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        // Without this grant, the receiving app cannot read the content uri.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        shareIntent.type = "audio/*"
        activity.startActivity(Intent.createChooser(shareIntent, "分享到"))
    }
}
