/*
 * Sets up the multi-video selection screen in two steps chosen by the task code. Task 0 loads
 * videos into displayList and schedules task 1 on the video RecyclerView 100 ms later. Task 1
 * wires the grid of all videos and a second grid for the chosen ones, using orderList rebuilt from
 * selectList. It then attaches drag reordering and click handlers and dismisses the loading
 * indicator. Task 1 reads displayList and selectList as they stand when it runs.
 */
package app.video.ui

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brameza.videodown.R
import com.brameza.videodown.adapter.ChannelAdapter
import com.brameza.videodown.adapter.VideoListAdapter
import com.brameza.videodown.bean._MediaInfo
import com.brameza.videodown.ui.video.InitItemTouchHelperCallback
import com.brameza.videodown.ui.video.MultipleListItemClickListener
import com.brameza.videodown.ui.video.VideoMultipleListActivity
import app.media.MediaRepository

internal class VideoMultipleInitRunnable(v: VideoMultipleListActivity, task: Int) : Runnable {
    private val v = v
    private val task = task

    override fun run() {
        when (task) {
            0 -> {
                v.displayList.addAll(MediaRepository.loadVideos(v))

                // View.postDelayed runs task 1 on the UI thread after the delay, which is where
                // the adapters and layout managers are set.
                v.binding.mVideoRecyclerView.postDelayed(VideoMultipleInitRunnable(v, 1), 100)
            }

            else -> {
                val layoutManager1 = GridLayoutManager(v, 3)
                v.binding.mVideoRecyclerView.layoutManager = layoutManager1

                val itemAnimator = v.binding.mVideoRecyclerView.itemAnimator
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

                val videoAdapter = VideoListAdapter(v)
                v.videoAdapter = videoAdapter
                videoAdapter.submitList(v.displayList)
                v.binding.mVideoRecyclerView.adapter = v.videoAdapter

                val selectedWorksTemp = v.selectList
                val orderListTemp = v.orderList

                // orderList is cleared and refilled from selectList so that it matches the current
                // selection before ChannelAdapter is given it.
                orderListTemp.clear()
                orderListTemp.addAll(selectedWorksTemp)

                // The span equals maxSelectCount, so with a limit of 4 the chosen videos are laid
                // out four to a row.
                val spanCount = v.maxSelectCount
                val layoutManager = GridLayoutManager(v, spanCount)
                v.binding.recyclerview.layoutManager = layoutManager

                v.channelAdapter = ChannelAdapter(v, orderListTemp, v)
                v.binding.recyclerview.adapter = v.channelAdapter
                v.binding.recyclerview.isSelected = true

                // Lets the chosen videos be reordered through InitItemTouchHelperCallback.
                val helper = ItemTouchHelper(InitItemTouchHelperCallback(v))
                helper.attachToRecyclerView(v.binding.recyclerview)

                // Taps on an item go to MergeItemClickHandler, while taps on its iv_play child go
                // to MultipleListItemClickListener.
                v.videoAdapter!!.setOnItemClickListener(MergeItemClickHandler(v))
                v.videoAdapter!!.addOnItemChildClickListener(R.id.iv_play, MultipleListItemClickListener(v))

                v.videoAdapter!!.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
                // An empty layout is set but left disabled, so an empty list shows no placeholder.
                v.videoAdapter!!.isEmptyViewEnable = false
                v.videoAdapter!!.setEmptyViewLayout(v, R.layout.view_empty)

                v.dismissLoading()
            }
        }
    }
}
