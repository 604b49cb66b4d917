/*
 * Measures the VideoView and the watermark text relative to their container and starts an
 * elliptical animation for the text. Both window locations are read and subtracted to get the
 * video's offset inside the container. The ellipse semi-axes are half the room left after the
 * text's size. The ValueAnimator is stored in activity.animator, with a WaterAnimationListener
 * placing the text on each frame.
 */
package app.video.ui

import android.util.Log
import android.widget.RelativeLayout
import android.widget.VideoView
import com.brameza.videodown.tools.view.StrokeTextView
import com.brameza.videodown.ui.video.VideoWaterActivity

class WaterTextAnimator(
    private val videoView: VideoView,
    private val container: RelativeLayout,
    private val textView: StrokeTextView,
    private val activity: VideoWaterActivity
) : Runnable {

    override fun run() {
        // 获取 VideoView 的位置和大小
        val videoViewLocation = IntArray(2)
        videoView.getLocationInWindow(videoViewLocation)

        val containerLocation = IntArray(2)
        container.getLocationInWindow(containerLocation)

        val videoViewLeft = videoViewLocation[0] - containerLocation[0]
        val videoViewTop = videoViewLocation[1] - containerLocation[1]
        val videoViewWidth = videoView.width
        val videoViewHeight = videoView.height
        val textWidth = textView.width
        val textHeight = textView.height

        // 计算椭圆形的长轴、短轴
        val width = (videoViewWidth - textWidth) / 2f
        // Example: a 1080-wide video with 280-wide text gives width (1080 - 280) / 2 = 400.
        val height = (videoViewHeight - textHeight) / 2f

        // If the text is as large as the video, or the views are not laid out yet and report zero
        // sizes, there is no room to move, so no animator is created.
        if (width <= 0 || height <= 0) {
            Log.e("TAG", "TextView 尺寸过大，无法运动")
            return
        }

        // 椭圆形的中心点
        val centerX = videoViewLeft + videoViewWidth / 2f
        val centerY = videoViewTop + videoViewHeight / 2f

        // ValueAnimator 动画
        activity.animator = android.animation.ValueAnimator.ofFloat(0f, (activity.mediaInfo?.duration!! / 1000).toFloat())
        activity.animator?.duration = activity.mediaInfo?.duration!!
        activity.animator?.addUpdateListener(
            WaterAnimationListener(
                centerX, width, activity, centerY, height, textView, textWidth, textHeight,
                videoViewLeft, videoViewWidth, videoViewTop, videoViewHeight
            )
        )
        activity.animator?.start()
    }
}
