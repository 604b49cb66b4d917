/*
 * Drives long-press drag reordering of the picked-video list and keeps the activity's lists in
 * step. Each onMove step shifts the dragged item through activity.orderList, tells channelAdapter
 * about the move, then copies orderList into selectList and refreshes videoAdapter, so orderList
 * sets the order. onSelectedChanged vibrates and highlights the held row when a drag starts.
 * clearView runs on release: it records the final adapter position in activity.newPosition,
 * restores the white background and rebinds the whole channel list.
 */
package com.brameza.videodown.ui.video

import android.content.Context
import android.graphics.Color
import android.os.Vibrator
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections

/**
 * 拖动排序的辅助回调类
 * 实现拖拽排序并同步已选视频列表
 */
class InitItemTouchHelperCallback(private val activity: VideoMultipleListActivity) : ItemTouchHelper.Callback() {
    /**
     * 拖动完成后清理回调状态
     * 记录拖动后的位置并恢复条目的按下状态和背景色
     */
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        Log.w("ItemTouchHelper", "{clearView}viewHolder.getAdapterPosition=" + viewHolder.adapterPosition)
        viewHolder.itemView.isPressed = false
        // Final adapter position after the drop; RecyclerView reports NO_POSITION (-1) here if the
        // holder is no longer bound to the adapter.
        activity.newPosition = viewHolder.adapterPosition
        Log.w("ItemTouchHelper", "{clearView}currentPagePosition=" + activity.currentPosition)
        Log.w("ItemTouchHelper", "{clearView}currentPageNewPosition=" + activity.newPosition)
        if (activity.currentPosition != activity.newPosition) {
        }
        // 恢复背景色
        viewHolder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"))
        // Rebinds every row once the drag has ended, after the per-step notifyItemMoved calls made
        // during onMove.
        activity.channelAdapter!!.notifyDataSetChanged()
    }

    /**
     * 确定拖动允许的方向：GridLayoutManager 允许左右，其余仅允许上下
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Grid lists drag only sideways and other layouts only vertically; swipe flags are 0 in
        // both branches, so a swipe never starts.
        if (recyclerView.layoutManager is GridLayoutManager) {
            val dragFlags = ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            val swipeFlags = 0
            Log.w("ItemTouchHelper", "{getMovementFlags}dragFlags=$dragFlags;swipeFlags=$swipeFlags")
            return makeMovementFlags(dragFlags, swipeFlags)
        } else {
            val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
            val swipeFlags = 0
            Log.w("ItemTouchHelper", "{getMovementFlags}dragFlags=$dragFlags;swipeFlags=$swipeFlags")
            return makeMovementFlags(dragFlags, swipeFlags)
        }
    }

    // 滑动标志为 0，实际不会触发侧滑
    override fun isItemViewSwipeEnabled(): Boolean {
        return true
    }

    // 是否允许长按再拖拽排序生效
    override fun isLongPressDragEnabled(): Boolean {
        return true
    }

    /**
     * 拖动过程回调，实时移动两项在列表中的位置
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // Keeps the parent view from taking over the touch stream, for example to scroll, while
        // the item is being dragged.
        recyclerView.parent.requestDisallowInterceptTouchEvent(true)
        val fromPosition = viewHolder.adapterPosition
        val toPosition = target.adapterPosition
        Log.w("ItemTouchHelper", "{onMove}fromPosition=$fromPosition;toPosition=$toPosition")
        // Adjacent swaps shift every item in between by one, which matches what notifyItemMoved
        // animates: moving from 1 to 3 swaps (1,2) then (2,3), so [A,B,C,D] becomes [A,C,D,B].
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(activity.orderList, i, i + 1)
            }
        } else {
            // Reverse direction: moving from 3 to 1 swaps (3,2) then (2,1), so [A,B,C,D] becomes
            // [A,D,B,C].
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(activity.orderList, i, i - 1)
            }
        }
        activity.channelAdapter!!.notifyItemMoved(fromPosition, toPosition)
        // orderList 是拖动后的真实顺序，设置进 selectList
        val list = activity.orderList
        // selectList is cleared and refilled rather than reordered in place, so after each move it
        // matches orderList item for item.
        activity.selectList.clear()
        activity.selectList.addAll(list)
        activity.videoAdapter!!.notifyDataSetChanged()
        // Returning true tells ItemTouchHelper the move was applied, so it keeps tracking the
        // dragged holder at its new position.
        return true
    }

    /**
     * 拖动过程回调，处理选中、拖拽状态改变
     */
    override fun onSelectedChanged(holder: RecyclerView.ViewHolder?, actionState: Int) {
        Log.w("ItemTouchHelper", "{onSelectedChanged}actionState=$actionState")
        // ItemTouchHelper passes a non-null holder when the drag state starts and null when
        // returning to idle, so the !! below is only reached in the drag branch.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            // 拖拽开始时短震动反馈并高亮显示
            val vibrator = activity.applicationContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(70L)
            holder!!.itemView.isPressed = true
            holder.itemView.setBackgroundColor(Color.parseColor("#f39700"))
        }
        super.onSelectedChanged(holder, actionState)
    }

    // 不处理滑动，空实现
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
}
