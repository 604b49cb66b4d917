/*
 * Layout-change listener shared by four screens, where kind picks which activity target is cast to
 * and what gets adjusted when the observed view is laid out. Kind 0 insets cvVideo to the bounds
 * the image is drawn at, kind 1 sizes mDrawView to the video player, kind 2 sets up the cvVideo
 * rect, the three cvVideo0x overlays and the llCe margins, and any other kind sets the cvVideo
 * margins. Kind 2 and the last kind each check a flag on the activity and flip it, so their work
 * runs only on the first layout where the view sits away from (0, 0). A kind that does not match
 * target's class throws ClassCastException at the cast.
 */
package app.listeners

import android.graphics.Matrix
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.brameza.videodown.R
import com.brameza.videodown.base.BaseActivityKt
import com.brameza.videodown.ui.TripleCoverActivity
import com.brameza.videodown.ui.video.VideoAddSrcActivity
import com.brameza.videodown.ui.video.VideoClearLogoActivity
import com.brameza.videodown.ui.video.VideoCutSizeActivity

class CoverLayoutListener(private val target: BaseActivityKt<*>, private val kind: Int) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        when (kind) {
            0 -> {
                target as TripleCoverActivity
                // Fit the crop view to the bounds of the image as it is drawn
                val arr = IntArray(4)
                target.binding.apply {
                    // With no drawable the block returns early and arr stays all zeros, so cvVideo
                    // is given zero margins below.
                    if (viewImage?.drawable == null) {
                        return@apply
                    }
                    // The scale from the image matrix times the drawable's intrinsic size gives
                    // the drawn size; for example, a 1000x500 drawable at scale 1.08 draws as
                    // 1080x540.
                    val matrixValues = FloatArray(9)
                    viewImage.imageMatrix.getValues(matrixValues)
                    val scaleX = matrixValues[Matrix.MSCALE_X]
                    val scaleY = matrixValues[Matrix.MSCALE_Y]
                    val drawable = viewImage.drawable
                    val w = drawable.intrinsicWidth
                    val h = drawable.intrinsicHeight
                    val resWidth = Math.round(w * scaleX)
                    val resHeight = Math.round(h * scaleY)
                    arr[2] = resWidth
                    arr[3] = resHeight
                    // The image is taken to be centred, so each side gets half the leftover space:
                    // a 1080x540 image in a 1080x1920 view gives marginLeft 0 and marginTop 690.
                    // Integer division drops an odd pixel.
                    val marginLeft = (viewImage.width - resWidth) / 2
                    val marginTop = (viewImage.height - resHeight) / 2
                    arr[0] = marginLeft
                    arr[1] = marginTop
                }
                target.binding.cvVideo.run {
                    (layoutParams as RelativeLayout.LayoutParams).apply {
                        // Equal margins on opposite sides make cvVideo cover exactly the centred
                        // image area.
                        leftMargin = arr[0]
                        topMargin = arr[1]
                        rightMargin = arr[0]
                        bottomMargin = arr[1]
                    }
                    post { requestLayout() } // the margins take effect on the next pass
                }
            }
            1 -> {
                target as VideoAddSrcActivity
                target.binding.mDrawView.run {
                    val layoutParams = layoutParams
                    // Copies the player's current size, which is 0 if the player has not been
                    // measured yet.
                    layoutParams.width = target.binding.videoPlayer.width
                    layoutParams.height = target.binding.videoPlayer.height
                    // Assigning layoutParams again makes the view lay out with the new size.
                    target.binding.mDrawView.layoutParams = layoutParams
                    invalidate()
                }
            }
            2 -> {
                target as VideoClearLogoActivity
                // Runs once: layoutPending is cleared straight away. It waits for a non-zero left or
                // top, which means the view has been placed.
                if ((left != 0 || top != 0) && target.layoutPending) {
                    Log.i("====", "left:$left  top:$top")
                    target.layoutPending = false
                    target.binding.apply {
                        val cv = cvVideo
                        // The rect starts as a zero-size point at (left, top) before initRect.
                        cv.startX = left.toFloat()
                        cv.startY = top.toFloat()
                        cv.endX = left.toFloat()
                        cv.endY = top.toFloat()
                        cv.mode = "c_logo"
                        cv.initRect()
                        cv.invalidate()
                    }
                    target.binding.cvVideo.run {
                        showRect()
                    }
                    target.binding.cvVideo01.run {
                        // Each overlay is sized to the video player and given its own colour.
                        setSizeAndColor(
                            target.binding.videoPlayer.width,
                            target.binding.videoPlayer.height,
                            target.resources.getColor(R.color.white)
                        )
                    }
                    target.binding.cvVideo02.run {
                        setSizeAndColor(
                            target.binding.videoPlayer.width,
                            target.binding.videoPlayer.height,
                            target.resources.getColor(R.color.progress_source_txt_color2)
                        )
                    }
                    target.binding.cvVideo03.run {
                        setSizeAndColor(
                            target.binding.videoPlayer.width,
                            target.binding.videoPlayer.height,
                            target.resources.getColor(R.color.color_logo)
                        )
                    }
                    target.binding.llCe.run {
                        layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                            // llCe is inset by the observed view's left and top on both opposite
                            // sides, so it lines up with that view.
                            leftMargin = left
                            topMargin = top
                            rightMargin = left
                            bottomMargin = top
                        }
                    }

                }
            }
            else -> {
                target as VideoCutSizeActivity
                // isCropping serves as a once-only guard, so later layouts leave these margins
                // alone.
                if ((left != 0 || top != 0) && !target.isCropping) {
                    target.isCropping = true
                    target.binding.cvVideo.run {
                        (layoutParams as RelativeLayout.LayoutParams).apply {
                            // The existing params are changed in place with no requestLayout, so
                            // the margins take effect on the next layout pass.
                            leftMargin = left
                            topMargin = top
                            rightMargin = left
                            bottomMargin = top
                        }
                    }
                }
            }
        }
    }
}
