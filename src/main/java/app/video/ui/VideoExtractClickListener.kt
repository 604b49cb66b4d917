/*
 * Handles the extract screen's two buttons by type code. Code 0 checks the entered link, then
 * either stops a non-VIP user who has reached the extract limit or starts an authorization request
 * whose result goes to VideoExtractKeyObserver. Any other code records an analytics event and
 * opens the tutorial.
 */
package app.video.ui

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Toast
import app.media.PrefsHelper
import com.brameza.videodown.tools.ToastHolder
import com.brameza.videodown.net.ApiManager
import com.brameza.videodown.tools.view.ShowVipDialog
import com.brameza.videodown.ui.TutorialActivity
import com.brameza.videodown.ui.video.VideoExtractActivity
import com.brameza.videodown.ui.video.VideoExtractKeyObserver
import com.umeng.analytics.MobclickAgent

internal class VideoExtractClickListener(extractAct: VideoExtractActivity, type: Int) : View.OnClickListener {
    private val extractAct = extractAct
    private val type = type

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val inputUrl = extractAct.binding.viewEdLink.text
                if (inputUrl.isEmpty()) {
                    // The toast in ToastHolder is reused, so repeated taps replace its text rather
                    // than creating new toasts.
                    if (ToastHolder.toast == null) {
                        ToastHolder.toast = Toast.makeText(extractAct, "提取链接不能为空！", Toast.LENGTH_LONG)
                    } else {
                        ToastHolder.toast!!.setText("提取链接不能为空！")
                    }
                    ToastHolder.toast!!.setGravity(Gravity.CENTER, 0, 0)
                    ToastHolder.toast!!.show()
                    return
                }
                // True for every login status other than "UserIsVip", including the "UserNotLogin"
                // default.
                val accountType = PrefsHelper.getString("LoginSatus", "UserNotLogin") != "UserIsVip"
                // The VIDEO_TAG_EXTRACT count is compared with MAX_TIMES. With MAX_TIMES at 3, a
                // non-VIP user with 3 extracts sees the VIP dialog, while a VIP user proceeds at
                // any count.
                if (PrefsHelper.getInt("VIDEO_TAG_EXTRACT") >= PrefsHelper.getInt("MAX_TIMES") && accountType) {
                    ShowVipDialog(extractAct, "WATCH_TV_TQ", VideoExtractActivity.VipDialogListener(extractAct)).show()
                } else {
                    extractAct.showLoading("正在下载中...")
                    // The authorization result is observed with this activity as lifecycle owner.
                    ApiManager.getAuthorization().observe(extractAct, VideoExtractKeyObserver(extractAct))
                }
            }

            else -> {
                MobclickAgent.onEvent(extractAct, "jiaocheng", "jiaocheng")
                val b = Bundle()
                val intent = Intent(extractAct, TutorialActivity::class.java)
                // The tutorial is started with an empty INTENT_KER string.
                b.putString("INTENT_KER", "")
                intent.putExtras(b)
                extractAct.startActivity(intent)
            }
        }
    }
}
