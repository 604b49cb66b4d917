/*
 * Opens a screen for choosing an image and scans for images off the main thread. initViews reads
 * the source path, shows a loading message and submits ImageListSetup with this activity to a
 * single-thread executor. onDestroy shuts that executor down, so it accepts no new tasks.
 */
package com.brameza.videodown.ui.image

import com.brameza.videodown.adapter.ImageListAdapter
import com.brameza.videodown.base.BaseActivityKt
import com.brameza.videodown.bean._MediaInfo
import com.brameza.videodown.databinding.ActivityImageListBinding
import app.imageui.ImageListSetup
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ImageListActivity : BaseActivityKt<ActivityImageListBinding>() {

    var sourcePath: String = ""
    var adapter: ImageListAdapter?=null
    private var executor: ExecutorService? = null
    val imageList: ArrayList<_MediaInfo> = ArrayList()
    override fun initData() {

    }

    override fun initViews() {

        sourcePath = intent.getStringExtra("INTENT_KEY").toString()
        executor = Executors.newSingleThreadExecutor()
        showLoading("图片扫描中...")
        executor!!.submit(ImageListSetup(this,0))

    }

    override fun initListeners() {

        setupToolbar(binding.toolbar, "选择图片操作")
    }

    override fun onDestroy() {
        executor?.shutdown()
        super.onDestroy()
    }
}
