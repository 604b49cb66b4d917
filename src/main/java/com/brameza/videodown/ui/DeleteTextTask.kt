/*
 * Deletes the activity's file from disk and the media store, posts a list refresh, then closes the
 * activity after a one-second pause.
 */
package com.brameza.videodown.ui

import com.brameza.videodown.tools.LiveDataBus
import kotlinx.coroutines.delay
import app.media.FileMediaUtils

suspend fun DeleteTextTask(activity: TextShowActivity){
    activity.showLoading("删除中...")
    FileMediaUtils.deleteFile(activity.filePath!!)
    FileMediaUtils.deleteFromMediaStore(activity,activity.filePath!!)
    LiveDataBus.get<String>("REFRESH_FILE_LIST").post("REFRESH_FILE_LIST")
    delay(1000);
    activity.dismissLoading()
    activity.finish()
}
