/*
 * Loads JPEG and PNG images from the media store into the activity's image list, then builds the
 * three-column grid that shows them. The work runs in two steps chosen by mode. Mode 0 queries and
 * appends the results, then posts a new instance with mode 1 onto the RecyclerView 100 ms later.
 * Mode 1 sets up the layout, adapter, click handler, animation and empty view, then dismisses the
 * loading indicator. Mode 1 reads activity.imageList, so the scan step must fill it first.
 */
package app.imageui

import android.provider.MediaStore
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brameza.videodown.R
import com.brameza.videodown.adapter.ImageListAdapter
import com.brameza.videodown.bean._MediaInfo
import com.brameza.videodown.ui.image.ImageListActivity
import com.brameza.videodown.ui.image.ImageListItemClickHandler
import app.media.MediaRepository

/**
 * 图片列表初始化：mode 为 0 时扫描图片，其他值时初始化列表
 */
class ImageListSetup(val activity: ImageListActivity, val mode: Int) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                // Appends to the existing list rather than replacing it.
                activity.imageList.addAll(scanImages())
                // View.postDelayed runs the grid setup on the UI thread.
                activity.binding.mRecyclerView
                    .postDelayed(ImageListSetup(activity, 1), 100)
            }

            else -> {
                val gridLayoutManager = GridLayoutManager(activity, 3)
                activity.binding.mRecyclerView.layoutManager = gridLayoutManager
                // 关闭条目变化动画
                val basecamp_adapter = activity.binding.mRecyclerView.itemAnimator
                (basecamp_adapter as SimpleItemAnimator).supportsChangeAnimations = false

                activity.adapter = ImageListAdapter()
                // The list is handed over only after the scan step has filled it.
                activity.adapter!!.submitList(activity.imageList)
                activity.binding.mRecyclerView.adapter = activity.adapter
                // 图片点击事件
                activity.adapter!!.setOnItemClickListener(ImageListItemClickHandler(activity))
                activity.adapter!!.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
                // This layout appears when the scan found no images.
                activity.adapter!!.setEmptyViewLayout(activity, R.layout.empty_view2)
                activity.adapter!!.isEmptyViewEnable = true
                // Loading is dismissed only after the adapter is attached.
                activity.dismissLoading()
            }
        }
    }

    /**
     * 扫描图片列表
     */
    private fun scanImages(): List<_MediaInfo> {
        val imgList = mutableListOf<_MediaInfo>()
        // Matches rows of either MIME type. Results come newest first by modification time.
        val selection = "mime_type=? or mime_type=?"
        val selectionArgs = arrayOf("image/jpeg", "image/png")
        val sortOrder = "date_modified DESC"

        // If the query returns null, the block is skipped and an empty list is returned. use
        // closes the cursor afterwards.
        activity.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            null, // 全部字段
            selection,
            selectionArgs,
            sortOrder
        )?.use {
            val columnData: String = MediaStore.Images.Media.DATA
            val columnDateModified: String = MediaStore.Images.Media.DATE_MODIFIED
            val columnWidth: String = MediaStore.Images.Media.WIDTH
            val columnHeight: String = MediaStore.Images.Media.HEIGHT

            while (it.moveToNext()) {
                val path = it.getString(it.getColumnIndexOrThrow(columnData))
                // Rows whose path fails MediaRepository.isImageFile are dropped.
                if (!MediaRepository.isImageFile(path)) continue

                val size = it.getInt(it.getColumnIndex(MediaStore.Images.Media.SIZE))
                val name = it.getString(it.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME))
                val lastMod = it.getLong(it.getColumnIndexOrThrow(columnDateModified))
                val wid = it.getString(it.getColumnIndexOrThrow(columnWidth))
                val hig = it.getString(it.getColumnIndexOrThrow(columnHeight))
                // For example, width "1080" and height "1920" give "1080x1920".
                val size3 = "${wid}x${hig}"

                val media = _MediaInfo()
                media.url = path
                media.title = name
                media.displayName = name
                media.size = size.toLong()
                // DATE_MODIFIED is in seconds, so multiplying by 1000 gives milliseconds:
                // 1700000000 becomes 1700000000000.
                media.lastModified = lastMod * 1000
                // title ends up holding the dimension string, replacing the name set above.
                media.title = size3

                imgList.add(media)
            }
        }
        return imgList
    }
}
