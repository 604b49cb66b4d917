/*
 * Shows the media files that MediaRepository finds in the download directory as a selectable list,
 * with rename, share and delete actions. initData binds the adapter to fileList, then loads and
 * sorts the files, assigns the result to fileList and submits it again. Selection is held in each
 * item's isSelect flag, and getSelectedItems, clearSelection and updateSelectState read or reset
 * it and keep the counter and select-all icon in step. Deletion goes through a confirm dialog
 * whose listener launches DeleteWorksJob. REFRESH_FILE_LIST events on LiveDataBus, which
 * DeleteTextTask posts, are handled by ActivityLiveDataObserver.
 */
package com.brameza.videodown.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brameza.videodown.R
import com.brameza.videodown.adapter.FileWorkListQuickAdapter
import com.brameza.videodown.base.BaseActivityKt
import com.brameza.videodown.bean._MediaInfo
import com.brameza.videodown.databinding.ActivityVideoWlistBinding
import com.brameza.videodown.tools.LiveDataBus
import com.brameza.videodown.tools.view.ConfirmDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.listeners.ActivityLiveDataObserver
import app.listeners.DeleteWorksJob
import app.listeners.MediaSortComparator
import app.listeners.WorksFileClickListener
import app.listeners.WorksFileItemClick
import app.listeners.WorksFileRenameClick
import app.listeners.WorksFileShareClick
import app.media.MediaRepository
import app.media.StoragePaths

class WorksFileListActivity : BaseActivityKt<ActivityVideoWlistBinding>() {
    /**
     * Null until initData, and later code dereferences it with !!, so nothing may use it before
     * initData runs.
     */
    var fileAdapter: FileWorkListQuickAdapter? = null

    var isSelectMode = false
    var allSelected = false

    companion object {
    }

    /**
     * The load in initData assigns a new list here instead of filling this one, which is why the
     * adapter is handed the list again after loading.
     */
    var fileList = mutableListOf<_MediaInfo>()

    /**
     * Collects the items whose isSelect flag is set, in list order, and returns an empty list when
     * nothing is selected or fileList is empty.
     */
    fun getSelectedItems(): ArrayList<_MediaInfo> {
        val selected = ArrayList<_MediaInfo>()
        for (i in fileList.indices) {
            if (fileList[i].isSelect) selected.add(fileList[i])
        }
        return selected
    }

    /**
     * Only clears the flags; it refreshes neither the adapter nor the counter, so callers must do
     * that themselves.
     */
    fun clearSelection() {
        for (i in fileList.indices) {
            fileList[i].isSelect = false
        }
    }

    /**
     * Compares the selected count with the list size: with 3 of 3 selected the first icon shows
     * and allSelected becomes true, and with 2 of 3 the other icon shows and it becomes false. An
     * empty list counts as all selected, since 0 equals 0.
     */
    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    fun updateSelectState(){

        val selectedList = getSelectedItems()
        binding.tvSelsetNumber.setText("已选择${selectedList.size}项")
        if (selectedList.size == fileList.size) {
            binding.imSelect.setImageDrawable(getDrawable(R.drawable.icon_seletc_01))
            allSelected=true
        } else {
            binding.imSelect.setImageDrawable(getDrawable(R.drawable.icon_seletc_02))
            allSelected=false
        }
    }

    /**
     * Confirm shows the loading dialog before launching DeleteWorksJob in the activity's
     * lifecycleScope, which is cancelled when the activity is destroyed; closing the dialog does
     * nothing.
     */
    class DeleteConfirmListener(private val activity: WorksFileListActivity) : ConfirmDialog.ConfirmListener {

        override fun onConfirm() {
            activity.showLoading("正在删除中...")
            activity.lifecycleScope.launch {
                DeleteWorksJob(activity).run()
            }
        }

        override fun onClose() {}
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

    }

    var currentPath: String? = ""

    /**
     * All three header buttons share WorksFileClickListener, and the integer code passed with the
     * activity tells them apart.
     */
    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    override fun initViews() {
        binding.imClose.setOnClickListener(WorksFileClickListener(this,0))
        binding.imSelect.setOnClickListener(WorksFileClickListener(this,1))
        binding.imDeldet.setOnClickListener(WorksFileClickListener(this,2))
    }

    override fun initData() {
        // A vertical list, and the next statement turns off change animations so that rebinding a
        // single row, such as after toggling its selection, does not flash it.
        binding.mVideoRecyclerView.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        (binding.mVideoRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // At this point the adapter receives the still-empty initial list, so the empty view shows
        // until loading finishes.
        fileAdapter = FileWorkListQuickAdapter().apply {
            submitList(fileList)
        }
        binding.mVideoRecyclerView.adapter = fileAdapter
        // Item taps and child taps on the rename and share icons go to separate handler objects,
        // each given this activity.
        fileAdapter!!.setOnItemClickListener(WorksFileItemClick(this@WorksFileListActivity)::invoke)

        binding.imDeldet02.setOnClickListener(WorksFileClickListener(this,3))
        fileAdapter!!.addOnItemChildClickListener(R.id.iv_name, WorksFileRenameClick(this)::invoke)
        fileAdapter!!.addOnItemChildClickListener(R.id.iv_fx, WorksFileShareClick(this)::invoke)
        fileAdapter!!.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
        fileAdapter!!.setEmptyViewLayout(this, R.layout.layout_empty_view)
        fileAdapter!!.isEmptyViewEnable = true

        // The dialog is shown before the coroutine starts and is dismissed inside it only after
        // loading and sorting.
        showLoading("文件频扫描中...")
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                // This runs on Dispatchers.Main, and the returned list replaces fileList as a new
                // object.
                fileList = MediaRepository.loadFiles(this@WorksFileListActivity, StoragePaths.downloadDir)
                fileList.sortWith(MediaSortComparator(1))
                // Keeps the loading dialog up for at least half a second before the list appears.
                delay(500)
                dismissLoading()
                // Resubmitted because fileList now refers to a different object, and
                // notifyDataSetChanged then redraws every row.
                fileAdapter!!.submitList(fileList)
                fileAdapter!!.notifyDataSetChanged()
            }
        }
        // The observer is bound to this activity's lifecycle, so events reach it only while the
        // activity is active.
        LiveDataBus.get<String>("REFRESH_FILE_LIST")
            .observe(this, ActivityLiveDataObserver(this, 2))
    }

    override fun initListeners() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
        // This assignment replaces the flags set two lines above, leaving layout-fullscreen plus
        // the light-status-bar flag, so dark icons are drawn over the transparent bar.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        setupToolbar(binding.toolbar, "文案作品")
        // Navigation taps reuse WorksFileClickListener with its own code.
        binding.toolbar.setNavigationOnClickListener(WorksFileClickListener(this,4))
    }


}
