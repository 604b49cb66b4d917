/*
 * Deletes every selected work's file and media-store record. It then reloads the download folder,
 * sorts it newest first and gives the new list to the adapter.
 */
package app.listeners

import app.media.FileMediaUtils
import app.media.MediaRepository
import app.media.StoragePaths
import com.brameza.videodown.ui.WorksFileListActivity

/**
 * 作品列表多选删除任务工作类。
 */
class DeleteWorksJob(private val activity: WorksFileListActivity) {

    /**
     * 庫視頻列表作品批量刪除選中工作；
     */
    fun run() {
        // The size is read once, which holds because nothing is removed from fileList inside the
        // loop.
        val psize = activity.fileList.size
        var i = 0
        while (i < psize) {
            if (activity.fileList[i].isSelect) {
                // 刪除文件，刪除媒體庫記錄
                val path = activity.fileList[i].url
                FileMediaUtils.deleteFile(path)
                //  直接从MediaProvider中刪除记录
                FileMediaUtils.deleteFromMediaStore(activity, activity.fileList[i].url)
            }
            i++
        }
        // 批量選擇刪除完成
        activity.fileList.clear()
        activity.fileList = MediaRepository.loadFiles(activity, StoragePaths.downloadDir)
        // Mode 0 compares stored lastModified in descending order, so the newest file comes first.
        activity.fileList.sortWith(MediaSortComparator(0))
        // The 100 ms post runs the list update and hides the loading dialog on the view's thread
        // after the reload.
        activity.binding.mVideoRecyclerView.postDelayed({
            activity.fileAdapter?.submitList(activity.fileList)
            activity.dismissLoading()
        }, 100)
    }
}
