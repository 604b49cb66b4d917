/*
 * Handles one button of VideoTextActivity, chosen by position. Position 0 starts extraction unless
 * the stored use count for "VIDEO_TAG_VIDEO_TEXT" has reached MAX_TIMES. Positions 1 and 2 write
 * the text field to a new file and hand its path to MediaScanner with a TextActivityCallback. Any
 * other position copies the trimmed text to the clipboard. VideoTextResultCallback adds one to the
 * same count for each non-empty result, which ties this gate to successful extractions.
 */
package app.listeners

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import app.media.FileMediaUtils
import app.media.MediaScanner
import app.media.PrefsHelper
import com.brameza.videodown.tools.view.ShowVipDialog
import com.brameza.videodown.ui.VideoTextActivity
import java.io.File
import java.io.FileOutputStream

/// 保存 生成doc  复制
class VideoTextClickListener(val activity: VideoTextActivity, val position: Int) : View.OnClickListener{
    /**
     * The text is read from binding.viewEdLink at click time in every branch except 0.
     */
    override fun onClick(v: View?) {
        when (position) {



            0 -> {
                val videoText = "VIDEO_TAG_VIDEO_TEXT"
                // Any status other than exactly "UserIsVip", including the "UserNotLogin" default,
                // goes through the count check.
                val productId = PrefsHelper.getString("LoginSatus", "UserNotLogin")
                // The dialog appears once PrefsHelper.getInt of the tag is equal to or greater than
                // PrefsHelper.getInt("MAX_TIMES"), so equal values already block. VideoTextResultCallback
                // records use under this same tag.
                val showVip = if (productId == "UserIsVip") false else PrefsHelper.getInt(videoText) >= PrefsHelper.getInt("MAX_TIMES")
                if (showVip) {
                    // The dialog gets the activity's ActivityVipListener, and extractAudio is not
                    // called on this path.
                    ShowVipDialog(activity, "WATCH_TV_VIDEO_TAG_VIDEO_TEXT", VideoTextActivity.ActivityVipListener(activity)).show()
                } else {
                    activity.extractAudio()
                }
            }


            1 ->{
                val s = activity.binding.viewEdLink.text.toString()
                activity.showLoading("保存中...")
                val fileName = FileMediaUtils.createOutputPath(activity, ".txt")
                try {
                    val f = File(fileName);
                    if (!f.exists()) {
                        // Directories are created only when the file does not exist yet. A path
                        // with no parent would throw here and end in the catch.
                        File(f.parent).mkdirs();
                        f.createNewFile();
                    }
                    // FileOutputStream without append truncates the file, and toByteArray encodes
                    // as UTF-8, so the file holds exactly the field's text.
                    val outStream =  FileOutputStream(f);
                    outStream.write(s.toByteArray());
                    outStream.close();
                    // On this path loading is dismissed only in the catch, so the indicator stays
                    // up after this call returns.
                    MediaScanner(activity, fileName, TextActivityCallback(activity, 2))

                } catch (e: Exception) {
                    // Any failure while creating, writing or starting the scan lands here and
                    // shows one generic message.
                    e.printStackTrace()
                    activity.dismissLoading()
                    activity.hintDialog.showMessage("保存失败!")
                }
            }
            2 ->  {
                val s = activity.binding.viewEdLink.text.toString()
                activity.showLoading("保存中...")
                // The only difference from branch 1 is this extension. The same UTF-8 plain text
                // is written, with no document formatting, and the same callback index 2 is used.
                val fileName =  FileMediaUtils.createOutputPath(activity, ".doc")
                try {
                    val f = File(fileName);
                    if (!f.exists()) {
                        File(f.parent).mkdirs();
                        f.createNewFile();
                    }
                    val outStream =  FileOutputStream(f);
                    outStream.write(s.toByteArray());
                    outStream.close();

                    MediaScanner(activity, fileName, TextActivityCallback(activity, 2))

                } catch (e: Exception) {
                    e.printStackTrace()
                    activity.dismissLoading()
                    activity.hintDialog.showMessage("保存失败!")
                }
            }
            else ->  {
                val cmb = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The copied text is trimmed, unlike the saved files, which keep leading and
                // trailing whitespace.
                cmb.setPrimaryClip(ClipData.newPlainText("Label", activity.binding.viewEdLink.text.toString().trim().toString()))
                activity.hintDialog.showMessage("成功复制到剪切板!")
            }

        }

    }
}
