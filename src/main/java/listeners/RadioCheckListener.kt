/*
 * Maps radio-group choices onto settings of one of five editing screens, picked by the type given
 * at construction. Each branch casts the shared activity to its screen's class and sets one field
 * or view property for the checked button. Some branches also recolour every button in the group.
 * A checked id that a branch does not list leaves its setting unchanged. The type must match the
 * activity's real class, or the cast throws ClassCastException.
 */
package listeners

import android.widget.RadioGroup
import cn.jzvd.Jzvd
import com.brameza.videodown.R
import com.brameza.videodown.base.BaseActivityKt
import com.brameza.videodown.ui.audio.AudioCutActivity
import com.brameza.videodown.ui.video.VideoCutSizeActivity
import com.brameza.videodown.ui.video.VideoMirrorActivity
import com.brameza.videodown.ui.video.VideoRatateActivity
import com.brameza.videodown.ui.video.VideoZipActivity

/**
 * Types 0 to 3 select the audio cut, crop size, mirror and rotate screens; any other value selects
 * the compression screen.
 */
class RadioCheckListener(val activity: BaseActivityKt<*>, val type: Int) :
    RadioGroup.OnCheckedChangeListener {

    /**
     * Called once for each change of the checked button; group is not used.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (type) {
            0 -> {
                // Audio cut: the checked format sets the file extension used for the output,
                // including its leading dot.
                val activity = activity as AudioCutActivity
                when (checkedId) {
                    R.id.btn_aac -> {
                        activity.outputExtension = ".aac"
                    }

                    R.id.btn_flac -> {
                        activity.outputExtension = ".flac"
                    }

                    R.id.btn_m4a -> {
                        activity.outputExtension = ".m4a"
                    }

                    R.id.btn_mp3 -> {
                        activity.outputExtension = ".mp3"
                    }

                    R.id.btn_wav -> {
                        activity.outputExtension = ".wav"
                    }
                }
            }

            1 -> {
                // Crop size: each option passes width divided by height to the crop view, so 9:16
                // gives 0.5625 and 16:9 about 1.78.
                val activity = activity as VideoCutSizeActivity
                when (checkedId) {
                    R.id.btn_9_16 -> {
                        activity.binding.cvVideo.setAspect(0.5625f)
                    }

                    R.id.btn_3_4 -> {
                        activity.binding.cvVideo.setAspect(0.75f)
                    }

                    R.id.btn_4_3 -> {
                        activity.binding.cvVideo.setAspect(4 / 3f)
                    }

                    R.id.btn_16_9 -> {
                        activity.binding.cvVideo.setAspect(16 / 9f)
                    }

                    R.id.btn_1_1 -> {
                        activity.binding.cvVideo.setAspect(1f)
                    }

                    R.id.btn_free -> {
                        // The free option passes -1f, the only value outside the positive ratios
                        // above.
                        activity.binding.cvVideo.setAspect(-1f)
                    }
                }
                // All six buttons are recoloured after every change, so the checked one is white
                // and the rest gray_dark no matter which was checked before.
                if (activity.binding.btnFree.isChecked) {
                    activity.binding.btnFree.setTextColor(activity.getColor(R.color.white))
                } else {
                    activity.binding.btnFree.setTextColor(activity.getColor(R.color.gray_dark))
                }
                if (activity.binding.btn11.isChecked) {
                    activity.binding.btn11.setTextColor(activity.getColor(R.color.white))
                } else {
                    activity.binding.btn11.setTextColor(activity.getColor(R.color.gray_dark))
                }
                if (activity.binding.btn169.isChecked) {
                    activity.binding.btn169.setTextColor(activity.getColor(R.color.white))
                } else {
                    activity.binding.btn169.setTextColor(activity.getColor(R.color.gray_dark))
                }
                if (activity.binding.btn916.isChecked) {
                    activity.binding.btn916.setTextColor(activity.getColor(R.color.white))
                } else {
                    activity.binding.btn916.setTextColor(activity.getColor(R.color.gray_dark))
                }
                if (activity.binding.btn43.isChecked) {
                    activity.binding.btn43.setTextColor(activity.getColor(R.color.white))
                } else {
                    activity.binding.btn43.setTextColor(activity.getColor(R.color.gray_dark))
                }
                if (activity.binding.btn34.isChecked) {
                    activity.binding.btn34.setTextColor(activity.getColor(R.color.white))
                } else {
                    activity.binding.btn34.setTextColor(activity.getColor(R.color.gray_dark))
                }
            }

            2 -> {
                // Mirror: each option stores a text tag in levelTag; the view is not changed here.
                val activity = activity as VideoMirrorActivity
                when (checkedId) {
                    R.id.btn_mirror_imag01 -> {
                        activity.levelTag = "level"
                    }

                    R.id.btn_mirror_imag02 -> {
                        activity.levelTag = "vertical"
                    }

                    R.id.btn_mirror_imag03 -> {
                        activity.levelTag = "symmetry"
                    }

                    R.id.btn_mirror_imag04 -> {
                        activity.levelTag = "symmetry02"
                    }
                }
            }

            3 -> {
                // Rotate: the angle is saved on the activity for later use and also applied at
                // once to the player's texture view through a static Jzvd call, so the preview
                // rotates straight away.
                val activity = activity as VideoRatateActivity
                when (checkedId) {
                    R.id.btn_90 -> {
                        activity.rotation = 90
                        Jzvd.setTextureViewRotation(90)
                    }

                    R.id.btn_180 -> {
                        activity.rotation = 180
                        Jzvd.setTextureViewRotation(180)
                    }

                    R.id.btn_270 -> {
                        activity.rotation = 270
                        Jzvd.setTextureViewRotation(270)
                    }
                }
            }

            else -> {
                // Compression: high, middle and low map to 70, 50 and 30 percent quality.
                val activity = activity as VideoZipActivity
                when (checkedId) {
                    R.id.btn_gao -> {
                        activity.qualityPercent = 70
                    }

                    R.id.btn_zhong -> {
                        activity.qualityPercent = 50
                    }

                    R.id.btn_di -> {
                        activity.qualityPercent = 30
                    }
                }
                // As with the crop buttons, the three buttons are recoloured after each change so
                // only the checked one is white.
                if (activity.binding.btnDi.isChecked) {
                    activity.binding.btnDi.setTextColor(activity.getColor(R.color.white))
                } else {
                    activity.binding.btnDi.setTextColor(activity.getColor(R.color.gray_dark))
                }
                if (activity.binding.btnZhong.isChecked) {
                    activity.binding.btnZhong.setTextColor(activity.getColor(R.color.white))
                } else {
                    activity.binding.btnZhong.setTextColor(activity.getColor(R.color.gray_dark))
                }
                if (activity.binding.btnGao.isChecked) {
                    activity.binding.btnGao.setTextColor(activity.getColor(R.color.white))
                } else {
                    activity.binding.btnGao.setTextColor(activity.getColor(R.color.gray_dark))
                }
            }
        }

    }
}
