package com.brameza.videodown.tools

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/** App-wide events by key: every get(key) returns the same channel. */
object LiveDataBus {
    private val channels = HashMap<String, Channel<*>>()

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> get(key: String): Channel<T> = channels.getOrPut(key) { Channel<T>() } as Channel<T>

    /**
     * observe delivers only values set after it subscribed; observeSticky also delivers the
     * latest one. post works from any thread.
     */
    class Channel<T> : MutableLiveData<T>() {
        /** The value kept for late subscribers, as a caller records it. */
        var stickyData: T? = null
        private var version = 0

        override fun setValue(value: T?) {
            version++
            super.setValue(value)
        }

        fun post(value: T) {
            if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            val since = version
            super.observe(owner) { if (version > since) observer.onChanged(it) }
        }

        fun observeSticky(owner: LifecycleOwner, observer: Observer<in T>) {
            super.observe(owner, observer)
        }
    }
}
