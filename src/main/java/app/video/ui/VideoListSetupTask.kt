/*
 * A two-phase Runnable for VideoListActivity, with the phase chosen by type. Type 0 appends the
 * videos from MediaRepository.loadVideos to activity.videoList, then posts a type 1 instance on
 * the recycler view after 100 ms. Any other type sets up a three-column grid, adapter, click
 * listeners, item animation and empty view, then dismisses the loading view. The binding phase
 * submits whatever videoList holds, so it depends on type 0 having filled it first.
 */
package app.video.ui

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.media.MediaRepository
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brameza.videodown.R
import com.brameza.videodown.adapter.VideoListAdapter
import com.brameza.videodown.ui.video.VideoListActivity
import com.brameza.videodown.ui.video.VideoListItemClickListener

class VideoListSetupTask(
    private val activity: VideoListActivity,
    private val type: Int // 0 加载数据，1 绑定视图
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                activity.videoList.addAll(MediaRepository.loadVideos(activity))

                // 延迟刷新recycle view
                activity.binding.mVideoRecyclerView.postDelayed(
                    VideoListSetupTask(activity, 1),
                    100L
                )
            }

            else -> {
                // 绑定列表
                val layoutManager = GridLayoutManager(activity, 3)
                activity.binding.mVideoRecyclerView.layoutManager = layoutManager

                // 1.消除刷新闪烁
                val itemAnimator = activity.binding.mVideoRecyclerView.itemAnimator
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

                // 2.创建适配器
                activity.adapter = VideoListAdapter(activity)
                activity.adapter?.submitList(activity.videoList)
                activity.binding.mVideoRecyclerView.adapter = activity.adapter

                // 3.列表点击事件
                activity.adapter!!.setOnItemClickListener(VideoListItemClickHandler(activity)::invoke)
                activity.adapter!!.addOnItemChildClickListener(
                    R.id.iv_play,
                    VideoListItemClickListener(activity)::invoke
                )

                // 4.设置动画
                activity.adapter!!.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)

                // 5.设置空视图
                activity.adapter!!.setEmptyViewLayout(activity, R.layout.empty_view)
                // The empty layout is registered but left disabled, so an empty list shows no
                // placeholder until isEmptyViewEnable is switched on.
                activity.adapter!!.isEmptyViewEnable = false

                // 6.取消等待框
                activity.dismissLoading()
            }
        }
    }
}
