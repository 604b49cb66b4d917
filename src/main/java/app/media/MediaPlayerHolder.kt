/*
 * Holds one MediaPlayer created at construction. playSource resets it, then loads and prepares the
 * path synchronously before starting; after an IOException it prints the trace and does not start.
 */
package app.media

import android.media.MediaPlayer

import java.io.IOException

class MediaPlayerHolder {

    companion object {
        var instance: MediaPlayerHolder? = null
    }
    var player : MediaPlayer? = null
    fun playSource(path: String) {
        try {
            player!!.reset()
            player!!.setDataSource(path)
            player!!.prepare()
        } catch (e: IOException) {
            e.printStackTrace()
            return
        }
        player!!.start()
    }
    init {
        player = MediaPlayer()
    }
}
