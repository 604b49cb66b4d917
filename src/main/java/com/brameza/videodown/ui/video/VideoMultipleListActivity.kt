/*
 * Runs the video-joining screen. A background scan fills displayList, the user's picks go into
 * selectList, drag reordering through InitItemTouchHelperCallback keeps orderList and selectList
 * equal, and a dialog picks the join mode. Each join mode totals the selected durations, reserves
 * an output file through FileMediaUtils, builds an ffmpeg argument list joined with spaces and
 * hands it to FfmpegRunner with a listener that holds the output path. Sorting reorders only
 * displayList and leaves the selection alone. onItemClick indexes orderList, so orderList and the
 * channel list must hold the same items.
 */
package com.brameza.videodown.ui.video

import android.media.MediaMetadataRetriever
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import app.listeners.MediaSortComparator
import app.media.FileMediaUtils
import app.media.PrefsHelper
import app.video.ui.VideoMultipleClickListener
import app.video.ui.VideoMultipleInitRunnable
import ui.ViewLookClickListener
import com.brameza.videodown.adapter.ChannelAdapter
import com.brameza.videodown.adapter.VideoListAdapter
import com.brameza.videodown.base.BaseActivityKt
import com.brameza.videodown.bean._MediaInfo
import com.brameza.videodown.databinding.ActivityVideoMultipleListBinding
import com.brameza.videodown.tools.view.BottomDialog
import com.brameza.videodown.tools.view.MontageTypeDialog
import com.brameza.videodown.tools.view.SortDialog
import kotlin.jvm.internal.Ref
import com.brameza.videodown.tools.FfmpegRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.brameza.videodown.tools.ToastHolder
import java.util.concurrent.ExecutorService

/**
 * 视频拼接页面
 * 展示本地视频列表，支持多选视频后按顺序、左右或上下方式拼接，以及排序
 */
class VideoMultipleListActivity : BaseActivityKt<ActivityVideoMultipleListBinding>(), BottomDialog.ItemClickListener, SortDialog.SortListener, MontageTypeDialog.MontageTypeListener {
    companion object {
        /**
         * 0 serves as the empty-selection count in removeSelected and as the scan flag;
         * subtracting 1 from it gives the -1 starting positions below.
         */
        const val DEFAULT_FLAG = 0
    }

    internal var videoAdapter: VideoListAdapter? = null // 视频原始列表适配器
    internal lateinit var executor: ExecutorService // 本地视频获取线程池
    internal var channelAdapter: ChannelAdapter? = null // 已选视频列表适配器
    /**
     * Width and height of the first selected video, written by onConcatSelected on the IO thread
     * and used as the frame size for every input.
     */
    internal var videoWidth = 0
    internal var videoHeight = 0
    internal val displayList: ArrayList<_MediaInfo> = ArrayList() // 本地的视频列表
    internal val selectList: ArrayList<_MediaInfo> = ArrayList() // 被选中展示的视频列表
    /**
     * Both start at -1; currentPosition is a val and stays -1, while newPosition is set by the
     * drag callback's clearView.
     */
    internal val currentPosition = DEFAULT_FLAG - 1
    internal var newPosition = DEFAULT_FLAG - 1
    internal val orderList: ArrayList<_MediaInfo> = ArrayList() // 按照移动手势后的列表
    /**
     * Equals the top of the 2..5 range that onConcatSelected accepts.
     */
    internal val maxSelectCount = 5

    /**
     * 底部操作栏显示逻辑
     * 已选视频数量 > 0 时显示，否则隐藏并显示数量为 0 的文本
     */
    fun updateBottomBar() {
        // Only the non-empty branch writes tvNumber; when the selection is empty the whole bar is
        // hidden instead.
        if (selectList.size > 0) {
            binding.llBottom.visibility = View.VISIBLE
            binding.viewLook.visibility = View.VISIBLE
            binding.tvNumber.text = "" + selectList.size
            binding.tvNum.text = "视频(" + selectList.size + ")     注*长按拖动重新排序"
        } else {
            binding.llBottom.visibility = View.GONE
            binding.viewLook.visibility = View.GONE
            binding.tvNum.text = "视频(0)     注*长按拖动重新排序"
        }
    }

    /**
     * 按顺序拼接：支持 2~5 个视频
     * 其余视频缩放并填充到第一个视频的分辨率后依次连接
     */
    override fun onConcatSelected() {
        // Accepts 2 to 5 inputs because the filter graph below is written out for each count; a
        // count of 6 or more goes to the last toast branch.
        if (selectList.size in 2..5) {
            showLoading("正在解析视频...")
            // Metadata reads and command building run on Dispatchers.IO under lifecycleScope, so
            // the job is cancelled if the activity is destroyed.
            lifecycleScope.launch(Dispatchers.IO) {
                val mMmr = MediaMetadataRetriever()
                try {
                    // Only the first video's size is read, and every other input is scaled to it.
                    // If the size cannot be read, the join stops here.
                    selectList[0]?.let { mMmr.setDataSource(it.url) }
                    videoWidth = mMmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)!!.toInt()
                    videoHeight = mMmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)!!.toInt()
                } catch (e: Exception) {
                    e.printStackTrace()
                    dismissLoading()
                    return@launch
                } finally {
                    // finally releases the retriever on both the success path and the early return
                    // from the catch.
                    mMmr.release()
                }
                // The output location is reserved before ffmpeg runs; the same path becomes the
                // last argument and is also passed to MultipleListSaveListener.
                val targetFileName = FileMediaUtils.saveVideoFileToMediaStore(this@VideoMultipleListActivity, "mp4", "视频拼接")

                // 累加各个视频的时长
                var duration: Long = 0
                // The total goes to FfmpegRunner along with the command: inputs of 10000 and 25000
                // add up to 35000, in whatever unit _MediaInfo.duration uses.
                for (item in selectList) {
                    duration += item.duration
                }

                // 视频分辨率参数（取自第一个视频）
                val w = videoWidth
                val h: Int = videoHeight

                "".contains(" ")
                // Each input adds -i and its path. A path with a space is wrapped in double quotes
                // because the list is later joined into one space-separated string.
                val mediaArgs = ArrayList<String>().apply {
                    for (info in selectList) {
                        add("-i")
                        add(if (info.url.contains(" ")) "\"" + info.url + '"' else info.url)
                    }

                    // Input 0 keeps its own size and only gets setsar=1. Each later input is
                    // scaled to fit w x h with its aspect ratio kept, then centred and padded to
                    // exactly w x h, and every video/audio pair goes to concat. For a 1280x720
                    // first clip and a 720x1280 second, the second becomes 405x720 with 875
                    // columns of padding split between its sides.
                    if (selectList.size == 2) {
                        add("-filter_complex")
                        // The graph references [i:a] for every input, so each selected file must
                        // have an audio stream for concat to run.
                        add(
                            StringBuilder("[0:v]setsar=1[v0];[1:v]scale=w=").append(w).append(":h=").append(h).append(":force_original_aspect_ratio=decrease,pad=")
                                .append(w).append(':').append(h).append(":(ow-iw)/2:(oh-ih)/2,setsar=1[v1];[v0][0:a][v1][1:a]concat=n=")
                                .append(selectList.size).append(":v=1:a=1").toString()
                        )
                    }
                    // Three inputs: the same scale-and-pad chain as above is repeated for input 2,
                    // and [v2][2:a] is added to concat.
                    if (selectList.size == 3) {
                        add("-filter_complex")
                        add(
                            StringBuilder("[0:v]setsar=1[v0];[1:v]scale=w=").append(w).append(":h=").append(h).append(":force_original_aspect_ratio=decrease,pad=")
                                .append(w).append(':').append(h).append(":(ow-iw)/2:(oh-ih)/2,setsar=1[v1];[2:v]scale=w=").append(w).append(":h=")
                                .append(h).append(":force_original_aspect_ratio=decrease,pad=").append(w).append(':').append(h)
                                .append(":(ow-iw)/2:(oh-ih)/2,setsar=1[v2];[v0][0:a][v1][1:a][v2][2:a]concat=n=")
                                .append(selectList.size).append(":v=1:a=1").toString()
                        )
                    }
                    // Four inputs: the chain is repeated for inputs 2 and 3 before concat with
                    // n=4.
                    if (selectList.size == 4) {
                        add("-filter_complex")
                        add(
                            StringBuilder("[0:v]setsar=1[v0];[1:v]scale=w=").append(w).append(":h=").append(h).append(":force_original_aspect_ratio=decrease,pad=")
                            .append(w).append(':').append(h).append(":(ow-iw)/2:(oh-ih)/2,setsar=1[v1];[2:v]scale=w=").append(w).append(":h=")
                            .append(h).append(":force_original_aspect_ratio=decrease,pad=").append(w).append(':').append(h)
                            .append(":(ow-iw)/2:(oh-ih)/2,setsar=1[v2];[3:v]scale=w=").append(w).append(":h=")
                            .append(h).append(":force_original_aspect_ratio=decrease,pad=").append(w).append(':').append(h)
                            .append(":(ow-iw)/2:(oh-ih)/2,setsar=1[v3];[v0][0:a][v1][1:a][v2][2:a][v3][3:a]concat=n=")
                            .append(selectList.size).append(":v=1:a=1").toString()
                        )
                    }
                    // Five inputs: the chain is repeated for inputs 2 to 4 before concat with n=5.
                    if (selectList.size == 5) {
                        add("-filter_complex")
                        add(
                            StringBuilder("[0:v]setsar=1[v0];[1:v]scale=w=").append(w).append(":h=").append(h).append(":force_original_aspect_ratio=decrease,pad=")
                            .append(w).append(':').append(h).append(":(ow-iw)/2:(oh-ih)/2,setsar=1[v1];[2:v]scale=w=").append(w).append(":h=")
                            .append(h).append(":force_original_aspect_ratio=decrease,pad=").append(w).append(':').append(h)
                            .append(":(ow-iw)/2:(oh-ih)/2,setsar=1[v2];[3:v]scale=w=").append(w).append(":h=")
                            .append(h).append(":force_original_aspect_ratio=decrease,pad=").append(w).append(':').append(h)
                            .append(":(ow-iw)/2:(oh-ih)/2,setsar=1[v3];[4:v]scale=w=").append(w).append(":h=")
                            .append(h).append(":force_original_aspect_ratio=decrease,pad=").append(w).append(':').append(h)
                                .append(":(ow-iw)/2:(oh-ih)/2,setsar=1[v4];[v0][0:a][v1][1:a][v2][2:a][v3][3:a][v4][4:a]concat=n=")
                                .append(selectList.size).append(":v=1:a=1").toString()
                                                )
                    }
                    // 编码输出
                    add("-r")
                    // The output is forced to 30 fps and encoded with H.264 video and AAC audio,
                    // with the target path last.
                    add("30")
                    add("-c:v")
                    add("libx264")
                    add("-c:a")
                    add("aac")
                    add(targetFileName)
                }
                // FfmpegRunner receives one space-joined string rather than the list, which is why
                // the paths above are quoted.
                val command = mediaArgs.joinToString(" ")
                FfmpegRunner.execute("VIDEO_TAG_MERGE", duration, command, MultipleListSaveListener(this@VideoMultipleListActivity, targetFileName))
            }
            // Runs on the main thread right after the job is launched, so the dialog closes before
            // the join finishes.
            montageTypeDialog.value.dismiss()
        } else if (selectList.size < 2) {
            // ToastHolder.toast is a shared instance: it is created once, and after that only its
            // text is replaced before it is shown again.
            if (ToastHolder.toast == null) {
                ToastHolder.toast = Toast.makeText(applicationContext, "至少选择2个视频进行拼接！", Toast.LENGTH_LONG)
            } else ToastHolder.toast!!.setText("至少选择2个视频进行拼接！")
            // The offset is 64 dp converted to pixels with rounding: at density 3.0 it is 64*3+0.5
            // = 192.5, truncated to 192.
            ToastHolder.toast!!.setGravity(Gravity.BOTTOM, 0, (64 * resources.displayMetrics.density + 0.5f).toInt())
            ToastHolder.toast!!.show()
        } else if (selectList.size > 5) {
            if (ToastHolder.toast == null) {
                ToastHolder.toast = Toast.makeText(this@VideoMultipleListActivity, "最多选择5个视频进行拼接！", Toast.LENGTH_LONG)
            } else ToastHolder.toast!!.setText("最多选择5个视频进行拼接！")
            ToastHolder.toast!!.setGravity(Gravity.BOTTOM, 0, (64 * resources.displayMetrics.density + 0.5f).toInt())
            ToastHolder.toast!!.show()
        }
    }

    /**
     * 左右拼接：仅支持 2 个视频
     */
    override fun onSideBySideSelected() {
        // Side-by-side joining takes exactly two inputs; any other count shows the toast in the
        // else branch.
        if (selectList.size == 2) {
            showLoading("正在解析视频...")
            // This job runs in a standalone CoroutineScope rather than lifecycleScope, so it is
            // not tied to the activity's lifecycle.
            CoroutineScope(Dispatchers.IO).launch {
                // A second count check inside the job, made before any output file is reserved.
                if (selectList.size < 2) {
                    dismissLoading()
                    if (ToastHolder.toast == null) {
                        ToastHolder.toast = Toast.makeText(this@VideoMultipleListActivity, "拼接视频数量不得少于两个！", Toast.LENGTH_LONG)
                    } else ToastHolder.toast!!.setText("拼接视频数量不得少于两个！")
                    ToastHolder.toast!!.setGravity(Gravity.BOTTOM, 0, (64 * resources.displayMetrics.density + 0.5f).toInt())
                    ToastHolder.toast!!.show()
                    return@launch
                }
                val str_OutputPath = FileMediaUtils.saveVideoFileToMediaStore(this@VideoMultipleListActivity, "mp4", "视频拼接")
                var duration: Long = 0
                for (i in selectList.indices) {
                    duration += selectList[i].duration
                }
                val video1 = selectList[0].url
                val video2 = selectList[1].url
                // 路径含空格时加引号
                val cmdList = arrayListOf("-i", if (video1.contains(" ")) "\"" + video1 + '"' else video1, "-i", if (video2.contains(" ")) "\"" + video2 + '"' else video2, "-filter_complex", "[0:v]scale=720:1280:force_original_aspect_ratio=decrease,pad=720:1280:(ow-iw)/2:(oh-ih)/2[v0];[v0]pad=720*2:1280[a];[1:v]scale=720:1280:force_original_aspect_ratio=decrease,pad=720:1280:(ow-iw)/2:(oh-ih)/2[v1];[a][v1]overlay=720*1", "-vcodec")
                cmdList.add("libx264")
                cmdList.add("-acodec")
                cmdList.add("aac")
                cmdList.add(str_OutputPath)
                val strCmd = cmdList.joinToString(" ")
                // The output path reaches MergeAboutCallback wrapped in a Ref.ObjectRef holder,
                // not as a plain string.
                FfmpegRunner.execute("VIDEO_TAG_MERGE", duration, strCmd, MergeAboutCallback(this@VideoMultipleListActivity, Ref.ObjectRef<String>().apply { element = str_OutputPath }))
            }
            montageTypeDialog.value.dismiss()
        } else {
            if (ToastHolder.toast == null) {
                ToastHolder.toast = Toast.makeText(this@VideoMultipleListActivity, "请选择2个视频进行拼接！", Toast.LENGTH_LONG)
            } else ToastHolder.toast!!.setText("请选择2个视频进行拼接！")
            ToastHolder.toast!!.setGravity(Gravity.BOTTOM, 0, (64 * resources.displayMetrics.density + 0.5f).toInt())
            ToastHolder.toast!!.show()
        }
    }

    /**
     * Maps the dialog's choices 1 to 6 onto MediaSortComparator codes, sorts displayList in place
     * and resubmits it; any other value leaves the list unchanged.
     */
    override fun onSortSelected(sortType: Int) {
        when (sortType) {
            1 -> {
                displayList.sortWith(MediaSortComparator(13))
                videoAdapter!!.submitList(displayList)
                videoAdapter!!.notifyDataSetChanged()
            }

            2 -> {
                displayList.sortWith(MediaSortComparator(11))
                videoAdapter!!.submitList(displayList)
                videoAdapter!!.notifyDataSetChanged()
            }

            3 -> {
                displayList.sortWith(MediaSortComparator(12))
                videoAdapter!!.submitList(displayList)
                videoAdapter!!.notifyDataSetChanged()
            }

            4 -> {
                displayList.sortWith(MediaSortComparator(10))
                videoAdapter!!.submitList(displayList)
                videoAdapter!!.notifyDataSetChanged()
            }

            5 -> {
                displayList.sortWith(MediaSortComparator(14))
                videoAdapter!!.submitList(displayList)
                videoAdapter!!.notifyDataSetChanged()
            }

            6 -> {
                displayList.sortWith(MediaSortComparator(9))
                videoAdapter!!.submitList(displayList)
                videoAdapter!!.notifyDataSetChanged()
            }
        }
    }

    /**
     * 删除选中的视频
     * 同步更新选中列表和 UI 中的选中状态
     */
    override fun removeSelected(mediaInfo: _MediaInfo?) {
        // Clears isSelect on the first displayList entry with the same url and refreshes only that
        // row. A null mediaInfo throws at the !! unless displayList is empty, in which case the
        // loop body never runs.
        selectList.remove(mediaInfo)
        for (i in displayList.indices) {
            if (displayList[i].url == mediaInfo!!.url) {
                displayList[i].isSelect = false
                videoAdapter!!.notifyItemChanged(i)
                break
            }
        }
        updateBottomBar()
        // After updateBottomBar, an empty selection hides llBottom again.
        if (selectList.size == DEFAULT_FLAG) {
            binding.llBottom.visibility = View.GONE
        }
    }

    /**
     * 上下拼接：仅支持 2 个视频
     */
    override fun onTopBottomSelected() {
        if (selectList.size == 2) {
            showLoading("正在解析视频...")
            CoroutineScope(Dispatchers.IO).launch {
                if (selectList.size < 2) {
                    dismissLoading()
                    if (ToastHolder.toast == null) {
                        ToastHolder.toast = Toast.makeText(this@VideoMultipleListActivity, "拼接视频数量不得少于两个！", Toast.LENGTH_LONG)
                    } else ToastHolder.toast!!.setText("拼接视频数量不得少于两个！")
                    ToastHolder.toast!!.setGravity(Gravity.BOTTOM, 0, (64 * resources.displayMetrics.density + 0.5f).toInt())
                    ToastHolder.toast!!.show()
                } else {
                    val str_OutputPath = FileMediaUtils.saveVideoFileToMediaStore(this@VideoMultipleListActivity, "mp4", "视频拼接")
                    var duration = 0L
                    for (mediaInfo in selectList) {
                        duration += mediaInfo.duration
                    }
                    val video1 = selectList[0].url
                    val video2 = selectList[1].url
                    val cmdList = ArrayList<String>().apply {
                        add("-i")
                        add(if (video1.contains(" ")) "\"" + video1 + '"' else video1)
                        add("-i")
                        add(if (video2.contains(" ")) "\"" + video2 + '"' else video2)
                        add("-filter_complex")
                        // 两个视频缩放到 1024x768 后上下叠加
                        add("[0:v]scale=1024:768:force_original_aspect_ratio=decrease,pad=1024:768:(ow-iw)/2:(oh-ih)/2[v0];[v0]pad=1024:768*2[a];[1:v]scale=1024:768:force_original_aspect_ratio=decrease,pad=1024:768:(ow-iw)/2:(oh-ih)/2[v1];[a][v1]overlay=0*1:768")
                        add("-vcodec")
                        add("libx264")
                        add("-acodec")
                        add("aac")
                        add(str_OutputPath)
                    }
                    val strCmd: String = cmdList.joinToString(" ")
                    // Unlike the side-by-side path, MergeUpDownCallback receives the output path
                    // as a plain string.
                    FfmpegRunner.execute("VIDEO_TAG_MERGE", duration, strCmd, MergeUpDownCallback(this@VideoMultipleListActivity, str_OutputPath))
                }
            }
            montageTypeDialog.value.dismiss()
        } else {
            if (ToastHolder.toast == null) {
                ToastHolder.toast = Toast.makeText(this@VideoMultipleListActivity, "请选择2个视频进行拼接！", Toast.LENGTH_LONG)
            } else ToastHolder.toast!!.setText("请选择2个视频进行拼接！")
            ToastHolder.toast!!.setGravity(Gravity.BOTTOM, 0, (64 * resources.displayMetrics.density + 0.5f).toInt())
            ToastHolder.toast!!.show()
        }
    }

    override fun onDismissed() {}

    // A picked video's play button (ChannelAdapter)
    override fun onItemClick(position: Int) = VideoPlayActivity.start(this, orderList[position].url)

    override fun initData() {

        // The integer given to VideoMultipleClickListener selects which button it serves: 0 is
        // wired to the confirm button and 1 to the sort button.
        binding.viewLook.setOnClickListener(ViewLookClickListener())

        // 确认按钮
        binding.btSure.setOnClickListener(VideoMultipleClickListener(this, 0))

        // 排序按钮
        binding.btnPaixu.setOnClickListener(VideoMultipleClickListener(this, 1))
    }

    override fun initViews() {
        // The value is not stored, but a missing INTENT_KEY extra throws here, before the scan
        // starts.
        intent.getStringExtra("INTENT_KEY")!!
        // A single-thread executor runs the video scan off the main thread, after the loading view
        // is shown; onDestroy shuts it down.
        executor = java.util.concurrent.Executors.newSingleThreadExecutor()
        showLoading("视频扫描中...")
        executor.submit(VideoMultipleInitRunnable(this, DEFAULT_FLAG))
        val toolbar: Toolbar = binding.toolbar
        setupToolbar(toolbar, "视频拼接")
        // Writes three fixed preference entries each time the screen is set up.
        PrefsHelper.put("5", "rqsx")
        PrefsHelper.put("4", "scsx")
        PrefsHelper.put("2", "dxsx")
    }

    override fun initListeners() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // shutdown lets a scan that is already running finish, but the executor accepts no new
        // tasks after it.
        executor.shutdown()
    }

    /**
     * 排序弹窗实例，懒加载以防止每次都新建
     */
    internal val sortDialog: Lazy<SortDialog> = lazy { SortDialog(this, this) }

    /**
     * 拼接类型弹窗实例
     */
    internal val montageTypeDialog: Lazy<MontageTypeDialog> = lazy { MontageTypeDialog(this, this) }
}
