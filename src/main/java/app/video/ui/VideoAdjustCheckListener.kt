/*
 * Turns one option switch of VideoAdjustActivity into changes to that activity's edit state. That
 * state is the trim bounds startMs and endMs, the videoFilters and audioFilters tag collections,
 * and the forceFrameRate flag. Each instance serves one switch, fixed by mode. onCheckedChanged
 * branches first on mode and then on the new checked state. Most branches update the activity
 * state and swap the switch's top compound drawable for a checked or normal icon. Modes 5 and 6
 * also uncheck each other's switch so that only one of them stays on.
 */
package app.video.ui

import android.view.Gravity
import android.widget.CompoundButton
import android.widget.Toast

import app.listeners.DrawableLoader
import com.brameza.videodown.tools.ToastHolder
import com.brameza.videodown.R
import com.brameza.videodown.ui.video.VideoAdjustActivity

/**
 * Handles the option switches of [VideoAdjustActivity]; [mode] selects which option this listener serves.
 */
class VideoAdjustCheckListener(val activity: VideoAdjustActivity, val mode: Int): CompoundButton.OnCheckedChangeListener {
    /**
     * Runs on every checked-state change of the switch it is attached to and touches only the
     * state for its mode. Unchecking removes exactly the tags that checking added, so the
     * collections match the switches as long as every change goes through here.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when(mode) {
            0 -> {
                if(isChecked) {
                    // A video of 5000 ms or less matches neither range below, so it gets no trim
                    // bounds and no icon change. The toast is its only response, although the
                    // switch itself stays checked.
                    if(activity.durationMs <= 5000L) {
                        // The toast is shared through ToastHolder and reused. It is created the
                        // first time it is needed; after that only its text is replaced.
                        val toast = ToastHolder.toast
                        if(toast == null) {
                            ToastHolder.toast = Toast.makeText(activity,
                                "\u89c6\u9891\u8fc7\u77ed,\u65e0\u6cd5\u6267\u884c\u64cd\u4f5c\uff01", Toast.LENGTH_LONG)
                        } else {
                            toast.setText("\u89c6\u9891\u8fc7\u77ed,\u65e0\u6cd5\u6267\u884c\u64cd\u4f5c\uff01")
                        }
                        // The y offset converts 64 dp to pixels, rounded. At density 2.0 this is
                        // 2.0 * 64 + 0.5 = 128.5, truncated to 128 px above the bottom. The !!
                        // cannot fail here, because the branch just above has either created the
                        // toast or found it non-null.
                        ToastHolder.toast!!.setGravity(Gravity.BOTTOM, 0, (activity.resources.displayMetrics.density * 64.0f + 0.5f).toInt())
                        ToastHolder.toast!!.show()
                    }
                    val durationMs = activity.durationMs
                    // Between 5001 and 10000 ms, one second is trimmed from each end. An 8000 ms
                    // video gets startMs 1000 and endMs 7000.
                    if(durationMs in 5001L..10000L) {
                        activity.startMs = 1000L
                        activity.endMs = durationMs - 1000L
                        val drawable = DrawableLoader.load(activity,
                            R.color.adjust_text_checked, activity.binding.viewVideoQtqw, R.mipmap.adjust_qtqw_checked)
                        // setCompoundDrawables draws the drawable using the bounds it already has.
                        // So the bounds are set to its minimum size inside also before it is
                        // placed above the switch's text. Every branch below repeats this pattern.
                        activity.binding.also { drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight) }.viewVideoQtqw
                            .setCompoundDrawables(null, drawable, null, null)
                    }
                    // Above 10000 ms, three seconds are trimmed from each end. A 20000 ms video
                    // gets startMs 3000 and endMs 17000. The three duration ranges do not overlap,
                    // so at most one of these blocks runs.
                    if(activity.durationMs > 10000L) {
                        activity.startMs = 3000L
                        activity.endMs = activity.durationMs - 3000L
                        val drawable = DrawableLoader.load(activity,
                            R.color.adjust_text_checked, activity.binding.viewVideoQtqw, R.mipmap.adjust_qtqw_checked)
                        activity.binding.also { drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight) }.viewVideoQtqw
                            .setCompoundDrawables(null, drawable, null, null)
                    }
                } else {
                    // Unchecking sets both bounds to 0, whatever the duration, and restores the
                    // normal icon.
                    activity.startMs = 0L
                    activity.endMs = 0L
                    val drawable = DrawableLoader.load(activity,
                        R.color.adjust_text_normal, activity.binding.viewVideoQtqw, R.mipmap.adjust_qtqw)
                    activity.binding.also { drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight) }.viewVideoQtqw
                        .setCompoundDrawables(null, drawable, null, null)
                }
            }
            // Mode 1 adds or removes a single video filter tag and switches the icon to match.
            1 -> {
                if(isChecked) {
                    activity.videoFilters.add("liangdu")
                    val drawable = DrawableLoader.load(activity,
                        R.color.adjust_text_checked, activity.binding.viewVideoLd, R.mipmap.adjust_ld_checked)
                    activity.binding.also { drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight) }.viewVideoLd
                        .setCompoundDrawables(null, drawable, null, null)
                } else {
                    activity.videoFilters.remove("liangdu")
                    val drawable = DrawableLoader.load(activity,
                        R.color.adjust_text_normal, activity.binding.viewVideoLd, R.mipmap.adjust_ld)
                    activity.binding.also { drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight) }.viewVideoLd
                        .setCompoundDrawables(null, drawable, null, null)
                }
            }
            2 -> {
                if(isChecked) {
                    // Mode 2 changes no filter collection; it only sets the activity's
                    // forceFrameRate flag to the checked state.
                    activity.forceFrameRate = true
                    val drawable = DrawableLoader.load(activity,
                        R.color.adjust_text_checked, activity.binding.viewVideoZl, R.mipmap.adjust_zl_checked)
                    activity.binding.also { drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight) }.viewVideoZl
                        .setCompoundDrawables(null, drawable, null, null)
                } else {
                    activity.forceFrameRate = false
                    val drawable = DrawableLoader.load(activity,
                        R.color.adjust_text_normal, activity.binding.viewVideoZl, R.mipmap.adjust_zl)
                    activity.binding.also { drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight) }.viewVideoZl
                        .setCompoundDrawables(null, drawable, null, null)
                }
            }
            // Mode 3 changes only the text color of its own switch. It writes no activity state
            // and leaves the drawable alone.
            3 -> {
                if(isChecked) {
                    activity.binding.viewVideoMl.setTextColor(activity.getColor(R.color.adjust_ml_checked))
                } else {
                    activity.binding.viewVideoMl.setTextColor(activity.getColor(R.color.white))
                }
            }
            4 -> {
                if(isChecked) {
                    activity.videoFilters.add("mohu")
                    val drawable = DrawableLoader.load(activity,
                        R.color.adjust_text_checked, activity.binding.viewVideoMh, R.mipmap.adjust_mh_checked)
                    activity.binding.also { drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight) }.viewVideoMh
                        .setCompoundDrawables(null, drawable, null, null)
                } else {
                    // Unlike the other branches, this one sets the text color and loads the normal
                    // icon straight from resources rather than through DrawableLoader.
                    activity.videoFilters.remove("mohu")
                    activity.binding.viewVideoMh.setTextColor(activity.resources.getColor(R.color.adjust_text_normal))
                    val drawable = activity.resources.getDrawable(R.mipmap.adjust_mh)
                    activity.binding.also { drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight) }.viewVideoMh
                        .setCompoundDrawables(null, drawable, null, null)
                }
            }
            5 -> {
                if(isChecked) {
                    val drawable = DrawableLoader.load(activity,
                        R.color.adjust_text_checked, activity.binding.viewVideoMf, R.mipmap.adjust_mf_checked)
                    activity.binding.also { drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight) }.viewVideoMf
                        .setCompoundDrawables(null, drawable, null, null)
                    // Unchecking viewVideoKf fires its own listener, if one is registered, which
                    // then runs mode 6's unchecked branch. The removes below clear the other speed
                    // tags from both collections anyway, so the two tags never stay set together.
                    activity.binding.viewVideoKf.isChecked = false
                    activity.videoFilters.add("manfang")
                    activity.audioFilters.add("manfang")
                    activity.videoFilters.remove("kuaifang")
                    activity.audioFilters.remove("kuaifang")
                } else {
                    activity.videoFilters.remove("manfang")
                    activity.audioFilters.remove("manfang")
                    val drawable = DrawableLoader.load(activity,
                        R.color.adjust_text_normal, activity.binding.viewVideoMf, R.mipmap.adjust_mf)
                    activity.binding.also { drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight) }.viewVideoMf
                        .setCompoundDrawables(null, drawable, null, null)
                }
            }
            6 -> {
                if(isChecked) {
                    // This mirrors mode 5, except that the tags are changed before viewVideoMf is
                    // unchecked.
                    activity.videoFilters.add("kuaifang")
                    activity.audioFilters.add("kuaifang")
                    activity.videoFilters.remove("manfang")
                    activity.audioFilters.remove("manfang")
                    activity.binding.viewVideoMf.isChecked = false
                    val drawable = DrawableLoader.load(activity,
                        R.color.adjust_text_checked, activity.binding.viewVideoKf, R.mipmap.adjust_kf_checked)
                    activity.binding.also { drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight) }.viewVideoKf
                        .setCompoundDrawables(null, drawable, null, null)
                } else {
                    activity.videoFilters.remove("kuaifang")
                    activity.audioFilters.remove("kuaifang")
                    val drawable = DrawableLoader.load(activity,
                        R.color.adjust_text_normal, activity.binding.viewVideoKf, R.mipmap.adjust_kf)
                    activity.binding.also { drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight) }.viewVideoKf
                        .setCompoundDrawables(null, drawable, null, null)
                }
            }
            7 -> {
                if(isChecked) {
                    // Mode 7 puts its tag into both the video and the audio collection and removes
                    // it from both when unchecked.
                    activity.videoFilters.add("daoxu")
                    activity.audioFilters.add("daoxu")
                    val drawable = DrawableLoader.load(activity,
                        R.color.adjust_text_checked, activity.binding.viewVideoDx, R.mipmap.adjust_dx_checked)
                    activity.binding.also { drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight) }.viewVideoDx
                        .setCompoundDrawables(null, drawable, null, null)
                } else {
                    activity.videoFilters.remove("daoxu")
                    activity.audioFilters.remove("daoxu")
                    val drawable = DrawableLoader.load(activity,
                        R.color.adjust_text_normal, activity.binding.viewVideoDx, R.mipmap.adjust_dx)
                    activity.binding.also { drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight) }.viewVideoDx
                        .setCompoundDrawables(null, drawable, null, null)
                }
            }
            8 -> {
                if(isChecked) {
                    activity.videoFilters.add("fanzhuan")
                    val drawable = DrawableLoader.load(activity,
                        R.color.adjust_text_checked, activity.binding.viewVideoFz, R.mipmap.adjust_fz_checked)
                    activity.binding.also { drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight) }.viewVideoFz
                        .setCompoundDrawables(null, drawable, null, null)
                } else {
                    activity.videoFilters.remove("fanzhuan")
                    val drawable = DrawableLoader.load(activity,
                        R.color.adjust_text_normal, activity.binding.viewVideoFz, R.mipmap.adjust_fz)
                    activity.binding.also { drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight) }.viewVideoFz
                        .setCompoundDrawables(null, drawable, null, null)
                }
            }
            9 -> {
                if(isChecked) {
                    // Mode 9 keeps two video tags together: both are added on check and both are
                    // removed on uncheck.
                    activity.videoFilters.add("qingxi01")
                    activity.videoFilters.add("qingxi02")
                    val drawable = DrawableLoader.load(activity,
                        R.color.adjust_text_checked, activity.binding.viewVideoQx, R.mipmap.adjust_qx_checked)
                    activity.binding.also { drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight) }.viewVideoQx
                        .setCompoundDrawables(null, drawable, null, null)
                } else {
                    activity.videoFilters.remove("qingxi01")
                    activity.videoFilters.remove("qingxi02")
                    val drawable = DrawableLoader.load(activity,
                        R.color.adjust_text_normal, activity.binding.viewVideoQx, R.mipmap.adjust_qx)
                    activity.binding.also { drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight) }.viewVideoQx
                        .setCompoundDrawables(null, drawable, null, null)
                }
            }
            10 -> {
                if(isChecked) {
                    activity.videoFilters.add("ruihua")
                    val drawable = DrawableLoader.load(activity,
                        R.color.adjust_text_checked, activity.binding.viewVideoRh, R.mipmap.adjust_rh_checked)
                    activity.binding.also { drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight) }.viewVideoRh
                        .setCompoundDrawables(null, drawable, null, null)
                } else {
                    activity.videoFilters.remove("ruihua")
                    val drawable = DrawableLoader.load(activity,
                        R.color.adjust_text_normal, activity.binding.viewVideoRh, R.mipmap.adjust_rh)
                    activity.binding.also { drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight) }.viewVideoRh
                        .setCompoundDrawables(null, drawable, null, null)
                }
            }
            else -> {
                // Any mode not matched above, whether 11, negative or larger, lands here. It
                // toggles a single tag that goes only into audioFilters.
                if(isChecked) {
                    activity.audioFilters.add("jingyin")
                    val drawable = DrawableLoader.load(activity,
                        R.color.adjust_text_checked, activity.binding.viewVideoQcsy, R.mipmap.adjust_qcsy_checked)
                    activity.binding.also { drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight) }.viewVideoQcsy
                        .setCompoundDrawables(null, drawable, null, null)
                } else {
                    activity.audioFilters.remove("jingyin")
                    val drawable = DrawableLoader.load(activity,
                        R.color.adjust_text_normal, activity.binding.viewVideoQcsy, R.mipmap.adjust_qcsy)
                    activity.binding.also { drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight) }.viewVideoQcsy
                        .setCompoundDrawables(null, drawable, null, null)
                }
            }
        }
    }
}
