/*
 * Handles a tap on an image list row according to the activity's sourcePath. Depending on the tag,
 * it opens an editor screen with the tapped _MediaInfo, starts the clear-logo screen with its url,
 * returns the url as an activity result, or posts the url on an event bus and closes. A sourcePath
 * that matches no tag does nothing.
 */
package com.brameza.videodown.ui.image

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brameza.videodown.bean._MediaInfo
import com.brameza.videodown.tools.LiveDataBus
import com.brameza.videodown.ui.ImgTextActivity
import com.brameza.videodown.ui.TripleCoverActivity

class ImageListItemClickHandler(
  private val activity: ImageListActivity
) : BaseQuickAdapter.OnItemClickListener<_MediaInfo> {
  /**
   * The item is read from activity.imageList at position, not from the adapter, so that list must
   * stay in the same order as the rows shown.
   */
  override fun onClick(adapter: BaseQuickAdapter<_MediaInfo, *>, view: View, position: Int) {
    val sourcePath = activity.sourcePath
    val imageList = activity.imageList
    when (sourcePath) {
      "IMG_TAG_IMG_TEXT" -> {
        val `data` = imageList[position]
        val bundle = Bundle()
        val it = Intent(activity, ImgTextActivity::class.java)
        // The whole item goes into the extras under INTENT_KEY, which putSerializable accepts only
        // because _MediaInfo is Serializable.
        bundle.putSerializable("INTENT_KEY", `data`)
        it.putExtras(bundle)
        activity.startActivity(it)
      }

      "VIDEO_TAG_IMAGE_CLEARLOGO" -> {
        val `data` = imageList[position]
        ImageClearLogoActivity.ImageClearLogoLauncher.start(activity, `data`.url)
      }

      "VIDEO_TAG_COVER" -> {
        val intent = Intent()
        intent.putExtra("path", imageList[position].url)
        // The caller that opened this list receives result code 9999 with the url under "path",
        // and the list then closes.
        activity.setResult(9999, intent)
        activity.finish()
      }

      "IMG_TAG_TRIPLE_COVER" -> {
        val `data` = imageList[position]
        val bundle = Bundle()
        val it = Intent(activity, TripleCoverActivity::class.java)
        bundle.putSerializable("INTENT_KEY", `data`)
        it.putExtras(bundle)
        activity.startActivity(it)
      }

      "TAG_VIDEO_EPILOGUE" -> {
        // Observers of the TAG_VIDEO_EPILOGUE channel get the url, and the activity closes without
        // setting a result.
        LiveDataBus.get<String>("TAG_VIDEO_EPILOGUE")
          .post(imageList[position].url)
        activity.finish()
      }

      else -> {
      }
    }
  }

}
