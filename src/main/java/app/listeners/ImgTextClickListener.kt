/*
 * Handles the picture-to-text screen's buttons. Position 0 checks the usage limit and either shows
 * the VIP dialog or fetches a token, which OcrTokenObserver takes further. Positions 1 and 2 write
 * the edit box's text to a new file and scan it, with TextActivityCallback finishing the save. Any
 * other position copies the trimmed text to the clipboard.
 */
package app.listeners

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import app.media.FileMediaUtils
import app.media.MediaScanner
import app.media.PrefsHelper
import com.brameza.videodown.net.ApiManager
import com.brameza.videodown.tools.view.ShowVipDialog
import com.brameza.videodown.ui.ImgTextActivity
import java.io.File

/**
 * Position 0 reads the picture's text, 1 saves it as .txt, 2 as .doc, 3 copies it.
 */
class ImgTextClickListener(val activity: ImgTextActivity, val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (position) {
            0 -> {
                // Non-VIP users at the limit get the VIP dialog instead of the conversion.
                val notVip = PrefsHelper.getString("LoginSatus", "UserNotLogin") != "UserIsVip"
                // The check uses >=, so with MAX_TIMES at 3 a count of 3 already blocks. A VIP
                // user skips the check whatever the count.
                if (notVip && PrefsHelper.getInt("IMG_TAG_IMG_TEXT") >= PrefsHelper.getInt("MAX_TIMES")) {
                    ShowVipDialog(activity, "WATCH_TV_IMG_TAG_IMG_TEXT", ImgTextActivity.VipDialogHandler(activity)).show()
                } else {
                    activity.showLoading("转换中...")
                    // The loading dialog stays up until the observer handles the token result.
                    ApiManager.getToken().observe(activity, ImgTextActivity.OcrTokenObserver(activity))
                }
            }

            1, 2 -> {
                activity.showLoading("保存中...")
                // Only the extension differs. The .doc file gets the same plain text as the .txt.
                val fileName = FileMediaUtils.createOutputPath(activity, if (position == 1) ".txt" else ".doc")
                val f = File(fileName)
                // The parent folder is created first so that writeText does not fail when it is
                // missing.
                f.parentFile?.mkdirs()
                f.writeText(activity.binding.viewEdLink.text.toString())
                // TextActivityCallback with 0 completes the save once the file is scanned.
                MediaScanner(activity, fileName, TextActivityCallback(activity, 0))
            }

            else -> {
                // This branch takes every position other than 0, 1 and 2.
                val cmb = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cmb.setPrimaryClip(ClipData.newPlainText("Label", activity.binding.viewEdLink.text.toString().trim()))
                activity.hintDialog.showMessage("成功复制到剪切板!")
            }
        }
    }
}
