/*
 * Lists audio items and plays one at a time through the shared MediaPlayerHolder singleton.
 * initViews creates the holder if none exists and installs a completion listener. It then shows a
 * loading message and submits AudioListRunnable to a single-thread executor. playingIndex holds
 * the adapter position of the playing row, with -1 meaning none; completion, onPause, any search
 * change and onDestroy each clear that row's isPlay flag and set it back to -1. The search box
 * filters allItems by display name and submits the result to the adapter, and an empty query
 * restores allItems.
 */
package com.brameza.videodown.ui.audio

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuItemCompat
import app.click.ClickHandler
import app.media.MediaPlayerHolder
import com.brameza.videodown.R
import com.brameza.videodown.adapter.AudioMultipleListQuickAdapter
import com.brameza.videodown.base.BaseActivityKt
import com.brameza.videodown.bean._MediaInfo
import com.brameza.videodown.databinding.ActivityAudioListBinding
import listeners.AudioListRunnable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class AudioListActivity : BaseActivityKt<ActivityAudioListBinding>(),
    Toolbar.OnMenuItemClickListener {

    /**
     * Points at MediaPlayerHolder.instance, so its player is the same object every other user of
     * that singleton sees.
     */
    var playerHolder: MediaPlayerHolder? = null
    var adapter: AudioMultipleListQuickAdapter? = null
    lateinit var mExecutor: ExecutorService
    var searchView: SearchView? = null
    var searchText: SearchView.SearchAutoComplete? = null
    var intentValue = ""
    /**
     * Every stop path resets this to -1, so later callbacks don't clear the flag of a row that is
     * no longer playing.
     */
    var playingIndex = -1
    /**
     * Unfiltered source for search; the adapter may hold only a filtered subset of it.
     */
    val allItems = ArrayList<_MediaInfo>()

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun initViews() {
        // If the extra is missing, toString on the null result stores the text "null", not null.
        intentValue = intent.getStringExtra("INTENT_KEY").toString()
        // 双重检查创建播放器单例
        if (MediaPlayerHolder.instance == null) {
            // Checked again under the lock so two threads that both passed the outer check don't
            // each create a holder.
            synchronized(MediaPlayerHolder::class.java) {
                if (MediaPlayerHolder.instance == null) {
                    MediaPlayerHolder.instance = MediaPlayerHolder()
                }
            }
        }
        playerHolder = MediaPlayerHolder.instance!!
        // The range check protects against a list that has shrunk: with playingIndex 5 and 3
        // items, no row is touched but the index is still reset.
        val completionListener = MediaPlayer.OnCompletionListener {
            // 检查索引和适配器是否有效
            if (playingIndex in 0 until (adapter?.itemCount ?: 0)) {
                // 更新播放状态
                val item = adapter?.items?.get(playingIndex) as? _MediaInfo
                item?.isPlay = false

                // 通知适配器更新
                adapter?.notifyItemChanged(playingIndex)
            }

            // 重置播放索引
            playingIndex = -1
        }
        playerHolder!!.player!!.setOnCompletionListener(completionListener)
        playerHolder!!.player?.setOnCompletionListener { completionListener.onCompletion(it) }

        // Runs the scan off the main thread; onDestroy calls shutdownNow, which interrupts it.
        mExecutor = Executors.newSingleThreadExecutor()
        showLoading("视频扫描中...")
        mExecutor.submit(AudioListRunnable(this, 0))
    }


    override fun initListeners() {
        setupToolbar(binding.toolbar, "选择音频")
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        binding.toolbar.setNavigationOnClickListener(ClickHandler(this, 11))
    }

    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    override fun initData() {
    }

    override fun onPause() {
        super.onPause()
        // Pauses rather than resets, so the holder keeps its data source, and clears the row flag
        // so the list no longer shows it playing.
        if (playingIndex > -1 && playerHolder != null) {
            playerHolder!!.player!!.pause()
            adapter!!.items[playingIndex].isPlay = false
            adapter!!.notifyItemChanged(playingIndex)
            playingIndex = -1
        }
    }

    @SuppressLint("SoonBlockedPrivateApi")
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search, menu)
        val searchItem = menu.findItem(R.id.action_search)
        // The cast throws if the action view of action_search is not a SearchView.
        searchView = MenuItemCompat.getActionView(searchItem) as SearchView
        searchView!!.queryHint = "输入歌曲名查找"
        searchView!!.isIconified = true
        searchView!!.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                // Playback stops on every query change because replacing the list shifts positions
                // and playingIndex would point at the wrong row.
                if (playingIndex > -1) {
                    adapter!!.items[playingIndex].isPlay = false
                    adapter!!.notifyItemChanged(playingIndex)
                    playingIndex = -1
                    playerHolder!!.player!!.pause()
                }
                val emptySearch = newText.isEmpty()
                if (!emptySearch) {
                    val filterItems: MutableList<_MediaInfo> = ArrayList()
                    for (item in allItems) {
                        // Case-sensitive substring match: "Song" matches "MySong.mp3" but "song"
                        // does not.
                        if (item.displayName.contains(newText)) {
                            filterItems.add(item)
                        }
                    }
                    binding.mVideoRecyclerView.post { adapter!!.submitList(filterItems) }
                } else {
                    adapter!!.submitList(allItems)
                }
                return true
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                return true
            }
        })

        // 设置提示文字和输入文字颜色
        searchText = searchView!!.findViewById(R.id.search_src_text)
        searchText!!.setHintTextColor(resources.getColor(R.color.secondary_text_light))
        searchText!!.setTextColor(resources.getColor(R.color.primary_text_light))

        // 设置光标颜色
        try {
            // Sets TextView's private cursor drawable field by reflection; any failure is only
            // printed and the default cursor stays.
            val f = TextView::class.java.getDeclaredField("mCursorDrawableRes")
            f.isAccessible = true
            f[searchText] = R.drawable.cursor
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        mExecutor.shutdownNow()
        // reset returns the shared player to the idle state, so the next user must set a data
        // source before playing again.
        if (playingIndex > -1 && playerHolder != null) {
            playerHolder!!.player!!.pause()
            adapter!!.notifyItemChanged(playingIndex)
            playingIndex = -1

            // 停止并重置 MediaPlayer
            val player = playerHolder!!.player
            if (player != null) {
                if (player.isPlaying) {
                    player.stop()
                }
                player.reset()
            }
        }
    }

    /**
     * Returning false leaves menu item clicks unconsumed.
     */
    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
        }
        return false
    }
}
