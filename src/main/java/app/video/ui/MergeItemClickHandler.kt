/*
 * Handles taps on the source video list by adding the tapped item to the merge selection, up to
 * the activity's maxSelectCount. The selection is kept in two places: the activity's selectList
 * and the items of channelAdapter. Both are appended in the same step, so their order stays
 * matched. Past the limit, a centred toast reports the maximum instead.
 */
package app.video.ui

import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.brameza.videodown.tools.ToastHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brameza.videodown.ui.video.VideoMultipleListActivity

/**
 * VideoMultipleListActivity 列表项点击：未达上限时加入待拼接列表，否则提示上限。
 */
class MergeItemClickHandler(
    private val activity: VideoMultipleListActivity,
) : BaseQuickAdapter.OnItemClickListener<com.brameza.videodown.bean._MediaInfo> {

    override fun onClick(adapter: BaseQuickAdapter<com.brameza.videodown.bean._MediaInfo, *>, view: View, position: Int) {
        val owner = activity
        val selectList = owner.selectList
        val maxSelectCount = owner.maxSelectCount
        // The limit is checked before adding. With a maximum of 9 and 9 already chosen, the tap
        // only shows the toast.
        if (selectList.size < maxSelectCount) {
            selectList.add(owner.displayList[position])
            val adapter = owner.channelAdapter!!
            // This is the index of the item just appended. For example, when selectList grows from
            // 2 to 3 entries, the item is inserted at index 2 of channelAdapter.
            val size = selectList.size - 1
            adapter.items.add(size, owner.displayList[position])
            adapter.notifyItemInserted(size)
            // Only the tapped row of the source list is redrawn, so it can reflect its new
            // selected state.
            owner.videoAdapter!!.notifyItemChanged(position)
            owner.updateBottomBar()
        } else {
            val msg = "一次最多拼接$maxSelectCount" + "个视频！"

            // This reuses the shared toast in the same way as the other handlers.
            if (ToastHolder.toast == null)
                ToastHolder.toast = Toast.makeText(owner, msg, Toast.LENGTH_SHORT)
            else
                ToastHolder.toast!!.setText(msg)

            ToastHolder.toast!!.setGravity(Gravity.CENTER, 0, 0)
            ToastHolder.toast!!.show()
        }
    }
}
