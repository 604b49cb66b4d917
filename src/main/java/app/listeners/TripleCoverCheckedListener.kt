package app.listeners

import android.widget.RadioGroup
import com.brameza.videodown.databinding.ActivityImgTripleBinding
import com.brameza.videodown.ui.TripleCoverActivity

/**
 * Mode 0 serves the aspect-ratio buttons and other modes serve the grid-count buttons. Each branch
 * reads the buttons' checked state and ignores checkedId.
 */
class TripleCoverCheckedListener(val activity: TripleCoverActivity, val mode: Int) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int) {
        when (mode) {
            0 -> {
                val tripleBinding = activity.binding as ActivityImgTripleBinding
                val radioButton = tripleBinding.btnFree
                val checked = radioButton.isChecked
                // Each button is tested on its own. If more than one reads checked, the last
                // matching block wins.
                if (checked) {
                    val innerBinding = activity.binding as ActivityImgTripleBinding
                    val coverView = innerBinding.cvVideo
                    // The free button passes -1 instead of a ratio.
                    coverView.setAspect(-1.0f)
                }
                val innerBinding2 = activity.binding as ActivityImgTripleBinding
                val radioButton2 = innerBinding2.btn11
                if (radioButton2.isChecked) {
                    val innerBinding3 = activity.binding as ActivityImgTripleBinding
                    val coverView = innerBinding3.cvVideo
                    coverView.setAspect(1.0f)
                }
                val innerBinding4 = activity.binding as ActivityImgTripleBinding
                val radioButton3 = innerBinding4.btn169
                if (radioButton3.isChecked) {
                    val innerBinding5 = activity.binding as ActivityImgTripleBinding
                    val coverView = innerBinding5.cvVideo
                    // 16/9 ≈ 1.778, and the 9/16 button below gives its reciprocal, 0.5625.
                    coverView.setAspect((16.0f / 9.0f))
                }
                val innerBinding6 = activity.binding as ActivityImgTripleBinding
                val radioButton4 = innerBinding6.btn916
                if (radioButton4.isChecked) {
                    val innerBinding7 = activity.binding as ActivityImgTripleBinding
                    val coverView = innerBinding7.cvVideo
                    coverView.setAspect((9.0f / 16.0f))
                }
                val innerBinding8 = activity.binding as ActivityImgTripleBinding
                val radioButton5 = innerBinding8.btn43
                if (radioButton5.isChecked) {
                    val innerBinding9 = activity.binding as ActivityImgTripleBinding
                    val coverView = innerBinding9.cvVideo
                    // 4/3 ≈ 1.333, and the 3/4 button below gives 0.75.
                    coverView.setAspect((4.0f / 3.0f))
                }
                val innerBinding10 = activity.binding as ActivityImgTripleBinding
                val radioButton6 = innerBinding10.btn34
                if (radioButton6.isChecked) {
                    val innerBinding11 = activity.binding as ActivityImgTripleBinding
                    val coverView = innerBinding11.cvVideo
                    coverView.setAspect((3.0f / 4.0f))
                }
            }
            else -> {
                // Grid-count branch: the preview's cell count and activity.gridCount are always
                // set together, so they stay equal.
                val tripleBinding2 = activity.binding as ActivityImgTripleBinding
                val radioButton7 = tripleBinding2.btn02
                val checked = radioButton7.isChecked
                if (checked) {
                    val innerBinding = activity.binding as ActivityImgTripleBinding
                    val coverView = innerBinding.cvVideo
                    coverView.setNum(2)
                    activity.gridCount = 2
                }
                val innerBinding2 = activity.binding as ActivityImgTripleBinding
                val radioButton2 = innerBinding2.btn03
                if (radioButton2.isChecked) {
                    val innerBinding3 = activity.binding as ActivityImgTripleBinding
                    val coverView = innerBinding3.cvVideo
                    coverView.setNum(3)
                    activity.gridCount = 3
                }
                val innerBinding4 = activity.binding as ActivityImgTripleBinding
                val radioButton3 = innerBinding4.btn04
                if (radioButton3.isChecked) {
                    val innerBinding5 = activity.binding as ActivityImgTripleBinding
                    val coverView = innerBinding5.cvVideo
                    coverView.setNum(4)
                    activity.gridCount = 4
                }
                val innerBinding6 = activity.binding as ActivityImgTripleBinding
                val radioButton4 = innerBinding6.btn06
                if (radioButton4.isChecked) {
                    val innerBinding7 = activity.binding as ActivityImgTripleBinding
                    val coverView = innerBinding7.cvVideo
                    coverView.setNum(6)
                    activity.gridCount = 6
                }
                val innerBinding8 = activity.binding as ActivityImgTripleBinding
                val radioButton5 = innerBinding8.btn09
                if (radioButton5.isChecked) {
                    val innerBinding9 = activity.binding as ActivityImgTripleBinding
                    val coverView = innerBinding9.cvVideo
                    coverView.setNum(9)
                    // Only 2, 3, 4, 6 and 9 have buttons. If none reads checked, gridCount and the
                    // preview keep their previous values.
                    activity.gridCount = 9
                }
            }
        }
    }
}
