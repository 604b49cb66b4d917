/*
 * Drives the works screen in chained steps picked by action. Step 0 loads videos from the DCIM
 * storage path into the activity's list and schedules step 1, which builds the two-column grid,
 * the adapter and the click handlers. Step 2 deletes every selected file, reloads the list and
 * schedules step 3, which returns the UI to browse mode. Each follow-up is posted on the recycler
 * view 100 ms later, so it runs on the UI thread after the load.
 */
package app.listeners

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.chad.library.adapter.base.BaseQuickAdapter
import com.brameza.videodown.R
import com.brameza.videodown.adapter.VideoListQuickAdapter
import com.brameza.videodown.ui.WorksListActivity

import app.media.FileMediaUtils
import app.media.MediaRepository
import app.media.StoragePaths

/*管理作品*/
class WorksListRunnable(private val activity: WorksListActivity, private val action: Int): Runnable{
    override fun run() {
        when (action) {
            0 -> {
                val videoList = activity.videoList
                // The videos are appended to the activity-owned list that step 1 hands to the
                // adapter.
                videoList.addAll(MediaRepository.loadVideos(activity, StoragePaths.dcimDir))
                activity.binding.mVideoRecyclerView.postDelayed(
                    WorksListRunnable(activity, 1),
                    100
                )
            }
            1 -> {
                val linearLayoutManager = LinearLayoutManager(activity)
                linearLayoutManager.orientation = RecyclerView.VERTICAL
                val mLayoutManager = GridLayoutManager(activity, 2)
                // Change animations are disabled below so per-item select toggles redraw without a
                // cross-fade.
                activity.binding.mVideoRecyclerView.layoutManager = mLayoutManager
                (activity.binding.mVideoRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

                val videoAdapter = VideoListQuickAdapter()
                activity.videoAdapter = videoAdapter
                // The adapter is filled from activity.videoList; later steps edit that list and
                // then notify the adapter.
                videoAdapter.submitList(activity.videoList)
                activity.binding.mVideoRecyclerView.adapter = activity.videoAdapter

                activity.videoAdapter!!.setOnItemClickListener(WorksListItemClickListener(activity)::invoke)
                // Action 4 of WorksListClickListener is the branch that enters select mode.
                activity.binding.imDeldet02.setOnClickListener(WorksListClickListener(activity, 4))
                activity.videoAdapter!!.addOnItemChildClickListener(R.id.item_rename_btn, RenameItemClickHandler(activity))
                activity.videoAdapter!!.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)

                // The empty view shows when loading found no videos.
                if (activity.videoAdapter!!.itemCount == 0) {
                    activity.binding.viewEmpty.empty.visibility = View.VISIBLE
                } else {
                    activity.binding.viewEmpty.empty.visibility = View.GONE
                }

                activity.dismissLoading()
            }
            2 -> {
                val videoList = activity.videoList
                // Each selected entry is removed by its url path, both from disk and from the
                // media store. The list is then rebuilt from disk rather than pruned, so it
                // mirrors the files that remain.
                for (i in videoList.indices) {
                    if (videoList[i].isSelect) {
                        FileMediaUtils.deleteFile(videoList[i].url)
                        FileMediaUtils.deleteFromMediaStore(activity, videoList[i].url)
                    }
                }
                videoList.clear()
                videoList.addAll(MediaRepository.loadVideos(activity, StoragePaths.dcimDir))
                activity.binding.mVideoRecyclerView.postDelayed(WorksListRunnable(activity, 3), 100)
            }
            else -> {
                // Returns to browse mode with the same view changes as the back branch of
                // WorksListClickListener, then redraws the grid and updates the empty view.
                activity.dismissLoading()
                activity.isSelectMode = false
                activity.binding.imDeldet02.visibility = View.VISIBLE
                activity.binding.tvSelsetNumber.visibility = View.GONE
                activity.binding.imDeldet.visibility = View.GONE
                activity.binding.imSelect.visibility = View.GONE
                activity.videoAdapter!!.notifyDataSetChanged()
                if (activity.videoAdapter!!.itemCount == 0) {
                    activity.binding.viewEmpty.empty.visibility = View.VISIBLE
                } else {
                    activity.binding.viewEmpty.empty.visibility = View.GONE
                }
            }
        }
    }
}
