/*
 * The action value picks what this runs. With 0, it shares the file at path through a content URI
 * and a chooser. With any other value, path is treated as a message, loading is dismissed and the
 * message is shown with a retry hint.
 */
package app.listeners

import android.content.Intent
import androidx.core.content.FileProvider
import com.brameza.videodown.ui.LinkTextActivity
import java.io.File

class LinkTextTask(private val activity: LinkTextActivity, private val path:String,val action:Int) : Runnable {
    override fun run() {
        when(action){
            0->{
                val shareIntent = Intent(Intent.ACTION_SEND)
                val videoFile = File(path)
                val videoUri = FileProvider.getUriForFile(
                    activity.applicationContext,
                    activity.applicationContext.packageName + ".fileprovider", videoFile
                )
                shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri)
                // Without this grant the receiving app cannot read the content URI.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                shareIntent.type = "*/*"
                activity.startActivity(
                    Intent.createChooser(
                        shareIntent,
                        "分享到"
                    )
                )
            }
            else->{
                activity.dismissLoading()
                activity.hintDialog.showMessage(path + ",请稍后重试！")
            }
        }
    }
}
