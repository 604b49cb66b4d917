/*
 * Plays a tapped row of the video list. It implements Function3, so it fits where a (adapter,
 * view, position) lambda is expected, and it uses only position.
 */
package com.brameza.videodown.ui.video

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 视频列表点击播放
 */
class VideoListItemClickListener(val activity: VideoListActivity) : Function3<BaseQuickAdapter<*, *>, View, Int, Unit> {
    override fun invoke(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position indexes videoList directly.
        VideoPlayActivity.start(activity, activity.videoList[position].url)
    }
}
