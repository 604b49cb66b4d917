/*
 * Scan confirmation callback that ignores the confirmation; ThirdPartyImportTask passes it to
 * MediaScanner.
 */
package app.listeners

import app.media.MediaScanner

class NoOpScanCallback : MediaScanner.ConfirmCallback {
    override fun onConfirm() {
        // 空回调
    }
}
