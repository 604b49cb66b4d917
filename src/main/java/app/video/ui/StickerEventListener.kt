/*
 * Reacts to sticker edit taps on VideoAddSrcActivity by opening an image picker. The chosen image
 * is returned to the activity.
 */
package app.video.ui

import android.content.Intent
import android.view.MotionEvent
import com.brameza.videodown.tools.sticker.ImageSticker
import com.brameza.videodown.tools.sticker.StickerViewListener
import com.brameza.videodown.tools.sticker.StickerView
import com.brameza.videodown.ui.video.VideoAddSrcActivity

/**
 * VideoAddSrcActivity 的贴纸事件：处理当前贴纸后打开相册选择图片。
 */
class StickerEventListener(
    private val activity: VideoAddSrcActivity,
) : StickerViewListener {

    override fun onStickerEditRequested(
        stickerView: StickerView?,
        event: MotionEvent?,
    ) {
        val host = activity
        // Both non-null assertions and the cast throw if there is no sticker view or the current
        // sticker is not an ImageSticker.
        stickerView!!.setVisible(stickerView.currentSticker as ImageSticker);
        val intent = Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*")
        // The picked image comes back through the activity's result handling under request code
        // 521. The code there must match this value.
        host.startActivityForResult(intent, 521)
    }

    /**
     * Add and touch-up events are deliberately ignored.
     */
    override fun onStickerAddRequested(
        stickerView: StickerView?,
        event: MotionEvent?,
    ) {
    }

    override fun onStickerTouchUp(
        stickerView: StickerView?,
        event: MotionEvent?,
    ) {
    }
}
