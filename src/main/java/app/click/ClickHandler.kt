/*
 * Maps a numeric action code to one click behaviour, so one listener class serves many screens.
 * The constructor pairs a target object with a type, and onClick casts the target to the class
 * that the type expects before acting on it. Most codes only finish an activity or dismiss a
 * dialog. Codes 7 and 8 validate user input and then start asynchronous work. Codes 10 and 12 turn
 * a selection rectangle into an ffmpeg filter and hand the command to FfmpegRunner along with a
 * callback.
 */
package app.click

import android.graphics.BitmapFactory
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.brameza.videodown.base.BaseActivityKt
import com.brameza.videodown.net.ApiManager
import com.brameza.videodown.tools.view.HintDialog
import com.brameza.videodown.tools.view.SelectColorDialog
import com.brameza.videodown.tools.view.ShowVipDialog
import com.brameza.videodown.tools.view.TimeSettingDialog
import com.brameza.videodown.ui.FeedBackActivity
import com.brameza.videodown.ui.ForbiddenWordActivity
import com.brameza.videodown.ui.ForbiddenWordVipCallback
import com.brameza.videodown.ui.GetTokenObserver
import com.brameza.videodown.ui.MindActivity
import com.brameza.videodown.ui.TripleCoverActivity
import com.brameza.videodown.ui.audio.AudioListActivity
import com.brameza.videodown.ui.image.ImageClearLogoActivity
import com.brameza.videodown.ui.image.ImageClearLogoSaveCallback
import com.brameza.videodown.ui.video.VideoExtractImageActivity
import com.brameza.videodown.ui.video.VideoListActivity
import app.listeners.TripleCoverSaveCallback
import com.brameza.videodown.tools.ToastHolder
import kotlinx.coroutines.launch
import app.dialogs.AddSrcDialog
import com.brameza.videodown.tools.FfmpegRunner
import app.media.FileMediaUtils
import app.media.PrefsHelper
import java.util.Locale
import java.util.regex.Pattern

/** Shared click listener; [type] selects the action performed on [target]. */
class ClickHandler(val target: Any, val type: Int) : View.OnClickListener {
    /**
     * Each branch casts target with an unchecked `as`, so pairing a type with the wrong target
     * class throws ClassCastException on the first click.
     */
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val activity = target as BaseActivityKt<*>
                activity.finish()
            }

            1 -> {
                // AddSrcDialog is closed through its inner dialog property, unlike the other
                // dialog branches, which call dismiss on the target itself.
                val dialog = target as AddSrcDialog
                dialog.dialog.dismiss()
            }

            2 -> {
                val dialog = target as HintDialog
                dialog.dismiss()
            }

            3 -> {
                val dialog = target as AlertDialog
                dialog.dismiss()
            }

            4 -> {
                val dialog = target as SelectColorDialog
                dialog.dismiss()
            }

            5 -> {
                val dialog = target as ShowVipDialog
                dialog.dismiss()
            }

            6 -> {
                val dialog = target as TimeSettingDialog
                dialog.dismiss()
            }

            7 -> {
                val activity = target as FeedBackActivity
                // This field accepts either a phone number or an email address, so the same text
                // is checked against both patterns below.
                val phone = activity.binding.etPhone.text.toString()
                // The checks run in order and stop at the first failure: feedback empty, then
                // contact empty, then contact matching neither pattern.
                if (activity.binding.viewFeed.text.isEmpty()) {
                    // The toast held in ToastHolder is created once and only has its text replaced
                    // afterwards, so repeated clicks update a single toast instead of queueing new
                    // ones.
                    if (ToastHolder.toast == null) ToastHolder.toast = Toast.makeText(
                        activity,
                        "暂未输入意见!",
                        Toast.LENGTH_LONG
                    ) else ToastHolder.toast!!.setText("暂未输入意见!")
                    ToastHolder.toast!!.setGravity(Gravity.CENTER, 0, 0)
                    ToastHolder.toast!!.show()
                } else if (activity.binding.etPhone.text.isEmpty()) {
                    if (ToastHolder.toast == null) ToastHolder.toast = Toast.makeText(
                        activity,
                        "暂未输入联系方式!",
                        Toast.LENGTH_LONG
                    ) else ToastHolder.toast!!.setText("暂未输入联系方式!")
                    ToastHolder.toast!!.setGravity(Gravity.CENTER, 0, 0)
                    ToastHolder.toast!!.show()
                } else if (!Pattern.compile("^((13[0-9])|(15[^4,\\D])|(18[0,5-9]))\\d{8}$")
                        .matcher(phone).matches()
                    && !Pattern.compile("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$")
                        .matcher(phone).matches()
                ) {
                    // Reached only when the contact matches neither the 11-digit mobile pattern
                    // starting with 13, 15 or 18 nor the email pattern.
                    if (ToastHolder.toast == null) ToastHolder.toast = Toast.makeText(
                        activity,
                        "联系方式输入不正确",
                        Toast.LENGTH_LONG
                    ) else ToastHolder.toast!!.setText("联系方式输入不正确")
                    ToastHolder.toast!!.setGravity(Gravity.CENTER, 0, 0)
                    ToastHolder.toast!!.show()
                } else {
                    activity.showLoading("意见提交中...")
                    // The loading indicator is shown before the coroutine starts, and
                    // submitFeedback runs within the activity's lifecycle scope.
                    activity.lifecycleScope.launch { activity.submitFeedback() }
                }
            }

            8 -> {
                val activity = target as ForbiddenWordActivity
                if (activity.binding.viewEdLink.text.toString().isEmpty()) activity.hintDialog.showMessage("检测内容不能为空!")
                else if (activity.binding.viewEdLink.text.toString().length > 7000)
                    // The limit is inclusive, so exactly 7000 characters passes.
                    activity.hintDialog.showMessage("检测内容字数不能超过7000!")
                else {
                    // Any stored login status other than the VIP value, including the default when
                    // none is saved, counts as non-VIP.
                    val notVip = PrefsHelper.getString("LoginSatus", "UserNotLogin") != "UserIsVip"
                    // Non-VIP users whose stored use count has reached MAX_TIMES see the VIP
                    // dialog instead. VIP users skip the count entirely.
                    if (PrefsHelper.getInt("TAG_FORBIDDEN_WORD") >= PrefsHelper.getInt("MAX_TIMES") && notVip)
                        ShowVipDialog(activity, "WATCH_TV_TAG_FORBIDDEN_WORD", ForbiddenWordVipCallback(activity)).show()
                    else {
                        activity.showLoading("检测中...")
                        // Work continues in GetTokenObserver once the token LiveData emits.
                        ApiManager.getToken().observe(activity, GetTokenObserver(activity))
                    }
                }
            }

            9 -> {
                val activity = target as MindActivity
                // Back navigates inside the web view's history first and closes the screen only
                // when that history is empty.
                if (activity.binding.webView.canGoBack()) activity.binding.webView.goBack()
                else activity.finish()
            }

            10 -> {
                val activity = target as TripleCoverActivity
                activity.showLoading("图片正在处理中...")
                // The output location is reserved and stored on the activity before processing, so
                // TripleCoverSaveCallback can read it from there.
                activity.coverPath = FileMediaUtils.saveImageToMediaStore(activity, "png", "封面")
                val opts = BitmapFactory.Options()
                // Only the dimensions are decoded and no pixels are loaded, which fills outWidth
                // and outHeight.
                opts.inJustDecodeBounds = true
                BitmapFactory.decodeFile(activity.mediaInfo!!.url, opts)
                activity.imageWidth = opts.outWidth
                activity.imageHeight = opts.outHeight
                Log.e("TAG", "saveVideo: ${activity.imageWidth} ${activity.imageHeight}")
                // The absolute values keep the fractions positive if the view reports a negative
                // rectangle size.
                val rw = Math.abs(activity.binding.cvVideo.rectWidth)
                val rh = Math.abs(activity.binding.cvVideo.rectHeight)
                val cutArr = activity.binding.cvVideo.cutArr
                val left = cutArr[0]
                val top = cutArr[1]
                val right = cutArr[2]
                val bottom = cutArr[3]
                // Selection coordinates are in view pixels and are scaled to image pixels; for
                // example, left 100 in a 400-wide rect on a 1200-wide image gives x = 300.
                val x = (left / rw.toFloat() * activity.imageWidth).toInt()
                val y = (top / rh.toFloat() * activity.imageHeight).toInt()
                val dur = activity.mediaInfo!!.duration
                val url = activity.mediaInfo!!.url
                val outPath = activity.coverPath!!
                // The crop size is passed as fractions of the input size, so right 300 with left
                // 100 in a 400-wide rect gives iw*0.500000. Locale.US keeps the decimal separator
                // a dot whatever the device locale.
                val filter = String.format(
                    Locale.US,
                    "crop=iw*%f:ih*%f:%d:%d",
                    right / rw.toFloat() - left / rw.toFloat(),
                    bottom / rh.toFloat() - top / rh.toFloat(),
                    x,
                    y
                )
                // Paths containing spaces are quoted for the ffmpeg command line
                val cmdList = arrayListOf(
                    "-i",
                    if (url.contains(" ")) "\"" + url + '"' else url,
                    "-vf",
                    filter,
                    "-acodec",
                    "copy",
                    if (outPath.contains(" ")) "\"" + outPath + '"' else outPath
                )
                // The media duration is passed along with the command so the runner receives the
                // clip length.
                FfmpegRunner.execute(
                    "IMG_TAG_TRIPLE_COVER",
                    dur,
                    cmdList.joinToString(" "),
                    TripleCoverSaveCallback(activity)
                )
            }

            11 -> {
                val activity = target as AudioListActivity
                // The first press collapses an open search view, and a later press closes the
                // screen.
                if (activity.searchView == null || activity.searchView!!.isIconified) activity.finish() else activity.searchView!!.isIconified =
                    true
                // This runs on both paths, including right after finish is called.
                activity.binding.toolbar.setOnMenuItemClickListener(activity)
            }

            12 -> {
                val activity = target as ImageClearLogoActivity
                activity.showLoading("图片正在处理中...")
                val outTitle = FileMediaUtils.saveImageToMediaStore(activity, ".png", "抹除水印")
                val opts = BitmapFactory.Options()
                opts.inJustDecodeBounds = true
                BitmapFactory.decodeFile(activity.imagePath!!, opts)
                activity.imageWidth = opts.outWidth
                activity.imageHeight = opts.outHeight
                val cutArr = activity.binding.cvVideo.cutArr
                val left = cutArr[0]
                val top = cutArr[1]
                val right = cutArr[2]
                val bottom = cutArr[3]
                val rw = activity.binding.cvVideo.rectWidth
                val rh = activity.binding.cvVideo.rectHeight
                // Width and height are scaled the same way as the offsets; for example, right 300
                // and left 100 over rw 400 on a 1200-wide image give w = 600.
                val w1 = (right / rw.toFloat() - left / rw.toFloat()) * activity.imageWidth
                val h1 = (bottom / rh.toFloat() - top / rh.toFloat()) * activity.imageHeight
                val x1 = (left / rw.toFloat() * activity.imageWidth).toInt()
                val y1 = (top / rh.toFloat() * activity.imageHeight).toInt()
                val path = activity.imagePath!!
                // An offset of 0 is sent as 1, so a selection touching the top or left edge starts
                // one pixel inside.
                val filter = String.format(
                    Locale.getDefault(),
                    "delogo=x=%d:y=%d:w=%d:h=%d",
                    if (x1 == 0) 1 else x1,
                    if (y1 == 0) 1 else y1,
                    w1.toInt(), h1.toInt()
                )
                // Paths containing spaces are quoted for the ffmpeg command line
                val cmdList = arrayListOf(
                    "-i",
                    if (path.contains(" ")) "\"" + path + '"' else path,
                    "-vf",
                    filter,
                    "-acodec",
                    "copy",
                    if (outTitle.contains(" ")) "\"" + outTitle + '"' else outTitle
                )
                val command = cmdList.joinToString(" ")
                // A duration of 0 is passed for this still-image job, and the output path goes to
                // the callback directly instead of being stored on the activity.
                FfmpegRunner.execute(
                    "VIDEO_TAG_CLEARLOGO",
                    0L,
                    command,
                    ImageClearLogoSaveCallback(activity, outTitle)
                )
            }

            13 -> {
                val activity = target as VideoExtractImageActivity
                // The extracted files are removed from disk and from the MediaStore before the
                // screen closes.
                FileMediaUtils.deleteDirectory(activity.outputDir)
                FileMediaUtils.deleteFromMediaStore(activity, activity.outputDir)
                Log.i("====", "strName:${activity.outputDir}")
                activity.finish()
            }

            else -> {
                // Every type not matched above, including negative numbers and values over 13,
                // ends up here and must have a VideoListActivity target.
                val activity = target as VideoListActivity
                if (activity.videoList.size <= 0) {
                    Toast.makeText(activity, "无作品数据", Toast.LENGTH_SHORT).show()
                } else {
                    activity.sortDialog.show()
                }
            }
        }
    }
}
