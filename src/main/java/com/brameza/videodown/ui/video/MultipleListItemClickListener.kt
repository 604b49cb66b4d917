/*
 * Plays a tapped row of the multi-video list. It ignores the adapter's own data and view and looks
 * up the position in the activity's displayList, then passes that entry's url to
 * VideoPlayActivity.
 */
package com.brameza.videodown.ui.video

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brameza.videodown.bean._MediaInfo

/**
 * 多视频列表点击播放
 */
class MultipleListItemClickListener(val activity: VideoMultipleListActivity) : BaseQuickAdapter.OnItemChildClickListener<_MediaInfo> {
    override fun onItemClick(adapter: BaseQuickAdapter<_MediaInfo, *>, view: View, position: Int) {
        // displayList order must match the adapter's rows.
        VideoPlayActivity.start(activity, activity.displayList[position].url)
    }
}
