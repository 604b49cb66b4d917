/*
 * Lists media items in mediaList with multi-select and batch deletion. Scanning and deleting run
 * as SrcListRunnable modes 0 and 1 on one single-thread executor, so they never overlap and they
 * run in submit order. initViews creates that executor, shows a loading message, starts the scan
 * and listens for "REFRESH_SRC_LIST" on LiveDataBus. SrcListClickListener modes 0, 1 and 2 handle
 * the delete icon, the select-all icon and toolbar back. After a confirmed delete,
 * ImageDeleteListener queues mode 1.
 */
package com.brameza.videodown.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import com.brameza.videodown.R
import com.brameza.videodown.adapter.SrcListQuickAdapter
import com.brameza.videodown.base.BaseActivityKt
import com.brameza.videodown.bean._MediaInfo
import com.brameza.videodown.databinding.ActivitySrcListBinding
import com.brameza.videodown.tools.LiveDataBus
import com.brameza.videodown.tools.view.ConfirmDialog
import app.listeners.ActivityLiveDataObserver
import app.listeners.SrcListClickListener
import app.listeners.SrcListRunnable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class SrcListActivity : BaseActivityKt<ActivitySrcListBinding>() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Assigned only in initViews, which is why onDestroy and ImageDeleteListener depend on that
     * having run.
     */
    lateinit var executor: ExecutorService
    lateinit var adapter: SrcListQuickAdapter
    val mediaList = ArrayList<_MediaInfo>()

    var selectMode: Boolean = false
    var allSelected: Boolean = false

    /**
     * Builds a new list in mediaList order and returns it empty when nothing is marked isSelect.
     */
    fun getSelectedMedia(): ArrayList<_MediaInfo> {
        val selectedMedia = ArrayList<_MediaInfo>()
        for (i in mediaList.indices) {
            val mediaInfo = mediaList[i]
            if (mediaInfo.isSelect) {
                selectedMedia.add(mediaInfo)
            }
        }
        return selectedMedia
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    fun updateSelectState() {
        val selectedMedia = getSelectedMedia()
        binding.tvSelsetNumber.text = "已选择${selectedMedia.size}项"
        // An empty mediaList counts as all selected, because 0 == 0 shows the selected icon and
        // sets allSelected.
        if (selectedMedia.size == mediaList.size) {
            binding.imSelect.setImageDrawable(getDrawable(R.drawable.ic_img_selected))
            allSelected = true
        } else {
            binding.imSelect.setImageDrawable(getDrawable(R.drawable.ic_img_select))
            allSelected = false
        }
    }

    override fun initData() {
        binding.imDeldet.setOnClickListener(SrcListClickListener(this, 0))
        binding.imSelect.setOnClickListener(SrcListClickListener(this, 1))
    }
    override fun initViews() {
        executor = Executors.newSingleThreadExecutor()
        showLoading("图片扫描中...")
        executor.submit(SrcListRunnable(this, 0))
        LiveDataBus.get<String>("REFRESH_SRC_LIST")
            .observe(this, ActivityLiveDataObserver(this, 0))
    }
    override fun initListeners() {
        // Transparent status bar with dark icons, content drawn behind it
        val decorView = window.decorView
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        setupToolbar(binding.toolbar, "图片作品")
        binding.toolbar.setNavigationOnClickListener(SrcListClickListener(this, 2))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard skips shutdown if initViews never ran. shutdown lets queued scans or deletes
        // finish but rejects new tasks.
        if (::executor.isInitialized) {
            executor.shutdown()
        }
    }


    /**
     * A nested class holding the activity explicitly rather than an inner class.
     */
    class ImageDeleteListener(val activity: SrcListActivity): ConfirmDialog.ConfirmListener{

        override fun onConfirm() {
            activity.showLoading("正在删除中...")
            // Queued behind any running scan on the same executor. It throws if executor was never
            // initialized.
            activity.executor.submit(SrcListRunnable(activity, 1))
        }

        override fun onClose() {}

    }
}
