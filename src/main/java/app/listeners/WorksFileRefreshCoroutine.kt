/*
 * Refills the activity's file list from StoragePaths.downloadDir and redraws the adapter.
 * invokeSuspend is an ordinary function that runs on the calling thread.
 */
package app.listeners

import app.media.MediaRepository
import app.media.StoragePaths
import com.brameza.videodown.ui.WorksFileListActivity

class WorksFileRefreshCoroutine(val activity: WorksFileListActivity) {

    fun invokeSuspend() {
        // The list is cleared first, so it stays empty if loadFiles throws.
        activity.fileList.clear();

        activity.fileList.addAll( MediaRepository.loadFiles(activity, StoragePaths.downloadDir));

        activity.fileAdapter?.notifyDataSetChanged();

    }

}
