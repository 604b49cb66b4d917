/*
 * Receives files opened from other apps with ACTION_VIEW and imports them off the UI thread.
 * ThirdPartyImportTask mode 0 is submitted to a single-thread executor while a loading message
 * shows. initViews must create fileExecutor before initListeners submits to it, or the lateinit
 * access throws.
 */
package com.brameza.videodown.ui

import android.content.Intent
import android.graphics.Color
import android.view.View
import com.brameza.videodown.base.BaseActivityKt
import com.brameza.videodown.databinding.ActivityThirdPartyBinding
import app.listeners.ThirdPartyImportTask
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ThirdPartyActivity : BaseActivityKt<ActivityThirdPartyBinding>() {


    companion object {
        const val DEFAULT_CODE = 0
    }


    lateinit var fileExecutor: ExecutorService


    override fun initData() {

    }

    override fun initViews() {
        // Transparent status bar with dark icons, content drawn behind it
        val decorView = window.decorView
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        fileExecutor = Executors.newSingleThreadExecutor()
    }

    override fun initListeners() {
        // Any other action just shows the screen without loading or importing.
        if(intent.action == Intent.ACTION_VIEW){
            showLoading("文件读取中...")
            fileExecutor.submit(ThirdPartyImportTask(this, 0))
        }
    }

    override fun onDestroy() {
        // Shutdown happens before super.onDestroy; a running import keeps going, but no new task
        // is accepted.
        if (::fileExecutor.isInitialized) {
            fileExecutor.shutdown()
        }
        super.onDestroy()
    }
}
