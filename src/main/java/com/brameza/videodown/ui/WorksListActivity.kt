/*
 * Lists the items of videoList with selection and deletion, and runs scan and delete work on a
 * single background thread. initData creates the executor, shows a loading dialog and submits
 * WorksListRunnable with code 0, and confirming a delete submits it with code 2. As on the file
 * list screen, selection lives in each item's isSelect flag. REFRESH_VIDEO_LIST events from
 * LiveDataBus go to ActivityLiveDataObserver, and onDestroy shuts the executor down.
 */
package com.brameza.videodown.ui

import android.annotation.SuppressLint
import com.brameza.videodown.R
import com.brameza.videodown.adapter.VideoListQuickAdapter
import com.brameza.videodown.base.BaseActivityKt
import com.brameza.videodown.bean._MediaInfo
import com.brameza.videodown.databinding.ActivityVideoWlistBinding
import com.brameza.videodown.tools.LiveDataBus
import com.brameza.videodown.tools.view.ConfirmDialog
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import app.listeners.ActivityLiveDataObserver
import app.listeners.WorksListClickListener
import app.listeners.WorksListRunnable

class WorksListActivity : BaseActivityKt<ActivityVideoWlistBinding>() {

    companion object {
    }

    var videoAdapter: VideoListQuickAdapter? = null
    var isSelectMode = false
    /**
     * Declared val, so the list object is never reassigned and any change to its contents must
     * happen in place.
     */
    val videoList = ArrayList<_MediaInfo>()
    var allSelected = false

    /**
     * A single-thread executor runs submitted tasks one at a time in submission order, so a delete
     * never overlaps the initial scan.
     */
    lateinit var mExecutor: ExecutorService

    /**
     * The loading dialog is shown on the calling thread before the delete runnable is queued.
     */
    class DeleteConfirmListener(private val activity: WorksListActivity) : ConfirmDialog.ConfirmListener {
        override fun onConfirm() {
            activity.showLoading("正在删除中...")
            activity.mExecutor.submit(WorksListRunnable(activity, 2))
        }
        override fun onClose() {}
    }

    /**
     * Returns the flagged items in list order, or an empty list when none are flagged.
     */
    fun getSelectedItems(): ArrayList<_MediaInfo> {
        val selected = ArrayList<_MediaInfo>()
        for (i in videoList.indices) {
            if (videoList[i].isSelect) selected.add(videoList[i])
        }
        return selected
    }

    fun clearSelection() {
        for (i in videoList.indices) {
            videoList[i].isSelect = false
        }
    }

    /**
     * Uses the same rule as the file list screen: an empty videoList also counts as all selected.
     */
    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    fun updateSelectState(){

        val selectedList = getSelectedItems()
        binding.tvSelsetNumber.setText("已选择${selectedList.size}项")
        if (selectedList.size == videoList.size) {
            binding.imSelect.setImageDrawable(getDrawable(R.drawable.icon_seletc_01))
            allSelected=true
        } else {
            binding.imSelect.setImageDrawable(getDrawable(R.drawable.icon_seletc_02))
            allSelected=false
        }
    }


    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    override fun initViews() {
        // One listener type serves every header button, told apart by its integer code.
        binding.imClose.setOnClickListener(WorksListClickListener(this, 1))
        binding.imSelect.setOnClickListener(WorksListClickListener(this, 2))
        binding.imDeldet.setOnClickListener(WorksListClickListener(this, 3))
    }

    override fun initData() {
        // Created here rather than where it is declared, which is why onDestroy checks
        // isInitialized before shutting it down.
        mExecutor = Executors.newSingleThreadExecutor()
        showLoading("视频扫描中...")
        mExecutor.submit(WorksListRunnable(this, 0))
        LiveDataBus.get<String>("REFRESH_VIDEO_LIST")
            .observe(this, ActivityLiveDataObserver(this, 3))
    }

    override fun initListeners() {
        setupToolbar(binding.toolbar, "视频作品")
        binding.toolbar.setNavigationOnClickListener(WorksListClickListener(this, 0))
    }

    override fun onDestroy() {
        // shutdown refuses new submissions but lets tasks already queued run to completion.
        if (::mExecutor.isInitialized) mExecutor.shutdown()
        super.onDestroy()
    }
}
