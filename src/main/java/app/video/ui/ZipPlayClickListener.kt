/*
 * One click listener for VideoZipActivity, with its behaviour chosen by type. Type 0 toggles the
 * player between playing and paused and swaps the viewPlays icon to match. Any other type pauses
 * playback first, then either opens a ShowVipDialog or calls activity.compressVideo, depending on
 * the login status and usage counts stored in PrefsHelper.
 */
package app.video.ui

import android.graphics.drawable.Drawable
import android.view.View
import app.media.PrefsHelper
import com.brameza.videodown.R
import com.brameza.videodown.tools.view.ShowVipDialog
import com.brameza.videodown.ui.video.VideoZipActivity

class ZipPlayClickListener(
    private val activity: VideoZipActivity,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // 切换播放/暂停
                if (activity.binding.videoPlayer!!.isPlaying) {
                    val drawable: Drawable =
                        activity.resources.getDrawable(R.mipmap.ic_play)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    activity.binding.viewPlays.setImageDrawable(drawable)
                    activity.binding.videoPlayer!!.pause()
                } else {
                    val drawable: Drawable =
                        activity.resources.getDrawable(R.mipmap.ic_zt)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    activity.binding.viewPlays.setImageDrawable(drawable)
                    activity.binding.videoPlayer!!.start()
                }
            }

            else -> {
                //1.暂停播放
                if (activity.binding.videoPlayer!!.isPlaying) {
                    // Only a playing video is paused here, and its icon is reset so it matches the
                    // paused state.
                    activity.binding.viewPlays.setImageResource(R.mipmap.ic_play)
                    activity.binding.videoPlayer!!.pause()
                }

                //2.判断是否VIP用户
                val isVipUser =
                    (PrefsHelper.getString("LoginSatus", "UserNotLogin") == "UserIsVip")

                //3.判断次数限制
                val isTimeOver = PrefsHelper.getInt("VIDEO_TAG_ZIP") >= PrefsHelper.getInt("MAX_TIMES")
                // The dialog is shown only to non-VIP users who have hit the limit. VIP users go
                // straight to compression whatever the count.
                val isShowTimeDialog = (!isVipUser) && isTimeOver

                //4.判断是否显示VIP
                if (isShowTimeDialog) {
                    ShowVipDialog(
                        activity,
                        "WATCH_TV_ZIP",
                        VideoZipActivity.VipDialogCallback(activity)
                    ).show()
                } else {
                    activity.compressVideo()
                }
            }
        }
    }
}
