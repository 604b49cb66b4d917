/*
 * Handles taps on the link-text screen, and the constructor's action number picks one of four
 * behaviours. Action 0 starts a download after a free-use check, actions 1 and 2 write the edited
 * text to a new file, and any other value copies the text to the clipboard. Downloads and saves
 * both show the activity's loading view first. A download goes on through the observer attached to
 * the authorization result, and a save goes on through a media scan whose callback reports success
 * on the same activity.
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
import com.brameza.videodown.ui.LinkTextActivity
import java.io.File
import java.io.FileOutputStream

/**
 * One instance is built per button, so the same activity can hold several of these listeners that
 * differ only in action.
 */
class LinkTextClickListener(val activity: LinkTextActivity, val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val text = activity.binding.viewEdLink.text
                // An empty field stops here with a hint message, so blank input never reaches the
                // quota check or the request.
                if (text.isEmpty()) {
                    activity.hintDialog.showMessage("提取链接不能为空！")
                } else {
                    // Only the exact stored value "UserIsVip" counts as VIP; when the key is
                    // missing, the default "UserNotLogin" makes the user non-VIP.
                    val isNotVip =
                        PrefsHelper.getString("LoginSatus", "UserNotLogin") != "UserIsVip"
                    // Non-VIP users past the free-use limit get the VIP dialog instead of the download
                    if (PrefsHelper.getInt("VIDEO_TAG_URL_TEXT") >= PrefsHelper.getInt("MAX_TIMES")) {
                        if (isNotVip) {
                            // The dialog gets a tag key and the activity's handler, so what
                            // happens after the user answers is decided there, not in this
                            // listener.
                            val vipDialog = ShowVipDialog(
                                activity,
                                "WATCH_TV_VIDEO_TAG_URL_TEXT", LinkTextActivity.VipDialogHandler(activity)
                            )
                            vipDialog.show()

                        } else {
                            activity.showLoading("正在下载中...")
                            // Loading stays visible after this call; the observer receives the
                            // authorization result and carries the download on.
                            ApiManager.getAuthorization().observe(
                                activity,
                                LinkTextActivity.GetKeyObserver(activity)
                            )
                        }
                    } else {
                        // Reached when the stored counter is below the maximum, for example 2
                        // against 3, whatever the VIP status; the counter is not changed here.
                        activity.showLoading("正在下载中...")
                        ApiManager.getAuthorization().observe(
                            activity,
                            LinkTextActivity.GetKeyObserver(activity)
                        )
                    }
                }

            }

            1 -> {
                val s = activity.binding.viewEdLink.text.toString()
                activity.showLoading("保存中...")
                // The helper only names the output path; the lines below create the parent folder
                // and the file when they are missing.
                val pathnameTxt = FileMediaUtils.createOutputPath(activity, ".txt")
                try {
                    val file = File(pathnameTxt)
                    if (!file.exists()) {
                        // parent!! throws for a path with no parent folder; that exception is
                        // caught at the end of this branch, where it only prints a stack trace.
                        File(file.parent!!).mkdirs()
                        file.createNewFile()
                    }
                    // FileOutputStream replaces any existing content, and the finally block closes
                    // the stream even when the write throws.
                    val fos = FileOutputStream(file)
                    try {
                        // toByteArray() with no argument encodes the text as UTF-8.
                        fos.write(s.toByteArray())
                    } finally {
                        fos.close()
                    }
                    // Callback action 1 makes the scanner's confirmation post the saved message on
                    // this activity and dismiss loading.
                    MediaScanner(activity, pathnameTxt, TextActivityCallback(activity, 1))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            2 -> {
                val s = activity.binding.viewEdLink.text.toString()
                activity.showLoading("保存中...")
                // The steps are the same as in action 1 but with a ".doc" extension; the bytes
                // written are the same plain text.
                val pathnameTxt = FileMediaUtils.createOutputPath(activity, ".doc")
                try {
                    val file = File(pathnameTxt)
                    if (!file.exists()) {
                        File(file.parent!!).mkdirs()
                        file.createNewFile()
                    }
                    val fos = FileOutputStream(file)
                    try {
                        fos.write(s.toByteArray())
                    } finally {
                        fos.close()
                    }
                    // This branch uses the same callback action 1 as the text save, so both saves
                    // end with the same message.
                    MediaScanner(activity, pathnameTxt, TextActivityCallback(activity, 1))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            else -> {
                val myClipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The clipboard gets the text with surrounding whitespace trimmed, while the save
                // branches write it exactly as typed.
                val myClip = ClipData.newPlainText(
                    "Label",
                    activity.binding.viewEdLink.text.toString().trim()
                )
                myClipboard.setPrimaryClip(myClip)
                activity.hintDialog.showMessage("成功复制到剪切板!")
            }
        }

    }
}
