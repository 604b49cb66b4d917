/*
 * Lists the videos found under the source path passed in "INTENT_KEY". The scan is handed to
 * VideoListSetupTask on a single-thread executor after a loading indicator is shown. The sort
 * dialog reports a choice to onSortSelected, which sorts videoList in place, sets the adapter's
 * display mode and redraws the list. The adapter must be assigned before any sort is chosen, and
 * the executor is shut down in onDestroy.
 */
package com.brameza.videodown.ui.video

import android.annotation.SuppressLint
import app.click.ClickHandler
import app.listeners.MediaSortComparator
import app.media.PrefsHelper
import app.video.ui.VideoListSetupTask
import com.brameza.videodown.adapter.VideoListAdapter
import com.brameza.videodown.base.BaseActivityKt
import com.brameza.videodown.bean._MediaInfo
import com.brameza.videodown.databinding.ActivityVideoListBinding
import com.brameza.videodown.tools.view.SortDialog
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class VideoListActivity : BaseActivityKt<ActivityVideoListBinding>(), SortDialog.SortListener {
    // lateinit 关键字，表示这个属性会在后面初始化
    lateinit var mExecutor: ExecutorService
    //排序弹窗
    val sortDialog by lazy {
        SortDialog(this@VideoListActivity, this)
    }

    /**
     * This stays null until assigned elsewhere. onSortSelected dereferences it with !!, so a sort
     * chosen before then throws NullPointerException.
     */
    var adapter: VideoListAdapter? = null
    var sourcePath: String = ""
    val videoList: ArrayList<_MediaInfo> = ArrayList()


    override fun initData() {
        binding.btnPaixu.setOnClickListener(
            ClickHandler(
                this,
                14
            )
        )
    }

    override fun initViews() {
        // Calling toString on a missing extra yields the text "null", not a null reference.
        sourcePath = intent.getStringExtra("INTENT_KEY").toString()
        // A single thread runs submitted scan tasks one at a time, in submission order.
        mExecutor = Executors.newSingleThreadExecutor()
        super.showLoading("视频扫描中...")
        mExecutor.submit(VideoListSetupTask(this, 0))
        PrefsHelper.put("5", "rqsx")
        PrefsHelper.put("4", "scsx")
        PrefsHelper.put("2", "dxsx")
    }

    override fun initListeners() {
        setupToolbar(binding.toolbar, "选择视频操作")
    }

    override fun onDismissed() {
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::mExecutor.isInitialized) {
            // shutdown lets a running or queued task finish but rejects new submissions.
            mExecutor.shutdown()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onSortSelected(type: Int) {
        when (type) {
            1 -> {
                videoList.sortWith(MediaSortComparator(5))
                adapter!!.displayMode = 3
                adapter!!.submitList(videoList)
                adapter!!.notifyDataSetChanged()
            }

            2 -> {
                videoList.sortWith(MediaSortComparator(3))
                adapter!!.displayMode = 3
                adapter!!.submitList(videoList)
                adapter!!.notifyDataSetChanged()
            }

            3 -> {
                videoList.sortWith(MediaSortComparator(6))
                adapter!!.displayMode = 4
                adapter!!.submitList(videoList)
                adapter!!.notifyDataSetChanged()
            }

            4 -> {
                videoList.sortWith(MediaSortComparator(8))
                adapter!!.displayMode = 4
                adapter!!.submitList(videoList)
                adapter!!.notifyDataSetChanged()
            }

            5 -> {
                videoList.sortWith(MediaSortComparator(7))
                adapter!!.displayMode = 1
                adapter!!.submitList(videoList)
                adapter!!.notifyDataSetChanged()
            }

            6 -> {
                videoList.sortWith(MediaSortComparator(4))
                adapter!!.displayMode = 1
                adapter!!.submitList(videoList)
                adapter!!.notifyDataSetChanged()
            }
        }
    }
}
