/*
 * Serves three buttons of TextShowActivity, chosen by type. 0 shares the file at act.filePath, 1
 * asks for confirmation before deleting, and any other value copies the trimmed link text to the
 * clipboard and shows a hint.
 */
package app.listeners

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.FileProvider
import com.brameza.videodown.tools.view.ConfirmDialog
import com.brameza.videodown.ui.TextShowActivity
import java.io.File

class TextShowClickListener(val act: TextShowActivity, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val intent = Intent(Intent.ACTION_SEND)
                // The file is exposed through the authority packageName plus .fileprovider, which
                // must match a FileProvider declared for the app, or getUriForFile throws.
                intent.putExtra(
                    Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(
                        act.applicationContext,
                        act.applicationContext.packageName + ".fileprovider",
                        File(act.filePath)
                    )
                )
                // Without the read grant, the receiving app could not open the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // The wildcard type lets any app that accepts shared content appear in the
                // chooser.
                intent.type = "*/*"
                act.startActivity(Intent.createChooser(intent, "分享到"))
            }
            1 -> {
                // The deletion itself is done by TextDeleteListener once the user confirms the
                // dialog.
                ConfirmDialog(act, TextShowActivity.TextDeleteListener(act))
                    .showMessage("删除选中作品,删除后不可再操作!")
            }
            else -> {
                val cm = act.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val mClipData =
                    ClipData.newPlainText("Label", act.binding.viewEdLink.text.toString().trim())
                cm.setPrimaryClip(mClipData)
                act.hintDialog.showMessage("成功复制到剪切板!")
            }
        }
    }
}
