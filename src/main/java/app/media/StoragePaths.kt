/*
 * Fixed app folders under the external storage root, computed once when the object is first used.
 */
package app.media

import android.os.Environment

object StoragePaths {
    val rootDir = Environment.getExternalStorageDirectory().toString()
    val dcimDir = "$rootDir/DCIM/saveVideoPath"
    val musicDir = "$rootDir/Music/saveVideoPath"
    val downloadDir = "$rootDir/Download/VideoDownFile"
    val tempDir = "$rootDir/saveVideoPathTemporary"

}
