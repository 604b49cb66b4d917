/*
 * Loads the extracted frames into the activity's grid in two passes of one Runnable. Type 0 reads
 * the output folder on whichever thread runs it and appends to the activity's imagePaths. It then
 * posts a type 1 instance to the RecyclerView, which runs on the UI thread and builds the adapter
 * over that same list.
 */
package app.video.ui

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.chad.library.adapter.base.BaseQuickAdapter
import com.brameza.videodown.R
import com.brameza.videodown.adapter.ImageListAdapter
import com.brameza.videodown.bean._MediaInfo
import com.brameza.videodown.ui.video.VideoExtractImageActivity

import java.io.File

class ExtractImageListTask(
    private val activity: VideoExtractImageActivity,
    private val type: Int
) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                // listFiles returns null when the folder is missing or unreadable, and the !! then
                // throws.
                val files: Array<File> = File(activity.outputDir).listFiles()!!
                val mList = mutableListOf<_MediaInfo>()
                // Files are sorted by comparing their path strings, so the order is lexicographic
                // by name.
                for (file in files.sorted()) { // frames in time order
                    val mediaInfo = _MediaInfo()
                    mediaInfo.displayName = file.name
                    mediaInfo.url = file.path
                    mediaInfo.lastModified = file.lastModified()
                    mList.add(mediaInfo)
                }
                // keep at most the first 10 images
                if (mList.size > 10) {
                    activity.imagePaths.addAll(mList.subList(0, 10))
                } else {
                    activity.imagePaths.addAll(mList)
                }

                // The UI half runs 100 ms later from the view's message queue.
                activity.binding.mRecyclerView
                    .postDelayed(
                        ExtractImageListTask(activity, 1),
                        100
                    )
            }

            else -> {
                // A fresh adapter is built and stored on the activity, and change animations are
                // turned off so item changes are not cross-faded.
                val layoutManager = GridLayoutManager(activity, 3)
                activity.binding.mRecyclerView.layoutManager = layoutManager
                (activity.binding.mRecyclerView.itemAnimator as SimpleItemAnimator)
                    .supportsChangeAnimations = false
                val adapter = ImageListAdapter()
                activity.adapter = adapter
                adapter.submitList(activity.imagePaths)
                activity.binding.mRecyclerView.adapter = adapter
                adapter.setOnItemClickListener(
                    ExtractImageItemClick(activity)
                )
                adapter.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
                // When imagePaths is empty, the empty_extract_image layout is shown in place of
                // the grid.
                adapter.setEmptyViewLayout(activity, R.layout.empty_extract_image)
                adapter.isEmptyViewEnable = true
                activity.dismissLoading()
            }
        }
    }
}
