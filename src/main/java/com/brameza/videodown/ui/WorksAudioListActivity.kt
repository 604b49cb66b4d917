/*
 * Lists audio works that a background task loads, and supports multi-select deletion. Scanning and
 * deleting both go through WorksAudioListTask on one single-thread executor, so they run one at a
 * time in the order submitted. Selection is stored as a flag on each _MediaInfo in mediaList.
 * refreshSelectionUi derives the count label and the select-all state from those flags. The
 * MediaPlayer is paused on pause, resumed only if it had been playing, and released on destroy.
 */
package com.brameza.videodown.ui

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.view.View
import com.brameza.videodown.R
import com.brameza.videodown.adapter.AudioWorkListQuickAdapter
import com.brameza.videodown.base.BaseActivityKt
import com.brameza.videodown.bean._MediaInfo
import com.brameza.videodown.databinding.ActivityVideoWlistBinding
import com.brameza.videodown.tools.LiveDataBus
import com.brameza.videodown.tools.view.ConfirmDialog
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import app.listeners.ActivityLiveDataObserver
import app.listeners.WorksAudioClickListener
import app.listeners.WorksAudioListTask

// 音频作品
class WorksAudioListActivity : BaseActivityKt<ActivityVideoWlistBinding>() {


    companion object {

        const val DEFAULT_CODE = 0
    }

    var adapter: AudioWorkListQuickAdapter? = null
    lateinit var mExecutor: ExecutorService
    var mediaPlayer: MediaPlayer? = null
    private var wasPlaying = false

    val mediaList: ArrayList<_MediaInfo> = ArrayList<_MediaInfo>()
    var isSelectMode = false
    var currentPath: String? = ""


    var allSelected = false

    /**
     * Keeps mediaList order; returns an empty list when nothing is selected or the list is empty.
     */
    fun getSelectedItems(): ArrayList<_MediaInfo> {
        val selectedItems = ArrayList<_MediaInfo>()
        for (i in mediaList.indices) {
            val item = mediaList[i]
            if (item.isSelect) {
                selectedItems.add(item)
            }
        }
        return selectedItems
    }

    /**
     * Clears only the item flags; the caller must call refreshSelectionUi to update the label and
     * icon.
     */
    fun clearSelection() {
        for (i in mediaList.indices) {
            mediaList[i].setSelect(false)
        }
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    fun refreshSelectionUi() {
        val selectedItems = getSelectedItems()
        binding.tvSelsetNumber.setText("已选择" + selectedItems.size + "项")


        // With an empty mediaList both sizes are 0, so the checked icon shows and allSelected
        // becomes true.
        if (selectedItems.size == mediaList.size) {
            binding.imSelect.setImageDrawable(getDrawable(R.mipmap.worlist_check))
            allSelected = true
        } else {
            binding.imSelect.setImageDrawable(getDrawable(R.mipmap.worlist_nocheck))
            allSelected = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The isInitialized check avoids an UninitializedPropertyAccessException if the activity
        // is destroyed before initViews runs. shutdown() lets already-submitted tasks finish but
        // accepts no new ones.
        if (::mExecutor.isInitialized) {
            mExecutor.shutdown()
        }
        mediaPlayer?.apply {
            // The player is stopped and released, then the field is nulled so later lifecycle
            // calls skip it.
            stop()
            release()
            mediaPlayer = null
        }
    }

    override fun onPause() {
        super.onPause()
        mediaPlayer?.let {
            // Stores the playing state before pausing, so a player the user had already paused
            // stays paused after onResume.
            wasPlaying = it.isPlaying
            if (it.isPlaying) {
                it.pause()
            }
        }
    }

    /**
     * This starts an existing player only if it was playing when paused.
     */
    override fun onResume() {
        super.onResume()
        if (wasPlaying) {
            // The flag is cleared before restarting so a second onResume without a pause does
            // nothing.
            wasPlaying = false
            mediaPlayer?.start()
        }
    }


    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    override fun initData() {
        binding.imClose.setOnClickListener(WorksAudioClickListener(this, 1))
        // 全选
        binding.imSelect.setOnClickListener(WorksAudioClickListener(this, 2))
        // 删除按钮
        binding.imDeldet.setOnClickListener(WorksAudioClickListener(this, 3))
    }

    override fun initViews() {
        // A single worker means the scan and any later delete never run at the same time.
        mExecutor = Executors.newSingleThreadExecutor()
        showLoading("音频频扫描中...")
        mExecutor.submit(WorksAudioListTask(this, DEFAULT_CODE))

        // 初始化广播
        LiveDataBus.get<String>("REFRESH_AUDIO_LIST")
            .observe(
                this,
                ActivityLiveDataObserver(this, 1)
            )
    }

    override fun initListeners() {
        val window = window
        val decorView = window.decorView
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // Fully transparent status bar, drawn over by the layout because of the fullscreen layout
        // flag.
        window.statusBarColor = 0x00000000
        // This assignment replaces the earlier one, so the final flags are fullscreen layout plus
        // light status bar icons, without LAYOUT_STABLE.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        setupToolbar(binding.toolbar, "音频作品")
        //关闭
        binding.toolbar.setNavigationOnClickListener(
            WorksAudioClickListener(
                this,
                DEFAULT_CODE
            )
        )
    }


    class ConfirmDeleteListener(val activity: WorksAudioListActivity) :
        ConfirmDialog.ConfirmListener {
        /**
         * The delete task goes on the same executor, so it runs only after any scan still queued.
         */
        override fun onConfirm() {
            activity.showLoading("正在删除中...")
            activity.mExecutor.submit(WorksAudioListTask(activity, 2))
        }

        override fun onClose() {}
    }


}
