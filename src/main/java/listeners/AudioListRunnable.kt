/*
 * Loads audio files from the MediaStore into an AudioListActivity's list and then builds the list
 * screen, in two phases chosen by type. Phase 0 queries and filters the media rows, appends them
 * to activity.allItems and posts a phase-1 instance onto the recycler view. Phase 1 attaches a
 * vertical layout and a new adapter over allItems, and wires the click handlers. Those handlers
 * share activity.playingIndex, where -1 means no row is playing, and each item's isPlay flag to
 * keep at most one row marked as playing.
 */
package listeners

import android.provider.MediaStore.Audio.Media
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brameza.videodown.R
import com.brameza.videodown.adapter.AudioMultipleListQuickAdapter
import com.brameza.videodown.bean._MediaInfo
import com.brameza.videodown.ui.audio.AudioListActivity

/**
 * A type of 0 runs the loading phase; any other value runs the UI setup phase.
 */
class AudioListRunnable(val activity: AudioListActivity, val type: Int) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                val audioItems = activity.allItems
                // The selection "_data like ?" with "%" matches every row whose _data is non-null,
                // and rows come newest-modified first.
                val cursor = activity.contentResolver.query(
                    Media.EXTERNAL_CONTENT_URI,
                    null, "_data like ?",
                    arrayOf("%"), "date_modified DESC"
                )
                val intentList: MutableList<_MediaInfo> = java.util.ArrayList()
                val count = cursor!!.count
                // The loop is bounded by count, so each moveToNext lands on a valid row.
                for (i in 0 until count) {
                    cursor.moveToNext()
                    val filePath =
                        cursor.getString(cursor.getColumnIndex("title"))
                    var lastModified =
                        cursor.getLong(cursor.getColumnIndexOrThrow("date_modified"))
                    val fileName =
                        cursor.getString(cursor.getColumnIndex(Media.DISPLAY_NAME))
                    val duration =
                        cursor.getLong(cursor.getColumnIndex(Media.DURATION))
                    val size =
                        cursor.getLong(cursor.getColumnIndex(Media.SIZE))
                    val uri =
                        cursor.getString(cursor.getColumnIndex(Media.DATA))
                    // Rows with a zero or negative size or duration are dropped; for example, a
                    // 0-byte file never reaches the list.
                    if (size > 0 && duration > 0) {
                        //正常数据
                        val info = _MediaInfo()
                        info.title = fileName
                        info.displayName = fileName
                        info.duration = duration
                        info.size = size
                        info.url = uri
                        // MediaStore stores date_modified in seconds, so this converts it to
                        // milliseconds: 5 becomes 5000.
                        info.lastModified = lastModified * 1000
                        intentList.add(info)
                    }
                }
                cursor.close()
                // Items are appended, not replaced, so running phase 0 twice on the same activity
                // lists each file twice.
                audioItems.addAll(intentList)
                // postDelayed runs phase 1 on the view's UI thread about 100 ms later, after
                // allItems has been filled.
                activity.binding.mVideoRecyclerView.postDelayed(AudioListRunnable(activity, 1), 100)
            }

            else -> {
                val mLinearLayoutManager = LinearLayoutManager(activity)
                mLinearLayoutManager.orientation = RecyclerView.VERTICAL
                activity.binding.mVideoRecyclerView.layoutManager = mLinearLayoutManager
                (activity.binding.mVideoRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                activity.adapter = AudioMultipleListQuickAdapter()
                // The adapter is given activity.allItems, the list phase 0 filled.
                activity.adapter!!.submitList(activity.allItems)
                activity.binding.mVideoRecyclerView.adapter = activity.adapter

                // 播放
                activity.adapter!!.setOnItemClickListener { adapter, view, position ->
                    if (adapter.items[position].isPlay) {
                        // Tapping the row that is playing stops it: its flag is cleared, the row
                        // is redrawn, the player pauses and playingIndex goes back to -1.
                        adapter.items[position].isPlay = false
                        activity.adapter!!.notifyItemChanged(position)
                        activity.playerHolder!!.player!!.pause()
                        activity.playingIndex = -1
                    } else {
                        // Before a new row starts, the old one is unmarked and redrawn, so at most
                        // one row shows as playing.
                        if (activity.playingIndex != -1) {
                            adapter.items[activity.playingIndex].isPlay = false
                            activity.adapter!!.notifyItemChanged(activity.playingIndex)
                        }
                        activity.playingIndex = position
                        adapter.items[activity.playingIndex].isPlay = true
                        activity.playerHolder!!.playSource(adapter.items[activity.playingIndex].url)
                        activity.adapter!!.notifyItemChanged(position)
                    }
                }
                // Unlike a row tap, the play button always starts this row's source, even if it is
                // already playing.
                activity.adapter!!.addOnItemChildClickListener(R.id.im_play) { adapter, view, position ->
                    if (activity.playingIndex != -1) {
                        adapter.items[activity.playingIndex].isPlay = false
                        activity.adapter!!.notifyItemChanged(activity.playingIndex)
                    }
                    activity.playingIndex = position
                    adapter.items[activity.playingIndex].isPlay = true
                    activity.playerHolder!!.playSource(adapter.items[activity.playingIndex].url)
                    activity.adapter!!.notifyItemChanged(position)
                }
                // 停止播放
                activity.adapter!!.addOnItemChildClickListener(R.id.im_close) { adapter, view, position ->
                    activity.adapter!!.items[activity.playingIndex].isPlay = false
                    // The row at playingIndex, not the tapped position, is the one unmarked and
                    // redrawn.
                    activity.adapter!!.notifyItemChanged(activity.playingIndex)
                    activity.playingIndex = -1
                    activity.playerHolder!!.player!!.pause()
                }
                // 添加点击事件
                activity.adapter!!.addOnItemChildClickListener(R.id.im_select, ItemChildHandler(activity))
                // Rows slide in from the bottom as they appear.
                activity.adapter!!.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
                activity.adapter!!.isEmptyViewEnable = true
                // This layout is shown when allItems is empty.
                activity.adapter!!.setEmptyViewLayout(activity, R.layout.no_media_data_layout)
                // The loading indicator is hidden only after the adapter and its listeners are
                // attached.
                activity.dismissLoading()
            }
        }

    }
}
