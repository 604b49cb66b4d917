package com.brameza.videodown.tools.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.brameza.videodown.R

import cn.jzvd.JzvdStd

/**
 * JzvdStd subclass that exposes the media interface's position, play state, seek and speed to
 * callers.
 */
class JZVideoPlayerStandardLoopVideo : JzvdStd {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun onCompletion() {
        super.onCompletion()

    }

    override fun onProgress(progress: Int, position: Long, duration: Long) {
        super.onProgress(progress, position, duration)
        // After the base handling, the same progress value is also written to bottomProgressBar.
        bottomProgressBar.progress = progress
    }

    override fun onStateAutoComplete() {
        super.onStateAutoComplete()
    }

    //播放到的位置
    fun getPosition(): Long {
        return mediaInterface.currentPosition
    }

    fun isPlaying(): Boolean {
        // Any exception from the media interface is reported as not playing instead of
        // propagating.
        return try {
            mediaInterface.isPlaying
        } catch (e: Exception) {
            false
        }
    }

    /** Pauses or resumes, and shows on [button] what the next tap does (ic_play while paused, ic_zt while playing). */
    fun togglePlay(button: ImageView) {
        val icon = context.resources.getDrawable(if (isPlaying()) R.mipmap.ic_play else R.mipmap.ic_zt)
        icon.setBounds(0, 0, icon.minimumWidth, icon.minimumHeight)
        button.setImageDrawable(icon)
        if (isPlaying()) mediaInterface.pause() else mediaInterface.start()
    }

    fun seekTo(position: Long) {
        mediaInterface.seekTo(position)
    }

    var speeding = 1f //倍速

    fun setSpeed(speed: Float) {
        mediaInterface.setSpeed(speed)
    }

}
