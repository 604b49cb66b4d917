/*
 * Handles a tap on a frame in the cover grid by storing that frame's url as the activity's
 * resultPath and marking it as the selected item.
 */
package app.video.ui

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brameza.videodown.ui.video.VideoCoverActivity

class CoverItemClickHandler(private val activity: VideoCoverActivity) :
    BaseQuickAdapter.OnItemClickListener<com.brameza.videodown.bean._MediaInfo> {
    override fun onClick(adapter: BaseQuickAdapter<com.brameza.videodown.bean._MediaInfo, *>, view: View, position: Int) {
        // 保存选中图片path
        activity.resultPath = activity.imageList[position].url

        // 更新UI
        var index = 0
        // Every item's isSelect is rewritten, so only the tapped position stays selected. A full
        // notifyDataSetChanged then redraws all rows.
        for (mediaInfo in activity.imageList) {
            activity.imageList[index].isSelect = (position == index)
            ++index
        }
        if (activity.imageAdapter != null) {
            activity.imageAdapter!!.notifyDataSetChanged()
        }
    }
}
