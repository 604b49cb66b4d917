/*
 * Supplies a MediaScanner confirm callback that does nothing when called.
 */
package app.imageui

import app.media.MediaScanner

class ShowImageEmptyCallback : MediaScanner.ConfirmCallback {
    // 扫描完成后无需额外处理
    override fun onConfirm() {

    }
}
