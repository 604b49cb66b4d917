/*
 * Applies radio group choices to the cover view on TripleCoverActivity. Mode 0 maps the checked
 * ratio button to an aspect value for cvVideo. Any other mode maps the checked count button to
 * setNum and also stores that count in the activity's gridCount. checkedId is not read. Instead,
 * each button's isChecked is tested in turn and every checked one is applied, so the last checked
 * button in the sequence wins.
 */
package app.listeners

import android.widget.RadioGroup
import com.brameza.videodown.ui.TripleCoverActivity

class TripleCoverCheckedListener(val activity: TripleCoverActivity, val mode: Int) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int) {
        when (mode) {
            0 -> {
                // The free button passes -1.0f. Each ratio button passes the quotient of its two
                // numbers, so btn169 gives 16/9 ≈ 1.778 and btn916 gives 9/16 = 0.5625.
                val radioButton = activity.binding.btnFree
                val checked = radioButton.isChecked
                if (checked) {
                    val coverView = activity.binding.cvVideo
                    coverView.setAspect(-1.0f)
                }
                // Each test below is independent rather than an else branch, so later checks run
                // even after a match.
                val radioButton2 = activity.binding.btn11
                if (radioButton2.isChecked) {
                    val coverView = activity.binding.cvVideo
                    coverView.setAspect(1.0f)
                }
                val radioButton3 = activity.binding.btn169
                if (radioButton3.isChecked) {
                    val coverView = activity.binding.cvVideo
                    coverView.setAspect((16.0f / 9.0f))
                }
                val radioButton4 = activity.binding.btn916
                if (radioButton4.isChecked) {
                    val coverView = activity.binding.cvVideo
                    coverView.setAspect((9.0f / 16.0f))
                }
                val radioButton5 = activity.binding.btn43
                if (radioButton5.isChecked) {
                    val coverView = activity.binding.cvVideo
                    coverView.setAspect((4.0f / 3.0f))
                }
                val radioButton6 = activity.binding.btn34
                if (radioButton6.isChecked) {
                    val coverView = activity.binding.cvVideo
                    coverView.setAspect((3.0f / 4.0f))
                }
            }
            else -> {
                // The counts are 2, 3, 4, 6 or 9. If none of these buttons is checked, neither
                // setNum nor gridCount changes.
                val radioButton7 = activity.binding.btn02
                val checked = radioButton7.isChecked
                if (checked) {
                    val coverView = activity.binding.cvVideo
                    coverView.setNum(2)
                    // gridCount is kept equal to the value last passed to setNum in this branch.
                    activity.gridCount = 2
                }
                val radioButton2 = activity.binding.btn03
                if (radioButton2.isChecked) {
                    val coverView = activity.binding.cvVideo
                    coverView.setNum(3)
                    activity.gridCount = 3
                }
                val radioButton3 = activity.binding.btn04
                if (radioButton3.isChecked) {
                    val coverView = activity.binding.cvVideo
                    coverView.setNum(4)
                    activity.gridCount = 4
                }
                val radioButton4 = activity.binding.btn06
                if (radioButton4.isChecked) {
                    val coverView = activity.binding.cvVideo
                    coverView.setNum(6)
                    activity.gridCount = 6
                }
                val radioButton5 = activity.binding.btn09
                if (radioButton5.isChecked) {
                    val coverView = activity.binding.cvVideo
                    coverView.setNum(9)
                    activity.gridCount = 9
                }
            }
        }
    }
}
