/*
 * Runs the stages of the image-list screen as posted tasks chosen by action number. Action 0 loads
 * images from the DCIM folder into the activity's list, action 1 deletes the selected items and
 * reloads, action 2 sets up the grid and adapter, and any other value leaves selection mode after
 * a delete. The loading stages post their follow-up on the recycler view after 100 ms, so 0 leads
 * to 2 and 1 leads to 3. The activity's mediaList is the shared state that every stage reads or
 * refills. Stage 3 dereferences the adapter that stage 2 creates, so it needs stage 2 to have run.
 */
package app.listeners

import android.os.Build
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brameza.videodown.adapter.SrcListQuickAdapter
import com.brameza.videodown.ui.SrcListActivity
import app.media.MediaRepository
import app.media.StoragePaths
import java.io.File

class SrcListRunnable(
    val activity: SrcListActivity,
    val action: Int
) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                // The new images are appended to whatever the list holds; only action 1 clears the
                // list before loading.
                activity.mediaList.addAll(
                    MediaRepository.loadImages(
                        activity, StoragePaths.dcimDir
                    )
                )
                // Posting through the view runs stage 2 on the UI thread once the 100 ms delay has
                // passed.
                activity.binding.mVideoRecyclerView.postDelayed(SrcListRunnable(activity, 2), 100)
            }

            1 -> {
                // Delete the selected files and their MediaStore entries, then reload the list
                val size: Int = activity.mediaList.size
                for (i in 0 until size) {
                    if (activity.mediaList[i].isSelect) {
                        // Only regular files are removed; a missing path or a directory skips the
                        // file delete but still runs the MediaStore delete below.
                        var file: File = File(activity.mediaList[i].url)
                        if (file.exists()) {
                            if (file.isFile) {
                                file.delete()
                            }
                        }
                        val path: String = activity.mediaList[i].url
                        // From Android P the MediaStore row must match the exact DATA path.
                        // Earlier versions match the exact DATA path as well.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            // The row count that delete returns is ignored, so a path with no
                            // index entry just removes nothing.
                            val selectionArgs = arrayOf(path)
                            activity.contentResolver.delete(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                MediaStore.Images.Media.DATA + "=?", selectionArgs
                            )
                        } else {
                            val where: String = MediaStore.Images.Media.DATA + "=?"
                            activity.contentResolver.delete(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                where,
                                arrayOf(path)
                            )
                        }
                    }
                }
                // The list is rebuilt from what remains in the folder instead of having items
                // removed one by one.
                activity.mediaList.clear()
                activity.mediaList.addAll(
                    MediaRepository.loadImages(
                        activity, StoragePaths.dcimDir
                    )
                )
                activity.binding.mVideoRecyclerView.postDelayed(SrcListRunnable(activity, 3), 100)
            }

            2 -> {
                val linearLayoutManager = LinearLayoutManager(activity)
                linearLayoutManager.orientation = RecyclerView.VERTICAL
                // Items are laid out in a three-column grid.
                val layoutManager = GridLayoutManager(activity, 3)
                activity.binding.mVideoRecyclerView.layoutManager = layoutManager
                val itemAnimator = activity.binding.mVideoRecyclerView.itemAnimator
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                activity.adapter =
                    SrcListQuickAdapter()
                activity.adapter!!.submitList(activity.mediaList)
                activity.binding.mVideoRecyclerView.adapter = activity.adapter
                activity.binding.imDeldet02
                    .setOnClickListener(SrcListClickListener(activity, 3))
                // Item clicks go to SrcItemClickHandler's invoke, passed as a function reference.
                activity.adapter!!.setOnItemClickListener(SrcItemClickHandler(activity)::invoke)
                activity.adapter!!.isAnimationFirstOnly = false
                activity.adapter!!.isEmptyViewEnable = true
                activity.adapter!!.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
                // The empty view is toggled from the adapter's item count, and stage 3 repeats the
                // same check after a delete.
                if (activity.adapter!!.itemCount == 0) {
                    activity.binding.viewEmpty.empty.visibility = View.VISIBLE
                } else {
                    activity.binding.viewEmpty.empty.visibility = View.GONE
                }
                activity.dismissLoading()
            }

            else -> {
                activity.dismissLoading()
                // Leaving selection mode shows imDeldet02 again and hides the selection count and
                // the other two controls.
                activity.selectMode = false
                activity.binding.imDeldet02.visibility = View.VISIBLE
                activity.binding.tvSelsetNumber.visibility = View.GONE
                activity.binding.imDeldet.visibility = View.GONE
                activity.binding.imSelect.visibility = View.GONE
                // notifyDataSetChanged redraws every row, because the delete can change any
                // position in the refilled list.
                activity.adapter!!.notifyDataSetChanged()
                if (activity.adapter!!.itemCount == 0) {
                    activity.binding.viewEmpty.empty.visibility = View.VISIBLE
                } else {
                    activity.binding.viewEmpty.empty.visibility = View.GONE
                }
            }
        }
    }
}
