/*
 * Handles taps on the watermark-removal screen. The constructor's type picks the action: 0 toggles
 * playback, 1 and 2 lower or raise the activity's watermarkCount between 1 and 3, and any other
 * value starts the save. The count and the player live on the activity, so every listener made for
 * it reads and changes the same state, while saving is gated by values read from PrefsHelper.
 */
package app.video.ui

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.Toast


import com.brameza.videodown.R
import com.brameza.videodown.tools.view.ShowVipDialog
import com.brameza.videodown.ui.video.VideoClearLogoActivity

import app.media.PrefsHelper
import com.brameza.videodown.tools.ToastHolder

class ClearLogoClickListener(private val activity: VideoClearLogoActivity, private val type: Int):View.OnClickListener {
    override fun onClick(v: View) {
        when(type){
            0 ->{
                // The icon shows the action the next tap will take. While the video plays, the
                // icon becomes the play image and the player pauses; otherwise it becomes the
                // other image and the player starts.
                if (activity.binding.videoPlayer.isPlaying) {
                    val left = activity.resources.getDrawable(R.mipmap.ic_play)
                    left.setBounds(
                        0,
                        0,
                        left.getMinimumWidth(),
                        left.getMinimumHeight()
                    ) //设置边界
                    activity.binding.viewPlays
                        .setImageDrawable(left)
                    activity.binding.videoPlayer.pause()
                } else {
                    val left = activity.resources.getDrawable(R.mipmap.ic_zt)
                    left.setBounds(
                        0,
                        0,
                        left.getMinimumWidth(),
                        left.getMinimumHeight()
                    ) //设置边界
                    activity.binding.viewPlays
                        .setImageDrawable(left)
                    activity.binding.videoPlayer.start()
                }
            }
            1->{
                // Lowering stops at 1. Each step hides the highest visible video view and shows
                // only the matching cutView: going from 3 to 2 hides cvVideo03 and shows
                // cutView02, and going from 2 to 1 hides cvVideo02 and shows cutView01.
                if (activity.watermarkCount>1){
                    activity.watermarkCount--
                    if (activity.watermarkCount==2){
                        activity.binding.cvVideo03.visibility = View.INVISIBLE
                        activity.binding.cutView02.visibility = View.VISIBLE
                        activity.binding.cutView01.visibility = View.GONE
                        activity.binding.cutView03.visibility = View.GONE
                    }
                    if (activity.watermarkCount==1){
                        activity.binding.cvVideo02.visibility = View.INVISIBLE
                        activity.binding.cutView02.visibility = View.GONE
                        activity.binding.cutView01.visibility = View.VISIBLE
                        activity.binding.cutView03.visibility = View.GONE
                    }
                    activity.binding.tvNumber.text = activity.watermarkCount.toString()
                }else{
                    // The single toast in ToastHolder is created once and then reused with new
                    // text, so repeated taps replace the message instead of queueing new toasts.
                    if (ToastHolder.toast == null)
                        ToastHolder.toast = Toast.makeText(activity, "当前数量为最低数量无法在减少！", Toast.LENGTH_LONG)
                    else
                        ToastHolder.toast!!.setText("当前数量为最低数量无法在减少！")
                    // The toast sits 64dp above the bottom edge, which is 192 pixels on a screen
                    // of density 3.0.
                    ToastHolder.toast!!.setGravity(
                        Gravity.BOTTOM, 0, Math.round(
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                64f, activity.resources.displayMetrics
                            )
                        )
                    )
                    ToastHolder.toast!!.show()
                }
            }
            2->{
                // Raising stops at 3. Going from 1 to 2 shows cvVideo02 with cutView02, and going
                // from 2 to 3 shows cvVideo03 with cutView03, hiding the other cut views.
                if (activity.watermarkCount<3){
                    activity.watermarkCount++
                    if (activity.watermarkCount==2){
                        activity.binding.cvVideo02.visibility = View.VISIBLE
                        activity.binding.cutView02.visibility = View.VISIBLE
                        activity.binding.cutView01.visibility = View.GONE
                        activity.binding.cutView03.visibility = View.GONE
                    }
                    if (activity.watermarkCount==3){
                        activity.binding.cvVideo03.visibility = View.VISIBLE
                        activity.binding.cutView02.visibility = View.GONE
                        activity.binding.cutView01.visibility = View.GONE
                        activity.binding.cutView03.visibility = View.VISIBLE
                    }
                    activity.binding.tvNumber.text = activity.watermarkCount.toString()
                }else {
                    if (ToastHolder.toast == null)
                        ToastHolder.toast = Toast.makeText(activity, "最大数量为3，无法在增加！", Toast.LENGTH_LONG)
                    else
                        ToastHolder.toast!!.setText("最大数量为3，无法在增加！")
                    ToastHolder.toast!!.setGravity(
                        Gravity.BOTTOM, 0, Math.round(
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                64f, activity.resources.displayMetrics
                            )
                        )
                    )
                    ToastHolder.toast!!.show()
                }
            }
            else ->{
                // Playback is paused first so the video and its icon are stopped while the dialog
                // or the save runs.
                if (activity.binding.videoPlayer.isPlaying) {
                    activity.binding.videoPlayer.pause()
                    activity.binding.viewPlays.setImageResource(R.mipmap.ic_play)
                }
                // Any login status other than the VIP value, including the default when none is
                // stored, counts as not VIP.
                val isTypeNotVip = PrefsHelper.getString("LoginSatus", "UserNotLogin") != "UserIsVip"
                val videoFreeCount = PrefsHelper.getInt("VIDEO_TAG_CLEARLOGO")
                val maxOfTimes = PrefsHelper.getInt("MAX_TIMES")
                // Only non-VIP users whose count has reached the limit see the dialog. For
                // example, a count of 3 with a limit of 3 is blocked, a count of 2 goes on to
                // save, and VIP users always save.
                if (isTypeNotVip && videoFreeCount>=maxOfTimes){
                    ShowVipDialog(activity, "WATCH_TV_SY",VideoClearLogoActivity.VipDialogCallback(activity)).show()
                } else activity.saveVideo()
            }
        }
    }


}
