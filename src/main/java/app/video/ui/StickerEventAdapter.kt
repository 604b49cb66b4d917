/*
 * Implements each StickerView.StickerListener callback listed here as a no-op, so it can be
 * registered where sticker events need no response.
 */
package app.video.ui

import com.brameza.videodown.tools.sticker.Sticker
import com.brameza.videodown.tools.sticker.StickerView

class StickerEventAdapter : StickerView.StickerListener {
    override fun onStickerAdded(sticker: Sticker) = Unit
    override fun onStickerRemoved(sticker: Sticker) = Unit
    /**
     * The touch callbacks take a nullable sticker, while the other sticker callbacks receive a
     * non-null one.
     */
    override fun onStickerTouchDown(sticker: Sticker?) = Unit
    override fun onStickerTouchUp(sticker: Sticker?) = Unit
    override fun onStickerSelected(sticker: Sticker) = Unit
    override fun onStickerFlipped(sticker: Sticker) = Unit
    override fun onStickersCleared() = Unit
    override fun onStickerMoved(sticker: Sticker) = Unit
    override fun onStickerScaled(sticker: Sticker) = Unit
    override fun onStickerRotated(sticker: Sticker) = Unit
}
