/*
 * Full-width dialog at the bottom of the screen, holding one horizontal list of the videos chosen
 * in the activity.
 */
package com.brameza.videodown.tools.view

import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brameza.videodown.R
import com.brameza.videodown.adapter.ChannelAdapter
import com.brameza.videodown.bean._MediaInfo
import com.brameza.videodown.ui.video.VideoMultipleListActivity

/** Bottom sheet listing the videos picked for merging, in their merge order. */
class BottomDialog(activity: VideoMultipleListActivity) : AppCompatDialog(activity, R.style.DialogTheme) {

    interface ItemClickListener {
        fun removeSelected(mediaInfo: _MediaInfo?)
        fun onItemClick(position: Int)
    }

    init {
        setContentView(R.layout.dialog_bottom)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        findViewById<RecyclerView>(R.id.recyclerview)!!.apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            // The items come from the activity's orderList; the dialog stores none of its own.
            adapter = ChannelAdapter(activity, activity.orderList, activity)
        }
    }
}
