/*
 * Replaces the viewer's media list with images found under the DCIM directory. It sorts them,
 * binds them to the pager and shows the current item's name. The list must be refilled and sorted
 * before the adapter is built, and the position applied after.
 */
package app.imageui

import android.util.Log
import com.brameza.videodown.ui.image.ImgShowListActivity
import app.listeners.MediaSortComparator
import app.media.MediaRepository
import app.media.StoragePaths

class ImgShowScanCoroutine(private val activity: ImgShowListActivity) {

    fun scan() {
        val imgList = MediaRepository.loadImages(activity, StoragePaths.dcimDir)

        activity.mediaList!!.clear()
        activity.mediaList!!.addAll(imgList)

        Log.i(activity.logTag, "===onMediaScanFinish imgList=${activity.mediaList!!.size}")

        activity.mediaList!!.sortWith(MediaSortComparator(2))
        activity.binding.imgPager
            .adapter = activity.ImageAdapter(activity.mediaList!!)
        activity.binding.imgPager
            .currentItem = activity.currentPosition
        // currentPosition must be a valid index into the sorted list, or this throws.
        activity.currentPath = activity.mediaList!![activity.currentPosition].url
        val startIndex = activity.currentPath.lastIndexOf("/")
        val endIndex = activity.currentPath.lastIndexOf(".")

        // For example, "/DCIM/a.b.jpg" gives "a.b". A path with no slash or no dot gives "".
        activity.currentName = if (startIndex != -1 && endIndex != -1) {
            activity.currentPath.substring(startIndex + 1, endIndex)
        } else ""
        activity.binding.tvTitle.text = activity.currentName
    }

}
