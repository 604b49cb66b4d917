/*
 * Moves a watermark TextView along an ellipse on each ValueAnimator frame. The animated value
 * times activity.textStep gives the angle. Cosine and sine, scaled by the two semi-axes, offset a
 * point from the centre, the view's middle is placed on that point, and the view is then clamped
 * inside the VideoView's rectangle.
 */
package app.video.ui

import android.animation.ValueAnimator
import android.widget.TextView
import com.brameza.videodown.ui.video.VideoWaterActivity

class WaterAnimationListener(
    private val centerX: Float,
    private val width: Float,
    private val activity: VideoWaterActivity,
    private val centerY: Float,
    private val height: Float,
    private val textView: TextView,
    private val textWidth: Int,
    private val textHeight: Int,
    private val videoViewLeft: Int,
    private val videoViewWidth: Int,
    private val videoViewTop: Int,
    private val videoViewHeight: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val progress = animation.animatedValue as Float
        // Example: at angle 0 the point is (centerX - width, centerY), the left end of the
        // ellipse. At π/2 it is (centerX, centerY - height), the top.
        val x = centerX - width * kotlin.math.cos(activity.textStep * progress)
        val y = centerY - height * kotlin.math.sin(activity.textStep * progress)
        textView.x = x - textWidth / 2f
        textView.y = y - textHeight / 2f

        // 确保文字不会超出 VideoView 边界
        textView.x =
            textView.x.coerceIn(
                videoViewLeft.toFloat(),
                (videoViewLeft + videoViewWidth - textWidth).toFloat()
            )
        // The ranges stop at the far edge minus the text size, so the whole text, not just its
        // corner, stays inside the video.
        textView.y =
            textView.y.coerceIn(
                videoViewTop.toFloat(),
                (videoViewTop + videoViewHeight - textHeight).toFloat()
            )
    }
}
