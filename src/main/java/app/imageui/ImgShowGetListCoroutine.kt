/*
 * Runs the image scan on the main dispatcher, so its view updates happen on the UI thread.
 */
package app.imageui

import com.brameza.videodown.ui.image.ImgShowListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImgShowGetListCoroutine(private val activity: ImgShowListActivity) {

    // 在主线程中加载并显示图片列表
    suspend fun getList() = withContext(Dispatchers.Main) {
        ImgShowScanCoroutine(activity).scan()
    }

}
