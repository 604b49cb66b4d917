/*
 * Handles taps in the extracted-image list: only when sourceKey is "VIDEO_TAG_COVER" does a tap
 * return the image url and outputDir with result code 9999 and close the activity.
 */
package app.video.ui

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brameza.videodown.ui.video.VideoExtractImageActivity

class ExtractImageItemClick(private val activity: VideoExtractImageActivity): BaseQuickAdapter.OnItemClickListener<com.brameza.videodown.bean._MediaInfo> {
    override fun onClick(adapter: BaseQuickAdapter<com.brameza.videodown.bean._MediaInfo, *>, view: View, position: Int) {
        // 选择封面时把所选图片的路径返回给上一页
        if (activity.sourceKey == "VIDEO_TAG_COVER"){
            val intent = Intent()
            // position indexes imagePaths directly, so the adapter's list must keep the same
            // order.
            intent.putExtra("path",activity.imagePaths[position].url)
            intent.putExtra("strName",activity.outputDir)
            activity.setResult(9999,intent)
            activity.finish()
        }
    }

}
